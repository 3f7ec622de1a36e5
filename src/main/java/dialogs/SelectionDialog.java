/*
 * Holds the views of one of three layouts: a ticket-submission form, a dated list, or a receipt
 * screen that is inflated and bound by id. The fields are public and not final, and each
 * constructor sets only its own layout's fields and leaves the rest null, so a caller must know
 * how the instance was built. Several fields are second names for one view: root, rootView and
 * rootLayout; actionButton and primaryButton; detailsLayout and detailsContainer;
 * receiptScrollView and scrollView.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  /**
   * Because the fields can be reassigned, a caller can replace a view reference after
   * construction, and the alias fields do not follow that change.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootView;
  public AutoCompleteTextView ticketTypeInput;
  public ImageButton backButton;
  public TextView submitButton;
  public TextInputEditText usernameInput;
  public TextInputEditText titleInput;
  public TextInputEditText detailInput;
  public TextInputEditText ticketDetailInput;
  public TextView titleText;
  public TextView emptyText;
  public RecyclerView recyclerView;
  public TextView endDateText;
  public TextView startDateText;
  public ConstraintLayout rootLayout;
  public AppCompatButton secondaryButton;
  public AppCompatButton actionButton;
  public AppCompatButton primaryButton;
  public TextView statusText;
  public LinearLayout detailsLayout;
  public LinearLayout detailsContainer;
  public ScrollView receiptScrollView;
  public ScrollView scrollView;

  /**
   * Form constructor: ticketDetailInput is the same view as detailInput. The list and receipt
   * fields stay null, including rootLayout.
   */
  public SelectionDialog(ConstraintLayout rootView, AutoCompleteTextView ticketTypeInput, ImageButton backButton, TextView submitButton, TextInputEditText usernameInput, TextInputEditText titleInput, TextInputEditText detailInput) {
    this.root = rootView;
    this.rootView = rootView;
    this.ticketTypeInput = ticketTypeInput;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.usernameInput = usernameInput;
    this.titleInput = titleInput;
    this.detailInput = detailInput;
    this.ticketDetailInput = detailInput;
  }

  /**
   * List constructor: the form inputs, submitButton and the receipt fields stay null, and
   * rootLayout is not set either.
   */
  public SelectionDialog(ConstraintLayout rootView, ImageButton backButton, TextView titleText, TextView emptyText, RecyclerView recyclerView, TextView endDateText, TextView startDateText) {
    this.root = rootView;
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.endDateText = endDateText;
    this.startDateText = startDateText;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SelectionDialog(int layout, View rootView, View[] views) {
    // The indices follow the ids array in bind: 0 is the secondary button, 1 the action button, 2
    // the status text, 3 the details layout and 4 the receipt scroll view. Index 1 fills both
    // actionButton and primaryButton. Reordering the ids without changing this constructor puts
    // views into the wrong fields or throws ClassCastException.
    this.root = (ConstraintLayout) rootView;
    this.rootView = (ConstraintLayout) rootView;
    this.rootLayout = (ConstraintLayout) rootView;
    this.secondaryButton = (AppCompatButton) views[0];
    this.actionButton = (AppCompatButton) views[1];
    this.primaryButton = (AppCompatButton) views[1];
    this.statusText = (TextView) views[2];
    this.detailsLayout = (LinearLayout) views[3];
    this.detailsContainer = (LinearLayout) views[3];
    this.receiptScrollView = (ScrollView) views[4];
    this.scrollView = (ScrollView) views[4];
  }

  public static SelectionDialog inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach getRoot to a dialog or
    // container.
    return bind(inflater.inflate(R.layout.dialogs_selection_dialog_screen, null, false));
  }

  public static SelectionDialog bind(View rootView) {
    int[] ids = {R.id.dialogs_selection_dialog_screen_secondary_button, R.id.dialogs_selection_dialog_screen_action_button, R.id.dialogs_selection_dialog_screen_status_text, R.id.dialogs_selection_dialog_screen_details_layout, R.id.dialogs_selection_dialog_screen_receipt_scroll_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first id not found under the root ends binding with a NullPointerException that names
      // the resource, so a partly built instance is never returned.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new SelectionDialog(R.layout.dialogs_selection_dialog_screen, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
