package app.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class LinkedAgentsBinding {
  public final ConstraintLayout root;
  public final TextView title;
  public final View first;
  public final TextView totalCommissionValue;
  public final View second;
  public final TextView txDate;
  public final View third;
  public final TextView txValue;
  public final View fourth;
  public final ImageView imageView4;
  public final TextView requestedPos;
  public final TextView title5;
  public final ImageButton backButton;
  public final TextView emptyTitle;
  public final TextView emptySubtitle;
  public final RecyclerView recyclerView;
  public final ImageButton button;
  public final EditText searchText;
  public final TextView actionText;
  public final ImageView icon;
  public final TextView message;
  public final TextView heading;

  public LinkedAgentsBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.title = p1;
    this.first = p1;
    this.totalCommissionValue = p2;
    this.second = p2;
    this.txDate = p3;
    this.third = p3;
    this.txValue = p4;
    this.fourth = p4;
    this.imageView4 = null;
    this.requestedPos = null;
    this.title5 = null;
    this.backButton = null;
    this.emptyTitle = null;
    this.emptySubtitle = null;
    this.recyclerView = null;
    this.button = null;
    this.searchText = null;
    this.actionText = null;
    this.icon = null;
    this.message = null;
    this.heading = null;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageView p1, TextView p2, TextView p3) {
    this.root = rootView;
    this.title = null;
    this.first = p1;
    this.totalCommissionValue = null;
    this.second = p2;
    this.txDate = null;
    this.third = p3;
    this.txValue = null;
    this.fourth = null;
    this.imageView4 = p1;
    this.requestedPos = p2;
    this.title5 = p3;
    this.backButton = null;
    this.emptyTitle = null;
    this.emptySubtitle = null;
    this.recyclerView = null;
    this.button = null;
    this.searchText = null;
    this.actionText = null;
    this.icon = null;
    this.message = null;
    this.heading = null;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton p1, TextView p2, TextView p3, RecyclerView p4) {
    this.root = rootView;
    this.title = null;
    this.first = p1;
    this.totalCommissionValue = null;
    this.second = p2;
    this.txDate = null;
    this.third = p3;
    this.txValue = null;
    this.fourth = p4;
    this.imageView4 = null;
    this.requestedPos = null;
    this.title5 = null;
    this.backButton = p1;
    this.emptyTitle = p2;
    this.emptySubtitle = p3;
    this.recyclerView = p4;
    this.button = null;
    this.searchText = null;
    this.actionText = null;
    this.icon = null;
    this.message = null;
    this.heading = null;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton p1, RecyclerView p2, EditText p3) {
    this.root = rootView;
    this.title = null;
    this.first = p1;
    this.totalCommissionValue = null;
    this.second = p2;
    this.txDate = null;
    this.third = p3;
    this.txValue = null;
    this.fourth = null;
    this.imageView4 = null;
    this.requestedPos = null;
    this.title5 = null;
    this.backButton = null;
    this.emptyTitle = null;
    this.emptySubtitle = null;
    this.recyclerView = p2;
    this.button = p1;
    this.searchText = p3;
    this.actionText = null;
    this.icon = null;
    this.message = null;
    this.heading = null;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.title = null;
    this.first = p1;
    this.totalCommissionValue = null;
    this.second = p2;
    this.txDate = null;
    this.third = p3;
    this.txValue = null;
    this.fourth = p4;
    this.imageView4 = null;
    this.requestedPos = null;
    this.title5 = null;
    this.backButton = null;
    this.emptyTitle = null;
    this.emptySubtitle = null;
    this.recyclerView = null;
    this.button = null;
    this.searchText = null;
    this.actionText = p1;
    this.icon = p2;
    this.message = p3;
    this.heading = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
