package viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AirtimeRechargeBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout layoutConfirm;
  public final TextView actionText;
  public final ImageButton backButton;
  public final TextInputEditText firstInput;
  public final TextInputEditText customerNameEt;
  public final TextInputEditText secondInput;
  public final TextInputEditText phoneNumberEt;
  public final TextInputEditText thirdInput;
  public final TextInputEditText narrationEt;
  public final RecyclerView recyclerView;
  public final TextView bottomLabel;
  public final TextView walletBalanceTv;
  public final AmountEditText amountInput;
  public final AmountEditText amountEt;

  public AirtimeRechargeBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, RecyclerView p6, TextView p7, AmountEditText p8) {
    this.root = rootView;
    this.layoutConfirm = rootView;
    this.actionText = p1;
    this.backButton = p2;
    this.firstInput = p3;
    this.customerNameEt = p3;
    this.secondInput = p4;
    this.phoneNumberEt = p4;
    this.thirdInput = p5;
    this.narrationEt = p5;
    this.recyclerView = p6;
    this.bottomLabel = p7;
    this.walletBalanceTv = p7;
    this.amountInput = p8;
    this.amountEt = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
