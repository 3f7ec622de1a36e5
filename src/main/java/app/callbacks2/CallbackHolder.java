/*
 * Handles Retrofit results for several screens through one object, picking each screen's behavior
 * from the integer type. Every API branch except type 18 first dismisses the KProgressHUD in
 * primary. It then casts secondary to that screen's activity and shows a dialog, opens the next
 * activity, fills a RecyclerView, or sends the user to login when the error body carries code E18.
 * The same object also binds rows of ValidateBillerCollectionResponse items held in primary. As a
 * dialog listener, its positive button queues background work for the
 * PostCardTranNotificationRequest in primary, then shows a follow-up dialog on the
 * RepushTransactionActivity in secondary. The constructor used decides what primary and secondary
 * hold, so both must hold the types the matching branch casts to, or that cast throws
 * ClassCastException.
 */
package app.callbacks2;

import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemBinder;
import app.callbacks.MultiCallback;
import listeners.ItemClickHandler;
import app.collections.filter.RepushCallbackHolder;
import app.listeners.ClickDispatcher;
import app.listeners.MultiTypeAdapter;
import app.listeners.RecyclerAdapter;
import app.ui.list.MultiTypeListAdapter;
import app.ui.tasks.CallbackRunnable;
import base.BaseActivity;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import helpers.UiHelper;
import logging.AppLogger;
import helpers.DialogHelper;
import com.google.android.material.snackbar.Snackbar;
import binding.ViewFinder;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.merchantmanager.sweephistory.SweepHistoryResponse;
import com.welvodex.anp3.data.model.mobilereport.AgentReportSummaryResponse;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.model.wallet.TranSummaryInfo;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity;
import com.welvodex.anp3.ui.loan.payload.GuarantorInfo;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.agentList.AgentListActivity;
import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;
import com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesActivity;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder; what {@link #primary} and {@link #secondary} contain depends on {@link #type}.
 */
public final class CallbackHolder implements Callback, DialogListener, ItemBinder {

    /**
     * Selects the role: which screen the API and dialog callbacks serve.
     */
    public final int type;

    /**
     * Holds the KProgressHUD for most API types, the country code String for type 18, the row list
     * for bindItem, or the request for the positive button. It is not final, so callers assign it
     * after construction when needed; the two-argument constructor leaves it null.
     */
    public Object primary;

    /**
     * The object each branch casts to its own activity class; a value of the wrong class for the
     * type throws ClassCastException at that cast.
     */
    public Object secondary;

    /**
     * Leaves primary null, so a caller must assign primary before any branch that dismisses the
     * HUD or reads primary runs.
     */
    public CallbackHolder(int type, Object secondary) {
        this.type = type;
        this.secondary = secondary;
    }

    /**
     * Looks up five required child views in a fixed order and stops at the first one missing. Only
     * when all five exist does it fill the row from the item at position and wire the button.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // id always holds the id of the view about to be looked up. If the button is found but the
        // amount view is not, id already holds the amount view's id and the exception names that
        // resource.
        int id = 2131362197;
        AppCompatButton button = (AppCompatButton) ViewFinder.findById(itemView, 2131362197);
        if (button != null) {
            id = 2131363625;
            TextView txAmount = (TextView) ViewFinder.findById(itemView, 2131363625);
            if (txAmount != null) {
                id = 2131363634;
                TextView txCustomerName = (TextView) ViewFinder.findById(itemView, 2131363634);
                if (txCustomerName != null) {
                    id = 2131363635;
                    TextView txCustomerRef = (TextView) ViewFinder.findById(itemView, 2131363635);
                    if (txCustomerRef != null) {
                        id = 2131363660;
                        TextView txLabel = (TextView) ViewFinder.findById(itemView, 2131363660);
                        if (txLabel != null) {
                            ConstraintLayout root = (ConstraintLayout) itemView;
                            // primary must be a List whose element at position is a
                            // ValidateBillerCollectionResponse; a position outside the list throws
                            // IndexOutOfBoundsException.
                            List<?> resp = (List<?>) primary;
                            ValidateBillerCollectionResponse response = (ValidateBillerCollectionResponse) resp.get(position);
                            String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);
                            // A null or empty bill detail hides the label with GONE, so it takes
                            // no space in the row instead of leaving a blank gap.
                            if (response.getBillDetail() == null || response.getBillDetail().isEmpty()) {
                                txLabel.setVisibility(View.GONE);
                            } else {
                                txLabel.setVisibility(View.VISIBLE);
                            }
                            // The text is set even when the label is hidden, so a later visibility
                            // change shows the current item's detail rather than a stale one.
                            txLabel.setText(response.getBillDetail());
                            // The currency symbol and the amount are joined with one space: a
                            // symbol "X" and an amount whose string form is 250.0 give "X 250.0".
                            txAmount.setText(currency + " " + response.getAmount());
                            txCustomerRef.setText(response.getCustomerRef());
                            txCustomerName.setText(response.getCustomerName());
                            // The dispatcher gets this holder and the row's own response, so a
                            // button tap carries the tapped item rather than a position that may
                            // have changed.
                            button.setOnClickListener(new ClickDispatcher(13, this, response));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name so the exception says which view the layout lacks.
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Retrofit calls this when no HTTP response was obtained or processing failed. Every branch
     * except 18 dismisses the HUD first, so the spinner does not stay on screen after a failure.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.type) {
            case 1: {
                ((KProgressHUD) primary).dismiss();
                String message = ErrorMessages.fromThrowable(t);
                LoanOfferOtpActivity activity = (LoanOfferOtpActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                break;
            }
            case 2: {
                ((KProgressHUD) primary).dismiss();
                String message = ErrorMessages.fromThrowable(t);
                GuarantorsDetailsActivity activity = (GuarantorsDetailsActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                break;
            }
            // Type 5 only logs the failure and shows nothing to the user.
            case 5: {
                ((KProgressHUD) primary).dismiss();
                // The throwable's details are appended after the banner text to form the log line.
                String args = UiHelper.appendMessage(t, new StringBuilder(":::::::::::::: ERROR :::::::::::::"));
                Object[] varargs = new Object[0];
                AppLogger.instance.log(args, varargs);
                break;
            }
            // Type 6 ignores the throwable and always shows the no-internet message.
            case 6: {
                ((KProgressHUD) primary).dismiss();
                RXBPayWithTransfer activity = (RXBPayWithTransfer) this.secondary;
                DialogUtils.showError(activity, activity.getString(R.string.msg_no_internet_try_again), activity.getString(R.string.title_alert));
                break;
            }
            case 8: {
                ((KProgressHUD) primary).dismiss();
                AgentListActivity activity = (AgentListActivity) this.secondary;
                // showAlert takes the title before the message, while showError in the other
                // branches takes the message first; keep each helper's order when editing.
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(t));
                break;
            }
            case 9: {
                ((KProgressHUD) primary).dismiss();
                String message = ErrorMessages.fromThrowable(t);
                SweepHistoryActivity activity = (SweepHistoryActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                break;
            }
            case 10: {
                ((KProgressHUD) primary).dismiss();
                String message = ErrorMessages.fromThrowable(t);
                TransactionEntriesActivity activity = (TransactionEntriesActivity) this.secondary;
                DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                break;
            }
            case 13: {
                ((KProgressHUD) primary).dismiss();
                CommissionReportActivity activity = (CommissionReportActivity) this.secondary;
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(t));
                break;
            }
            // Type 18 does not dismiss anything, since primary holds a country code String there;
            // it reports through a short Snackbar on the root layout.
            case 18: {
                String message = ErrorMessages.fromThrowable(t);
                UpgradeAccountActivity activity = (UpgradeAccountActivity) this.secondary;
                ConstraintLayout root = activity.binding.rootLayout;
                Snackbar.make(null, root, message, Snackbar.LENGTH_SHORT).show();
                break;
            }
            // Every type not listed above lands here and casts secondary to
            // AddVirtualAccountActivity, so a new type added without its own case will throw
            // ClassCastException here.
            default: {
                ((KProgressHUD) primary).dismiss();
                AddVirtualAccountActivity activity = (AddVirtualAccountActivity) this.secondary;
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.fromThrowable(t));
                break;
            }
        }
    }

    @Override
    public final void onNegativeButtonClick() {
        // The negative button is handled entirely by DialogHelper, with this holder passed along.
        DialogHelper.handleNegative(this);
    }

    @Override
    public final void onPositiveButtonClick() {
        // The request in primary is handed to the background executor. The code does not wait on
        // any result from that work before showing the confirmation dialog below.
        AppExecutor.getInstance().forBackgroundTasks()
                .execute(new CallbackRunnable(11, this, (PostCardTranNotificationRequest) this.primary));
        RepushTransactionActivity activity = (RepushTransactionActivity) this.secondary;
        String title = activity.getString(R.string.title_alert);
        String message = activity.getString(R.string.msg_transaction_removed);
        // A new RepushCallbackHolder, built with this holder, receives the buttons of the
        // confirmation dialog.
        RepushCallbackHolder holder = new RepushCallbackHolder(0, this);
        activity.activityHelper.showDialog(title, message, holder);
    }

    /**
     * Retrofit calls this for any HTTP response, including error statuses.
     * resp.raw().isSuccessful() is true only for 2xx codes. Error branches read the error body as
     * JSON and treat code E18 as a reason to send the user to login.
     */
    @Override
    public final void onResponse(Call call, Response resp) {
        switch (this.type) {
            case 1: {
                ((KProgressHUD) primary).dismiss();
                boolean successful = resp.raw().isSuccessful();
                LoanOfferOtpActivity activity = (LoanOfferOtpActivity) secondary;
                if (successful) {
                    OtpResponse otp = (OtpResponse) resp.body();
                    if (otp != null) {
                        // Success requires the code to be exactly "000"; a null code falls to the
                        // else branch and shows the resolved desc. A successful response with a
                        // null body shows nothing.
                        if (otp.getCode() != null && otp.getCode()
                                .equals("000")) {
                            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.title_enter_otp_sent));
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, otp.getDesc());
                            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                        }
                    }
                } else {
                    // On a non-2xx status, the error body is parsed and its "code" key is checked.
                    // Types 8 and the default branch use "responseCode" instead. A missing body,
                    // bad JSON or a missing key throws, and the exception's message is shown.
                    try {
                        JSONObject json = new JSONObject(resp.errorBody().string());
                        if (json.getString("code")
                                .equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            // finishAffinity closes this activity and those below it in the task,
                            // so Back from the login screen does not return to the screens that
                            // were open.
                            activity.finishAffinity();
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, json.getString("desc"));
                            DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                        }
                    } catch (Exception e) {
                        DialogUtils.showError(activity, e.getMessage(), activity.getString(R.string.title_alert));
                    }
                }
                break;
            }
            case 2: {
                ((KProgressHUD) primary).dismiss();
                if (resp.raw().isSuccessful()) {
                    GuarantorsDetailsActivity activity = (GuarantorsDetailsActivity) secondary;
                    GuarantorInfo info = (GuarantorInfo) resp.body();
                    // "000".equals(...) tolerates a null code without throwing; a null body shows
                    // the generic message instead of a resolved desc.
                    if (info == null || !"000".equals(info.getCode())) {
                        String message = info == null ? "An error occurred" : ErrorMessages.resolveMessage(activity, info.getDesc());
                        DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                    } else {
                        String refNo = info.getRefNo();
                        Intent intent = new Intent(activity, ValidateGuarantorOTPActivity.class).putExtra("LOAN_APPLICATION_REF", refNo);
                        // The loan reference is passed under LOAN_APPLICATION_REF, and request
                        // code 200 identifies this launch when the result comes back to the
                        // activity.
                        activity.startActivityForResult(intent, 200);
                    }
                } else {
                    GuarantorsDetailsActivity activity = (GuarantorsDetailsActivity) secondary;
                    try {
                        JSONObject json = new JSONObject(resp.errorBody().string());
                        if (json.getString("code").equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            DialogUtils.showError(activity, ErrorMessages.resolveMessage(activity, json.getString("desc")), activity.getString(R.string.title_alert));
                        }
                    } catch (Exception e) {
                        // Unlike type 1, any parse failure here shows fixed text rather than the
                        // exception message.
                        DialogUtils.showError(activity, "An error occurred", activity.getString(R.string.title_alert));
                    }
                }
                break;
            }
            // Success needs both response code "000" and the message "SUCCESS". Every other
            // outcome shows the body's response message, or "An error occurred" without a body.
            case 5: {
                // The activity is cast before the try, so the catch block can still show its
                // alert.
                PWTAccountDetails activity = (PWTAccountDetails) secondary;
                try {
                    ((KProgressHUD) primary).dismiss();
                    // Both a 2xx status and a non-null body are needed; otherwise the else branch
                    // reports.
                    if (resp.raw().isSuccessful() && (resp.body() != null)) {
                        if (((PayTransferTSQ) resp.body()).getResponseCode()
                                .equals("000") && ((PayTransferTSQ) resp.body()).getResponseMessage()
                                .equals("SUCCESS")) {
                            // The approved screen receives the transfer details as string extras
                            // under these keys, so any screen that reads them must use the same
                            // key names.
                            Intent intent = new Intent(activity, PWTApproved.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "PAY");
                            bundle.putString("STATUS", ((PayTransferTSQ) resp.body()).getResponseMessage());
                            bundle.putString("STATUS", ((PayTransferTSQ) resp.body()).getResponseMessage());
                            bundle.putString("RESPONSE_MSG", ((PayTransferTSQ) resp.body()).getResponseMessage());
                            bundle.putString("TRANSACTION_TYPE", "PAY");
                            bundle.putString("amount", ((PayTransferTSQ) resp.body()).getAmountPaid());
                            bundle.putString("BENEFICIARY_ACCOUNT", ((PayTransferTSQ) resp.body()).getAccountNo());
                            bundle.putString("TRANSACTION_REFERENCE", ((PayTransferTSQ) resp.body()).getMerchantReference());
                            bundle.putString("serviceProvider", "PAY WITH TRANSFER");
                            bundle.putString("DATE", ((PayTransferTSQ) resp.body()).getTransactionDate());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            // finish removes the account-details screen, so Back from the approved
                            // screen does not return to it.
                            activity.finish();
                        } else {
                            String message = ((PayTransferTSQ) resp.body()).getResponseMessage();
                            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                        }
                    } else {
                        String message = resp.body() != null ? ((PayTransferTSQ) resp.body()).getResponseMessage() : "An error occurred";
                        DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                    }
                } catch (Exception e) {
                    // A null response code or message makes equals throw NullPointerException
                    // above; the catch then shows the body's message, or the generic text when
                    // there is no body.
                    String message = resp.body() != null ? ((PayTransferTSQ) resp.body()).getResponseMessage() : "An error occurred";
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                    break;
                }
                break;
            }
            case 6: {
                ((KProgressHUD) primary).dismiss();
                boolean successful = resp.raw().isSuccessful();
                RXBPayWithTransfer activity = (RXBPayWithTransfer) secondary;
                Object body = resp.body();
                if (successful && body != null) {
                    // The code is null-checked before equals, so a body without a code shows its
                    // response message instead of throwing.
                    if ((((GenerateAccount) body).getResponseCode() != null) && ((GenerateAccount) body).getResponseCode()
                            .equals("000") && body != null) {
                        GenerateAccount account = (GenerateAccount) body;
                        Intent intent = new Intent(activity, PWTAccountDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "PAY");
                        // The whole GenerateAccount is passed under "Model"; putExtra accepts it
                        // only as a Serializable or Parcelable, so the model must stay one of
                        // those.
                        intent.putExtra("Model", account);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        String msg = ((GenerateAccount) body).getResponseMessage();
                        DialogUtils.showError(activity, msg, activity.getString(R.string.title_alert));
                    }
                } else {
                    // A failed status or empty body shows the body's description when a body
                    // exists, otherwise the no-internet text.
                    String msg = body != null ? ((GenerateAccount) body).getDescription() : activity.getString(R.string.msg_no_internet_try_again);
                    DialogUtils.showError(activity, msg, activity.getString(R.string.title_alert));
                }
                break;
            }
            case 8: {
                ((KProgressHUD) primary).dismiss();
                boolean successful = resp.raw().isSuccessful();
                AgentListActivity activity = (AgentListActivity) secondary;
                if (successful) {
                    List agentList = (List) resp.body();
                    if (agentList != null) {
                        UiHelper.setupLayoutManager((RecyclerView) activity.binding.recyclerView, 1);
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        // items and allItems start with the same elements but are separate list
                        // objects, so changing one list does not change the other.
                        RecyclerAdapter adapter = new RecyclerAdapter(2);
                        adapter.items = agentList;
                        ArrayList copy = new ArrayList<>();
                        adapter.allItems = copy;
                        copy.addAll(agentList);
                        activity.listAdapter = adapter;
                        adapter.extra = new MultiCallback(8, activity);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                        activity.listAdapter.notifyDataSetChanged();
                        // Only a successful, non-null list stops here. A successful response with
                        // a null body falls through to the error parsing, where errorBody() is
                        // null, so the exception path shows the something-went-wrong alert.
                        break;
                    }
                }
                try {
                    JSONObject json = new JSONObject(resp.errorBody().string());
                    // This endpoint's error JSON uses "responseCode" and "responseMessage" rather
                    // than "code" and "desc".
                    if (json.getString("responseCode")
                            .equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else {
                        String message = ErrorMessages.resolveMessage(activity, json.getString("responseMessage"));
                        DialogUtils.showError(activity, message, activity.getString(R.string.title_alert));
                    }
                } catch (Exception e) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_something_went_wrong));
                }
                break;
            }
            case 9: {
                ((KProgressHUD) primary).dismiss();
                // A non-2xx response leaves the screen as it was after the HUD is dismissed, with
                // no message.
                if (resp.raw().isSuccessful()) {
                    SweepHistoryActivity activity = (SweepHistoryActivity) secondary;
                    Object body = resp.body();
                    if (body != null) {
                        // getData() and getTransactions() are dereferenced in a chain, so a body
                        // without data throws NullPointerException here.
                        List<Transaction> entries = ((SweepHistoryResponse) body).getData().getTransactions();
                        // The list is made visible before the adapter is set, so the entries show
                        // as soon as they are bound.
                        activity.binding.recyclerView.setVisibility(View.VISIBLE);
                        UiHelper.setupLayoutManager(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(6);
                        adapter.data = entries;
                        adapter.listener = new ItemClickHandler(11, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Snackbar.make(null, activity.binding.root, "Response is null", Snackbar.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 10: {
                ((KProgressHUD) primary).dismiss();
                if (resp.raw().isSuccessful()) {
                    TransactionEntriesActivity activity = (TransactionEntriesActivity) secondary;
                    Object body = resp.body();
                    if (body != null) {
                        List entries = (List) body;
                        UiHelper.setupLayoutManager(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        // The entries are passed through the constructor here, while type 9
                        // assigns data after construction.
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(7, entries);
                        adapter.listener = new ItemClickHandler(12, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Snackbar.make(null, activity.binding.root, "Response is null", Snackbar.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 13: {
                ((KProgressHUD) primary).dismiss();
                boolean successful = resp.raw().isSuccessful();
                CommissionReportActivity activity = (CommissionReportActivity) secondary;
                if (successful) {
                    Object body = resp.body();
                    if (body != null) {
                        AgentReportSummaryResponse summary = (AgentReportSummaryResponse) body;
                        int pos = CommissionReportActivity.INITIAL_INDEX;
                        // The currency comes from the stored login info and is shown as a symbol
                        // before each formatted amount.
                        String currency = SharedPrefUtil.getLoginInfo()
                                .getCcy();
                        // The progress bar gets the rate truncated by intValue while the text
                        // shows it in full: a rate of 87.6 sets the bar to 87 and the text to
                        // "87.6 %".
                        activity.binding.successRateProgress.setProgress(summary.getSuccessRate()
                                .intValue());
                        activity.binding.successRateText.setText(summary.getSuccessRate() + " %");
                        // Total income and total amount are dereferenced without a null check,
                        // unlike money in and money out below, so those two totals must be
                        // present.
                        String income = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalIncome()
                                .doubleValue());
                        activity.binding.totalIncomeText.setText(income);
                        activity.binding.totalVolumeText.setText("" + summary.getTotalVolume());
                        String amount = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalAmount()
                                .doubleValue());
                        activity.binding.totalAmountText.setText(amount);
                        // Money in and money out are optional; when either is null, its view keeps
                        // whatever text it already had.
                        if (summary.getTotalMoneyIn() != null) {
                            String moneyIn = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalMoneyIn()
                                    .doubleValue());
                            activity.binding.moneyInText.setText(moneyIn);
                        }
                        if (summary.getTotalMoneyOut() != null) {
                            String moneyOut = DialogUtils.currencySymbol(currency) + " " + DateUtils.formatAmount(summary.getTotalMoneyOut()
                                    .doubleValue());
                            activity.binding.moneyOutText.setText(moneyOut);
                        }
                        UiHelper.setupLayoutManager(activity.binding.summaryList, 1);
                        activity.binding.summaryList.setHasFixedSize(true);
                        List<TranSummaryInfo> summaries = summary.getTranSummaryInfos();
                        MultiTypeAdapter adapter = new MultiTypeAdapter(3);
                        new ArrayList<>();
                        adapter.items = summaries;
                        activity.binding.summaryList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Reached for a non-2xx status or a null body; both show the same generic alert.
                String title = activity.getString(R.string.title_alert);
                String message = "An error occurred";
                DialogUtils.showAlert(activity, title, message);
                break;
            }
            case 18: {
                // Keeps the lookup names whose country code equals the String in primary. equals
                // is called on each item's code, so a null primary matches nothing, while an item
                // with a null code throws.
                if (resp.raw().isSuccessful() && (resp.body() != null)) {
                    ArrayList<String> names = new ArrayList<>();
                    for (LookUpDataInfo data : (List<LookUpDataInfo>) resp.body()) {
                        if (data.getCountryCode()
                            .equals((String) primary)) {
                            names.add(data.getLookupName());
                        }
                    }
                    UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                    // The adapter uses the dropdown item layout and its text view, and lists the
                    // names in response order.
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                        activity, R.layout.dropdown_item, R.id.dropdown_text, names
                    );
                    activity.binding.lookupInput.setAdapter(spinnerAdapter);
                }
                // An unsuccessful or empty response changes nothing, so the dropdown keeps its
                // previous adapter.
                break;
            }
            default: {
                ((KProgressHUD) primary).dismiss();
                boolean successful = resp.raw().isSuccessful();
                AddVirtualAccountActivity activity = (AddVirtualAccountActivity) secondary;
                if (successful) {
                    // A successful response with a null body shows nothing after the HUD is
                    // dismissed.
                    if (resp.body() != null) {
                        String title = activity.getString(R.string.title_alert);
                        DialogUtils.showSuccess(activity, title, ((WalletInfoResponse) resp.body()).getResponseMessage());
                    }
                } else {
                    try {
                        JSONObject json = new JSONObject(resp.errorBody().string());
                        if (json.getString("responseCode")
                                .equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            String message = ErrorMessages.resolveMessage(activity, json.getString("responseMessage"));
                            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                        }
                    } catch (Exception e) {
                        // getLocalizedMessage can be null, in which case the alert shows no
                        // message text.
                        DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), e.getLocalizedMessage());
                    }
                }
                break;
            }
        }
    }

    /**
     * rootView is not stored; the content view goes into primary and the dim view into secondary.
     */
    public CallbackHolder(ViewGroup rootView, View contentView, View dimView, int type) {
        this.type = type;
        this.primary = contentView;
        this.secondary = dimView;
    }

    /**
     * The activity goes into secondary and the callback object into primary, matching the casts in
     * the API branches.
     */
    public CallbackHolder(BaseActivity activity, Object callback, int type) {
        this.type = type;
        this.secondary = activity;
        this.primary = callback;
    }

}
