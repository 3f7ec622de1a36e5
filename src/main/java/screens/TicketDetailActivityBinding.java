/*
 * Holds the views of several screens under one type. The public constructor takes views the caller
 * already has; inflate and bind instead find eight views by id in the ticket-detail layout and
 * hand them to the private constructor, which maps each array slot to one or two fields. All
 * fields are final, so each path sets the fields it has no view for to null explicitly.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final TextView firstView;
  public final View secondView;
  public final TextView thirdView;
  public final View fourthView;
  public final RecyclerView recyclerView;
  public final TextView fifthView;
  public final TextView sixthView;
  public final TextView seventhView;
  public final TextView noticeView;
  public final ImageView iconImage;
  public final TextView descriptionLabel;
  /** The OTP entry of the OTP screens; the guide's title label on the user guide. */
  public final TextView mainView;
  public final PinView pinView;
  public final TextView paramLabel;

  /**
   * Caller-supplied path: rootLayout is the same view as root, recyclerView as fourthView,
   * noticeView as seventhView and mainView as thirdView, while iconImage, descriptionLabel,
   * pinView and paramLabel stay null.
   */
  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView firstView, ImageButton secondView, TextView thirdView, RecyclerView fourthView, TextView fifthView, TextView sixthView, TextView seventhView) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.recyclerView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.noticeView = seventhView;
    this.iconImage = null;
    this.descriptionLabel = null;
    this.mainView = thirdView;
    this.pinView = null;
    this.paramLabel = null;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private TicketDetailActivityBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    // Slot 0 fills both fourthView and iconImage and slot 6 both mainView and pinView, so each
    // pair names one view; thirdView, recyclerView, seventhView and noticeView stay null on this
    // path.
    this.firstView = (TextView) views[2];
    this.secondView = views[1];
    this.thirdView = null;
    this.fourthView = views[0];
    this.recyclerView = null;
    this.fifthView = (TextView) views[3];
    this.sixthView = (TextView) views[4];
    this.seventhView = null;
    this.noticeView = null;
    this.iconImage = (ImageView) views[0];
    this.descriptionLabel = (TextView) views[5];
    this.mainView = (PinView) views[6];
    this.pinView = (PinView) views[6];
    this.paramLabel = (TextView) views[7];
  }

  public static TicketDetailActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller attaches getRoot itself; with a null
    // parent, layout params declared on the XML root are not applied.
    return bind(inflater.inflate(R.layout.screens_ticket_detail_activity_screen, null, false));
  }

  public static TicketDetailActivityBinding bind(View rootView) {
    // The id order is the index contract with the private constructor: fourth view is slot 0,
    // second view 1, first view 2, and so on to the param label at 7; changing one list needs the
    // matching change in the other.
    int[] ids = {R.id.screens_ticket_detail_activity_screen_fourth_view, R.id.screens_ticket_detail_activity_screen_second_view, R.id.screens_ticket_detail_activity_screen_first_view, R.id.screens_ticket_detail_activity_screen_fifth_view, R.id.screens_ticket_detail_activity_screen_sixth_view, R.id.screens_ticket_detail_activity_screen_description_label, R.id.screens_ticket_detail_activity_screen_main_view, R.id.screens_ticket_detail_activity_screen_param_label};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Any of the eight views absent stops binding with an exception naming the missing resource,
      // before a partly filled object can exist.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new TicketDetailActivityBinding(R.layout.screens_ticket_detail_activity_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
