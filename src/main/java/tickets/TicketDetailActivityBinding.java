/*
 * Holds views for several layouts in one class. The three public constructors each fill one group
 * of fields from views the caller supplies. inflate with a parent and bind build from the row
 * layout, and inflate without a parent and bindScreen build from the screen layout, each by
 * looking up required ids. The private constructor chooses which fields to fill from the layout id
 * it receives. Fields that the chosen path does not fill stay null.
 */
package tickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ButtonTextBinding;
import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  /**
   * root is set on every path; contentLayout, idUploadBackground and rootLayout are further names
   * for the same root, each set only on its own path.
   */
  public ConstraintLayout root;
  public ConstraintLayout contentLayout;
  public TextView helpText;
  /**
   * editText1 to editText5 pair with addressInput, emailInput, phoneInput, postcodeInput and
   * streetNumberInput; each pair is one view, set only by the first constructor.
   */
  public TextInputEditText editText1;
  public TextInputEditText addressInput;
  public TextInputEditText editText2;
  public TextInputEditText emailInput;
  public TextInputEditText editText3;
  public TextInputEditText phoneInput;
  public TextInputEditText editText4;
  public TextInputEditText postcodeInput;
  public TextInputEditText editText5;
  public TextInputEditText streetNumberInput;
  public ButtonTextBinding buttonText;
  public TextView titleView;
  /**
   * Typed as View because it is filled both from an ImageButton argument and from a looked-up view
   * on the screen path.
   */
  public View closeButton;
  public TextInputEditText textInput1;
  public TextInputEditText textInput2;
  public TextInputEditText textInput3;
  public TextInputEditText textInput4;
  public TextView actionView;
  public ConstraintLayout idUploadBackground;
  public TextView title;
  public ImageButton button;
  public TextInputEditText input;
  public TextInputEditText typeNumber;
  public ImageView image;
  /**
   * primary and secondary are typed as View because the third constructor passes an
   * AutoCompleteTextView and an ImageView, while the screen path stores looked-up views of any
   * type.
   */
  public View primary;
  public AutoCompleteTextView typePicker;
  public View secondary;
  public TextView action;
  /**
   * titleText through iconB are filled only when the row layout is bound.
   */
  public TextView titleText;
  public TextView statusText;
  public TextView bankText;
  public TextView dateText;
  public TextView amountText;
  public ImageView iconA;
  public ImageView iconB;
  /**
   * rootLayout and timerText through pinView are filled only when the screen layout is bound.
   */
  public ConstraintLayout rootLayout;
  public TextView timerText;
  public TextView messageText;
  public TextView resendButton;
  public PinView pinView;

  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView helpText, TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5, ButtonTextBinding buttonText) {
    this.root = rootView;
    this.contentLayout = rootView;
    this.helpText = helpText;
    this.editText1 = editText1;
    this.addressInput = editText1;
    this.editText2 = editText2;
    this.emailInput = editText2;
    this.editText3 = editText3;
    this.phoneInput = editText3;
    this.editText4 = editText4;
    this.postcodeInput = editText4;
    this.editText5 = editText5;
    this.streetNumberInput = editText5;
    this.buttonText = buttonText;
  }

  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView titleView, ImageButton closeButton, TextInputEditText textInput1, TextInputEditText textInput2, TextInputEditText textInput3, TextInputEditText textInput4, TextView actionView) {
    this.root = rootView;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.actionView = actionView;
  }

  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView title, ImageButton button, TextInputEditText input, ImageView image, AutoCompleteTextView primary, ImageView secondary, TextView action) {
    this.root = rootView;
    this.idUploadBackground = rootView;
    this.title = title;
    this.button = button;
    this.input = input;
    this.typeNumber = input;
    this.image = image;
    this.primary = primary;
    this.typePicker = primary;
    this.secondary = secondary;
    this.action = action;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private TicketDetailActivityBinding(int layout, View rootView, View[] views) {
    // The row layout id reads seven views in the order of bind's id array; any other id falls to
    // the else branch, which reads the five views in the order of bindScreen's array.
    if (layout == R.layout.tickets_ticket_detail_activity_row) {
      this.root = (ConstraintLayout) rootView;
      this.titleText = (TextView) views[0];
      this.statusText = (TextView) views[1];
      this.bankText = (TextView) views[2];
      this.dateText = (TextView) views[3];
      this.amountText = (TextView) views[4];
      this.iconA = (ImageView) views[5];
      this.iconB = (ImageView) views[6];
    } else {
      this.root = (ConstraintLayout) rootView;
      // In this branch each looked-up view gets two names: index 0 is closeButton and image, 1 is
      // title and timerText, 2 is primary and messageText, 3 is secondary and resendButton, and 4
      // is pinView. The casts require index 0 to be an ImageView and index 4 a PinView.
      this.closeButton = views[0];
      this.title = (TextView) views[1];
      this.image = (ImageView) views[0];
      this.primary = views[2];
      this.secondary = views[3];
      this.rootLayout = (ConstraintLayout) rootView;
      this.timerText = (TextView) views[1];
      this.messageText = (TextView) views[2];
      this.resendButton = (TextView) views[3];
      this.pinView = (PinView) views[4];
    }
  }

  /**
   * The parent supplies layout params but the row is not attached, which leaves attaching to the
   * caller, such as a RecyclerView adapter.
   */
  public static TicketDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.tickets_ticket_detail_activity_row, parent, false));
  }

  /**
   * Every row id is required; the first missing one throws a NullPointerException naming its
   * resource, and no binding is returned.
   */
  public static TicketDetailActivityBinding bind(View rootView) {
    int[] ids = {R.id.tickets_ticket_detail_activity_row_title_text, R.id.tickets_ticket_detail_activity_row_status_text, R.id.tickets_ticket_detail_activity_row_bank_text, R.id.tickets_ticket_detail_activity_row_date_text, R.id.tickets_ticket_detail_activity_row_amount_text, R.id.tickets_ticket_detail_activity_row_icon_a, R.id.tickets_ticket_detail_activity_row_icon_b};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new TicketDetailActivityBinding(R.layout.tickets_ticket_detail_activity_row, rootView, views);
  }

  /**
   * The two inflate overloads differ only by the parent argument, yet they inflate different
   * layouts, so choosing the wrong overload binds the wrong field group.
   */
  public static TicketDetailActivityBinding inflate(LayoutInflater inflater) {
    return bindScreen(inflater.inflate(R.layout.tickets_ticket_detail_activity_screen, null, false));
  }

  /**
   * Checks the five screen ids in order, with the same failure as bind when one is missing.
   */
  public static TicketDetailActivityBinding bindScreen(View rootView) {
    int[] ids = {R.id.tickets_ticket_detail_activity_screen_close_button, R.id.tickets_ticket_detail_activity_screen_timer_text, R.id.tickets_ticket_detail_activity_screen_message_text, R.id.tickets_ticket_detail_activity_screen_resend_button, R.id.tickets_ticket_detail_activity_screen_pin_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new TicketDetailActivityBinding(R.layout.tickets_ticket_detail_activity_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
