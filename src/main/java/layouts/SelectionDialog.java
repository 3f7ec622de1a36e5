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
  public final View root;
  public final TextView totalOutstanding;
  public final ImageButton backButton;
  public final EditText editText;
  public final EditText referenceCodeInput;
  public final EditText editText2;
  public final EditText tempReferenceInput;
  public final AmountEditText amountEditText;
  public final AmountEditText amountInput;
  public final TextView submitButton;
  public final View firstView;
  public final TextView firstFieldText;
  public final TextView secondView;
  public final TextView secondFieldText;
  public final View thirdView;
  public final TextView fourthView;
  public final TextView fifthView;
  public final TextView typeText;
  public final TextView referenceText;
  public final AutoCompleteTextView optionsInput;
  public final TextView actionText;

  public SelectionDialog(ConstraintLayout rootView, TextView p1, ImageButton p2, EditText p3, EditText p4, AmountEditText p5, TextView p6) {
    this.root = rootView;
    this.totalOutstanding = p1;
    this.backButton = p2;
    this.editText = p3;
    this.referenceCodeInput = p3;
    this.editText2 = p4;
    this.tempReferenceInput = p4;
    this.amountEditText = p5;
    this.amountInput = p5;
    this.submitButton = p6;
    this.firstView = null;
    this.firstFieldText = null;
    this.secondView = null;
    this.secondFieldText = null;
    this.thirdView = null;
    this.fourthView = null;
    this.fifthView = null;
    this.typeText = null;
    this.referenceText = null;
    this.optionsInput = null;
    this.actionText = null;
  }

  public SelectionDialog(ConstraintLayout rootView, TextView p1, TextView p2, RecyclerView p3, TextView p4, TextView p5) {
    this.root = rootView;
    this.totalOutstanding = null;
    this.backButton = null;
    this.editText = null;
    this.referenceCodeInput = null;
    this.editText2 = null;
    this.tempReferenceInput = null;
    this.amountEditText = null;
    this.amountInput = null;
    this.submitButton = null;
    this.firstView = p1;
    this.firstFieldText = p1;
    this.secondView = p2;
    this.secondFieldText = p2;
    this.thirdView = p3;
    this.fourthView = p4;
    this.fifthView = p5;
    this.typeText = null;
    this.referenceText = null;
    this.optionsInput = null;
    this.actionText = null;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    this.root = rootView;
    this.totalOutstanding = null;
    this.backButton = null;
    this.editText = null;
    this.referenceCodeInput = null;
    this.editText2 = null;
    this.tempReferenceInput = null;
    this.amountEditText = null;
    this.amountInput = null;
    this.submitButton = null;
    this.firstView = views[2];
    this.firstFieldText = null;
    this.secondView = (TextView) views[3];
    this.secondFieldText = null;
    this.thirdView = views[4];
    this.fourthView = (TextView) views[1];
    this.fifthView = (TextView) views[0];
    this.typeText = (TextView) views[0];
    this.referenceText = (TextView) views[1];
    this.optionsInput = (AutoCompleteTextView) views[2];
    this.actionText = (TextView) views[3];
  }

  public static SelectionDialog inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layouts_selection_dialog_screen, null, false));
  }

  public static SelectionDialog bind(View rootView) {
    int[] ids = {R.id.layouts_selection_dialog_screen_fifth_view, R.id.layouts_selection_dialog_screen_fourth_view, R.id.layouts_selection_dialog_screen_first_view, R.id.layouts_selection_dialog_screen_second_view, R.id.layouts_selection_dialog_screen_thirdview};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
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
