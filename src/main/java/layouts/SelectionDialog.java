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
  }

  public SelectionDialog(ConstraintLayout rootView, TextView p1, TextView p2, RecyclerView p3, TextView p4, TextView p5) {
    this.root = rootView;
    this.firstView = p1;
    this.firstFieldText = p1;
    this.secondView = p2;
    this.secondFieldText = p2;
    this.thirdView = p3;
    this.fourthView = p4;
    this.fifthView = p5;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    this.root = rootView;
    this.firstView = views[2];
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
