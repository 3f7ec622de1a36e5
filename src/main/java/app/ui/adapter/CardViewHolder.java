/*
 * Row holder whose item view is the SelectionDialog binding's rootView; the RecyclerAdapter is
 * kept so VirtualAccountClickListener can read adapter.extra and adapter.context.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerAdapter;

import widgets.SelectionDialog;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final SelectionDialog binding;
    public final RecyclerAdapter adapter;

    public CardViewHolder(@NonNull RecyclerAdapter adapter, @NonNull SelectionDialog binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
