/*
 * Inflates or binds the ticket-detail layout and exposes its six required child views as typed
 * fields. inflate inflates the layout and passes the root to bind. bind looks up each ID in a
 * fixed order and throws NullPointerException naming the first ID it cannot find. Otherwise the
 * private constructor casts the found views by position, so the ID array in bind and the
 * constructor's indexes must stay in the same order. The root view is reachable as root, as
 * rootLayout and through getRoot.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final ImageView closeImage;
  public final TextView errorText;
  public final TextView titleText;
  public final TextView optionText;
  public final TextView actionText;
  public final PinView otpPinView;

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private TicketDetailActivityBinding(int layout, View rootView, View[] views) {
    // The root is cast to ConstraintLayout, so a layout whose root is another type fails here with
    // ClassCastException; both root fields hold that same object.
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    // Indexes follow the order of the ID array in bind: 0 close image, 1 error text, 2 title, 3
    // option text, 4 action text, 5 PIN view; reordering either side mismatches the casts.
    this.closeImage = (ImageView) views[0];
    this.errorText = (TextView) views[1];
    this.titleText = (TextView) views[2];
    this.optionText = (TextView) views[3];
    this.actionText = (TextView) views[4];
    this.otpPinView = (PinView) views[5];
  }

  public static TicketDetailActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root is not
    // added to any view; the caller must place it, for example with setContentView.
    return bind(inflater.inflate(R.layout.layouts_ticket_detail_activity_screen, null, false));
  }

  public static TicketDetailActivityBinding bind(View rootView) {
    // The position of each ID here is the index the constructor reads it from.
    int[] ids = {R.id.layouts_ticket_detail_activity_screen_close_image, R.id.layouts_ticket_detail_activity_screen_error_text, R.id.layouts_ticket_detail_activity_screen_title_text, R.id.layouts_ticket_detail_activity_screen_option_text, R.id.layouts_ticket_detail_activity_screen_action_text, R.id.layouts_ticket_detail_activity_screen_otp_pin_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each lookup searches only inside rootView; the first null stops the loop, so later IDs are
      // not checked.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the integer ID into its full resource name, so the message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only when all six lookups returned a view, so the constructor never sees a null
    // entry.
    return new TicketDetailActivityBinding(R.layout.layouts_ticket_detail_activity_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
