/*
 * Collects small static view helpers under several alias names. Every snackbar overload funnels
 * into one long snackbar. Every date picker overload builds a Calendar at the current time and
 * hands that same instance both to a listener and to showPicker, which opens the dialog on its
 * date. The details-row helpers all build one fresh label/value TextView pair per call.
 */
package views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.utils.DatePickerListener;
import com.welvodex.anp3.utils.DateSetListener;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small view helpers of the screens: snackbar messages, date pickers that fill a field, and the
 * label/value views of a details row.
 */
public final class SnackbarUtils {

    /**
     * Only static members, so the private constructor stops instances being made.
     */
    private SnackbarUtils() {
    }

    // ---- snackbar --------------------------------------------------------------------------

    public static void show(View view, String message) {
        // LENGTH_LONG keeps the message up for the longer standard duration, and each call queues
        // a new snackbar.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Alias of show; it behaves the same, and so do the two overloads below.
     */
    public static void showSnackbar(View view, String message) {
        show(view, message);
    }

    public static void showSnackBar(View view, String message) {
        show(view, message);
    }

    public static void showMessage(View view, String message) {
        show(view, message);
    }

    // ---- date pickers ----------------------------------------------------------------------

    private static void showPicker(Context context, DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes straight
        // through with no adjustment.
        new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Opens a date picker at today that writes the picked date into the field. */
    public static void show(Context context, TextInputEditText field) {
        // The listener gets this same Calendar instance, so the picker opens on the date the
        // listener starts from.
        Calendar calendar = Calendar.getInstance();
        showPicker(context, new DatePickerListener(calendar, field, 0), calendar);
    }

    /**
     * Despite the name it shares with the snackbar helpers, this Context and field overload opens
     * the date picker through show.
     */
    public static void showSnackbar(Context context, TextInputEditText field) {
        show(context, field);
    }

    public static void showDateDialog(Context context, TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        // Identical to show(Context, TextInputEditText) except that the listener's last argument
        // is 1 instead of 0.
        showPicker(context, new DatePickerListener(calendar, field, 1), calendar);
    }

    public static void bindInput(Context context, TextInputEditText field) {
        showDateDialog(context, field);
    }

    /** Opens a date picker that writes the picked date into the view. */
    public static void showDatePicker(Context context, TextView view) {
        Calendar calendar = Calendar.getInstance();
        // Fully qualified because the imported DateSetListener name already refers to the other
        // listener class.
        showPicker(context, new accountopening.callbacks.DateSetListener(calendar, view), calendar);
    }

    /** Opens a date picker that writes the picked date into the view and hands it to the picker. */
    public static void show(Context context, TextView view, AppDatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // Flag 0 here and flag 1 in showDatePicker below are the only difference between the two
        // picker overloads that take an AppDatePicker.
        showPicker(context, new DateSetListener(calendar, view, picker, 0), calendar);
    }

    public static void showDatePicker(Context context, TextView view, AppDatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        showPicker(context, new DateSetListener(calendar, view, picker, 1), calendar);
    }

    /**
     * pickDate is an alias of the flag-0 overload, and showReportDatePicker is an alias of the
     * flag-1 one.
     */
    public static void pickDate(Context context, TextView view, AppDatePicker picker) {
        show(context, view, picker);
    }

    public static void showReportDatePicker(Context context, TextView view, AppDatePicker picker) {
        showDatePicker(context, view, picker);
    }

    // ---- details rows ----------------------------------------------------------------------

    /**
     * A row's two views in order, keyed "Label" and "Value": the label on the left half, the value
     * in bold on the right half, right-aligned.
     */
    public static Map<String, TextView> createLabelValueViews(Context context, String label, String value) {
        TextView labelView = new TextView(context);
        // A width of 0 with weight 1 lets the two views split a horizontal LinearLayout evenly,
        // whatever their text lengths.
        labelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        labelView.setText(label);
        TextView valueView = new TextView(context);
        valueView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        valueView.setGravity(Gravity.END);
        // Passing the current typeface keeps its family and only adds bold.
        valueView.setTypeface(valueView.getTypeface(), Typeface.BOLD);
        valueView.setText(value);
        // LinkedHashMap keeps insertion order, so iterating yields the label view first, then the
        // value view, ready to add to a row in that order.
        Map<String, TextView> views = new LinkedHashMap<>();
        views.put("Label", labelView);
        views.put("Value", valueView);
        return views;
    }

    /**
     * This and the three builders below are aliases; each returns a new map holding new views.
     */
    public static Map<String, TextView> buildDetailViews(Context context, String label, String value) {
        return createLabelValueViews(context, label, value);
    }

    public static Map<String, TextView> buildDetails(Context context, String label, String value) {
        return createLabelValueViews(context, label, value);
    }

    public static Map<String, TextView> createRowViews(Context context, String label, String value) {
        return createLabelValueViews(context, label, value);
    }

    public static Map<String, TextView> createSummaryRows(Context context, String label, String value) {
        return createLabelValueViews(context, label, value);
    }
}
