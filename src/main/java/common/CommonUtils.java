package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers of the list adapters: joined amount prefixes and row inflation.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** A builder holding the three parts in order, e.g. sign, currency and a space before an amount. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Inflates a row layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
