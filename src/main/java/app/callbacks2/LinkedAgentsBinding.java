/*
 * Holds the views of five small layouts, one per constructor, and the overload is picked by the
 * static types of the arguments. Every constructor sets root, the positional fields first to
 * fourth that it uses, and the named fields for its layout. It leaves the rest null, so a caller
 * must read only the fields its layout's constructor fills. The fields are not final and can be
 * reassigned after construction.
 */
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

  /**
   * Title row with three values; first to fourth alias the four text views in argument order.
   */
  public LinkedAgentsBinding(ConstraintLayout rootView, TextView title, TextView totalCommissionValue, TextView txDate, TextView txValue) {
    this.root = rootView;
    this.title = title;
    this.first = title;
    this.totalCommissionValue = totalCommissionValue;
    this.second = totalCommissionValue;
    this.txDate = txDate;
    this.third = txDate;
    this.txValue = txValue;
    this.fourth = txValue;
  }

  /**
   * fourth stays null here, because only three views are given.
   */
  public LinkedAgentsBinding(ConstraintLayout rootView, ImageView first, TextView second, TextView third) {
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.imageView4 = first;
    this.requestedPos = second;
    this.title5 = third;
  }

  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton first, TextView second, TextView third, RecyclerView fourth) {
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.backButton = first;
    this.emptyTitle = second;
    this.emptySubtitle = third;
    this.recyclerView = fourth;
  }

  /**
   * The positional order differs from the named fields: second is the RecyclerView and third the
   * EditText.
   */
  public LinkedAgentsBinding(ConstraintLayout rootView, ImageButton first, RecyclerView second, EditText third) {
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.recyclerView = second;
    this.button = first;
    this.searchText = third;
  }

  /**
   * The ImageView in second place is what tells this overload from the first one, whose arguments
   * are all TextViews.
   */
  public LinkedAgentsBinding(ConstraintLayout rootView, TextView first, ImageView second, TextView third, TextView fourth) {
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.actionText = first;
    this.icon = second;
    this.message = third;
    this.heading = fourth;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
