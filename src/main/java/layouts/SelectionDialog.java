/*
 * Holds the views of three different layouts under one mutable class. The two public constructors
 * take views directly, while inflate and bind build the class from the selection dialog layout by
 * looking up five ids. Each path sets only its own fields and leaves the rest null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  public View root;
  public TextView totalOutstanding;
  public ImageButton backButton;
  public EditText editText;
  public EditText referenceCodeInput;
  public EditText editText2;
  public EditText tempReferenceInput;
  public AmountEditText amountEditText;
  public AmountEditText amountInput;
  public TextView submitButton;
  public View firstView;
  public TextView firstFieldText;
  public TextView secondView;
  public TextView secondFieldText;
  public View thirdView;
  public TextView fourthView;
  public TextView fifthView;
  public TextView typeText;
  public TextView referenceText;
  public AutoCompleteTextView optionsInput;
  public TextView actionText;

  /**
   * Reference code form: editText is also referenceCodeInput, editText2 is also tempReferenceInput
   * and amountEditText is also amountInput.
   */
  public SelectionDialog(ConstraintLayout rootView, TextView totalOutstanding, ImageButton backButton, EditText editText, EditText editText2, AmountEditText amountEditText, TextView submitButton) {
    this.root = rootView;
    this.totalOutstanding = totalOutstanding;
    this.backButton = backButton;
    this.editText = editText;
    this.referenceCodeInput = editText;
    this.editText2 = editText2;
    this.tempReferenceInput = editText2;
    this.amountEditText = amountEditText;
    this.amountInput = amountEditText;
    this.submitButton = submitButton;
  }

  /**
   * Five-view layout: the first and second views also serve as firstFieldText and secondFieldText,
   * and the RecyclerView is kept only as a plain View in thirdView.
   */
  public SelectionDialog(ConstraintLayout rootView, TextView firstView, TextView secondView, RecyclerView thirdView, TextView fourthView, TextView fifthView) {
    this.root = rootView;
    this.firstView = firstView;
    this.firstFieldText = firstView;
    this.secondView = secondView;
    this.secondFieldText = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    this.root = rootView;
    // Indexes follow the id order in bind: 0 is the fifth view, 1 the fourth, 2 the first, 3 the
    // second and 4 the third. So views[0] becomes both fifthView and typeText, and views[2]
    // becomes both firstView and optionsInput.
    this.firstView = views[2];
    // These casts throw ClassCastException if a found view is not a TextView or, for optionsInput,
    // an AutoCompleteTextView.
    this.secondView = (TextView) views[3];
    this.thirdView = views[4];
    this.fourthView = (TextView) views[1];
    this.fifthView = (TextView) views[0];
    this.typeText = (TextView) views[0];
    this.referenceText = (TextView) views[1];
    this.optionsInput = (AutoCompleteTextView) views[2];
    this.actionText = (TextView) views[3];
  }

  public static SelectionDialog inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller adds the root to a dialog or view
    // itself.
    return bind(inflater.inflate(R.layout.layouts_selection_dialog_screen, null, false));
  }

  public static SelectionDialog bind(View rootView) {
    int[] ids = {R.id.layouts_selection_dialog_screen_fifth_view, R.id.layouts_selection_dialog_screen_fourth_view, R.id.layouts_selection_dialog_screen_first_view, R.id.layouts_selection_dialog_screen_second_view, R.id.layouts_selection_dialog_screen_thirdview};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is looked up among the root's children. The first one not found stops binding with
      // a NullPointerException naming that id's resource.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new SelectionDialog(R.layout.layouts_selection_dialog_screen, rootView, views);
  }

  public View getRoot() {
    return root;
  }
}
