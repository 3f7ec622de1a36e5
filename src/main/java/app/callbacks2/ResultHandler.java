/*
 * Routes Retrofit call results and dialog button clicks back to the screen that started them,
 * using one class for many screens. The integer kind picks the branch. In most branches primary
 * holds a progress HUD that is dismissed first, and secondary holds the activity whose views are
 * updated or which shows an alert. The branches bind returned lists to recycler views, show
 * transaction or credit-decision results, send the user to login on an E18 error code, or fill a
 * lookup dropdown. The dialog callbacks ignore kind: they treat primary as a collection request
 * and secondary as the repush screen.
 */
package app.callbacks2;

import com.welvodex.anp3.R;
import retrofit2.Callback;
import retrofit2.Call;

import app.callbacks.MultiCallback;
import listeners.ItemClickHandler;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import helpers.DialogHelper;
import recycler.ChildrenHelper;
import app.listeners.ListingAdapter;
import app.listeners.RecyclerAdapter;
import app.savings.TaggedCallback;
import com.google.android.material.snackbar.Snackbar;
import app.ui.list.MultiTypeListAdapter;
import app.ui.tasks.CallbackRunnable;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrequest.RecommendedLoanActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the Retrofit callback and the dialog listener, so the two fields must hold
 * objects whose types match the branch that will run; a wrong pairing fails with a
 * ClassCastException when the result arrives.
 */
public final class ResultHandler implements Callback, DialogListener {
    /**
     * Selects the branch in onFailure and onResponse: 1, 3, 6, 7, 9, 19 and 20 have their own
     * cases, and every other value falls to the default loan dashboard branch; the field is public
     * and not final, so it can change after construction.
     */
    public int kind;
    /**
     * For kind 20 this is a country code String; in the other result branches it is the progress
     * HUD, and for the dialog callbacks it is the collection request to repush.
     */
    public final Object primary;
    /**
     * Holds the activity that receives the outcome, cast to the concrete screen type each branch
     * expects.
     */
    public final Object secondary;

    /**
     * The object arguments are stored in reverse order: o1 becomes secondary (the activity) and o2
     * becomes primary, so a caller passing (kind, activity, hud) gets the HUD in primary.
     */
    public ResultHandler(int kind, Object o1, Object o2) {
        this.kind = kind;
        this.secondary = o1;
        this.primary = o2;
    }

    /**
     * Handles transport-level failures such as no network or a parse error, where no HTTP response
     * exists; each branch shows the error its screen expects, and all branches except kind 20
     * dismiss the HUD first.
     */
    @Override
    public void onFailure(Call call, Throwable e) {
        switch (kind) {
            case 1: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                LoanRecordActivity activity = (LoanRecordActivity) secondary;
                // Shows the empty view before the alert, so the loan record list stays in its
                // empty state after a failed load.
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(e));
                break;
            }
            case 3: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                RecommendedLoanActivity activity = (RecommendedLoanActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(e));
                break;
            }
            case 6: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                PWTApproved activity = (PWTApproved) secondary;
                // This branch uses the throwable's localized message directly instead of passing
                // it through ErrorMessages.describe.
                DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), e.getLocalizedMessage());
                break;
            }
            case 7: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                RXBPendingCreditDetailsActivity activity = (RXBPendingCreditDetailsActivity) secondary;
                // Reports a generic retry message on the screen's root layout instead of the
                // throwable's text.
                Snackbar.make(null, activity.binding.rootLayout, activity.getString(R.string.msg_request_failed_try_again), Snackbar.LENGTH_LONG).show();
                break;
            }
            case 9: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                AgentTransactionsActivity activity = (AgentTransactionsActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(e));
                break;
            }
            case 19: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                MyTicketsActivity activity = (MyTicketsActivity) secondary;
                // Shows a fixed ticket-load message; the throwable's details are not shown.
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_tickets_load_failed));
                break;
            }
            case 20: {
                // Kind 20 stores a country code in primary rather than a HUD, so nothing is
                // dismissed here and the error shows as a short snackbar.
                UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                Snackbar.make(null, activity.binding.rootLayout, ErrorMessages.describe(e), Snackbar.LENGTH_SHORT).show();
                break;
            }
            default: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                LoanDashboardActivity activity = (LoanDashboardActivity) secondary;
                DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(e));
                break;
            }
        }
    }
    /**
     * Delegates to DialogHelper, passing this handler so the helper can read its fields.
     */
    @Override
    public void onNegativeButtonClick() {
        DialogHelper.onNegative(this);
    }

    /**
     * Runs when the user confirms the repush dialog. It does not use kind: primary must be a
     * PostBillerCollectionRequest and secondary a RepushCollectionPaymentActivity.
     */
    @Override
    public void onPositiveButtonClick() {
        // Submits the request-handling task to the background executor and continues without
        // waiting, so the dialog below appears while that task may still be running.
        AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(29, this, (PostBillerCollectionRequest) primary));
        RepushCollectionPaymentActivity activity = (RepushCollectionPaymentActivity) secondary;
        // Opens a follow-up dialog whose callback is a TaggedCallback tagged 8 that wraps this
        // handler.
        activity.dialog.showDialog(activity.getString(R.string.title_alert), activity.getString(R.string.msg_transaction_removed), new TaggedCallback(8, this));
    }

    /**
     * Handles any HTTP response. A non-2xx status still arrives here, so each branch checks
     * raw().isSuccessful() and reads errorBody() for server error details.
     */
    @Override
    public void onResponse(Call call, retrofit2.Response apiResponse) {
        switch (kind) {
            case 1: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                LoanRecordActivity activity = (LoanRecordActivity) secondary;
                // A success status with a null body falls through to the error path below, which
                // shows the empty view.
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        List items = (List) body;
                        // An empty list returns before any adapter is attached, so the recycler
                        // view keeps whatever it held before and only the empty view is shown.
                        if (items.size() == 0) {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        activity.binding.emptyView.setVisibility(View.GONE);
                        ChildrenHelper.setLinearLayout(activity.binding.recyclerView, 1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        RecyclerAdapter adapter = new RecyclerAdapter(items, activity);
                        // Attaches a click handler bound to this activity to the adapter's extra
                        // field before the adapter is set on the list.
                        adapter.extra = new ItemClickHandler(0, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // Reached on an HTTP error or a null body; the empty view is shown even when no
                // error body exists.
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (apiResponse.errorBody() != null) {
                        // errorBody().string() reads the response stream, so it is read only once;
                        // an IOException from that read is only logged.
                        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), apiResponse.errorBody().string());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                // Every outcome except a successful non-null body returns silently after the HUD
                // is dismissed, with no message to the user.
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        List items = (List) body;
                        RecommendedLoanActivity activity = (RecommendedLoanActivity) secondary;
                        ChildrenHelper.setLinearLayout((RecyclerView) activity.binding.secondary, 1);
                        ((RecyclerView) activity.binding.secondary).setHasFixedSize(true);
                        RecyclerView.Adapter adapter = new ListingAdapter(items, activity);
                        ((RecyclerView) activity.binding.secondary).setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                boolean successful = apiResponse.raw().isSuccessful();
                PWTApproved activity = (PWTApproved) secondary;
                Object body = apiResponse.body();
                if (successful && body != null) {
                    // Copies the returned status into the activity before updateStatusView, which
                    // presumably reads activity.status.
                    activity.status = ((Transaction) body).getStatus();
                    activity.updateStatusView();
                    String transactionReference = activity.transactionReference;
                    // A null reference or narration hides both its label and its value, so no
                    // empty row is shown.
                    if (transactionReference == null) {
                        activity.binding.referenceValue.setVisibility(View.GONE);
                        activity.binding.referenceLabel.setVisibility(View.GONE);
                    } else {
                        activity.binding.referenceValue.setText(transactionReference);
                    }
                    String narration = activity.narration;
                    if (narration == null) {
                        activity.binding.narrationLabel.setVisibility(View.GONE);
                        activity.binding.narrationValue.setVisibility(View.GONE);
                    } else {
                        activity.binding.narrationValue.setText(narration);
                    }
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ((Transaction) body).getResponseMessage());
                } else {
                    // Falls back to a generic message when the HTTP reason phrase is empty, as it
                    // often is for HTTP/2 responses.
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), apiResponse.raw().message().isEmpty() ? activity.getString(R.string.msg_request_failed) : apiResponse.raw().message());
                }
                return;
            }
            case 7: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                RXBPendingCreditDetailsActivity activity = (RXBPendingCreditDetailsActivity) secondary;
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        // Only the response code "000" counts as success. A null code, or any
                        // other code, shows the server's message, or a generic message when that
                        // message is null.
                        if (((PendingCreditDecisionResponse) body).getResponseCode() != null && ((PendingCreditDecisionResponse) body).getResponseCode().equals("000")) {
                            RXBPendingCreditDetailsActivity.printReceipt(activity, (PendingCreditDecisionResponse) body);
                            // Reads activity.receiptData after printReceipt runs and passes it as
                            // the PRINT_DATA extra; finish() then removes the details screen from
                            // the back stack.
                            activity.startActivity(new Intent(activity, RXBTransferStatusActivity.class).putExtra("PRINT_DATA", activity.receiptData));
                            activity.finish();
                        } else {
                            String responseMessage = ((PendingCreditDecisionResponse) body).getResponseMessage();
                            DialogUtils.showWarning(activity, activity.getString(R.string.title_alert), responseMessage == null ? activity.getString(R.string.msg_request_failed) : responseMessage);
                        }
                    }
                } else {
                    // HTTP failures use the reason phrase from the raw OkHttp response, with the
                    // same generic fallback when it is empty.
                    Response httpResponse = apiResponse.raw();
                    String message = httpResponse.message().isEmpty() ? activity.getString(R.string.msg_request_failed) : httpResponse.message();
                    DialogUtils.showWarning(activity, activity.getString(R.string.title_alert), message);
                }
                return;
            }
            case 9: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                AgentTransactionsActivity activity = (AgentTransactionsActivity) secondary;
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        List items = (List) body;
                        // Switches between the list and the empty text, so exactly one of them is
                        // visible after a successful load.
                        if (items.size() != 0) {
                            ((RecyclerView)activity.binding.recyclerView).setVisibility(View.VISIBLE);
                            ((TextView)activity.binding.emptyText).setVisibility(View.GONE);
                            ChildrenHelper.setLinearLayout((RecyclerView) activity.binding.recyclerView, 1);
                            ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                            MultiTypeListAdapter adapter = new MultiTypeListAdapter(3);
                            adapter.data = items;
                            // The adapter is created with view-type argument 3, and its click
                            // listener is a MultiCallback tagged 9 that wraps this activity.
                            adapter.listener = new MultiCallback(9, activity);
                            ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            ((RecyclerView)activity.binding.recyclerView).setVisibility(View.GONE);
                            ((TextView)activity.binding.emptyText).setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                // A success status with a null body also reaches this point, and because its error
                // body is normally null it returns with no message.
                if (apiResponse.errorBody() == null) {
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JSONObject object = new JSONObject(apiResponse.errorBody().string());
                    // getString throws JSONException when responseCode or responseMessage is
                    // missing, so a body without these keys is reported through the catch with the
                    // exception message.
                    if (object.getString("responseCode").equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        // Error code E18 opens the login screen and finishAffinity closes this
                        // activity and those below it in the same task, so Back cannot return to
                        // the agent screens.
                        activity.finishAffinity();
                        return;
                    }
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), ErrorMessages.localize(activity, object.getString("responseMessage")));
                    return;
                } catch (JSONException | IOException e) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), e.getMessage());
                    return;
                }
            }
            case 19: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                MyTicketsActivity activity = (MyTicketsActivity) secondary;
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        // Copies the returned list into a new ArrayList that the activity owns as
                        // tickets; for example, a body of two tickets gives a mutable list of size
                        // 2.
                        AgentTicketResponse[] responses = (AgentTicketResponse[]) ((List) body).toArray(new AgentTicketResponse[0]);
                        activity.tickets = new ArrayList<>(Arrays.asList(responses));
                        activity.binding.swipeRefresh.setRefreshing(false);
                        // An empty ticket list shows the empty title, message and create button,
                        // and hides the tickets layout; a non-empty list reverses all four.
                        if (activity.tickets.isEmpty()) {
                            activity.binding.emptyTitle.setVisibility(View.VISIBLE);
                            activity.binding.emptyMessage.setVisibility(View.VISIBLE);
                            activity.binding.createTicketButton.setVisibility(View.VISIBLE);
                            activity.binding.ticketsLayout.setVisibility(View.GONE);
                            return;
                        }
                        activity.binding.emptyTitle.setVisibility(View.GONE);
                        activity.binding.emptyMessage.setVisibility(View.GONE);
                        activity.binding.createTicketButton.setVisibility(View.GONE);
                        activity.binding.ticketsLayout.setVisibility(View.VISIBLE);
                        activity.showTickets(activity.tickets);
                        return;
                    }
                    return;
                }
                // Unlike kind 9, this error path reads errorBody() with no null check, and the
                // refresh indicator is stopped only in the catch below.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JSONObject object = new JSONObject(apiResponse.errorBody().string());
                    if (object.getString("responseCode").equals("E18")) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                        return;
                    }
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), ErrorMessages.localize(activity, object.getString("responseMessage")));
                    return;
                } catch (JSONException | IOException e) {
                    // Parse or read failures stop the refresh and show the exception message.
                    activity.binding.swipeRefresh.setRefreshing(false);
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), e.getMessage());
                    return;
                }
            }
            case 20: {
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        ArrayList items = new ArrayList<>();
                        for (LookUpDataInfo info : (List<LookUpDataInfo>)body) {
                            // Keeps lookup names only for entries whose country code equals
                            // primary, in their original order; for example, codes A, B, A with
                            // primary "A" give two names.
                            if (info.getCountryCode().equals(((String)primary))) {
                                items.add(info.getLookupName());
                            }
                        }
                        UpgradeAccountActivity activity = (UpgradeAccountActivity) secondary;
                        // Binds the filtered names to the autocomplete field through a dropdown
                        // item layout and its text view id; a success with no matching entries
                        // binds an empty adapter.
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.dropdown_item, R.id.dropdown_text, items);
                        activity.binding.lookupInput.setAdapter(adapter);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any kind not listed above lands here, so secondary must be a LoanDashboardActivity
            // or the cast fails.
            default: {
                ((com.kaopiz.kprogresshud.KProgressHUD) primary).dismiss();
                LoanDashboardActivity activity = (LoanDashboardActivity) secondary;
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        List items = (List) body;
                        ChildrenHelper.setLinearLayout(activity.binding.recyclerView,1);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        RecyclerView.Adapter adapter = new ListingAdapter(items, activity);
                        activity.binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }


    /**
     * Stores view as primary and other as secondary; the layout argument is not stored.
     */
    public ResultHandler(ConstraintLayout layout, View view, Object other, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = other;
    }

    /**
     * Unlike the first constructor, this one keeps the argument order: first becomes primary and
     * second becomes secondary; the boolean is not stored.
     */
    public ResultHandler(Object first, Object second, int kind, boolean z) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

}
