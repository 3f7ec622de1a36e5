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

  public DashboardBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextView p3, ImageView p4, TextView p5, RecyclerView p6, RecyclerView p7, SwipeRefreshLayout p8, TextView p9, TextView p10, TextView p11, TextView p12, CircleImageView p13) {
    this.root = rootView;
    this.notificationBadge = p1;
    this.emptyImage = p2;
    this.viewAllButton = p3;
    this.menuButton = p4;
    this.transactionsTitle = p5;
    this.transactionList = p6;
    this.serviceGrid = p7;
    this.swipeRefreshLayout = p8;
    this.accountButton = p9;
    this.infoText = p10;
    this.commissionBalance = p10;
    this.secondaryInfoText = p11;
    this.walletBalance = p11;
    this.greetingText = p12;
    this.avatarImage = p13;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
