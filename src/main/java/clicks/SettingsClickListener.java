package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.merchantapp.settings.MerchantSettingsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;

/**
 * Clicks of the merchant settings screen: code 0 is the header's back button, 1 asks the merchant
 * home to fetch its settings again (the "FETCH" action it reads from this screen's result), and
 * any other code opens the linked virtual accounts.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final MerchantSettingsActivity activity;
    public final int code;

    public SettingsClickListener(MerchantSettingsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent data = new Intent();
                data.putExtra("action", "FETCH");
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, RXBVirtualAccountActivity.class));
                break;
        }
    }
}
