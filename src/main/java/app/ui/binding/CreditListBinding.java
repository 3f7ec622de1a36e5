package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class CreditListBinding {
  public final ConstraintLayout root;
  public final RecyclerView pendingList;
  public final RecyclerView rvPending;
  public final SwipeRefreshLayout refreshLayout;
  public final SwipeRefreshLayout srlPending;

  public CreditListBinding(ConstraintLayout rootView, RecyclerView p1, SwipeRefreshLayout p2) {
    this.root = rootView;
    this.pendingList = p1;
    this.rvPending = p1;
    this.refreshLayout = p2;
    this.srlPending = p2;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
