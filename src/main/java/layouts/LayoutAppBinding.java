package layouts;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collections.filter.RepushCallbackHolder;

/**
 * Views of the PIN dialog: the root, the action text and the PIN field. It is the holder's PIN
 * dialog kind, so it goes wherever a RepushCallbackHolder is expected.
 */
public final class LayoutAppBinding extends RepushCallbackHolder {
  public final RelativeLayout root;

  public final TextView actionView;

  public final EditText pinInput;

  public LayoutAppBinding(RelativeLayout rootView, TextView actionView, EditText pinInput) {
    super(rootView, actionView, pinInput);
    this.root = rootView;
    this.actionView = actionView;
    this.pinInput = pinInput;
  }

  public RelativeLayout getRoot() {
    return root;
  }
}
