/*
 * Row holder that wraps a given item view; binding is not set by the constructor and stays null
 * until assigned.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.ui.binding.BankUptimeBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public BankUptimeBinding binding;

    public CardHolder(@NonNull View itemView){
        super(itemView); 
    }
}
