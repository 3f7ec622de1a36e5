/*
 * Handles the buttons on the loan offer screen. Kinds 0 and 1 open the OTP screen, carrying a
 * status of "Accepted" or "Declined" and the activity's masterListResponse. Any other kind
 * finishes the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;

public final class LoanOfferClickListener implements View.OnClickListener {

  // 0: accept the offer, 1: decline the offer, otherwise close the screen
  public final int kind;
  public final LoanOfferActivity activity;

  /**
   * The activity is held for the listener's lifetime and supplies both the start context and the
   * offer data.
   */
  public LoanOfferClickListener(LoanOfferActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        int defaultCode = LoanOfferActivity.defaultCode;
        this.activity.startActivity(
          new Intent(this.activity, LoanOfferOtpActivity.class)
            .putExtra("LOAN_OFFER_STATUS", "Accepted")
            .putExtra("MASTER_LIST_RESPONSE", this.activity.masterListResponse));
        break;
      }
      case 1: {
        int defaultCode = LoanOfferActivity.defaultCode;
        this.activity.startActivity(
          new Intent(this.activity, LoanOfferOtpActivity.class)
            .putExtra("LOAN_OFFER_STATUS", "Declined")
            .putExtra("MASTER_LIST_RESPONSE", this.activity.masterListResponse));
        break;
      }
      default: {
        int defaultCode = LoanOfferActivity.defaultCode;
        // finish() closes the offer screen and returns to whatever is below it.
        this.activity.finish();
        break;
      }
    }
  }
}
