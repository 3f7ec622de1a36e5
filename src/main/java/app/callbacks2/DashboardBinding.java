/*
 * Holds the views of a dashboard layout for a screen to reach by name, and getRoot returns the
 * root layout. The constructor takes fourteen views and fills sixteen fields, because two balance
 * fields are second names for text views passed under other names.
 */
package app.callbacks2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class DashboardBinding {
  public final ConstraintLayout root;
  public final TextView notificationBadge;
  public final ImageView emptyImage;
  public final TextView viewAllButton;
  public final ImageView menuButton;
  public final TextView transactionsTitle;
  public final RecyclerView transactionList;
  public final RecyclerView serviceGrid;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final TextView accountButton;
  public final TextView infoText;
  public final TextView commissionBalance;
  public final TextView secondaryInfoText;
  public final TextView walletBalance;
  public final TextView greetingText;
  public final CircleImageView avatarImage;

  /**
   * Seven parameters are TextViews and two are RecyclerViews, so two arguments of the same type
   * can be swapped and still compile, wiring the wrong view.
   */
  public DashboardBinding(ConstraintLayout rootView, TextView notificationBadge, ImageView emptyImage, TextView viewAllButton, ImageView menuButton, TextView transactionsTitle, RecyclerView transactionList, RecyclerView serviceGrid, SwipeRefreshLayout swipeRefreshLayout, TextView accountButton, TextView infoText, TextView secondaryInfoText, TextView greetingText, CircleImageView avatarImage) {
    this.root = rootView;
    this.notificationBadge = notificationBadge;
    this.emptyImage = emptyImage;
    this.viewAllButton = viewAllButton;
    this.menuButton = menuButton;
    this.transactionsTitle = transactionsTitle;
    this.transactionList = transactionList;
    this.serviceGrid = serviceGrid;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.accountButton = accountButton;
    this.infoText = infoText;
    // commissionBalance is the same TextView as infoText, so writing a balance through one name
    // changes what the other shows.
    this.commissionBalance = infoText;
    this.secondaryInfoText = secondaryInfoText;
    // walletBalance is likewise the same view as secondaryInfoText.
    this.walletBalance = secondaryInfoText;
    this.greetingText = greetingText;
    this.avatarImage = avatarImage;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
