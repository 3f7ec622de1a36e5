/*
 * Row holder that wraps a given item view; its TransactionRowBinding field is not set by the
 * constructor and stays null until assigned.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TransactionRowBinding;

public final class VirtualAccountHolder extends RecyclerView.ViewHolder {
    public TransactionRowBinding binding;

    public VirtualAccountHolder(@NonNull View itemView){
        super(itemView);
    }
}
