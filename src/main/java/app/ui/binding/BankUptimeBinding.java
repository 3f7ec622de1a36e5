/*
 * Keeps the two text views of a status row, model and status, each also reachable through a
 * positional name: first is posModel and second is posStatus, the same objects.
 */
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

  public BankUptimeBinding(ConstraintLayout rootView, TextView posModel, TextView posStatus) {
    this.root = rootView;
    this.posModel = posModel;
    this.first = posModel;
    this.posStatus = posStatus;
    this.second = posStatus;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
