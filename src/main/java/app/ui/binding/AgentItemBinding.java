/*
 * Inflates or wraps a list-row layout and looks up its four text views by ID, failing fast if any
 * is absent. inflate builds the row from the layout without attaching it to the parent, then hands
 * it to bind. bind does the lookup and passes the found views to the private constructor in ID
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AgentItemBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootView;
  public final TextView agentName;
  public final TextView accountNo;
  public final TextView mobileNo;
  public final TextView balance;

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private AgentItemBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    // Both root and rootView point at the same row container.
    this.rootView = (ConstraintLayout) rootView;
    this.agentName = (TextView) views[0];
    this.accountNo = (TextView) views[1];
    this.mobileNo = (TextView) views[2];
    this.balance = (TextView) views[3];
  }

  public static AgentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.binding_agent_item_row, parent, false));
  }

  public static AgentItemBinding bind(View rootView) {
    // The array order fixes the field each view lands in: index 0 agentName, 1 accountNo, 2
    // mobileNo, 3 balance.
    int[] ids = {R.id.binding_agent_item_row_agent_name, R.id.binding_agent_item_row_account_no, R.id.binding_agent_item_row_mobile_no, R.id.binding_agent_item_row_balance};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The message carries the resource name of the first ID not found; IDs after it are not
        // checked.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new AgentItemBinding(R.layout.binding_agent_item_row, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
