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
  public ConstraintLayout root;
  public TextView title;
  public View first;
  public TextView totalCommissionValue;
  public View second;
  public TextView txDate;
  public View third;
  public TextView txValue;
  public View fourth;
  public ImageView imageView4;
  public TextView requestedPos;
  public TextView title5;
  public ImageButton backButton;
  public TextView emptyTitle;
  public TextView emptySubtitle;
  public RecyclerView recyclerView;
  public ImageButton button;
  public EditText searchText;
  public TextView actionText;
  public ImageView icon;
  public TextView message;
  public TextView heading;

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
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageView p1, TextView p2, TextView p3) {
    this.root = rootView;
    this.first = p1;
    this.second = p2;
    this.third = p3;
    this.imageView4 = p1;
    this.requestedPos = p2;
    this.title5 = p3;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton p1, TextView p2, TextView p3, RecyclerView p4) {
    this.root = rootView;
    this.first = p1;
    this.second = p2;
    this.third = p3;
    this.fourth = p4;
    this.backButton = p1;
    this.emptyTitle = p2;
    this.emptySubtitle = p3;
    this.recyclerView = p4;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton p1, RecyclerView p2, EditText p3) {
    this.root = rootView;
    this.first = p1;
    this.second = p2;
    this.third = p3;
    this.recyclerView = p2;
    this.button = p1;
    this.searchText = p3;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.first = p1;
    this.second = p2;
    this.third = p3;
    this.fourth = p4;
    this.actionText = p1;
    this.icon = p2;
    this.message = p3;
    this.heading = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
