/*
 * Handles the outcome of the terminal profile request started from EvsaZoActivity while a progress
 * dialog is shown. Error callbacks dismiss the dialog and show the message, and the
 * unauthenticated case goes to CallbackHandler. On success, the profile's settings, menu and
 * payment methods are saved through SharedPrefUtil, a theme is picked from the profile's color
 * key, and single profile fields are stored as string preferences under fixed keys. Other screens
 * can then read these values from preferences instead of the response.
 */
package app.evsazo.listeners;

import timber.log.Timber;
import retrofit2.Response;

import dialogs.DialogUtils;
import app.loan.ui2.DispatchRunnable;
import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.welvodex.anp3.data.model.terminalProfile.ColorKey;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.CallbackHandler;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;
import java.util.Objects;

public final class TerminalProfileCallback implements ErrorHandlingAdapter.MyCallback {
    public final EvsaZoActivity activity;
    /**
     * Shared by every callback path; each path except the unauthenticated one dismisses it.
     */
    public final KProgressHUD progressDialog;

    public TerminalProfileCallback(EvsaZoActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void exceptionError(String message) {
        progressDialog.dismiss();
        DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.error), message);
    }

    @Override
    public final void unauthenticated(Response response) {
        // Passes this callback and the response on; the progress dialog is not dismissed in this
        // method.
        CallbackHandler.handleCallback(this, response);
    }

    @Override
    public final void success(Response response) {
        // Dismissed before the body is checked, so the dialog closes on every success path,
        // including a null body.
        progressDialog.dismiss();
        Object body = response.body();
        EvsaZoActivity activity = this.activity;
        if (body != null) {
            // A body whose response code is null is dropped without a message: nothing is saved
            // and no dialog is shown.
            if (((TerminalProfile) body).getResponseCode() != null) {
                SharedPrefUtil instance = SharedPrefUtil.instance;
                TerminalProfile terminalProfile = (TerminalProfile) response.body();
                Objects.requireNonNull(instance);
                // The whole profile is saved before its parts, so the stored profile and the
                // separately stored pieces below come from the same response.
                SharedPrefUtil.saveTerminalProfile(terminalProfile);
                SharedPrefUtil instance2 = SharedPrefUtil.instance;
                AppSettingsDto appSettingsDto = terminalProfile.getAppSettingsDto();
                Objects.requireNonNull(instance2);
                SharedPrefUtil.saveAppSettings(appSettingsDto);
                SharedPrefUtil instance3 = SharedPrefUtil.instance;
                List<AppMenu> appMenuList = terminalProfile.getAppMenuList();
                Objects.requireNonNull(instance3);
                SharedPrefUtil.saveAppMenu(appMenuList);
                SharedPrefUtil instance4 = SharedPrefUtil.instance;
                List<PaymentMethod> paymentMethodAllowed = terminalProfile.getPaymentMethodAllowed();
                Objects.requireNonNull(instance4);
                SharedPrefUtil.savePaymentMethods(paymentMethodAllowed);

                // Logo and theme steps run only when the profile carries app settings; otherwise
                // the stored theme preference is left unchanged.
                if (terminalProfile.getAppSettingsDto() != null) {
                    String receiptLogo = terminalProfile.getAppSettingsDto().getReceiptLogo();
                    // The background task is only queued for a non-null, non-empty receipt logo,
                    // while saveLogoToStorage below runs whenever settings exist.
                    if (receiptLogo != null && !receiptLogo.isEmpty()) {
                        ImageHelper logoHelper = activity.logoDownloader;
                        Timber.d("Logo download disabled - using static drawable logo instead", new Object[0]);
                        AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(18, logoHelper));
                    }
                    activity.logoDownloader.saveLogoToStorage();

                    // Apply the theme that belongs to the profile's color key
                    ColorKey fromString = ColorKey.fromString(terminalProfile.getAppSettingsDto().getColorKey());

                    // A color key missing from themeColorMap falls back to R.style.AppTheme500.
                    int currentTheme = ((Integer) ThemedActivity.themeColorMap.getOrDefault(fromString, R.style.AppTheme500))
                            .intValue();
                    // Setting the static field changes the theme for code that reads it in this
                    // process; the preference below keeps the choice across restarts.
                    ThemedActivity.currentTheme = currentTheme;

                    SharedPrefUtil instance5 = SharedPrefUtil.instance;
                    Objects.requireNonNull(instance5);
                    SharedPrefUtil.putIntPref(currentTheme, "PREF_KEY_APP_THEME");
                }
                SharedPrefUtil instance6 = SharedPrefUtil.instance;
                String customerType = terminalProfile.getCustomerType();
                Objects.requireNonNull(instance6);
                // Each field is stored even when null, with whatever putStringPref does for a null
                // value.
                SharedPrefUtil.putStringPref("userule", customerType);
                SharedPrefUtil instance7 = SharedPrefUtil.instance;
                String accountNo = terminalProfile.getAccountNo();
                Objects.requireNonNull(instance7);
                // The account number is written under two keys, WALLET_ACC and ACCOUNT_NUMBER, so
                // readers of either key get the same value.
                SharedPrefUtil.putStringPref("WALLET_ACC", accountNo);
                SharedPrefUtil instance8 = SharedPrefUtil.instance;
                String accountNo2 = terminalProfile.getAccountNo();
                Objects.requireNonNull(instance8);
                SharedPrefUtil.putStringPref("ACCOUNT_NUMBER", accountNo2);
                SharedPrefUtil instance9 = SharedPrefUtil.instance;
                String ccy = terminalProfile.getCcy();
                Objects.requireNonNull(instance9);
                SharedPrefUtil.putStringPref("CCY", ccy);
                SharedPrefUtil instance10 = SharedPrefUtil.instance;
                String terminalId = terminalProfile.getTerminalId();
                Objects.requireNonNull(instance10);
                // The terminal id is stored under "x-terminal-id", the same text as a request
                // header name.
                SharedPrefUtil.putStringPref("x-terminal-id", terminalId);
                SharedPrefUtil instance11 = SharedPrefUtil.instance;
                String businessName = terminalProfile.getBusinessName();
                Objects.requireNonNull(instance11);
                SharedPrefUtil.putStringPref("BUSINESS_NAME", businessName);
                SharedPrefUtil instance12 = SharedPrefUtil.instance;
                String businessAddress = terminalProfile.getBusinessAddress();
                Objects.requireNonNull(instance12);
                SharedPrefUtil.putStringPref("BUSINESS_ADDRESS", businessAddress);
                SharedPrefUtil instance13 = SharedPrefUtil.instance;
                String entityCode = terminalProfile.getEntityCode();
                Objects.requireNonNull(instance13);
                SharedPrefUtil.putStringPref("ENTITY_CODE", entityCode);
                SharedPrefUtil instance14 = SharedPrefUtil.instance;
                String countryCode = terminalProfile.getCountryCode();
                Objects.requireNonNull(instance14);
                SharedPrefUtil.putStringPref("COUNTRY_CODE", countryCode);
                SharedPrefUtil instance15 = SharedPrefUtil.instance;
                String username = terminalProfile.getUsername();
                Objects.requireNonNull(instance15);
                SharedPrefUtil.putStringPref("USERNAME", username);
                String supervisorPassword = terminalProfile.getSupervisorPassword();
                // Only a non-null value of exactly 6 characters is saved; for example "12345" is
                // skipped, and any value stored earlier under this key is left as is.
                if (supervisorPassword != null && supervisorPassword.length() == 6) {
                    SharedPrefUtil instance16 = SharedPrefUtil.instance;
                    Objects.requireNonNull(instance16);
                    SharedPrefUtil.putStringPref("SUPERVISOR_PIN_KEY", supervisorPassword);
                }
            }
        } else {
            // Reached only for a null body; the progress dialog is already dismissed above.
            DialogUtils.showErrorDialog(activity,
                    activity.getString(R.string.error),
                    "Response is null");
        }
    }
}
