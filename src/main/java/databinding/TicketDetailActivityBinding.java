/*
 * Inflates or wraps a ticket-detail layout and holds its six views. inflate builds the layout with
 * no parent and passes the root to bind. bind looks up each required id below the root in a fixed
 * order and stops at the first one it cannot find. The private constructor then casts the found
 * views, by position, into the fields.
 */
package databinding;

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
  public final TextView titleView;
  public final TextView subTitleView;
  public final TextView hiddenView;
  public final ImageView backButton;
  public final TextView actionButton;
  public final PinView otpPinView;

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private TicketDetailActivityBinding(int layout, View rootView, View[] views) {
    // The casts follow the order of the ids array in bind, from index 0 for the title view to
    // index 5 for the pin view. Changing one order without the other puts a view into the wrong
    // field or throws ClassCastException.
    this.root = (ConstraintLayout) rootView;
    this.titleView = (TextView) views[0];
    this.subTitleView = (TextView) views[1];
    this.hiddenView = (TextView) views[2];
    this.backButton = (ImageView) views[3];
    this.actionButton = (TextView) views[4];
    this.otpPinView = (PinView) views[5];
  }

  public static TicketDetailActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is attached nowhere; the caller must add
    // getRoot to a window or container.
    return bind(inflater.inflate(R.layout.databinding_ticket_detail_activity_screen, null, false));
  }

  public static TicketDetailActivityBinding bind(View rootView) {
    int[] ids = {R.id.databinding_ticket_detail_activity_screen_title_view, R.id.databinding_ticket_detail_activity_screen_sub_title_view, R.id.databinding_ticket_detail_activity_screen_hidden_view, R.id.databinding_ticket_detail_activity_screen_back_button, R.id.databinding_ticket_detail_activity_screen_action_button, R.id.databinding_ticket_detail_activity_screen_otp_pin_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing id throws with that id's full resource name instead of storing null. For
      // example, a layout without the back button fails at index 3.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new TicketDetailActivityBinding(R.layout.databinding_ticket_detail_activity_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
