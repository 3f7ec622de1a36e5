/*
 * Row holder that wraps a given item view; its SelectionDialog binding is not set by the
 * constructor and stays null until assigned.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dialog.SelectionDialog;

public final class StatementHolder extends RecyclerView.ViewHolder {
    public SelectionDialog binding;

    public StatementHolder(@NonNull View itemView){
        super(itemView);
    }

}
