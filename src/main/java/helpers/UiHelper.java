package helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small screen helpers: log-line building and list layout.
 */
public final class UiHelper {

    private UiHelper() {
    }

    /** Appends the value to the builder's prefix and returns the text. */
    public static String appendMessage(Object value, StringBuilder prefix) {
        prefix.append(value);
        return prefix.toString();
    }

    /** Lays the list out as a linear list in the orientation (0 horizontal, 1 vertical). */
    public static void setupLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
