/*
 * Keeps a pending-items list and a swipe-refresh layout, each under two names: pendingList and
 * rvPending are one RecyclerView, and refreshLayout and srlPending are one SwipeRefreshLayout.
 * Values are stored as passed, with no checks.
 */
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

  public CreditListBinding(ConstraintLayout rootView, RecyclerView pendingList, SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.pendingList = pendingList;
    this.rvPending = pendingList;
    this.refreshLayout = refreshLayout;
    this.srlPending = refreshLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
