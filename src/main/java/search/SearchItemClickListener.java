package search;

import android.view.View;

import selection.BankItem;
import selection.ItemSelectListener;

/**
 * Passes the tapped search row's item to the list's listener. The position is the one the row
 * had when it was bound.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final ItemSelectListener listener;
    public final int position;
    public final BankItem item;

    public SearchItemClickListener(ItemSelectListener listener, int position, BankItem item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected(item);
    }
}
