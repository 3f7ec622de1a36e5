package search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a search list. It keeps no binding; its text view is looked up on each bind.
 */
public final class SearchItemHolder extends RecyclerView.ViewHolder {

    public SearchItemHolder(View itemView) {
        super(itemView);
    }
}
