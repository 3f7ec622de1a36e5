/*
 * Serves two layouts: a status row, whose three text views the public constructor receives, and a
 * date-range dialog, which inflate and bind build by looking up a start date, an end date and a
 * confirm view by ID. Each path leaves the other's fields null, so a caller reads only the fields
 * of the layout it built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class DateRangeDialogBinding {
  public final ConstraintLayout root;
  public final TextView status;
  public final TextView amount;
  public final TextView date;
  public final TextView startDateView;
  public final TextView endDateView;
  public final View confirmButton;

  /**
   * Status-row path: startDateView, endDateView and confirmButton stay null.
   */
  public DateRangeDialogBinding(ConstraintLayout rootView, TextView status, TextView amount, TextView date) {
    this.root = rootView;
    this.status = status;
    this.amount = amount;
    this.date = date;
    this.startDateView = null;
    this.endDateView = null;
    this.confirmButton = null;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private DateRangeDialogBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.status = null;
    this.amount = null;
    this.date = null;
    this.startDateView = (TextView) views[0];
    this.endDateView = (TextView) views[1];
    this.confirmButton = views[2];
  }

  public static DateRangeDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters;
    // the caller must place it.
    return bind(inflater.inflate(R.layout.binding_date_range_dialog_screen, null, false));
  }

  public static DateRangeDialogBinding bind(View rootView) {
    // confirmButton is kept as a plain View, so the third ID need not name a TextView, while the
    // first two are cast to TextView.
    int[] ids = {R.id.binding_date_range_dialog_screen_start_date_view, R.id.binding_date_range_dialog_screen_end_date_view, R.id.binding_date_range_dialog_screen_confirm_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new DateRangeDialogBinding(R.layout.binding_date_range_dialog_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
