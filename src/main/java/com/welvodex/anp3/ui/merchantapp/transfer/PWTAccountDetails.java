/*
 * Shows the bank and account number generated for a pay-with-transfer payment, and requests a
 * customer receipt print each time the screen is created. onCreate reads the GenerateAccount
 * passed in the intent under "Model" and keeps it in a field with the device ID and terminal ID.
 * reQuery later reuses those three fields to send a status query for the same transaction
 * reference. Because the activity is a ValueListener, string values reported to it arrive in
 * onValue, which moves their handling onto the main thread.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.dialog.CollectionSummaryBinding;

import app.ui.tasks.CallbackRunnable;

import app.report.ValueListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ImageHelper;

import binding.ViewFinder;

import app.listeners.ActionClickListener;

import app.merchant.PwtExpiryTimer;

import app.callbacks2.CallbackHolder;

import app.receipt.ReceiptBuilder;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import java.util.ArrayList;

public class PWTAccountDetails extends ThemedActivity implements ValueListener {
    public static final int initialCode = 0;
    /**
     * Request code passed along with the receipt print request in onCreate.
     */
    public final int requestCode = 1009;
    public CollectionSummaryBinding binding;
    /**
     * Filled in onCreate from the intent extras; reQuery reads its transaction reference, so
     * reQuery depends on onCreate having completed.
     */
    public GenerateAccount account;

    /**
     * Both identifiers are captured once in onCreate and then sent as the first two arguments of
     * every status query in reQuery.
     */
    public String deviceId;

    public String terminalId;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        this.applyTaskDescription();

        int viewId;

        // Inflated without a parent; the root is cast to ConstraintLayout when it is bound and set
        // as the content view.
        View root = this.getLayoutInflater().inflate(R.layout.pwt_account_details, null, false);

        // Each lookup first records its ID in viewId, so the matching else branch can report
        // exactly which view was absent; the checks run in a fixed order, and the first missing
        // view aborts onCreate with a NullPointerException.
        viewId = 2131361912;

        ConstraintLayout container = (ConstraintLayout) ViewFinder.findView(root, 2131361912);

        if (container == null) {

            String message = "Missing required view with ID: ";

            message = message + root.getResources().getResourceName(R.id.container);

            throw new NullPointerException(message);
        }

        viewId = 2131361916;

        TextView tv = (TextView) ViewFinder.findView(root, 2131361916);

        if (tv != null) {

            viewId = 2131361977;

            TextView tv2 = (TextView) ViewFinder.findView(root, 2131361977);

            if (tv2 != null) {

                viewId = 2131362137;

                ImageButton ib = (ImageButton) ViewFinder.findView(root, 2131362137);

                if (ib != null) {

                    viewId = 2131362140;

                    TextView tv3 = (TextView) ViewFinder.findView(root, 2131362140);

                    if (tv3 != null) {

                        viewId = 2131362141;

                        TextView tv4 = (TextView) ViewFinder.findView(root, 2131362141);

                        if (tv4 != null) {

                            viewId = 2131362208;

                            TextView tv5 = (TextView) ViewFinder.findView(root, 2131362208);

                            if (tv5 != null) {

                                viewId = 2131362637;

                                Guideline gl = (Guideline) ViewFinder.findView(root, 2131362637);

                                if (gl != null) {

                                    viewId = 2131362638;

                                    Guideline gl2 = (Guideline) ViewFinder.findView(root, 2131362638);

                                    if (gl2 != null) {

                                        viewId = 2131362639;

                                        Guideline gl3 = (Guideline) ViewFinder.findView(root, 2131362639);

                                        if (gl3 != null) {

                                            viewId = 2131363503;

                                            TextView tv6 = (TextView) ViewFinder.findView(root, 2131363503);

                                            if (tv6 != null) {

                                                viewId = 2131363547;

                                                ConstraintLayout cl = (ConstraintLayout) ViewFinder.findView(root, 2131363547);

                                                if (cl != null) {

                                                    viewId = 2131363557;

                                                    TextView tv7 = (TextView) ViewFinder.findView(root, 2131363557);

                                                    if (tv7 != null) {

                                                        viewId = 2131363715;

                                                        TextView tv8 = (TextView) ViewFinder.findView(root, 2131363715);

                                                        if (tv8 != null) {

                                                            // Fourteen views are looked up, but only three text
                                                            // views are stored in the binding; the rest are only
                                                            // required to exist.
                                                            this.binding = new CollectionSummaryBinding((ConstraintLayout) root, tv2, tv4, tv6, 19);

                                                            this.setContentView((ConstraintLayout) root);

                                                            // The device ID comes from DialogUtils and the
                                                            // terminal ID from the stored "x-terminal-id"
                                                            // preference; a missing preference simply leaves
                                                            // whatever value getStringPref returns for it.
                                                            this.deviceId = DialogUtils.getDeviceId(this.getApplicationContext());

                                                            this.terminalId = SharedPrefUtil.getStringPref("x-terminal-id");

                                                            Intent intent = this.getIntent();

                                                            Bundle extras = intent.getExtras();

                                                            String text = intent.getStringExtra("from");

                                                            // The model must be present: if the intent carries
                                                            // no extras, extras.get throws, and if the "Model"
                                                            // entry is absent, account is null and the
                                                            // getBankName call on the next line throws.
                                                            this.account = (GenerateAccount) extras.get("Model");

                                                            ((TextView) this.binding.secondary).setText(this.account.getBankName());

                                                            ((TextView) this.binding.primary).setText(this.account.getAccountNumber());

                                                            ((TextView) this.binding.primary).setOnClickListener(new ActionClickListener(10, this));

                                                            // A new timer is created and started on every run of
                                                            // onCreate, including when the activity is
                                                            // recreated.
                                                            new PwtExpiryTimer(this, 1801000).start();

                                                            GenerateAccount account = this.account;

                                                            // The currency starts as the stored CCY preference
                                                            // and is replaced by the login's currency whenever
                                                            // login info is stored, so the login value takes
                                                            // priority.
                                                            LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

                                                            String currency = SharedPrefUtil.getStringPref("CCY");

                                                            if (loginResponse != null) {

                                                                currency = loginResponse.getCcy();
                                                            }

                                                            PrintReceiptData receiptData = new PrintReceiptData();

                                                            // The text variable is reused for each receipt
                                                            // string from here on.
                                                            text = this.getString(R.string.receipt_customer_copy);

                                                            receiptData.setReceiptCopy(text);

                                                            // The amount must be a numeric string:
                                                            // Double.parseDouble throws NumberFormatException
                                                            // for other text and NullPointerException for null.
                                                            // For "2500", the receipt amount is the currency,
                                                            // one space, then the result of
                                                            // formatAmount(2500.0).
                                                            double amount = Double.parseDouble(account.getAmount());

                                                            text = currency + " " + DateUtils.formatAmount(amount);

                                                            receiptData.setAmount(text);

                                                            // Every receipt printed from this screen carries the
                                                            // fixed transaction type PAY, whatever the account
                                                            // model holds.
                                                            receiptData.setTransactionType("PAY");

                                                            text = account.getAccountNumber();

                                                            receiptData.setBeneficiaryAccount(text);

                                                            text = account.getAccountName();

                                                            receiptData.setBeneficiaryName(text);

                                                            text = account.getBankName();

                                                            receiptData.setBeneficiaryBank(text);

                                                            text = account.getTransactionReference();

                                                            receiptData.setTransactionRef(text);

                                                            ReceiptField receiptField = new ReceiptField();

                                                            ImageHelper imgHelper = new ImageHelper(this);

                                                            // The logo is saved to storage before the receipt
                                                            // field is assembled.
                                                            imgHelper.saveLogoToStorage();

                                                            receiptField.setLogoPath("https://assets.example/app_logo_print.bmp");

                                                            // ReceiptBuilder turns the filled PrintReceiptData
                                                            // into the string fields that this single
                                                            // ReceiptField carries.
                                                            receiptField.setStringFields(ReceiptBuilder.buildBeneficiaryReceipt(this, receiptData));

                                                            ArrayList<ReceiptField> fields = new ArrayList<>();

                                                            fields.add(receiptField);

                                                            // The receipt holds a one-element list, so the logo
                                                            // path and all of the beneficiary lines travel in
                                                            // the same field.
                                                            Receipt receipt = new Receipt(fields);

                                                            // The print request is issued on every onCreate,
                                                            // using requestCode 1009. The activity is passed
                                                            // twice, as the context and as the third argument,
                                                            // which it can fill through its ValueListener role.
                                                            android.support.v4.media.session.PosBaseApp.printReceipt(this, receipt, this, this.requestCode);


                                                        } else {

                                                            // Every else branch below throws a
                                                            // NullPointerException that names the resource whose
                                                            // ID was last stored in viewId.
                                                            String message = "Missing required view with ID: ";

                                                            message = message + root.getResources().getResourceName(viewId);

                                                            throw new NullPointerException(message);
                                                        }

                                                    } else {

                                                        String message = "Missing required view with ID: ";

                                                        message = message + root.getResources().getResourceName(viewId);

                                                        throw new NullPointerException(message);
                                                    }

                                                } else {

                                                    String message = "Missing required view with ID: ";

                                                    message = message + root.getResources().getResourceName(viewId);

                                                    throw new NullPointerException(message);
                                                }

                                            } else {

                                                String message = "Missing required view with ID: ";

                                                message = message + root.getResources().getResourceName(viewId);

                                                throw new NullPointerException(message);
                                            }

                                        } else {

                                            String message = "Missing required view with ID: ";

                                            message = message + root.getResources().getResourceName(viewId);

                                            throw new NullPointerException(message);
                                        }

                                    } else {

                                        String message = "Missing required view with ID: ";

                                        message = message + root.getResources().getResourceName(viewId);

                                        throw new NullPointerException(message);
                                    }

                                } else {

                                    String message = "Missing required view with ID: ";

                                    message = message + root.getResources().getResourceName(viewId);

                                    throw new NullPointerException(message);
                                }

                            } else {

                                String message = "Missing required view with ID: ";

                                message = message + root.getResources().getResourceName(viewId);

                                throw new NullPointerException(message);
                            }

                        } else {

                            String message = "Missing required view with ID: ";

                            message = message + root.getResources().getResourceName(viewId);

                            throw new NullPointerException(message);
                        }

                    } else {

                        String message = "Missing required view with ID: ";

                        message = message + root.getResources().getResourceName(viewId);

                        throw new NullPointerException(message);
                    }

                } else {

                    String message = "Missing required view with ID: ";

                    message = message + root.getResources().getResourceName(viewId);

                    throw new NullPointerException(message);
                }

            } else {

                String message = "Missing required view with ID: ";

                message = message + root.getResources().getResourceName(viewId);

                throw new NullPointerException(message);
            }

        } else {

            String message = "Missing required view with ID: ";

            message = message + root.getResources().getResourceName(viewId);

            throw new NullPointerException(message);
        }
    }

    /**
     * Takes a View parameter so that a layout can bind it as an onClick handler; it does nothing
     * but close the screen.
     */
    public void backPress(View v) {

        finish();

    }

    /**
     * The value is posted through runOnUiThread, so any view work it leads to runs on the main
     * thread even when the value is reported from another thread. The CallbackRunnable receives
     * code 5, this activity and the value.
     */
    @Override
    public final void onValue(String data) {

        this.runOnUiThread(new CallbackRunnable(5, this, data));

    }

    /**
     * Intended as a click handler; it relies on account, terminalId and deviceId having been set
     * by onCreate.
     */
    public void reQuery(View v) {

        // The progress HUD is shown before the network call and handed to CallbackHolder, together
        // with the activity and code 5.
        com.kaopiz.kprogresshud.KProgressHUD hud = DialogUtils.showProgress(this);

        PayTransferTSQ tsq = new PayTransferTSQ();

        // The status query identifies the transaction only by the reference taken from the account
        // model loaded in onCreate.
        tsq.setReference(account.getTransactionReference());

        ApiInterface service = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        // enqueue returns at once and the response reaches CallbackHolder later, so repeated taps
        // each send a separate query and show a separate HUD.
        service.paytransTSQ(terminalId, deviceId, tsq).enqueue(new CallbackHolder(this, hud, 5));

    }
}
