/*
 * Shows a review screen for a biller collection payment, built from the request and product
 * carried in the launching Intent, and completes the payment once an outside result comes back.
 * onCreate binds the layout and writes header rows for product, reference and amount. It then
 * de-duplicates and filters the request's payment data fields, showing amount rows first and the
 * other rows after. onActivityResult takes either a card transaction result (request code 20009)
 * or an encrypted PIN (request code 343536), copies card details into the shared request and calls
 * submitCollection, which posts that request with the stored PIN. Failures at several points end
 * in showErrorDialog.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;
import app.dialog.CollectionSummaryBinding;
import app.merchant.CompositeCallback;
import dialogs.DialogUtils;
import android.widget.TextView;
import views.SnackbarUtils;
import reference.ReferenceGenerator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.theme.ThemedActivity;
import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;

import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CollectionPaymentDetailsActivity extends ThemedActivity {
    public static final int DEFAULT_VALUE = 0;

    public CollectionSummaryBinding binding;
    public AppDatabase database;
    public DialogManager dialogs;
    public CollectionProduct product;
    public PostBillerCollectionRequest request;
    /**
     * Stays null until a 343536 result stores it; submitCollection sends whatever value is held at
     * the moment it is called.
     */
    public String encryptedPin;
    public AnalyticsLogger resultHandler;
    /**
     * Set true as soon as an OK 20009 result carrying data arrives, even when that result then
     * fails a status check.
     */
    public boolean resultReceived;
    public boolean promptPending;

    @Override
    public final void onResume() {
        super.onResume();

        // Show the error dialog if no result arrived while a prompt was pending.
        if (promptPending && !resultReceived) {
            showErrorDialog();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.activity_collection_payment_details, null, false);

        // Look up the required views; the first missing one is reported.
        CollectionSummaryBinding inflated = null;
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds the id of the view that failed.
        int missingId = 2131362122;
        if (ViewFinder.findChild(view, 2131362122) != null) {
            missingId = 2131362125;
            if (ViewFinder.findChild(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton backButton = (ImageButton) ViewFinder.findChild(view, 2131362137);
                if (backButton != null) {
                    missingId = 2131362200;
                    AppCompatButton primaryButton = (AppCompatButton) ViewFinder.findChild(view, 2131362200);
                    if (primaryButton != null) {
                        missingId = 2131362756;
                        LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChild(view, 2131362756);
                        if (detailsLayout != null) {
                            missingId = 2131363163;
                            if (ViewFinder.findChild(view, 2131363163) != null) {
                                // Ids 2131362122, 2131362125 and 2131363163 are only checked for
                                // presence; the binding keeps the root plus the back button,
                                // primary button and details layout.
                                inflated = new CollectionSummaryBinding((ConstraintLayout) view, backButton, primaryButton, detailsLayout, 15);
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // getResourceName turns the numeric id into its resource name for the message;
            // reaching here stops creation of the activity.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        binding = inflated;
        setContentView(view);

        database = AppDatabase.getAppDatabase(this);

        // Both extras are cast without a null check and dereferenced below, so the launching
        // Intent must carry both under these keys.
        request = (PostBillerCollectionRequest) getIntent().getSerializableExtra("POST_BILL_COLLECTION_REQUEST");
        product = (CollectionProduct) getIntent().getSerializableExtra("COLLECTION_PRODUCT");

        dialogs = new DialogManager(this);
        resultHandler = AnalyticsLogger.getInstance(this);

        ((AppCompatButton) binding.primaryButton).setOnClickListener(new PaymentMethodClickListener(this, 0));

        ((ImageButton) binding.backButton).setOnClickListener(new PaymentMethodClickListener(this, 1));

        // With an empty payment data list, the details layout keeps its inflated contents and no
        // rows are added.
        if (!request.getPaymentDataList().isEmpty()) {
            ((LinearLayout) binding.detailsLayout).removeAllViews();

            List<Map<String, TextView>> transactionDetails = new ArrayList<>();
            transactionDetails.add(SnackbarUtils.createLabelValueViews(((LinearLayout) binding.detailsLayout).getContext(), "Product", product.getProductName()));

            // The biller code is upper-cased first, so "luth" also matches. Such billers show only
            // the Product row here; their amounts come from the INVOICE_AMOUNT, EST_CHARGES and
            // TOTAL_PAYABLE fields below instead of the request amount.
            if (!request.getBillerCode().toUpperCase().contains("LUTH")) {
                transactionDetails.add(SnackbarUtils.createLabelValueViews(((LinearLayout) binding.detailsLayout).getContext(), "Reference No", request.getBillRefNo()));
                transactionDetails.add(SnackbarUtils.createLabelValueViews(((LinearLayout) binding.detailsLayout).getContext(), "Amount", "NGN" + DateUtils.formatAmount(request.getAmount())));
            }

            for (Map<String, TextView> transactionDetail : transactionDetails) {
                final Context context = ((LinearLayout) binding.detailsLayout).getContext();

                LinearLayout row = new LinearLayout(context);
                // Rows use createRowParams with 20, the same value addPaymentDataRow uses, so
                // header and field rows line up.
                row.setLayoutParams(LayoutParamsFactory.createRowParams(this, 20));
                row.setOrientation(LinearLayout.HORIZONTAL);

                // Each label/value entry of the map goes to a DetailRowAdder in mode 0, which is
                // given the row to fill.
                transactionDetail.entrySet().stream().forEach(new DetailRowAdder(row, 0));

                ((LinearLayout) binding.detailsLayout).addView(row);
            }

            ArrayList<CollectionPaymentDataRequest> amountReturned = new ArrayList<>();
            ArrayList<CollectionPaymentDataRequest> otherData = new ArrayList<>();

            List<CollectionPaymentDataRequest> leakedData = request.getPaymentDataList();
            // Keyed on field id, so a repeated field collapses into its first entry while
            // different fields with the same value are all kept.
            HashSet seen = new HashSet();

            // Keep only the first entry for each field id.
            final ArrayList<CollectionPaymentDataRequest> list = new ArrayList<>();
            for (final CollectionPaymentDataRequest item : leakedData) {
                // add returns false for an id already in the set. Example: ids [ACCT, NAME, ACCT]
                // leave ACCT and NAME in list, in their original order.
                boolean duplicate = !seen.add(item.getFieldId());
                if (!duplicate) {
                    list.add(item);
                }
            }

            for (CollectionPaymentDataRequest data : list) {
                // Skips fields with no input/output marker or with no value. For billers without
                // LUTH, it also skips any field whose value equals the bill reference or whose id
                // contains AMOUNT, because the header already shows both. Example: a field
                // TOTAL_AMOUNT with value 5000 is dropped for such a biller but passes on for a
                // LUTH biller.
                if (data.getInputOrOutput() == null || data.getFieldValue() == null || data.getFieldValue().isEmpty()
                        || !request.getBillerCode().toUpperCase().contains("LUTH")
                        && (data.getFieldValue().equals(request.getBillRefNo()) || data.getFieldId().toUpperCase().contains("AMOUNT"))) {
                    continue;
                }
                // For LUTH billers ids are matched ignoring case. REMARK becomes the narration
                // plus a normal row, the three amount ids are set aside for display first, and
                // AMOUNT_SPLIT is never shown. Any other id falls through to the general add
                // below.
                if (request.getBillerCode().toUpperCase().contains("LUTH")) {
                    if (data.getFieldId().equalsIgnoreCase("REMARK")) {
                        if (data.getFieldValue() != null && !data.getFieldValue().isEmpty()) {
                            // This changes the shared request object, so the remark is sent when
                            // submitCollection posts it.
                            request.setNarration(data.getFieldValue());
                            otherData.add(data);
                        }
                        continue;
                    } else if (data.getFieldId().equalsIgnoreCase("INVOICE_AMOUNT")) {
                        amountReturned.add(data);
                        continue;
                    } else if (data.getFieldId().equalsIgnoreCase("EST_CHARGES")) {
                        amountReturned.add(data);
                        continue;
                    } else if (data.getFieldId().equalsIgnoreCase("TOTAL_PAYABLE")) {
                        amountReturned.add(data);
                        continue;
                    } else if (data.getFieldId().equalsIgnoreCase("AMOUNT_SPLIT")) {
                        continue;
                    }
                }
                if (data.getFieldValue() != null) {
                    otherData.add(data);
                }
            }

            // Amount rows are added before all other rows, so INVOICE_AMOUNT, EST_CHARGES and
            // TOTAL_PAYABLE appear, in list order, right under the header rows.
            for (CollectionPaymentDataRequest data : amountReturned) {
                addPaymentDataRow(data);
            }
            for (CollectionPaymentDataRequest data : otherData) {
                addPaymentDataRow(data);
            }
        }
    }

    /**
     * Adds one label/value row for a field. For LUTH billers, ids that exactly match one of the
     * three amount ids are parsed with Double.parseDouble and shown as "NGN" plus formatAmount; a
     * non-numeric value there throws NumberFormatException. Example: value "1500" is shown as
     * "NGN" followed by formatAmount(1500.0).
     */
    public final void addPaymentDataRow(CollectionPaymentDataRequest data) {
        LinearLayout row = new LinearLayout(((LinearLayout) binding.detailsLayout).getContext());
        row.setLayoutParams(LayoutParamsFactory.createRowParams(CollectionPaymentDetailsActivity.this, 20));
        row.setOrientation(LinearLayout.HORIZONTAL);

        Map<String, TextView> detail;
        if (request.getBillerCode().toUpperCase().contains("LUTH")) {
            if (data.getFieldId().equals("INVOICE_AMOUNT") || data.getFieldId().equals("EST_CHARGES") || data.getFieldId().equals("TOTAL_PAYABLE")) {
                String amount = "NGN" + DateUtils.formatAmount(Double.parseDouble(data.getFieldValue()));
                detail = SnackbarUtils.createLabelValueViews(row.getContext(), data.getFieldName(), amount);
            } else {
                detail = SnackbarUtils.createLabelValueViews(row.getContext(), data.getFieldName(), data.getFieldValue());
            }
        } else {
            detail = SnackbarUtils.createLabelValueViews(row.getContext(), data.getFieldName(), data.getFieldValue());
        }

        // Mode 1 here, where the header rows in onCreate use mode 0.
        detail.entrySet().stream().forEach(new DetailRowAdder(row, 1));

        ((LinearLayout) binding.detailsLayout).addView(row);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result is ignored here and leaves resultReceived false, so the
        // next onResume can raise the error dialog.
        if (requestCode == 20009 && resultCode == RESULT_OK && data != null) {
            String strTranResponse = data.getStringExtra("data");
            String strStatusMessage = data.getStringExtra("statusMessage");
            String strStatus = data.getStringExtra("status");

            // The result is logged and marked received before any status check, so every outcome
            // below counts as received.
            resultHandler.logBaseAppResult(data);
            resultReceived = true;

            // No status was returned.
            if (strStatus == null) {
                showErrorDialog();
                return;
            }

            // The request timed out.
            if (strStatusMessage != null && strStatusMessage.toUpperCase().contains("TIMEOUT")) {
                showErrorDialog();
                return;
            }

            // Statuses 03, 04 and 05 end the payment with an error dialog.
            if (strStatus.equals("03") || strStatus.equals("04") || strStatus.equals("05")) {
                // A save task in mode 0 is queued on the background executor before the dialog
                // opens, without waiting for it.
                AppExecutor.getInstance().forBackgroundTasks().execute(new PaymentDetailsSaveTask(CollectionPaymentDetailsActivity.this, 0));

                String cancelled = getString(R.string.disclaimer_failure_declined);
                // Falls back to the declined disclaimer text when the status message is null or
                // empty.
                String message = (strStatusMessage == null || strStatusMessage.isEmpty()) ? cancelled : strStatusMessage;

                // Listener mode 1 is used for this declined path; showErrorDialog uses mode 2.
                dialogs.showDialog(getString(R.string.error), message, getString(R.string.button_okay), null, new ActivityDialogListener(CollectionPaymentDetailsActivity.this, 1));
                return;
            }

            if (strTranResponse != null && !strTranResponse.isEmpty()) {
                // Gson throws JsonSyntaxException if the data string is not valid JSON for this
                // type.
                GaTranResponseInfo transactionResponse = (GaTranResponseInfo) new Gson().fromJson(strTranResponse, GaTranResponseInfo.class);

                // Card details are written into the shared request so that both the background
                // save task and submitCollection see them.
                request.setTimeStamp(System.currentTimeMillis());
                request.setMaskedPan(transactionResponse.getMaskedPan());
                request.setCardScheme(transactionResponse.getAppLabel());
                request.setResponseMessage(transactionResponse.getMessage());

                // Both spellings are read, and statusCode is checked last, so it wins. Example:
                // statuscode "00" and statusCode "05" give "05"; if both are empty, the request's
                // earlier response code stays.
                if (transactionResponse.getStatuscode() != null && !transactionResponse.getStatuscode().isEmpty()) {
                    request.setResponseCode(transactionResponse.getStatuscode());
                }
                if (transactionResponse.getStatusCode() != null && !transactionResponse.getStatusCode().isEmpty()) {
                    request.setResponseCode(transactionResponse.getStatusCode());
                }

                final String cardExpireDate = transactionResponse.getCardExpireDate();
                if (cardExpireDate != null && !cardExpireDate.isEmpty()) {
                    // Left unchanged when the result has no expiry date.
                    request.setExpiryDate(ReferenceGenerator.formatExpiryDate(cardExpireDate));
                }

                // The mode 1 save task is queued and the submission starts right away; neither
                // waits for the other.
                AppExecutor.getInstance().forBackgroundTasks().execute(new PaymentDetailsSaveTask(CollectionPaymentDetailsActivity.this, 1));
                submitCollection();
            } else {
                // No transaction data was returned.
                showErrorDialog();
            }
        }

        // The PIN result only stores the pin and submits the same request object again, with the
        // card fields set by any earlier card result.
        if (requestCode == 343536 && resultCode == RESULT_OK && data != null) {
            this.encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            submitCollection();
        }
    }

    /**
     * Shows a progress HUD and hands it to PaymentCallback, which receives the enqueued call's
     * outcome. A new request reference is taken on every call, so a resubmission carries a
     * different reference. The terminal id comes from the saved login info.
     */
    public final void submitCollection() {
        com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtils.showProgress(CollectionPaymentDetailsActivity.this);

        String requestRef = DialogUtils.requestReference(getApplicationContext());
        String terminalId = SharedPrefUtil.getLoginInfo().getTerminalId();

        CollectionApi api = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
        api.postBillerCollection(terminalId, requestRef, encryptedPin, request)
                .enqueue(new PaymentCallback(CollectionPaymentDetailsActivity.this, progressHud));
    }

    /**
     * Opens a bottom sheet listing the given items in a vertical RecyclerView, using adapter type
     * 10 and a CompositeCallback in mode 5 that holds both the activity and the dialog. It throws
     * if the sheet layout lacks product_list.
     */
    public final void showProductList(List list) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View bottomSheet = getLayoutInflater().inflate(R.layout.layout_dialog_multi_select_list, null, false);
        RecyclerView collectionsList = (RecyclerView) ViewFinder.findChild(bottomSheet, R.id.product_list);
        if (collectionsList == null) {
            String resourceName = bottomSheet.getResources().getResourceName(R.id.product_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        bottomSheetDialog.setContentView((LinearLayout) bottomSheet);

        collectionsList.setLayoutManager(new LinearLayoutManager(CollectionPaymentDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        collectionsList.setHasFixedSize(true);

        MultiTypeListAdapter billerListAdapter = new MultiTypeListAdapter(10, list);
        billerListAdapter.listener = new CompositeCallback(5, CollectionPaymentDetailsActivity.this, bottomSheetDialog);
        collectionsList.setAdapter(billerListAdapter);
        bottomSheetDialog.show();
    }

    public final void showErrorDialog() {
        // Shows the generic failure message with listener mode 2, as distinct from mode 1 on the
        // declined-status dialog.
        dialogs.showDialog(getString(R.string.error), getString(R.string.e2e_failure_message), getString(R.string.button_okay), null, new ActivityDialogListener(CollectionPaymentDetailsActivity.this, 2));
    }
}
