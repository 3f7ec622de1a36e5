/*
 * Drives the expiry countdown shown on two account-details screens, updating once a second. Mode 0
 * serves PWTAccountDetails with a duration given by the caller. Mode 1 serves
 * CollectionPwtAccountDetailsActivity with a fixed 1800000 ms, which is 30 minutes. Each tick
 * writes the remaining minutes and seconds into the screen's text view, and finishing replaces
 * that text with an expiry notice. The target is cast to its concrete activity type according to
 * mode.
 */
package app.merchant;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.theme.ThemedActivity;

import com.welvodex.anp3.ui.collections.payment.CollectionPwtAccountDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;

public final class PwtExpiryTimer extends CountDownTimer {
  /**
   * Holds PWTAccountDetails when mode is 0 and CollectionPwtAccountDetailsActivity when mode is 1.
   */
  public final ThemedActivity target;
  public final int mode;

  public PwtExpiryTimer(PWTAccountDetails acvitivty, long maxTime) {
        super(maxTime, 1000);
    this.mode = 0;
      this.target = acvitivty;
    }

  public PwtExpiryTimer(CollectionPwtAccountDetailsActivity activity) {
    super(1800000, 1000);
    this.mode = 1;
    this.target = activity;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    switch (mode){
      case 0:
        PWTAccountDetails acvitivty = (PWTAccountDetails) target ;
        // Both parts are truncated. For example, 125000 ms gives 125 s, which becomes minutes 2
        // and seconds 5 and shows "Expires in : 02:05".
        int seconds = (int) (millisUntilFinished / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        ((TextView) acvitivty.binding.timerText).setText("Expires in : " + String.format("%02d", minutes)
            + ":" + String.format("%02d", seconds));
        break;
      case 1:
        CollectionPwtAccountDetailsActivity collectionPwtAccountDetailsActivity = (CollectionPwtAccountDetailsActivity) target;
        // Mode 1 computes the same split another way. With 125000 ms, 125000/1000/60 = 2 and
        // 125000 % 60000 / 1000 = 5, giving "02:05".
        long elapsedMinutes =  millisUntilFinished/1000/60;
        long elapsedSeconds = millisUntilFinished % (60000) / 1000;
        ((TextView) collectionPwtAccountDetailsActivity.binding.expiryText).setText("This account details expires in "
            +String.format("%02d:%02d", elapsedMinutes, elapsedSeconds));
        break;
    }
  }

  @Override
  public final void onFinish() {

    switch (mode){
      case 0:
        PWTAccountDetails acvitivty = (PWTAccountDetails) target;
        ((TextView) acvitivty.binding.timerText).setText("Completed");
        break;
      case 1:
        CollectionPwtAccountDetailsActivity collectionPwtAccountDetailsActivity = (CollectionPwtAccountDetailsActivity) target;
        ((TextView) collectionPwtAccountDetailsActivity.binding.expiryText).setText("This account details has expired");
        break;
    }

  }
}
