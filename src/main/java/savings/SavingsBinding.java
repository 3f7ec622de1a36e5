/*
 * Holds the views of several layouts under one type: each constructor fills only the fields of its
 * own layout and leaves the rest null, so a caller should read only the fields its constructor
 * set. bind serves the multi-type list row: it looks up that row's three views under a given root
 * and stops with an exception if one is absent.
 */
package savings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SavingsBinding {
  public ConstraintLayout root;
  public ImageButton button;
  public TextView messageView;
  public TextView dateTimeView;
  public TextView titleView;
  public ImageButton backButton;
  public TextView firstText;
  public TextView secondText;
  public RecyclerView recyclerView;
  public CheckBox checkBox;
  public CheckBox acceptCheckBox;
  public CheckBox policyCheckBox;
  public TextView actionText;
  public WebView webView;
  public TextView titleText;
  public TextView aliasText;
  public ConstraintLayout aliasLabel;

  /**
   * Title-row layout with a button, a message and a date-time text; backButton, recyclerView, the
   * check boxes and the other fields stay null.
   */
  public SavingsBinding(ConstraintLayout rootView, ImageButton button, TextView messageView, TextView dateTimeView, TextView titleView) {
    this.root = rootView;
    this.button = button;
    this.messageView = messageView;
    this.dateTimeView = dateTimeView;
    this.titleView = titleView;
  }

  /**
   * List-screen layout with a back button, two texts and a recycler view.
   */
  public SavingsBinding(ConstraintLayout rootView, ImageButton backButton, TextView firstText, TextView secondText, RecyclerView recyclerView) {
    this.root = rootView;
    this.backButton = backButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
  }

  /**
   * One check box is stored under three names, so checkBox, acceptCheckBox and policyCheckBox are
   * the same view and share one checked state.
   */
  public SavingsBinding(ConstraintLayout rootView, CheckBox checkBox, TextView actionText, WebView webView) {
    this.root = rootView;
    this.checkBox = checkBox;
    this.acceptCheckBox = checkBox;
    this.policyCheckBox = checkBox;
    this.actionText = actionText;
    this.webView = webView;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private SavingsBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.titleText = (TextView) views[0];
    this.aliasText = (TextView) views[1];
    this.aliasLabel = (ConstraintLayout) views[2];
  }

  public static SavingsBinding bind(View rootView) {
    // The id order fixes each view's slot in the array: title text is 0, alias text 1, alias label
    // 2, the slots the private constructor casts, so reordering here needs the same change there.
    int[] ids = {R.id.item_multi_type_list_3_title_text, R.id.item_multi_type_list_3_alias_text, R.id.item_multi_type_list_3_alias_label};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // getResourceName turns the absent id into its full resource name for the message, and
      // throwing here means no binding exists with a null view in it.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new SavingsBinding(R.layout.item_multi_type_list_3, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
