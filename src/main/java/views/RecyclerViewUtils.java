package views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a list its layout manager.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** Lays the list out as a linear list in the orientation (0 horizontal, 1 vertical). */
    public static void setLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
