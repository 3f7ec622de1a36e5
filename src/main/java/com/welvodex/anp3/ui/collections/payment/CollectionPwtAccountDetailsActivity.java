/*
 * Shows the virtual bank account a customer must pay into for a pay-with-transfer collection, and
 * prints a customer receipt for it as soon as the screen opens. onCreate inflates the layout,
 * checks each required view in a fixed order, and copies the views it needs into the binding. It
 * then reads the serialized PostBillerCollectionResponse from the intent. The bank, account name
 * and account number are picked out of the payment data list by field id and feed both the receipt
 * and the on-screen text. A PwtExpiryTimer runs from onCreate until onDestroy, and printer results
 * come back through onValue, which reposts them to the UI thread.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentDto;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;

import holders.VerifyIdentityUploadIDBinding;
import app.merchant.PwtExpiryTimer;
import app.receipt.ReceiptBuilder;
import com.welvodex.anp3.printer.receipt.StringFields;
import app.report.ValueListener;
import app.ui.tasks.CallbackRunnable;
import app.theme.ThemedActivity;
import binding.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class CollectionPwtAccountDetailsActivity extends ThemedActivity implements ValueListener {
    /**
     * Holds only the views used after onCreate: the back button, the two copy labels, the account
     * number, the amount, the bank name and the expiry text.
     */
    public VerifyIdentityUploadIDBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code handed to PosBaseApp.printReceipt along with this activity as the listener.
     */
    public final int requestCode = 1009;
    /**
     * Read from the POST_BILL_COLLECTION_RESPONSE extra; getSerializableExtra gives null when that
     * extra is absent.
     */
    public PostBillerCollectionResponse billerResponse;
    /**
     * Assigned only when both billerResponse and its data are non-null.
     */
    public CollectionPaymentDto collectionPaymentDto;
    /**
     * Filled by the field-id scan in onCreate. Each stays null when its id never appears, and when
     * an id repeats, the last matching entry wins.
     */
    public String virtualAccountBank, virtualAccountName, virtualAccountNumber;
    /**
     * Created and started in onCreate. The null check in onDestroy covers the case where the
     * activity is destroyed before the timer was made.
     */
    public PwtExpiryTimer countDownTimer;

    /**
     * Builds the whole screen in one pass. If any required view is missing, control falls out of
     * the nested checks to the NullPointerException at the end, so nothing after setContentView
     * runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Look up every required view; the first missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_collection_pwt_account_details, null, false);
        // missingId is set to each view's id just before that view is looked up, so a failed check
        // leaves the failing id in it. For example, if the back button lookup returns null,
        // missingId still holds the back button's id, and the error names that resource.
        int missingId = 2131361916;
        if ((TextView) ViewFinder.findChildViewById(view, 2131361916) != null) {
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
                missingId = 2131362137;
                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (backButton != null) {
                    missingId = 2131362182;
                    TextView copyNumberText = (TextView) ViewFinder.findChildViewById(view, 2131362182);
                    if (copyNumberText != null) {
                        missingId = 2131362193;
                        TextView copyNameText = (TextView) ViewFinder.findChildViewById(view, 2131362193);
                        if (copyNameText != null) {
                            missingId = 2131362592;
                            // The guidelines, the two ConstraintLayouts and several TextViews are
                            // only checked for presence and are never stored in the binding.
                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362592) != null) {
                                missingId = 2131362593;
                                if ((Guideline) ViewFinder.findChildViewById(view, 2131362593) != null) {
                                    missingId = 2131363547;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131363547) != null) {
                                        missingId = 2131363623;
                                        TextView accountNumberText = (TextView) ViewFinder.findChildViewById(view, 2131363623);
                                        if (accountNumberText != null) {
                                            missingId = 2131363624;
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131363624) != null) {
                                                missingId = 2131363625;
                                                TextView amountText = (TextView) ViewFinder.findChildViewById(view, 2131363625);
                                                if (amountText != null) {
                                                    missingId = 2131363628;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363628) != null) {
                                                        missingId = 2131363629;
                                                        TextView bankNameText = (TextView) ViewFinder.findChildViewById(view, 2131363629);
                                                        if (bankNameText != null) {
                                                            missingId = 2131363633;
                                                            TextView timerText = (TextView) ViewFinder.findChildViewById(view, 2131363633);
                                                            if (timerText != null) {
                                                                missingId = 2131363649;
                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363649) != null) {
                                                                    // The inflated root is itself the content view; the
                                                                    // cast assumes the layout's root element is a
                                                                    // ConstraintLayout.
                                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                                    binding = new VerifyIdentityUploadIDBinding();
                                                                    binding.backButton = backButton;
                                                                    binding.copyNumberText = copyNumberText;
                                                                    binding.copyNameText = copyNameText;
                                                                    binding.accountNumberText = accountNumberText;
                                                                    binding.amountText = amountText;
                                                                    binding.bankNameText = bankNameText;
                                                                    // The view found in the timer slot is stored as
                                                                    // expiryText in the binding.
                                                                    binding.expiryText = timerText;
                                                                    setContentView(layout);

                                                                    String product = getIntent().getStringExtra("COLLECTION_PRODUCT");
                                                                    billerResponse = (PostBillerCollectionResponse) this.getIntent().getSerializableExtra("POST_BILL_COLLECTION_RESPONSE");

                                                                    // Both levels are checked before
                                                                    // getCollectionPaymentDto is called, so a missing
                                                                    // response or missing data leaves
                                                                    // collectionPaymentDto unset.
                                                                    if (billerResponse != null && billerResponse.getData() != null) {
                                                                        collectionPaymentDto = billerResponse.getData().getCollectionPaymentDto();
                                                                    }

                                                                    // The timer receives this activity and starts before
                                                                    // the account fields are read and before the receipt
                                                                    // is printed.
                                                                    countDownTimer = new PwtExpiryTimer(this);
                                                                    countDownTimer.start();

                                                                    // Each entry is matched by exact, case-sensitive
                                                                    // comparison of its field id. Entries with any other
                                                                    // id are passed over, and one entry can match at
                                                                    // most one of these ids.
                                                                    for (CollectionPaymentDataRequest paymentDataRequest : collectionPaymentDto.getPaymentDataList()) {
                                                                        if (paymentDataRequest.getFieldId().equals("VIRTUAL_ACCOUNT_BANK")) {
                                                                            virtualAccountBank = paymentDataRequest.getFieldValue();
                                                                        }
                                                                        if (paymentDataRequest.getFieldId().equals("VIRTUAL_ACCOUNT_NAME")) {
                                                                            virtualAccountName = paymentDataRequest.getFieldValue();
                                                                        }
                                                                        if (paymentDataRequest.getFieldId().equals("VIRTUAL_ACCOUNT_NUMBER")) {
                                                                            virtualAccountNumber = paymentDataRequest.getFieldValue();
                                                                        }
                                                                        if (paymentDataRequest.getFieldId().equals("REFERENCE_NO")) {
                                                                            String referenceNumber = paymentDataRequest.getFieldValue();
                                                                        }
                                                                    }

                                                                    // for print
                                                                    PrintReceiptData data = new PrintReceiptData();
                                                                    // The receipt is labelled as the customer copy, from
                                                                    // R.string.customer_copy.
                                                                    data.setReceiptCopy(getString(R.string.customer_copy));
                                                                    // The amount reads "NGN " followed by
                                                                    // DateUtils.formatAmount of the DTO amount, the same
                                                                    // text the screen shows after "Amount: ".
                                                                    data.setAmount("NGN " + DateUtils.formatAmount((collectionPaymentDto.getAmount())));
                                                                    data.setTransactionType("PAY WITH TRANSFER");
                                                                    // The beneficiary account, name and bank come from
                                                                    // the field-id scan above, so any of them missing
                                                                    // from the payment data prints as null.
                                                                    data.setBeneficiaryAccount(virtualAccountNumber);
                                                                    data.setBeneficiaryName(virtualAccountName);
                                                                    data.setBeneficiaryBank(virtualAccountBank);
                                                                    // The printed transaction reference is the DTO's
                                                                    // external reference number.
                                                                    data.setTransactionRef(collectionPaymentDto.getExternalRefNo());

                                                                    ReceiptField fields = new ReceiptField();
                                                                    ImageHelper imageHelper = new ImageHelper(this);
                                                                    // The logo is saved to storage before the receipt's
                                                                    // logo path is set.
                                                                    imageHelper.saveLogoToStorage();
                                                                    fields.setLogoPath("https://logo-assets.example/app_logo_print.bmp");
                                                                    // ReceiptBuilder turns the PrintReceiptData into the
                                                                    // printable text lines for one receipt section.
                                                                    List<StringFields> strings = ReceiptBuilder.buildBeneficiaryReceipt(this, data);
                                                                    fields.setStringFields(strings);
                                                                    ArrayList<ReceiptField> receiptFields = new ArrayList<>();
                                                                    receiptFields.add(fields);
                                                                    // A Receipt holds a list of sections; this one has
                                                                    // exactly one.
                                                                    Receipt receipt = new Receipt(receiptFields);
                                                                    // Printing starts inside onCreate, so it happens
                                                                    // every time this activity is created, including
                                                                    // when it is recreated. This activity is passed both
                                                                    // as the context and as the ValueListener that
                                                                    // receives onValue.
                                                                    android.support.v4.media.session.PosBaseApp.printReceipt(this, receipt, this, requestCode);


                                                                    ((TextView) binding.amountText).setText("Amount: " + "NGN " + DateUtils.formatAmount(collectionPaymentDto.getAmount()));
                                                                    ((TextView) binding.bankNameText).setText(virtualAccountBank);
                                                                    ((TextView) binding.accountNumberText).setText(virtualAccountNumber);

                                                                    ((TextView) binding.accountNumberText).setOnClickListener(clicked -> {
                                                                        // Each copy tap replaces the system clipboard's
                                                                        // primary clip with plain text and then shows a
                                                                        // short toast.
                                                                        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                                                                        ClipData clip = ClipData.newPlainText("Virtual account number", virtualAccountNumber);
                                                                        clipboard.setPrimaryClip(clip);
                                                                        Toast.makeText(this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                                                    });

                                                                    ((ImageButton) binding.backButton).setOnClickListener(clicked -> {
                                                                        // Opens the dashboard, then finishAffinity closes
                                                                        // every activity in this task, so back cannot return
                                                                        // to the collection flow.
                                                                        startActivity(new Intent(CollectionPwtAccountDetailsActivity.this, MainDashboardActivity.class));
                                                                        finishAffinity();
                                                                    });

                                                                    ((TextView) binding.copyNameText).setOnClickListener(clicked -> {
                                                                        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                                                                        // The label "Virtual account name" marks the clip.
                                                                        // The two number copies share the label "Virtual
                                                                        // account number".
                                                                        ClipData clip = ClipData.newPlainText("Virtual account name", virtualAccountName);
                                                                        clipboard.setPrimaryClip(clip);
                                                                        Toast.makeText(this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                                                    });

                                                                    ((TextView) binding.copyNumberText).setOnClickListener(clicked -> {
                                                                        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                                                                        // Tapping the copy label copies the same account
                                                                        // number as tapping the number text itself.
                                                                        ClipData clip = ClipData.newPlainText("Virtual account number", virtualAccountNumber);
                                                                        clipboard.setPrimaryClip(clip);
                                                                        Toast.makeText(this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                                                    });
                                                                    // Returning here is the only way to skip the
                                                                    // missing-view exception below.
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
        // getResourceName turns the numeric id into its package, type and entry name, so the
        // message says which view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        // The inherited back handling runs first. Then, as with the back button, the dashboard is
        // opened and the rest of the task is finished.
        super.onBackPressed();
        startActivity(new Intent(CollectionPwtAccountDetailsActivity.this, MainDashboardActivity.class));
        finishAffinity();
    }

    @Override
    public final void onValue(String value) {
        // The print result is wrapped in CallbackRunnable code 26 and posted with runOnUiThread,
        // so the work runs on the main thread whichever thread calls onValue.
        runOnUiThread(new CallbackRunnable(26, this, value));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops further timer callbacks once the activity is gone.
            countDownTimer.cancel();
        }
    }
}
