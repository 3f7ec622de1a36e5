/*
 * Holds the views of a tickets layout, given once to the constructor and final afterwards. Most
 * views are stored under two or three names. For example, searchButton and actionButton reach the
 * same ImageButton.
 */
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

  public MyTicketsBinding(ConstraintLayout rootView, ImageButton actionButton, ImageButton backButton, ConstraintLayout barLayout, TextView firstLabel, TextView secondLabel, Button raiseButton, RecyclerView ticketList, EditText searchInput, SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.actionButton = actionButton;
    // actionButton doubles as searchButton, and barLayout doubles as ticketsLayout.
    this.searchButton = actionButton;
    this.backButton = backButton;
    this.barLayout = barLayout;
    this.ticketsLayout = barLayout;
    this.firstLabel = firstLabel;
    // The first label is also emptyMessage and emptyTitle, and the second label is also
    // emptyMessageText and emptyTitleText. Changing the text through one name changes it for its
    // aliases too.
    this.emptyMessage = firstLabel;
    this.emptyTitle = firstLabel;
    this.secondLabel = secondLabel;
    this.emptyMessageText = secondLabel;
    this.emptyTitleText = secondLabel;
    this.raiseButton = raiseButton;
    // One button serves as raiseButton, createTicketButton and emptyStateButton, and one
    // SwipeRefreshLayout serves as refreshLayout, swipeRefresh and swipeRefreshLayout. A listener
    // set through any of these names replaces one set through another.
    this.createTicketButton = raiseButton;
    this.emptyStateButton = raiseButton;
    this.ticketList = ticketList;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.swipeRefresh = refreshLayout;
    this.swipeRefreshLayout = refreshLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
