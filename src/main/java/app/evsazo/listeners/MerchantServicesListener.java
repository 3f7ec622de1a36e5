/*
 * Reacts to taps on service items in EvsaZoActivity and receives geocoding results for it. A tap
 * is matched first by label against the localized settings and check-balance strings; settings
 * opens MerchantSettingsActivity for a result only when AppStatus reports the device online.
 * Check-balance builds a request for the current device type, hands it to another app through an
 * intent, and waits for a result. Any other item opens the activity class it names, with a "from"
 * extra for some targets. A resolved address is written into the activity's deviceLocation field.
 */
package app.evsazo.listeners;

import timber.log.Timber;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.merchantapp.settings.MerchantSettingsActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.GeocodeCallback;

import dialogs.DialogUtils;
import reference.ReferenceGenerator;
import listeners.ServiceClickListener;

import java.util.Objects;

public final class MerchantServicesListener implements ServiceClickListener, GeocodeCallback {
    public final EvsaZoActivity activity;

    public MerchantServicesListener(EvsaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceClick(ServicesItem item) {
        int DEFAULT_CODE = EvsaZoActivity.DEFAULT_CODE;
        EvsaZoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Labels are compared with strings from the current locale's resources, so an item only
        // matches if its label was built from the same resources; a null label throws here.
        if (item.getLabel().equals(activity.getString(R.string.settings))) {
            if (!AppStatus.getInstance(activity).isOnline()) {
                DialogUtils.showAlert(activity,
                        activity.getString(R.string.error),
                        activity.getString(R.string.no_internet));
            } else {
                activity.startActivityForResult(new Intent(activity, MerchantSettingsActivity.class),
                        6662525);
            }
        } else if (item.getLabel().equals(activity.getString(R.string.checkBalance))) {
            // If no profile is stored and this returns null, the getTerminalId call below throws
            // before the try block, so that failure is not turned into an alert.
            TerminalProfile terminalProfile = SharedPrefUtil.instance.getTerminalProfile();
            // These two values, generated with arguments 12 and 6, are only used as rrn and stan
            // in the HORIZON request.
            String randomNumericString = ReferenceGenerator.generate(12, "");
            String randomNumericString2 = ReferenceGenerator.generate(6, "");
            String terminalId = terminalProfile.getTerminalId();
            // Any exception while dispatching is logged, and the user sees an error alert.
            try {
                switch (android.support.v4.media.session.PosBaseApp.deviceType()) {
                    case NEXGO:
                    case TOPWISE:
                    case TELPO: {
                        Intent pkg = new Intent("com.globalaccelerex.transaction");
                        // The request for this group is a fixed JSON string with amount "2.0" and
                        // printing off; it carries no terminal id or references.
                        pkg.putExtra("requestData", "{ \"transType\": \"BALANCE\", \"amount\":\"2.0\",\"print\":\"false\" }");
                        // Both balance branches use the same request code, so the result handler
                        // cannot tell from the code which branch started the request.
                        activity.startActivityForResult(pkg, 52479);
                        break;
                    }
                    case HORIZON: {
                        // Values are inserted as-is, so the terminal id and references must hold
                        // no quotes or backslashes for the JSON to stay valid.
                        String requestNibss = "{\"transType\": \"BALANCE\",\n\"amount\": \"0\",\n\"colour\": \"234567\",\n" +
                                "\"TID\": \"" + terminalId + "\",\n\"rrn\": \"" + randomNumericString + "\",\n\"stan\": \"" +
                                randomNumericString2 + "\",\n\"print\": \"false\"\n" + "}";
                        PackageManager packageManager = activity.getPackageManager();
                        // getLaunchIntentForPackage returns null when that package is not
                        // installed; the setFlags call then throws, and the catch below shows the
                        // alert.
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.globalaccelerex.horizonbaseapp");
                        // Clears the flags the launch intent comes with, such as
                        // FLAG_ACTIVITY_NEW_TASK, which would otherwise make
                        // startActivityForResult return a cancelled result at once.
                        launchIntentForPackage.setFlags(0);
                        launchIntentForPackage.putExtra("requestData", requestNibss);
                        activity.startActivityForResult(launchIntentForPackage, 52479);
                        break;
                    }
                    // For MOBILE and any unlisted type the tap is only logged; the user sees no
                    // message.
                    case MOBILE:
                        Timber.e("MOBILE Cannot Print", new Object[0]);
                        break;
                    default:
                        Timber.e("Device type not supported", new Object[0]);
                        break;
                }
            } catch (Exception e) {
                Timber.e(e);
                DialogUtils.showAlert(activity,
                        activity.getString(R.string.error),
                        "Balance check could not be started on this device.");
            }
        } else {
            Intent intent = new Intent(activity, item.getNavigateTo());
            // Class objects are compared by identity, so only these exact classes get the
            // "SERVICES" extra; subclasses do not.
            if (item.getNavigateTo() == SupportActivity.class ||
                    item.getNavigateTo() == EndOfDayReportActivity.class) {
                intent.putExtra("from", "SERVICES");
            }
            if (item.getNavigateTo() == VirtualAccountActivity.class) {
                intent.putExtra("from", "QUICK TRANSACTION");
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public void onAddressResolved(String address) {
        // Each resolved address replaces the previous one.
        activity.deviceLocation = address;
    }

    @Override
    public void onError(String message) {
        // Geocoding failures are only logged, so deviceLocation keeps whatever value it had.
        Timber.e(message, new Object[0]);
    }
}
