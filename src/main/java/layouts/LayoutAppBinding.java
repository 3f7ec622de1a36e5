package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class LayoutAppBinding {
  public final RelativeLayout root;
  public final TextView actionView;
  public final EditText pinInput;

  public LayoutAppBinding(RelativeLayout rootView, TextView p1, EditText p2) {
    this.root = rootView;
    this.actionView = p1;
    this.pinInput = p2;
  }

  public RelativeLayout getRoot() {
    return root;
  }
}
