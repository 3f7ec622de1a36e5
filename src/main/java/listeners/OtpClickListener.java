package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chaos.view.PinView;
import com.welvodex.anp3.ui.otpandpin.GenericOtpActivity;

/**
 * Buttons of the generic OTP screen: kind 0 closes it, any other kind returns the entered code
 * to the caller as the "OTP" extra.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final GenericOtpActivity activity;
    public final int kind;

    public OtpClickListener(GenericOtpActivity activity, int kind) {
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
                String otp = activity.binding.otpPinView.getText().toString();
                Intent data = new Intent();
                data.putExtra("OTP", otp);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
        }
    }
}
