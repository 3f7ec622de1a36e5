/*
 * Row holder that wraps a given item view; its MultiActionHandler binding is not set by the
 * constructor and stays null until assigned.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.MultiActionHandler;

public final class PosHolder extends RecyclerView.ViewHolder {
    public MultiActionHandler binding;

    public PosHolder(@NonNull View itemView){
        super(itemView);
    }
}
