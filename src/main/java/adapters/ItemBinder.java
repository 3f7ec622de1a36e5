package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the views of one list row from the item at the given adapter position.
 */
public interface ItemBinder {
    void bindItem(RecyclerView.ViewHolder holder, int position);
}
