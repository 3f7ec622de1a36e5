package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class BankUptimeBinding {
  public final ConstraintLayout root;
  public final TextView posModel;
  public final TextView first;
  public final TextView posStatus;
  public final TextView second;

  public BankUptimeBinding(ConstraintLayout rootView, TextView p1, TextView p2) {
    this.root = rootView;
    this.posModel = p1;
    this.first = p1;
    this.posStatus = p2;
    this.second = p2;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
