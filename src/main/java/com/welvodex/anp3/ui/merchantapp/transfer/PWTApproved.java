/*
 * Shows the outcome of a PAY_BILL, Airtime TopUp or PAY flow, using values passed in the launching
 * intent and styling the screen by status. onCreate checks the layout's views and binds the root
 * plus fifteen of them into a CardTransferBinding. It then copies the intent extras into fields
 * and picks one of three display branches from the "from" extra. updateStatusView maps the status
 * field onto the status text, icon, colour and action-button label; onCreate and onResume both
 * call it, and on mobile devices the share label must be re-applied afterwards. The fields set in
 * onCreate are the shared state that every later method reads.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.sharing.SharingHelper;

import app.callbacks2.CursorQuery;

import com.welvodex.anp3.R;
import views.SnackbarUtils;

import app.merchant.PwtApprovedClickListener;

import app.ui.binding.CardTransferBinding;

import app.report.ValueListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.SharedPrefUtil;

import binding.ViewFinder;

import dialogs.DialogUtils;

import app.ui.tasks.CallbackRunnable;

import app.theme.ThemedActivity;

import java.util.Date;

public class PWTApproved extends ThemedActivity implements ValueListener, Callback2 {
    public static final int initialCode = 0;
    public final int requestCode = 10098;
    public CardTransferBinding binding;
    public String amount;

    public String externalRefNo;

    public String status;

    public String responseMessage;

    public String transactionType;

    /**
     * Starts as an empty string, but onCreate overwrites it with the TRANSACTION_REFERENCE extra,
     * which is null when that extra is absent; each display branch then hides the reference row.
     */
    public String transactionReference = "";

    public String beneficiaryAccount;

    public String serviceProvider;

    public String narration;

    public String transactionDate;

    /**
     * Holds the time of screen creation, formatted with DateUtils.dateTimeFormat. The PAY_BILL and
     * Airtime TopUp branches display it, while the PAY branch displays the DATE extra instead.
     */
    public String currentDate;

    /**
     * Holds the "from" extra, which chooses the display branch in onCreate; it must be present,
     * because its hashCode is taken unconditionally.
     */
    public String fromScreen;

    /**
     * First set from the login's currency code, then replaced inside whichever display branch
     * matches, each branch using its own source.
     */
    public String currency;

    /**
     * Created only on a mobile device with a SUCCESS status; on every other path it remains null.
     */
    public CursorQuery queryHelper;

    /**
     * Like queryHelper, this is created only for a SUCCESS status on a mobile device, and it stays
     * null otherwise.
     */
    public SharingHelper helper;

    /**
     * Hands the value to a CallbackRunnable built with code 6 and posts it with runOnUiThread, so
     * any view changes it triggers happen on the main thread even if the value is reported from
     * another thread.
     */
    @Override
    public final void onValue(String data) {

        this.runOnUiThread(new CallbackRunnable(6, this, data));

    }

    /**
     * Callback2 entry point: shows a snackbar on the root layout with the permission-granted,
     * try-again message.
     */
    @Override
    public final void execute() {

        SnackbarUtils.showSnackbar(this.binding.rootLayout, this.getString(R.string.msg_permission_granted_try_again));

    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        this.applyTaskDescription();

        int viewId;

        // Inflated without a parent; the root is cast to ConstraintLayout when it is bound and
        // then set as the content view.
        View iv = this.getLayoutInflater().inflate(R.layout.pwt_approved, null, false);

        // viewId records the lookup in progress so a failing branch can name the missing resource.
        // Twenty-four views are checked in a fixed order, and the first one that is absent aborts
        // onCreate with a NullPointerException.
        viewId = 2131362109;

        TextView tv = (TextView) ViewFinder.findView(iv, 2131362109);

        if (tv == null) {

            String message = "Missing required view with ID: ";

            message = message + iv.getResources().getResourceName(R.id.amount_text);

            throw new NullPointerException(message);
        }

        viewId = 2131362155;

        TextView tv2 = (TextView) ViewFinder.findView(iv, 2131362155);

        if (tv2 != null) {

            viewId = 2131362182;

            TextView tv3 = (TextView) ViewFinder.findView(iv, 2131362182);

            if (tv3 != null) {

                viewId = 2131362208;

                TextView tv4 = (TextView) ViewFinder.findView(iv, 2131362208);

                if (tv4 != null) {

                    viewId = 2131362637;

                    Guideline gl = (Guideline) ViewFinder.findView(iv, 2131362637);

                    if (gl != null) {

                        viewId = 2131362638;

                        Guideline gl2 = (Guideline) ViewFinder.findView(iv, 2131362638);

                        if (gl2 != null) {

                            viewId = 2131362639;

                            Guideline gl3 = (Guideline) ViewFinder.findView(iv, 2131362639);

                            if (gl3 != null) {

                                viewId = 2131362914;

                                TextView tv5 = (TextView) ViewFinder.findView(iv, 2131362914);

                                if (tv5 != null) {

                                    viewId = 2131362933;

                                    TextView tv6 = (TextView) ViewFinder.findView(iv, 2131362933);

                                    if (tv6 != null) {

                                        viewId = 2131363165;

                                        // The scroll container is one of the views kept in the
                                        // binding, alongside the text views that the display
                                        // branches fill.
                                        ScrollView sv = (ScrollView) ViewFinder.findView(iv, 2131363165);

                                        if (sv != null) {

                                            viewId = 2131363504;

                                            TextView tv7 = (TextView) ViewFinder.findView(iv, 2131363504);

                                            if (tv7 != null) {

                                                viewId = 2131363546;

                                                TextView tv8 = (TextView) ViewFinder.findView(iv, 2131363546);

                                                if (tv8 != null) {

                                                    viewId = 2131363547;

                                                    ConstraintLayout cl = (ConstraintLayout) ViewFinder.findView(iv, 2131363547);

                                                    // This inner ConstraintLayout, like the three
                                                    // guidelines, is only required to exist and is not
                                                    // kept afterwards.
                                                    if (cl != null) {

                                                        viewId = 2131363549;

                                                        TextView tv9 = (TextView) ViewFinder.findView(iv, 2131363549);

                                                        if (tv9 != null) {

                                                            viewId = 2131363552;

                                                            TextView tv10 = (TextView) ViewFinder.findView(iv, 2131363552);

                                                            if (tv10 != null) {

                                                                viewId = 2131363554;

                                                                TextView tv11 = (TextView) ViewFinder.findView(iv, 2131363554);

                                                                if (tv11 != null) {

                                                                    viewId = 2131363555;

                                                                    TextView tv12 = (TextView) ViewFinder.findView(iv, 2131363555);

                                                                    if (tv12 != null) {

                                                                        viewId = 2131363557;

                                                                        TextView tv13 = (TextView) ViewFinder.findView(iv, 2131363557);

                                                                        if (tv13 != null) {

                                                                            viewId = 2131363559;

                                                                            TextView tv14 = (TextView) ViewFinder.findView(iv, 2131363559);

                                                                            if (tv14 != null) {

                                                                                viewId = 2131363560;

                                                                                TextView tv15 = (TextView) ViewFinder.findView(iv, 2131363560);

                                                                                if (tv15 != null) {

                                                                                    viewId = 2131363585;

                                                                                    TextView tv16 = (TextView) ViewFinder.findView(iv, 2131363585);

                                                                                    if (tv16 != null) {

                                                                                        viewId = 2131363588;

                                                                                        TextView tv17 = (TextView) ViewFinder.findView(iv, 2131363588);

                                                                                        if (tv17 != null) {

                                                                                            viewId = 2131363592;

                                                                                            TextView tv18 = (TextView) ViewFinder.findView(iv, 2131363592);

                                                                                            if (tv18 != null) {

                                                                                                viewId = 2131363715;

                                                                                                TextView tv19 = (TextView) ViewFinder.findView(iv, 2131363715);

                                                                                                if (tv19 != null) {

                                                                                                    // Only the root and fifteen of the twenty-four
                                                                                                    // checked views enter the binding. The guidelines,
                                                                                                    // the inner ConstraintLayout and five text views are
                                                                                                    // checked for presence and then dropped.
                                                                                                    this.binding = new CardTransferBinding((ConstraintLayout) iv, tv, tv2, tv3, tv4, tv5, tv6, sv, tv7, tv11, tv12, tv13, tv16, tv17, tv18, tv19);

                                                                                                    this.setContentView((ConstraintLayout) iv);

                                                                                                    // The date is captured once here, so the PAY_BILL
                                                                                                    // and Airtime TopUp screens show when this activity
                                                                                                    // was created, not when the transaction happened.
                                                                                                    Date d = new Date();

                                                                                                    this.currentDate = DateUtils.dateTimeFormat.format(d);

                                                                                                    // Both narration views start hidden; only the
                                                                                                    // PAY_BILL branch sets them to VISIBLE again.
                                                                                                    this.binding.narrationLabel.setVisibility(View.GONE);

                                                                                                    this.binding.narrationText.setVisibility(View.GONE);

                                                                                                    // Without stored login info, the login screen is
                                                                                                    // started and finish is called. finish only
                                                                                                    // schedules the close, so the rest of onCreate still
                                                                                                    // runs, with currency still null until a matching
                                                                                                    // branch sets it.
                                                                                                    LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

                                                                                                    if (loginResponse != null) {

                                                                                                        // DialogUtils.getCurrency maps the login's currency
                                                                                                        // code; each of the three display branches later
                                                                                                        // replaces this value.
                                                                                                        this.currency = DialogUtils.getCurrency(loginResponse.getCcy());

                                                                                                    } else {

                                                                                                        Intent loginIntent = new Intent(this, LoginActivity.class);

                                                                                                        this.startActivity(loginIntent);

                                                                                                        this.finish();
                                                                                                    }

                                                                                                    // Every extra is read with getStringExtra, which
                                                                                                    // gives null for a missing key. "from" and "STATUS"
                                                                                                    // are dereferenced on every path, and "amount" and
                                                                                                    // "serviceProvider" whenever a display branch
                                                                                                    // matches, so each of these must be supplied.
                                                                                                    Intent intent = this.getIntent();

                                                                                                    this.fromScreen = intent.getStringExtra("from");

                                                                                                    this.amount = intent.getStringExtra("amount");

                                                                                                    // Holds the status that drives updateStatusView, the
                                                                                                    // SUCCESS checks inside the branches, and the mobile
                                                                                                    // sharing setup.
                                                                                                    this.status = intent.getStringExtra("STATUS");

                                                                                                    this.responseMessage = intent.getStringExtra("RESPONSE_MSG");

                                                                                                    this.transactionType = intent.getStringExtra("TRANSACTION_TYPE");

                                                                                                    this.transactionReference = intent.getStringExtra("TRANSACTION_REFERENCE");

                                                                                                    this.beneficiaryAccount = intent.getStringExtra("BENEFICIARY_ACCOUNT");

                                                                                                    this.serviceProvider = intent.getStringExtra("serviceProvider");

                                                                                                    this.externalRefNo = intent.getStringExtra("EXTERNAL_REF_NO");

                                                                                                    this.narration = intent.getStringExtra("NARRATION");

                                                                                                    // Read as a raw string and shown unchanged, and only
                                                                                                    // by the PAY branch.
                                                                                                    this.transactionDate = intent.getStringExtra("DATE");

                                                                                                    // This local copy of fromScreen is what the string
                                                                                                    // comparisons below run against.
                                                                                                    String fromScreen = this.fromScreen;

                                                                                                    String paybill = "PAY_BILL";

                                                                                                    String airtimeTopup = "Airtime TopUp";

                                                                                                    String pay = "PAY";

                                                                                                    // Each case label is compared against
                                                                                                    // fromScreen.hashCode() and then confirmed with
                                                                                                    // equals, so only an exact, case-sensitive match of
                                                                                                    // PAY_BILL, Airtime TopUp or PAY sets screenIndex to
                                                                                                    // 0, 1 or 2; any other value leaves it at -1.
                                                                                                    int idx = fromScreen.hashCode();

                                                                                                    int screenIndex = -1;

                                                                                                    switch (idx) {

                                                                                                        case -2113129122:

                                                                                                            if (fromScreen.equals(paybill)) {

                                                                                                                screenIndex = 0;
                                                                                                            }

                                                                                                            break;

                                                                                                        case -613005241:

                                                                                                            if (fromScreen.equals(airtimeTopup)) {

                                                                                                                screenIndex = 1;
                                                                                                            }

                                                                                                            break;

                                                                                                        case 78984:

                                                                                                            if (fromScreen.equals(pay)) {

                                                                                                                screenIndex = 2;
                                                                                                            }
                                                                                                    }

                                                                                                    // This literal is compared with status in the
                                                                                                    // branches below and in the mobile check after them.
                                                                                                    String successVal = "SUCCESS";

                                                                                                    String text;

                                                                                                    // A screenIndex of -1 matches no case: no detail
                                                                                                    // text is filled in, the narration views stay
                                                                                                    // hidden, and the currency keeps its login-derived
                                                                                                    // value.
                                                                                                    switch (screenIndex) {

                                                                                                        // PAY_BILL makes the narration visible, labels the
                                                                                                        // recipient row with the product label, and dates
                                                                                                        // the screen with the creation time.
                                                                                                        case 0:

                                                                                                            this.binding.narrationLabel.setVisibility(View.VISIBLE);

                                                                                                            this.binding.narrationText.setVisibility(View.VISIBLE);

                                                                                                            // On SUCCESS, the response message text is moved
                                                                                                            // into the narration and responseMessage becomes the
                                                                                                            // literal SUCCESS; for any other status, both keep
                                                                                                            // their extras.
                                                                                                            if (this.status.equals(successVal)) {

                                                                                                                this.narration = intent.getStringExtra("RESPONSE_MSG");
                                                                                                            }

                                                                                                            if (this.status.equals(successVal)) {

                                                                                                                this.responseMessage = successVal;
                                                                                                            }

                                                                                                            // The currency shown by this branch comes from
                                                                                                            // FormHelpers.currencySymbol over the shared
                                                                                                            // preferences, replacing the login-derived value.
                                                                                                            this.currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);

                                                                                                            text = this.getString(R.string.label_product);

                                                                                                            this.binding.recipientLabel.setText(text);

                                                                                                            // For amount "1500", the text is the currency, one
                                                                                                            // space, then DateUtils.formatAmount(1500.0). A
                                                                                                            // non-numeric amount throws NumberFormatException,
                                                                                                            // and a missing one throws NullPointerException.
                                                                                                            text = this.currency + " " + DateUtils.formatAmount(Double.parseDouble(this.amount));

                                                                                                            this.binding.amountText.setText(text);

                                                                                                            this.binding.typeText.setText(this.transactionType);

                                                                                                            this.binding.beneficiaryText.setText(this.beneficiaryAccount);

                                                                                                            // toUpperCase throws a NullPointerException if the
                                                                                                            // serviceProvider extra was not supplied.
                                                                                                            this.binding.providerText.setText(this.serviceProvider.toUpperCase());

                                                                                                            this.binding.dateText.setText(this.currentDate);

                                                                                                            String value = this.transactionReference;

                                                                                                            // A missing reference hides both the reference label
                                                                                                            // and its text, rather than leaving an empty row.
                                                                                                            if (value == null) {

                                                                                                                this.binding.referenceText.setVisibility(View.GONE);

                                                                                                                this.binding.referenceLabel.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.referenceText.setText(value);
                                                                                                            }

                                                                                                            value = this.narration;

                                                                                                            // The narration here is RESPONSE_MSG on SUCCESS and
                                                                                                            // the NARRATION extra otherwise; if it is null, both
                                                                                                            // narration views are hidden again.
                                                                                                            if (value == null) {

                                                                                                                this.binding.narrationLabel.setVisibility(View.GONE);

                                                                                                                this.binding.narrationText.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.narrationText.setText(value);
                                                                                                            }
                                                                                                            break;

                                                                                                        // Airtime TopUp does not look at status, so
                                                                                                        // responseMessage and narration keep their extras.
                                                                                                        // The narration views also keep the GONE state set
                                                                                                        // earlier, so narration text set in this branch is
                                                                                                        // never shown.
                                                                                                        case 1:

                                                                                                            // Uses the same currency-symbol source as PAY_BILL.
                                                                                                            this.currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);

                                                                                                            text = this.currency + " " + DateUtils.formatAmount(Double.parseDouble(this.amount));

                                                                                                            this.binding.amountText.setText(text);

                                                                                                            this.binding.typeText.setText(this.transactionType);

                                                                                                            this.binding.beneficiaryText.setText(this.beneficiaryAccount);

                                                                                                            // The recipient row is labelled Network here,
                                                                                                            // instead of the product label used by the other two
                                                                                                            // branches.
                                                                                                            this.binding.recipientLabel.setText("Network");

                                                                                                            this.binding.providerText.setText(this.serviceProvider.toUpperCase());

                                                                                                            // As in the other branches, a null reference
                                                                                                            // collapses the reference row.
                                                                                                            String airtimeValue = this.transactionReference;

                                                                                                            if (airtimeValue == null) {

                                                                                                                this.binding.referenceText.setVisibility(View.GONE);

                                                                                                                this.binding.referenceLabel.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.referenceText.setText(airtimeValue);
                                                                                                            }

                                                                                                            airtimeValue = this.narration;

                                                                                                            if (airtimeValue == null) {

                                                                                                                this.binding.narrationLabel.setVisibility(View.GONE);

                                                                                                                this.binding.narrationText.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.narrationText.setText(airtimeValue);
                                                                                                            }

                                                                                                            this.binding.dateText.setText(this.currentDate);
                                                                                                            break;

                                                                                                        // PAY sets the narration views to INVISIBLE, so they
                                                                                                        // keep their space while hidden, and nothing in this
                                                                                                        // branch makes them visible; a null narration
                                                                                                        // collapses them to GONE.
                                                                                                        case 2:

                                                                                                            this.binding.narrationLabel.setVisibility(View.INVISIBLE);

                                                                                                            this.binding.narrationText.setVisibility(View.INVISIBLE);

                                                                                                            // On SUCCESS, responseMessage ends as the literal
                                                                                                            // SUCCESS, because the second assignment replaces
                                                                                                            // the first.
                                                                                                            if (this.status.equals(successVal)) {

                                                                                                                this.responseMessage = intent.getStringExtra("RESPONSE_MSG");
                                                                                                            }

                                                                                                            if (this.status.equals(successVal)) {

                                                                                                                this.responseMessage = successVal;
                                                                                                            }

                                                                                                            // Here the currency is the stored CCY preference
                                                                                                            // string itself, not the currency symbol used by the
                                                                                                            // other two branches.
                                                                                                            String payValue = SharedPrefUtil.getStringPref("CCY");

                                                                                                            this.currency = payValue;

                                                                                                            payValue = this.getString(R.string.label_product);

                                                                                                            this.binding.recipientLabel.setText(payValue);

                                                                                                            payValue = this.currency + " " + DateUtils.formatAmount(Double.parseDouble(this.amount));

                                                                                                            this.binding.amountText.setText(payValue);

                                                                                                            this.binding.typeText.setText(this.transactionType);

                                                                                                            this.binding.beneficiaryText.setText(this.beneficiaryAccount);

                                                                                                            this.binding.providerText.setText(this.serviceProvider.toUpperCase());

                                                                                                            // Unlike the other two branches, the date comes from
                                                                                                            // the DATE extra, so a missing extra leaves the date
                                                                                                            // text empty.
                                                                                                            this.binding.dateText.setText(this.transactionDate);

                                                                                                            String payReference = this.transactionReference;

                                                                                                            if (payReference == null) {

                                                                                                                this.binding.referenceText.setVisibility(View.GONE);

                                                                                                                this.binding.referenceLabel.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.referenceText.setText(payReference);
                                                                                                            }

                                                                                                            payReference = this.narration;

                                                                                                            if (payReference == null) {

                                                                                                                this.binding.narrationLabel.setVisibility(View.GONE);

                                                                                                                this.binding.narrationText.setVisibility(View.GONE);

                                                                                                            } else {

                                                                                                                this.binding.narrationText.setText(payReference);
                                                                                                            }
                                                                                                    }

                                                                                                    // Both buttons use PwtApprovedClickListener, with
                                                                                                    // code 1 for the primary button and code 0 for the
                                                                                                    // action button.
                                                                                                    this.binding.primaryButton.setOnClickListener(new PwtApprovedClickListener(this, 1));

                                                                                                    // On a mobile device, a SUCCESS status gets the
                                                                                                    // sharing helpers and a share-receipt label.
                                                                                                    // updateStatusView runs first because it sets the
                                                                                                    // get-receipt label, which the share label then
                                                                                                    // replaces.
                                                                                                    DeviceType deviceType = android.support.v4.media.session.PosBaseApp.deviceType();

                                                                                                    if (deviceType == DeviceType.MOBILE) {

                                                                                                        this.updateStatusView();

                                                                                                        if (this.status.equals(successVal)) {

                                                                                                            this.queryHelper = new CursorQuery(this);

                                                                                                            this.helper = new SharingHelper(this, 7, false);

                                                                                                            this.binding.actionButton.setText(this.getString(R.string.btn_share_receipt));
                                                                                                        }

                                                                                                    } else {

                                                                                                        // Other device types keep the label chosen by
                                                                                                        // updateStatusView.
                                                                                                        this.updateStatusView();
                                                                                                    }


                                                                                                    // The action button listener is attached for every
                                                                                                    // status, including a status that updateStatusView
                                                                                                    // leaves unstyled.
                                                                                                    this.binding.actionButton.setOnClickListener(new PwtApprovedClickListener(this, 0));

                                                                                                } else {

                                                                                                    // Each else branch throws a NullPointerException
                                                                                                    // that names the resource stored in viewId just
                                                                                                    // before the failed lookup.
                                                                                                    String message = "Missing required view with ID: ";

                                                                                                    message = message + iv.getResources().getResourceName(viewId);

                                                                                                    throw new NullPointerException(message);
                                                                                                }

                                                                                            } else {

                                                                                                String message = "Missing required view with ID: ";

                                                                                                message = message + iv.getResources().getResourceName(viewId);

                                                                                                throw new NullPointerException(message);
                                                                                            }

                                                                                        } else {

                                                                                            String message = "Missing required view with ID: ";

                                                                                            message = message + iv.getResources().getResourceName(viewId);

                                                                                            throw new NullPointerException(message);
                                                                                        }

                                                                                    } else {

                                                                                        String message = "Missing required view with ID: ";

                                                                                        message = message + iv.getResources().getResourceName(viewId);

                                                                                        throw new NullPointerException(message);
                                                                                    }

                                                                                } else {

                                                                                    String message = "Missing required view with ID: ";

                                                                                    message = message + iv.getResources().getResourceName(viewId);

                                                                                    throw new NullPointerException(message);
                                                                                }

                                                                            } else {

                                                                                String message = "Missing required view with ID: ";

                                                                                message = message + iv.getResources().getResourceName(viewId);

                                                                                throw new NullPointerException(message);
                                                                            }

                                                                        } else {

                                                                            String message = "Missing required view with ID: ";

                                                                            message = message + iv.getResources().getResourceName(viewId);

                                                                            throw new NullPointerException(message);
                                                                        }

                                                                    } else {

                                                                        String message = "Missing required view with ID: ";

                                                                        message = message + iv.getResources().getResourceName(viewId);

                                                                        throw new NullPointerException(message);
                                                                    }

                                                                } else {

                                                                    String message = "Missing required view with ID: ";

                                                                    message = message + iv.getResources().getResourceName(viewId);

                                                                    throw new NullPointerException(message);
                                                                }

                                                            } else {

                                                                String message = "Missing required view with ID: ";

                                                                message = message + iv.getResources().getResourceName(viewId);

                                                                throw new NullPointerException(message);
                                                            }

                                                        } else {

                                                            String message = "Missing required view with ID: ";

                                                            message = message + iv.getResources().getResourceName(viewId);

                                                            throw new NullPointerException(message);
                                                        }

                                                    } else {

                                                        String message = "Missing required view with ID: ";

                                                        message = message + iv.getResources().getResourceName(viewId);

                                                        throw new NullPointerException(message);
                                                    }

                                                } else {

                                                    String message = "Missing required view with ID: ";

                                                    message = message + iv.getResources().getResourceName(viewId);

                                                    throw new NullPointerException(message);
                                                }

                                            } else {

                                                String message = "Missing required view with ID: ";

                                                message = message + iv.getResources().getResourceName(viewId);

                                                throw new NullPointerException(message);
                                            }

                                        } else {

                                            String message = "Missing required view with ID: ";

                                            message = message + iv.getResources().getResourceName(viewId);

                                            throw new NullPointerException(message);
                                        }

                                    } else {

                                        String message = "Missing required view with ID: ";

                                        message = message + iv.getResources().getResourceName(viewId);

                                        throw new NullPointerException(message);
                                    }

                                } else {

                                    String message = "Missing required view with ID: ";

                                    message = message + iv.getResources().getResourceName(viewId);

                                    throw new NullPointerException(message);
                                }

                            } else {

                                String message = "Missing required view with ID: ";

                                message = message + iv.getResources().getResourceName(viewId);

                                throw new NullPointerException(message);
                            }

                        } else {

                            String message = "Missing required view with ID: ";

                            message = message + iv.getResources().getResourceName(viewId);

                            throw new NullPointerException(message);
                        }

                    } else {

                        String message = "Missing required view with ID: ";

                        message = message + iv.getResources().getResourceName(viewId);

                        throw new NullPointerException(message);
                    }

                } else {

                    String message = "Missing required view with ID: ";

                    message = message + iv.getResources().getResourceName(viewId);

                    throw new NullPointerException(message);
                }

            } else {

                String message = "Missing required view with ID: ";

                message = message + iv.getResources().getResourceName(viewId);

                throw new NullPointerException(message);
            }

        } else {

            String message = "Missing required view with ID: ";

            message = message + iv.getResources().getResourceName(viewId);

            throw new NullPointerException(message);
        }
    }

    /**
     * Runs after onCreate and again on every return to the screen, so the status styling is
     * applied once in onCreate and again here.
     */
    @Override
    public final void onResume() {

        super.onResume();

        // Both buttons are forced visible on each resume, whatever visibility other code gave them
        // meanwhile.
        this.binding.primaryButton.setVisibility(View.VISIBLE);

        this.binding.actionButton.setVisibility(View.VISIBLE);

        // updateStatusView resets a SUCCESS label to get-receipt, so on mobile the share-receipt
        // label must be restored after it; swapping these two steps would leave the get-receipt
        // label on screen.
        this.updateStatusView();

        DeviceType deviceType = android.support.v4.media.session.PosBaseApp.deviceType();

        if (deviceType == DeviceType.MOBILE && this.status.equals("SUCCESS")) {

            this.binding.actionButton.setText(this.getString(R.string.btn_share_receipt));

        }

    }

    /**
     * Maps status onto the action-button label, the status message icon and text, and the status
     * word and colour. A status other than FAILED, PENDING or SUCCESS changes nothing, and a null
     * status throws, because a switch on a String dereferences it.
     */
    public final void updateStatusView() {

        String status = this.status;

        switch (status) {

            case "FAILED":

                // FAILED shows a red status word, the failed icon, the response message as detail,
                // and a retry label on the action button.
                this.binding.actionButton.setText(R.string.btn_retry);

                ((TextView) this.binding.statusMessage).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed, 0, 0);

                ((TextView) this.binding.statusMessage).setText(this.responseMessage);

                this.binding.statusText.setText(this.getString(R.string.status_failed));

                this.binding.statusText.setTextColor(Color.parseColor("#EB0808"));

                return;

            case "PENDING":

                // PENDING shows a blue status word, the pending icon, the response message, and a
                // check-status label.
                this.binding.actionButton.setText(R.string.btn_check_status);

                ((TextView) this.binding.statusMessage).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_pending, 0, 0);

                ((TextView) this.binding.statusMessage).setText(this.responseMessage);

                this.binding.statusText.setText(this.getString(R.string.status_pending));

                this.binding.statusText.setTextColor(Color.parseColor("#1991FE"));

                return;

            case "SUCCESS":

                // SUCCESS shows a green status word and a fixed success message; responseMessage
                // is not displayed in this case.
                this.binding.actionButton.setText(this.getString(R.string.btn_get_receipt));

                ((TextView) this.binding.statusMessage).setText(this.getString(R.string.status_transaction_successful));

                ((TextView) this.binding.statusMessage).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_successful, 0, 0);

                this.binding.statusText.setText(this.getString(R.string.status_successful));

                this.binding.statusText.setTextColor(Color.parseColor("#13A500"));

                return;

            // An unrecognised status leaves the label, icon and colours as the layout or an
            // earlier call set them.
            default:

                break;

        }

    }

}
