/*
 * Holds a swipe-to-refresh list screen: an image button, an empty-state text, a recycler view and
 * a SwipeRefreshLayout. Alias fields are also filled, and which ones depends on the constructor
 * used.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
  public final ImageButton button;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The first constructor sets backButton and actionText; the second sets notificationRecycler and
   * emptyView. Both set swipeRefreshLayout to swipeRefresh, and any alias a constructor skips
   * stays null.
   */
  public TextView actionText;

  public ImageButton backButton;

  public TextView emptyView;

  public RecyclerView notificationRecycler;

  public SwipeRefreshLayout swipeRefreshLayout;

  public RefreshListBinding(ConstraintLayout rootView, ImageButton button,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView emptyText) {
    this.button = button;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.swipeRefreshLayout = swipeRefresh;
    this.backButton = button;
    this.actionText = emptyText;
  }

  /**
   * Told apart from the first constructor only by parameter order, with emptyText third instead of
   * fifth, and that order decides which aliases get filled.
   */
  public RefreshListBinding(ConstraintLayout rootView, ImageButton button, TextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.button = button;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.notificationRecycler = recyclerView;
    this.emptyView = emptyText;
    this.swipeRefreshLayout = swipeRefresh;
  }
}
