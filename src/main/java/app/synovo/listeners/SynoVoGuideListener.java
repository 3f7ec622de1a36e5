/*
 * Click handler for the SynoVo user guide screen. Mode 0 closes the screen; any other mode starts
 * the activation flow named by the activity's activationMethod. The mandate form option requests a
 * print URL through MandateGuideCallback in mode 1, which opens the print screen. The debit card
 * option starts a fixed-amount payment through the activity's payment SDK object. The bank account
 * option opens BankAccountActivity with the bank details it needs.
 */
package app.synovo.listeners;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.bradarix.monnify.sdk.data.model.TransactionDetails;

import dialogs.DialogUtils;

import java.math.BigDecimal;

public final class SynoVoGuideListener implements View.OnClickListener {

    public final int mode;
    public final SynoVoUserGuideActivity activity;

    public SynoVoGuideListener(SynoVoUserGuideActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0:
                activity.finish();
                break;

            default:
                String activationMethod = activity.activationMethod;
                // activationMethod must be non-null, because switching on a null String throws
                // NullPointerException. A value matching none of the three labels does nothing.
                switch (activationMethod) {
                    case "Mandate Form":
                        // The HUD is stored on the activity because MandateGuideCallback dismisses
                        // activity.progressHud when the call finishes.
                        activity.progressHud = DialogUtils.showProgress(activity);
                        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                        apiInterface.getPrintMandateUrl(activity.mandateRequest).enqueue(new MandateGuideCallback(activity, 1));
                        break;

                    case "Debit Card":
                        // The customer name and email come from the saved login info, which must
                        // exist for this branch to work.
                        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

                        // The amount is built from the string "25" so that BigDecimal holds it
                        // exactly; the currency is NGN.
                        TransactionDetails transactionDetails = new TransactionDetails.Builder()
                                .amount(new BigDecimal("25"))
                                .currencyCode("NGN")
                                .customerName(loginResponse.getFullname())
                                .customerEmail(loginResponse.getEmail())
                                .paymentReference(activity.paymentRef)
                                .paymentDescription("Card tokenization payment")
                                .build();

                        activity.monnify.initializePayment(activity, transactionDetails,
                                10020,
                                "10040");
                        break;

                    case "Bank Account":
                        // The activation method, the master list response and the chosen bank's
                        // code and name are all passed along as extras together with the action
                        // string.
                        activity.startActivity(new Intent(activity, BankAccountActivity.class)
                                .putExtra("ACTION", "ACTION_NAVIGATE_OTP_SCREEN")
                                .putExtra("ACTIVATION_METHOD", activity.activationMethod)
                                .putExtra("MASTER_LIST_RESPONSE", activity.masterListResponse)
                                .putExtra("BANK_CODE", activity.bankCode)
                                .putExtra("BANK_NAME", activity.bankName));
                }
                break;
        }
    }
}
