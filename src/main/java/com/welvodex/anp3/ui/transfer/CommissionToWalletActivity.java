/*
 * Runs a screen that sends a "Commission to Wallet" transfer with tran code WTWT. onCreate checks
 * each required view, builds the binding and loads login info and wallet detail from
 * SharedPrefUtil. It then shows a greeting, the full name and the commission account, starts a
 * balance fetch and wires the close and transfer buttons. Without stored login info it opens
 * LoginActivity and finishes. On RESULT_OK with request code 101, onActivityResult builds a
 * FundTransferRequest from amount, beneficiaryName, narration and login info, and sends it with
 * the encrypted PIN through commissionToWalletTransfer. launchTransferStatus hands the request and
 * a response to TransferStatusActivity and closes this screen.
 */
package com.welvodex.anp3.ui.transfer;

import bindings.TicketDetailActivityBinding;

import reference.ReferenceGenerator;

import binding.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferRequest;
import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.Date;

import app.transfer.CommissionBalanceListener;
import app.transfer.CommissionTransferCallback;
import app.transfer.CommissionTransferClickListener;

public class CommissionToWalletActivity extends BaseActivity {

    /**
     * Passed as 0 to the close button's CommissionTransferClickListener; the transfer button's
     * listener gets 1.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only after every required view is found; the greeting, full-name and commission account
     * texts are written through it.
     */
    public TicketDetailActivityBinding binding;

    /**
     * Symbol read from SharedPrefUtil in onCreate and given to the amount field.
     */
    public String currency;
    /**
     * Sent unchanged as the request amount; 0.0 unless other code sets it first.
     */
    public Double amount = 0.0;
    /**
     * Sent as the beneficiary name; this class never assigns it.
     */
    public String beneficiaryName;
    /**
     * Sent as the narration; this class never assigns it.
     */
    public String narration;

    /**
     * Read from SharedPrefUtil in onCreate; its commission account is shown, and a null value
     * starts LoginActivity.
     */
    public WalletDetailResponse walletDetailResponse;
    /**
     * Read once in onCreate and drives the greeting and the full-name field; onActivityResult
     * reads login info again from SharedPrefUtil instead of this field.
     */
    public LoginResponse loginResponse;

    /**
     * Built with this activity in onCreate.
     */
    public StatusChecker helper;

    /**
     * Created in onCreate and used to show progress once the PIN result is accepted.
     */
    public DialogManager pinPrompter;

    /**
     * The balance fetch in onCreate runs through this instance.
     */
    public BalanceUtils callbackRegistry;

    /**
     * Rebuilt on each accepted PIN result and read by launchTransferStatus; null until then.
     */
    public FundTransferRequest transferRequest;

    /**
     * Same hand-off as the agent transfer screen: the current transferRequest and the given
     * response go into TRANSFER_REQUEST_DATA and TRANSFER_RESPONSE_DATA, and finish() removes this
     * form from the back stack.
     */
    public static void launchTransferStatus(CommissionToWalletActivity activity, Data transferResponse) {
        Intent intent = new Intent(activity, TransferStatusActivity.class);
        intent.putExtra("TRANSFER_REQUEST_DATA", activity.transferRequest);
        intent.putExtra("TRANSFER_RESPONSE_DATA", transferResponse);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Only RESULT_OK with request code 101 and non-null data sends a transfer; a cancelled result,
     * another code or null data does nothing, not even show progress.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                // Passed straight to the API call and never stored on the request; null if the
                // extra is absent.
                String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");

                // Progress is shown first, so the user sees feedback during reference generation,
                // location lookup and the network call.
                pinPrompter.showProgress();

                // Fresh on every accepted result: 12 generated digits for rrn and 6 for stan.
                String rrn = ReferenceGenerator.generateDigits(12, "");
                String stan = ReferenceGenerator.generateDigits(6, "");
                String trantype = TranCodes.WTWT.name();

                // The WTWT code, rrn and stan combine into externalRef. It is set on the request
                // and given to CommissionTransferCallback to pair the response with this request.
                String externalRef = ReferenceGenerator.buildExternalRef(trantype, rrn, stan);


                SharedPrefUtil.getLoginInfo().getWalletAcc();
                // Each getter fetches login info anew; a null from getLoginInfo would throw
                // NullPointerException.
                String deviceID = SharedPrefUtil.getLoginInfo().getDeviceID();
                String username = SharedPrefUtil.getLoginInfo().getUsername();
                String terminalId = SharedPrefUtil.getLoginInfo().getTerminalId();
                String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                String mobile = SharedPrefUtil.getLoginInfo().getMobileNo();
                String senderName = SharedPrefUtil.getLoginInfo().getFullname();


                // Replaces any earlier request in the field before the setters below fill it.
                transferRequest = new FundTransferRequest();
                transferRequest.setRrn(rrn);
                transferRequest.setStan(stan);
                transferRequest.setExternalRefNo(externalRef);
                transferRequest.setUsername(username);
                transferRequest.setTerminalId(terminalId);
                transferRequest.setDeviceId(deviceID);
                // Same WTWT code that prefixed externalRef.
                transferRequest.setTranCode(TranCodes.WTWT.name());
                transferRequest.setTranType("Commission to Wallet");
                transferRequest.setSenderName(senderName);
                transferRequest.setSenderMobile(mobile);
                transferRequest.setSenderBankCode("");
                transferRequest.setSenderBankName("");


                // The beneficiary name comes from the public field as it stands when the result
                // arrives.
                transferRequest.setBeneficiaryName(beneficiaryName);
                transferRequest.setBeneficiaryMobile("00000000");
                // Both entity codes come from one string resource, so sender and beneficiary carry
                // the same entity code.
                transferRequest.setBeneficiaryEntityCode(getString(R.string.entity_code));
                transferRequest.setEntityCode(getString(R.string.entity_code));
                transferRequest.setAmount(amount);
                transferRequest.setCurrencyCode(ccy);

                // One Date feeds both formats, so tranDate and transactionDateTime agree.
                Date currentDate = new Date();
                transferRequest.setTranDate(DateUtils.isoDateFormat.format(currentDate));
                transferRequest.setTransactionDateTime(DateUtils.dateTimeFormat.format(currentDate));
                transferRequest.setNarration(narration);
                transferRequest.setPaymentMethod("CASH");
                transferRequest.setChannelType("MOBILE");
                // Location comes from AppController with this activity as context and is stored as
                // returned.
                String location = AppController.getInstance().getCurrentLocation(this);

                transferRequest.setGeolocation(location);


                // The call is enqueued, so this method returns before any reply;
                // CommissionTransferCallback gets this activity and externalRef.
                ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiInterface.commissionToWalletTransfer(encryptedPin, transferRequest)
                        .enqueue(new CommissionTransferCallback(this, externalRef));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; setContentView attaches it after the checks pass.
        View rootView = getLayoutInflater().inflate(R.layout.activity_commission_to_wallet, null, false);

        // look up the required views; the first missing one is reported
        int missingId = 2131361990;
        // Same pattern as the agent transfer screen but with its own id list. For example, if
        // 2131362288 is absent, missingId already holds 2131362288 when control falls to the
        // throw.
        if (ViewFinder.findChildViewById(rootView, 2131361990) != null) {
            missingId = 2131362110;
            if (ViewFinder.findChildViewById(rootView, 2131362110) != null) {
                missingId = 2131362122;
                if (ViewFinder.findChildViewById(rootView, 2131362122) != null) {
                    missingId = 2131362187;
                    TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, 2131362187);
                    if (actionText != null) {
                        missingId = 2131362236;
                        ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362236);
                        if (closeButton != null) {
                            missingId = 2131362288;
                            // firstLabel and secondLabel are kept for the binding, unlike ids such
                            // as 2131362444 that are only tested.
                            TextView firstLabel = (TextView) ViewFinder.findChildViewById(rootView, 2131362288);
                            if (firstLabel != null) {
                                missingId = 2131362294;
                                TextView secondLabel = (TextView) ViewFinder.findChildViewById(rootView, 2131362294);
                                if (secondLabel != null) {
                                    missingId = 2131362421;
                                    TextInputEditText inputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362421);
                                    if (inputField != null) {
                                        missingId = 2131362444;
                                        if (ViewFinder.findChildViewById(rootView, 2131362444) != null) {
                                            missingId = 2131362460;
                                            AmountEditText amountField = (AmountEditText) ViewFinder.findChildViewById(rootView, 2131362460);
                                            if (amountField != null) {
                                                missingId = 2131362461;
                                                TextInputEditText secondInputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362461);
                                                if (secondInputField != null) {
                                                    missingId = 2131362511;
                                                    // Here 2131362511 is only tested for presence, not
                                                    // kept as a view.
                                                    if (ViewFinder.findChildViewById(rootView, 2131362511) != null) {
                                                        missingId = 2131362629;
                                                        if (ViewFinder.findChildViewById(rootView, 2131362629) != null) {
                                                            missingId = 2131362630;
                                                            if (ViewFinder.findChildViewById(rootView, 2131362630) != null) {
                                                                missingId = 2131362915;
                                                                if (ViewFinder.findChildViewById(rootView, 2131362915) != null) {
                                                                    missingId = 2131363086;
                                                                    if (ViewFinder.findChildViewById(rootView, 2131363086) != null) {
                                                                        missingId = 2131363520;
                                                                        if (ViewFinder.findChildViewById(rootView, 2131363520) != null) {
                                                                            missingId = 2131363782;
                                                                            // The last lookup; once thirdLabel is found, every
                                                                            // check has passed.
                                                                            TextView thirdLabel = (TextView) ViewFinder.findChildViewById(rootView, 2131363782);
                                                                            if (thirdLabel != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                // Nine arguments in the order the binding
                                                                                // constructor expects, root first.
                                                                                binding = new TicketDetailActivityBinding(rootLayout, actionText, closeButton,
                                                                                        firstLabel, secondLabel, inputField, amountField,
                                                                                        secondInputField, thirdLabel);
                                                                                setContentView(rootLayout);

                                                                                // Either value may be null; the branches below
                                                                                // handle each null case separately.
                                                                                loginResponse = SharedPrefUtil.getLoginInfo();
                                                                                walletDetailResponse = SharedPrefUtil.getWalletDetail();
                                                                                // Read here, and handed to the amount field near the
                                                                                // end of setup.
                                                                                currency = FormHelpers.currencySymbol(SharedPrefUtil.INSTANCE);
                                                                                pinPrompter = new DialogManager(this);
                                                                                helper = new StatusChecker(this);
                                                                                callbackRegistry = new BalanceUtils();

                                                                                // Attached before the login check, so the close
                                                                                // button is wired even when the screen is about to
                                                                                // finish.
                                                                                binding.beneficiaryDetailHeaderClose.setOnClickListener(new CommissionTransferClickListener(this, DEFAULT_VALUE));
                                                                                // display a greeting with the wallet account and the user's full name
                                                                                if (loginResponse != null) {

                                                                                    // With a non-null first name, the text is the Hi
                                                                                    // resource, a space and the wallet account; with a
                                                                                    // null first name it is the Hi resource and a space
                                                                                    // alone. Example: a first name is set and the wallet
                                                                                    // account is 5551, giving the Hi resource, a space,
                                                                                    // then 5551.
                                                                                    binding.balanceSection.setText((this.loginResponse.getFirstname() != null ? getString(R.string.Hi) + " " + this.loginResponse.getWalletAcc() : getString(R.string.Hi) + " "));
                                                                                    // The full name goes into the field bound as
                                                                                    // beneficiaryAccountField.
                                                                                    binding.beneficiaryAccountField.setText(loginResponse.getFullname());
                                                                                } else {
                                                                                    // With no stored login, LoginActivity is started.
                                                                                    // This activity is finished, and the rest of
                                                                                    // onCreate is skipped.
                                                                                    Intent intent = new Intent(this, LoginActivity.class);
                                                                                    startActivity(intent);
                                                                                    finish();
                                                                                    return;
                                                                                }

                                                                                // fetchWalletBalance2 is called through the
                                                                                // callbackRegistry instance created above, and
                                                                                // CommissionBalanceListener receives the result.
                                                                                BalanceUtils commissionUtils = this.callbackRegistry;
                                                                                CommissionBalanceListener callback = new CommissionBalanceListener(this);
                                                                                commissionUtils.fetchWalletBalance2(callback);

                                                                                // A missing wallet detail also starts LoginActivity.
                                                                                // This is reached only when login info was found.
                                                                                if (walletDetailResponse != null) {
                                                                                    // String concatenation prints null as text, so a
                                                                                    // null commission account shows "Commission Account:
                                                                                    // null".
                                                                                    binding.commissionAccountText.setText("Commission Account: " + walletDetailResponse.getCommissionAccount());
                                                                                } else {
                                                                                    // finish() is not called here, so this activity
                                                                                    // stays beneath LoginActivity and setup continues
                                                                                    // below.
                                                                                    Intent intent = new Intent(this, LoginActivity.class);
                                                                                    startActivity(intent);
                                                                                }

                                                                                // Runs in both wallet-detail branches, after
                                                                                // currency was set above.
                                                                                binding.transferAmountAmountField.setCurrency(currency);


                                                                                // Same listener class as the close button, told
                                                                                // apart by 1 versus DEFAULT_VALUE.
                                                                                binding.transferButton.setOnClickListener(new CommissionTransferClickListener(this, 1));
                                                                                // Returning here skips the throw; the login branch
                                                                                // above returns earlier.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the stored id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
