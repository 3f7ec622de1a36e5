/*
 * Holds view references for several layouts in one class. Each public constructor fills one group
 * of fields from views the caller already has and leaves every other field null. inflate and bind
 * instead build an instance from the selection dialog screen layout by looking up five required
 * child views. Many fields are second names for the same view, so a change made through either
 * name reaches one widget. A caller must read only the fields that its own constructor or the bind
 * path filled.
 */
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
  /**
   * root and rootLayout hold the same root view, and every constructor here sets both.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public ImageButton calendarButton;
  public TextView titleView;
  public EditText emailInput;
  public EditText startDateInput;
  public EditText endDateInput;
  /**
   * fourthInput, otpInput and passwordInput are set only by the first constructor, and all three
   * name the one view passed as fourthInput.
   */
  public EditText fourthInput;
  public EditText otpInput;
  public EditText passwordInput;
  public ConstraintLayout cardOption;
  public ConstraintLayout transferOption;
  public TextView headerText;
  public ConstraintLayout billOption;
  /**
   * This is a nested binding object, not a view, so its own fields give the button's views.
   */
  public ButtonTextBinding buttonText;
  public ConstraintLayout airtimeOption;
  public ImageButton backButton;
  public LinearLayout supervisorPinItem;
  public LinearLayout secondMobileItem;
  public LinearLayout loggedInItem;
  public LinearLayout thirdMobileItem;
  public LinearLayout firstMobileItem;
  /**
   * billerView and billerInput name the same view, as do linearLayout and formContainer, and
   * billerLayout and billerInputLayout; only the fourth constructor sets them.
   */
  public AutoCompleteTextView billerView;
  public AutoCompleteTextView billerInput;
  public ImageButton button;
  public TextView textView;
  public LinearLayout linearLayout;
  public LinearLayout formContainer;
  public TextInputLayout billerLayout;
  public TextInputLayout billerInputLayout;
  /**
   * statusText through receiptScrollView are filled only by bind, and the public constructors
   * leave them null.
   */
  public TextView statusText;
  public AppCompatButton secondaryButton;
  public AppCompatButton primaryButton;
  public LinearLayout content;
  public LinearLayout holder;
  public LinearLayout detailsLayout;
  public LinearLayout detailsContainer;
  public ScrollView receiptScrollView;

  /**
   * Nothing is looked up here: the views are stored as passed, nulls included, for a caller that
   * found them itself.
   */
  public SelectionDialog(ConstraintLayout rootView, ImageButton calendarButton, TextView titleView, EditText emailInput, EditText startDateInput, EditText endDateInput, EditText fourthInput) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.calendarButton = calendarButton;
    this.titleView = titleView;
    this.emailInput = emailInput;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.fourthInput = fourthInput;
    this.otpInput = fourthInput;
    this.passwordInput = fourthInput;
  }

  public SelectionDialog(ConstraintLayout rootView, ConstraintLayout cardOption, ConstraintLayout transferOption, TextView headerText, ConstraintLayout billOption, ButtonTextBinding buttonText, ConstraintLayout airtimeOption) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.cardOption = cardOption;
    this.transferOption = transferOption;
    this.headerText = headerText;
    this.billOption = billOption;
    this.buttonText = buttonText;
    this.airtimeOption = airtimeOption;
  }

  public SelectionDialog(ConstraintLayout rootView, ImageButton backButton, LinearLayout supervisorPinItem, LinearLayout secondMobileItem, LinearLayout loggedInItem, LinearLayout thirdMobileItem, LinearLayout firstMobileItem) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.supervisorPinItem = supervisorPinItem;
    this.secondMobileItem = secondMobileItem;
    this.loggedInItem = loggedInItem;
    this.thirdMobileItem = thirdMobileItem;
    this.firstMobileItem = firstMobileItem;
  }

  public SelectionDialog(ConstraintLayout rootView, AutoCompleteTextView billerView, ImageButton button, TextView textView, LinearLayout linearLayout, TextInputLayout billerLayout) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.billerView = billerView;
    this.billerInput = billerView;
    this.button = button;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.formContainer = linearLayout;
    this.billerLayout = billerLayout;
    this.billerInputLayout = billerLayout;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    // The casts require the root to be a ConstraintLayout and views to follow the order of bind's
    // id array; a view of another type throws ClassCastException here.
    this.root = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    this.statusText = (TextView) views[0];
    this.secondaryButton = (AppCompatButton) views[1];
    this.primaryButton = (AppCompatButton) views[2];
    // views[3] is the content view; content, holder, detailsLayout and detailsContainer all point
    // to it.
    this.content = (LinearLayout) views[3];
    this.holder = (LinearLayout) views[3];
    this.detailsLayout = (LinearLayout) views[3];
    this.detailsContainer = (LinearLayout) views[3];
    this.receiptScrollView = (ScrollView) views[4];
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * window or parent itself.
   */
  public static SelectionDialog inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.selection_selection_dialog_screen, null, false));
  }

  /**
   * Each id is looked up in array order, and the first one missing stops the bind with a
   * NullPointerException whose message ends with that id's resource name, so no partly filled
   * binding is returned.
   */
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
    // A view's index in views equals its id's index in ids, which the private constructor's reads
    // from views[0] to views[4] rely on.
    return new SelectionDialog(R.layout.selection_selection_dialog_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
