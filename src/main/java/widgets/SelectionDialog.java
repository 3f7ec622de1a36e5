package widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  public final CardView root;
  public final CardView rootView;
  public final ImageView bankLogo;
  public final TextView accountName;
  public final TextView accountNo;
  public final ConstraintLayout layout;
  public final TextView bankName;

  public SelectionDialog(CardView rootView, ImageView p1, TextView p2, TextView p3, ConstraintLayout p4, TextView p5) {
    this.root = rootView;
    this.rootView = rootView;
    this.bankLogo = p1;
    this.accountName = p2;
    this.accountNo = p3;
    this.layout = p4;
    this.bankName = p5;
  }

  public CardView getRoot() {
    return root;
  }
}
