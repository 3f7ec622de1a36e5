/*
 * Row holder that wraps a given item view; the constructor does not set its binding field, so it
 * stays null until assigned from outside.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.LinkedAgentsBinding;

public final class AgentViewHolder extends RecyclerView.ViewHolder {
    public LinkedAgentsBinding binding;

    public AgentViewHolder(@NonNull View itemView){
        super(itemView);
    }

}
