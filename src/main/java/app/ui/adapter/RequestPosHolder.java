/*
 * Row holder that wraps a given item view; its LinkedAgentsBinding field is not set by the
 * constructor and stays null until assigned.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.LinkedAgentsBinding;

public final class RequestPosHolder extends RecyclerView.ViewHolder {
    public LinkedAgentsBinding binding;

    public RequestPosHolder(@NonNull View itemView){
        super(itemView);
    }
}
