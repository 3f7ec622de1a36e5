/*
 * Holds the views of one of two layouts. One is for bank account details: name and number texts, a
 * logo, an action button, three inputs and a bank card. The other is for PIN entry: a confirm
 * button, a close icon, PIN inputs and two input layouts. Each constructor fills its own layout's
 * fields and sets the other's to null, so a caller must know which constructor built the instance
 * before reading a field; root is set by both.
 */
package details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  public final ConstraintLayout root;
  public final TextView accountName;
  public final TextView accountNumber;
  public final ImageView bankLogo;
  public final ImageButton actionButton;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText accountNumberInput;
  public final TextInputEditText bankNameInput;
  public final RelativeLayout bankCard;
  public final TextView confirmButton;
  public final ImageView closeIcon;
  public final TextInputEditText pinInput;
  public final TextInputEditText currentPinInput;
  public final TextInputEditText confirmPinInput;
  public final TextInputEditText newPinInput;
  public final View newPinLayout;
  public final TextInputLayout tellerRoleLayout;

  /**
   * Account-details constructor: every PIN-related field, from confirmButton to tellerRoleLayout,
   * ends up null.
   */
  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView accountName, TextView accountNumber, ImageView bankLogo, ImageButton actionButton, TextInputEditText accountNameInput, TextInputEditText accountNumberInput, TextInputEditText bankNameInput, RelativeLayout bankCard) {
    this.root = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankLogo = bankLogo;
    this.actionButton = actionButton;
    this.accountNameInput = accountNameInput;
    this.accountNumberInput = accountNumberInput;
    this.bankNameInput = bankNameInput;
    this.bankCard = bankCard;
    this.confirmButton = null;
    this.closeIcon = null;
    this.pinInput = null;
    this.currentPinInput = null;
    this.confirmPinInput = null;
    this.newPinInput = null;
    this.newPinLayout = null;
    this.tellerRoleLayout = null;
  }

  /**
   * PIN constructor: every account field ends up null. newPinLayout is declared as View but
   * receives a TextInputLayout, so using TextInputLayout methods on it needs a cast.
   */
  public TicketDetailActivityBinding(ConstraintLayout rootView, TextView confirmButton, ImageView closeIcon, TextInputEditText pinInput, TextInputEditText confirmPinInput, TextInputEditText newPinInput, TextInputLayout newPinLayout, TextInputLayout tellerRoleLayout) {
    this.root = rootView;
    this.accountName = null;
    this.accountNumber = null;
    this.bankLogo = null;
    this.actionButton = null;
    this.accountNameInput = null;
    this.accountNumberInput = null;
    this.bankNameInput = null;
    this.bankCard = null;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.pinInput = pinInput;
    // currentPinInput is the same view as pinInput, so reading or clearing one affects the other.
    this.currentPinInput = pinInput;
    this.confirmPinInput = confirmPinInput;
    this.newPinInput = newPinInput;
    this.newPinLayout = newPinLayout;
    this.tellerRoleLayout = tellerRoleLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
