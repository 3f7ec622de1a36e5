package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for list screens and their rows: layout managers, row inflation, status colours, and
 * the log lines written when a list request fails.
 */
public final class ChildrenHelper {

    private ChildrenHelper() {
    }

    // ---- layout managers -------------------------------------------------------------------

    /** Lays the list out as a linear list in the orientation (0 horizontal, 1 vertical). */
    public static void setupLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static void applyLayout(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void applyLayoutManager(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void configure(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void configureLayout(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void linearLayout(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void setLayoutManager(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void setLinearLayout(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void setupLayout(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void setupList(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    public static void setupVertical(RecyclerView recyclerView, int orientation) {
        setupLayoutManager(recyclerView, orientation);
    }

    /** Lays the list out as a grid of the given number of columns. */
    public static void applyGridLayout(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    // ---- rows ------------------------------------------------------------------------------

    /** Inflates a row layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Sets the text colour from a colour resource. */
    public static void applyTextColor(Context context, int colorId, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorId));
    }

    // ---- log lines -------------------------------------------------------------------------

    /** Appends the value to the builder's prefix and returns the text. */
    public static String appendMessage(Object value, StringBuilder prefix) {
        prefix.append(value);
        return prefix.toString();
    }

    public static String appendText(Object value, StringBuilder prefix) {
        return appendMessage(value, prefix);
    }

    public static String appendThrowable(Object value, StringBuilder prefix) {
        return appendMessage(value, prefix);
    }
}
