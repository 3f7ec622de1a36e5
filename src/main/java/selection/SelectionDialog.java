package selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ButtonTextBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final ImageButton calendarButton;
  public final TextView titleView;
  public final EditText emailInput;
  public final EditText startDateInput;
  public final EditText endDateInput;
  public final EditText fourthInput;
  public final EditText otpInput;
  public final EditText passwordInput;
  public final ConstraintLayout cardOption;
  public final ConstraintLayout transferOption;
  public final TextView headerText;
  public final ConstraintLayout billOption;
  public final ButtonTextBinding buttonText;
  public final ConstraintLayout airtimeOption;
  public final ImageButton backButton;
  public final LinearLayout supervisorPinItem;
  public final LinearLayout secondMobileItem;
  public final LinearLayout loggedInItem;
  public final LinearLayout thirdMobileItem;
  public final LinearLayout firstMobileItem;
  public final AutoCompleteTextView billerView;
  public final AutoCompleteTextView billerInput;
  public final ImageButton button;
  public final TextView textView;
  public final LinearLayout linearLayout;
  public final LinearLayout formContainer;
  public final TextInputLayout billerLayout;
  public final TextInputLayout billerInputLayout;
  public final TextView statusText;
  public final AppCompatButton secondaryButton;
  public final AppCompatButton primaryButton;
  public final LinearLayout content;
  public final LinearLayout holder;
  public final LinearLayout detailsLayout;
  public final LinearLayout detailsContainer;
  public final ScrollView receiptScrollView;

  public SelectionDialog(ConstraintLayout rootView, ImageButton p1, TextView p2, EditText p3, EditText p4, EditText p5, EditText p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.calendarButton = p1;
    this.titleView = p2;
    this.emailInput = p3;
    this.startDateInput = p4;
    this.endDateInput = p5;
    this.fourthInput = p6;
    this.otpInput = p6;
    this.passwordInput = p6;
    this.cardOption = null;
    this.transferOption = null;
    this.headerText = null;
    this.billOption = null;
    this.buttonText = null;
    this.airtimeOption = null;
    this.backButton = null;
    this.supervisorPinItem = null;
    this.secondMobileItem = null;
    this.loggedInItem = null;
    this.thirdMobileItem = null;
    this.firstMobileItem = null;
    this.billerView = null;
    this.billerInput = null;
    this.button = null;
    this.textView = null;
    this.linearLayout = null;
    this.formContainer = null;
    this.billerLayout = null;
    this.billerInputLayout = null;
    this.statusText = null;
    this.secondaryButton = null;
    this.primaryButton = null;
    this.content = null;
    this.holder = null;
    this.detailsLayout = null;
    this.detailsContainer = null;
    this.receiptScrollView = null;
  }

  public SelectionDialog(ConstraintLayout rootView, ConstraintLayout p1, ConstraintLayout p2, TextView p3, ConstraintLayout p4, ButtonTextBinding p5, ConstraintLayout p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.calendarButton = null;
    this.titleView = null;
    this.emailInput = null;
    this.startDateInput = null;
    this.endDateInput = null;
    this.fourthInput = null;
    this.otpInput = null;
    this.passwordInput = null;
    this.cardOption = p1;
    this.transferOption = p2;
    this.headerText = p3;
    this.billOption = p4;
    this.buttonText = p5;
    this.airtimeOption = p6;
    this.backButton = null;
    this.supervisorPinItem = null;
    this.secondMobileItem = null;
    this.loggedInItem = null;
    this.thirdMobileItem = null;
    this.firstMobileItem = null;
    this.billerView = null;
    this.billerInput = null;
    this.button = null;
    this.textView = null;
    this.linearLayout = null;
    this.formContainer = null;
    this.billerLayout = null;
    this.billerInputLayout = null;
    this.statusText = null;
    this.secondaryButton = null;
    this.primaryButton = null;
    this.content = null;
    this.holder = null;
    this.detailsLayout = null;
    this.detailsContainer = null;
    this.receiptScrollView = null;
  }

  public SelectionDialog(ConstraintLayout rootView, ImageButton p1, LinearLayout p2, LinearLayout p3, LinearLayout p4, LinearLayout p5, LinearLayout p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.calendarButton = null;
    this.titleView = null;
    this.emailInput = null;
    this.startDateInput = null;
    this.endDateInput = null;
    this.fourthInput = null;
    this.otpInput = null;
    this.passwordInput = null;
    this.cardOption = null;
    this.transferOption = null;
    this.headerText = null;
    this.billOption = null;
    this.buttonText = null;
    this.airtimeOption = null;
    this.backButton = p1;
    this.supervisorPinItem = p2;
    this.secondMobileItem = p3;
    this.loggedInItem = p4;
    this.thirdMobileItem = p5;
    this.firstMobileItem = p6;
    this.billerView = null;
    this.billerInput = null;
    this.button = null;
    this.textView = null;
    this.linearLayout = null;
    this.formContainer = null;
    this.billerLayout = null;
    this.billerInputLayout = null;
    this.statusText = null;
    this.secondaryButton = null;
    this.primaryButton = null;
    this.content = null;
    this.holder = null;
    this.detailsLayout = null;
    this.detailsContainer = null;
    this.receiptScrollView = null;
  }

  public SelectionDialog(ConstraintLayout rootView, AutoCompleteTextView p1, ImageButton p2, TextView p3, LinearLayout p4, TextInputLayout p5) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.calendarButton = null;
    this.titleView = null;
    this.emailInput = null;
    this.startDateInput = null;
    this.endDateInput = null;
    this.fourthInput = null;
    this.otpInput = null;
    this.passwordInput = null;
    this.cardOption = null;
    this.transferOption = null;
    this.headerText = null;
    this.billOption = null;
    this.buttonText = null;
    this.airtimeOption = null;
    this.backButton = null;
    this.supervisorPinItem = null;
    this.secondMobileItem = null;
    this.loggedInItem = null;
    this.thirdMobileItem = null;
    this.firstMobileItem = null;
    this.billerView = p1;
    this.billerInput = p1;
    this.button = p2;
    this.textView = p3;
    this.linearLayout = p4;
    this.formContainer = p4;
    this.billerLayout = p5;
    this.billerInputLayout = p5;
    this.statusText = null;
    this.secondaryButton = null;
    this.primaryButton = null;
    this.content = null;
    this.holder = null;
    this.detailsLayout = null;
    this.detailsContainer = null;
    this.receiptScrollView = null;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    this.calendarButton = null;
    this.titleView = null;
    this.emailInput = null;
    this.startDateInput = null;
    this.endDateInput = null;
    this.fourthInput = null;
    this.otpInput = null;
    this.passwordInput = null;
    this.cardOption = null;
    this.transferOption = null;
    this.headerText = null;
    this.billOption = null;
    this.buttonText = null;
    this.airtimeOption = null;
    this.backButton = null;
    this.supervisorPinItem = null;
    this.secondMobileItem = null;
    this.loggedInItem = null;
    this.thirdMobileItem = null;
    this.firstMobileItem = null;
    this.billerView = null;
    this.billerInput = null;
    this.button = null;
    this.textView = null;
    this.linearLayout = null;
    this.formContainer = null;
    this.billerLayout = null;
    this.billerInputLayout = null;
    this.statusText = (TextView) views[0];
    this.secondaryButton = (AppCompatButton) views[1];
    this.primaryButton = (AppCompatButton) views[2];
    this.content = (LinearLayout) views[3];
    this.holder = (LinearLayout) views[3];
    this.detailsLayout = (LinearLayout) views[3];
    this.detailsContainer = (LinearLayout) views[3];
    this.receiptScrollView = (ScrollView) views[4];
  }

  public static SelectionDialog inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.selection_selection_dialog_screen, null, false));
  }

  public static SelectionDialog bind(View rootView) {
    int[] ids = {R.id.selection_selection_dialog_screen_status_text, R.id.selection_selection_dialog_screen_secondary_button, R.id.selection_selection_dialog_screen_primary_button, R.id.selection_selection_dialog_screen_content, R.id.selection_selection_dialog_screen_receipt_scroll_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new SelectionDialog(R.layout.selection_selection_dialog_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
