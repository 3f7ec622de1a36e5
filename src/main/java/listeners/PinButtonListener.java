package listeners;

import android.view.View;

import com.mukesh.OtpView;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;

/**
 * The two image buttons of the PIN screen: kind 0 closes it without a result, any other kind
 * clears the digits entered so far, both the buffer and the field showing them.
 */
public final class PinButtonListener implements View.OnClickListener {
    public final EnterPinActivity activity;
    public final int kind;

    public PinButtonListener(EnterPinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.pinBuffer = new StringBuilder();
                activity.binding.otpView.setText("");
                break;
        }
    }
}
