package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class MyTicketsBinding {
  public final ConstraintLayout root;
  public final ImageButton actionButton;
  public final ImageButton searchButton;
  public final ImageButton backButton;
  public final ConstraintLayout barLayout;
  public final ConstraintLayout ticketsLayout;
  public final TextView firstLabel;
  public final TextView emptyMessage;
  public final TextView emptyTitle;
  public final TextView secondLabel;
  public final TextView emptyMessageText;
  public final TextView emptyTitleText;
  public final Button raiseButton;
  public final Button createTicketButton;
  public final Button emptyStateButton;
  public final RecyclerView ticketList;
  public final EditText searchInput;
  public final SwipeRefreshLayout refreshLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final SwipeRefreshLayout swipeRefreshLayout;

  public MyTicketsBinding(ConstraintLayout rootView, ImageButton p1, ImageButton p2, ConstraintLayout p3, TextView p4, TextView p5, Button p6, RecyclerView p7, EditText p8, SwipeRefreshLayout p9) {
    this.root = rootView;
    this.actionButton = p1;
    this.searchButton = p1;
    this.backButton = p2;
    this.barLayout = p3;
    this.ticketsLayout = p3;
    this.firstLabel = p4;
    this.emptyMessage = p4;
    this.emptyTitle = p4;
    this.secondLabel = p5;
    this.emptyMessageText = p5;
    this.emptyTitleText = p5;
    this.raiseButton = p6;
    this.createTicketButton = p6;
    this.emptyStateButton = p6;
    this.ticketList = p7;
    this.searchInput = p8;
    this.refreshLayout = p9;
    this.swipeRefresh = p9;
    this.swipeRefreshLayout = p9;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
