/*
 * Routes Retrofit responses, dialog button clicks and wallet-balance result events to one of
 * several screens or helpers. The branch is chosen by the integer kind fixed at construction, and
 * target is cast to the type that branch expects. Kinds 0, 4, 11, 15, 19 and 20 serve
 * onResponse/onFailure; 3, 7, 8, 10, 23 and 26 serve the dialog buttons; 9 serves the API result
 * methods. The default branch casts target to a different type in each group, so one instance only
 * works for the interface its target suits. The only state is the two final fields, and casts
 * happen only when a callback fires, so a mismatched kind and target fails with ClassCastException
 * then, not at construction.
 */
package app.savings;

import android.view.View;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import accountopening.callbacks.OpenAccountCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DialogClickListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAccountResponse;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentStatusActivity;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.kyc.KYCSuccessfulActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.savings.SavingsActivity;
import com.welvodex.anp3.ui.more.security.SecurityQuestionsActivity;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;
import com.welvodex.anp3.ui.more.virtualAccount.AddVirtualAccountActivity;
import com.welvodex.anp3.ui.notification.websocket.NoDisplayActivity;
import com.welvodex.anp3.ui.notification.websocket.NotificationAlertDialogActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dialogs.DialogUtils;

import errors.ErrorMessages;

import formatting.LogMessages;

import java.util.ArrayList;
import java.util.List;

import app.websocket.CountDownRegistry;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.DialogHelper;

import app.printing.CardTransactionPrinter;

import com.google.android.material.snackbar.Snackbar;

import app.callbacks2.ResultHandler;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} holds the object it acts on.
 */
public final class TaggedCallback implements Callback, DialogListener, ApiResultListener {
    /**
     * Branch selector; any value not matched in a method falls to that method's default branch, so
     * unknown kinds never throw by themselves.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast for kind in the
     * method that fires, e.g. kind 9 needs a HomeFragment for the three API result methods.
     */
    public final Object target;

    /**
     * Stores both values without checking that target suits kind.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores errorMessage and shows a zero balance instead: kind 9 zeroes both wallet and
     * commission fields, every other kind writes the bill screen's single "Balance: " label.
     */
    @Override
    public void onApiResultError(String errorMessage) {
        switch (kind) {
            case 9:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    fragment.binding.walletBalance.setText("\u20a60.00");
                    fragment.binding.commissionBalance.setText("\u20a60.00");
                    return;
                }
            default:
                ((GenericBillActivity) this.target).binding.balance.setText("Balance: \u20a60.00");
                return;
        }
    }

    /**
     * Shows a placeholder while the request runs; for kind 9 only the wallet field changes, so the
     * commission field keeps whatever text it had.
     */
    @Override
    public void onApiResultLoading() {
        switch (kind) {
            case 9:
                ((HomeFragment) target).binding.walletBalance.setText("......");
                return;
            default:
                ((GenericBillActivity) target).binding.balance.setText("......");
                return;
        }
    }

    /**
     * value must be a WalletInfoResponse. The balance arrives as a string and is parsed with
     * Double.parseDouble, so a non-numeric balance throws NumberFormatException here. The
     * commission comes from a numeric getter via doubleValue. For example, a balance of "1500.5"
     * is parsed to 1500.5, formatted by DateUtils.formatAmount and prefixed with the currency
     * sign.
     */
    @Override
    public void onApiResultSuccess(Object value) {
        switch (kind) {
            case 9:
                {
                    WalletInfoResponse walletInfoResponse = (WalletInfoResponse) value;
                    HomeFragment fragment = (HomeFragment) this.target;
                    fragment.binding.walletBalance
                            .setText("\u20a6" + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
                    fragment.binding.commissionBalance
                            .setText("\u20a6" + DateUtils.formatAmount(walletInfoResponse.getCommBalance().doubleValue()));
                    return;
                }
            default:
                {
                    // Bill screens show only the main balance; the commission value in the
                    // response is not read.
                    WalletInfoResponse walletInfoResponse = (WalletInfoResponse) value;
                    ((GenericBillActivity) this.target).binding.balance.setText(
                            "Balance: \u20a6" + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
                    return;
                }
        }
    }

    /**
     * Kind 23 uses break rather than return, but nothing follows the switch, so the effect is the
     * same.
     */
    @Override
    public void onNegativeButtonClick() {
        Object target = this.target;
        // Kind 10 does nothing. Kind 23 gives up printing and opens the status screen. Kinds 26
        // and the default release the latch registered under the activity's countdownLatchId, so
        // whatever waits on it can continue.
        switch (kind) {
            // Kinds 3 and 8 pass this callback to DialogHelper.dismiss instead of acting on
            // target.
            case 3:
                DialogHelper.dismiss(this);
                return;
            case 7:
                ((CollectionPaymentStatusActivity) target).goToDashboard();
                return;
            case 8:
                DialogHelper.dismiss(this);
                return;
            case 10:
                break;
            case 23:
                ((CardTransactionPrinter) target).navigator.relaunchCardStatus();
                break;
            case 26:
                CountDownRegistry.releaseLatch(((NoDisplayActivity) target).countdownLatchId);
                return;
            default:
                CountDownRegistry.releaseLatch(((NotificationAlertDialogActivity) target).countdownLatchId);
                return;
        }
    }

    /**
     * The customer-copy label is used by kinds 7 and 23 whenever the first copy has not yet been
     * printed.
     */
    @Override
    public void onPositiveButtonClick() {
        String customerCopy = "***** CUSTOMER COPY *****";
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    // Kind 3's target is an OpenAccountCallback, and the screen is reached through
                    // its activity field. finishAffinity after starting login closes this activity
                    // and those below it in the task, so Back cannot return to account opening.
                    OpenAccountCallback callback = (OpenAccountCallback) target;
                    UploadCustomerSignatureActivity activity = callback.activity;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    callback.activity.finishAffinity();
                    return;
                }
            case 7:
                {
                    CollectionPaymentStatusActivity activity = (CollectionPaymentStatusActivity) target;
                    // The label depends on receiptPrinted: while it is false the customer copy
                    // prints, and once it is true the merchant copy prints.
                    activity.printReceipt(activity.receiptPrinted ? "***** MERCHANT COPY *****" : customerCopy);
                    return;
                }
            // Kind 8's target is a ResultHandler whose secondary field must hold the
            // RepushCollectionPaymentActivity that gets closed.
            case 8:
                ((RepushCollectionPaymentActivity) ((ResultHandler) target).secondary).finish();
                return;
            case 10:
                {
                    // Unlike kind 3, only the dashboard activity is finished, not the whole
                    // affinity.
                    MainDashboardActivity activity = (MainDashboardActivity) target;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    return;
                }
            case 23:
                {
                    // The label comes from copyLabel() once merchantCopyPrinted is true, otherwise
                    // the customer copy; the same stored request is passed either way.
                    CardTransactionPrinter printer = (CardTransactionPrinter) target;
                    printer.startPrint(printer.merchantCopyPrinted ? printer.copyLabel() : customerCopy, printer.request);
                    return;
                }
            case 26:
                ((NoDisplayActivity) target).printCustomerCopy();
                return;
            default:
                ((NotificationAlertDialogActivity) target).printReceipt();
                return;
        }
    }

    /**
     * Each branch checks response.raw().isSuccessful() (HTTP 2xx) before reading the body. A
     * successful response with a null body does nothing for kinds 0, 19 and 20, is logged as an
     * API error for kind 15 and the default, and is reported through onError for kind 11.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SavingsActivity activity = (SavingsActivity) target;
                    // The HUD is dismissed before any branching so it is hidden on every outcome.
                    activity.progressHud.dismiss();
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            // Only the response code "000" counts as success and leads to the KYC
                            // success screen; any other code shows the server's response message
                            // in an alert.
                            if (((ApiResponse) body).getResponseCode().equals("000")) {
                                activity.startActivity(new Intent(activity, KYCSuccessfulActivity.class));
                                activity.finish();
                            } else {
                                DialogUtils.showAlert(activity, activity.getString(R.string.title_oops),
                                        ((ApiResponse) body).getResponseMessage());
                            }
                        }
                    } else {
                        // A non-2xx error body is read as JSON with "code" and "desc" keys. Code
                        // "E18" sends the user to login and clears the task. Any exception, such
                        // as a non-JSON body or a missing key, is caught and its message shown
                        // instead.
                        try {
                            JSONObject error = new JSONObject(response.errorBody().string());
                            if (error.getString("code").equals("E18")) {
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finishAffinity();
                            } else {
                                DialogUtils.showError(activity, error.getString("desc"), activity.getString(R.string.title_oops));
                            }
                        } catch (Exception e) {
                            DialogUtils.showError(activity, e.getMessage(), activity.getString(R.string.title_oops));
                        }
                    }
                    return;
                }
            case 4:
                {
                    ((SecurityQuestionsActivity) target).binding.progressBar.setVisibility(View.GONE);
                    String message = "::::::::::::::: RESPONSE ::::::::::::"
                            + (response.body() != null ? ((ApiResponse) response.body()).getData() : null);
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 11:
                {
                    boolean successful = response.raw().isSuccessful();
                    GeocodeCallback callback = (GeocodeCallback) target;
                    if (successful) {
                        Object body = response.body();
                        if (body != null) {
                            try {
                                // The body is a Gson JsonElement; it is serialized back to text so
                                // org.json can read "status" and "results".
                                JSONObject jsonObject = new JSONObject(new Gson().toJson((JsonElement) body));
                                String status = jsonObject.getString("status");
                                // Only status "OK" resolves, using the first result's
                                // formatted_address. An "OK" reply with an empty results array
                                // makes getJSONObject(0) throw JSONException, which reaches
                                // onError as a parse error.
                                if ("OK".equals(status)) {
                                    callback.onAddressResolved(jsonObject.getJSONArray("results").getJSONObject(0)
                                            .getString("formatted_address"));
                                } else {
                                    // Any other status is logged and passed to onError prefixed
                                    // with "API Error: ".
                                    Object[] args = {status};
                                    AppLogger.Companion.log("Fetch address API call failed: %s", args);
                                    callback.onError("API Error: " + status);
                                }
                            } catch (JSONException e) {
                                AppLogger.logException(e);
                                callback.onError("Error parsing response: " + e.getMessage());
                            }
                        } else {
                            callback.onError("Empty response from server");
                        }
                    } else {
                        callback.onError("API call failed");
                    }
                    return;
                }
            case 15:
                {
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            RaiseTicketActivity activity = (RaiseTicketActivity) target;
                            // The stored ticket support types are replaced with the body list
                            // before loadTicketTypes runs, so the screen reloads the new rows
                            // rather than the old ones.
                            activity.database.genericDataDAO().deleteAndInsertTicketSupportTypes((List) body);
                            activity.loadTicketTypes();
                            return;
                        }
                    }
                    // Reached for non-2xx responses and for a 2xx response with a null body; the
                    // text from ErrorMessages.fromResponse is combined with the prefix and logged
                    // only, with nothing shown to the user.
                    String message = LogMessages.append(ErrorMessages.fromResponse(response),
                            new StringBuilder(":::::::: API ERROR ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 19:
                {
                    UpgradeAccount3Activity activity = (UpgradeAccount3Activity) target;
                    activity.progressHud.dismiss();
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            // The null check runs first, so a missing response code is treated as
                            // failure instead of throwing.
                            if (((UpgradeAccountResponse) body).getResponseCode() != null
                                    && ((UpgradeAccountResponse) body).getResponseCode().contentEquals("000")) {
                                String responseMessage = ((UpgradeAccountResponse) body).getResponseMessage();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("Account Upgrade");
                                builder.setMessage(responseMessage);
                                // The dialog cannot be cancelled, so the user leaves it only
                                // through its Ok button, which is handled by a DialogClickListener
                                // of kind 11.
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogClickListener(11, activity));
                                builder.show();
                            } else {
                                // Failure messages pass through ErrorMessages.withPrefix before
                                // being shown.
                                String message = ErrorMessages.withPrefix(activity,
                                        ((UpgradeAccountResponse) body).getResponseMessage());
                                DialogUtils.showAlert(activity, activity.getString(R.string.title_oops), message);
                            }
                        }
                    } else {
                        try {
                            JSONObject error = new JSONObject(response.errorBody().string());
                            // This endpoint's error JSON uses "responseCode" and "responseMessage"
                            // keys, not the "code" and "desc" read by kind 0; "E18" again sends
                            // the user to login.
                            if (error.getString("responseCode").equals("E18")) {
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finishAffinity();
                            } else {
                                DialogUtils.showError(activity,
                                        ErrorMessages.withPrefix(activity, error.getString("responseMessage")),
                                        activity.getString(R.string.title_oops));
                            }
                        } catch (Exception e) {
                            DialogUtils.showError(activity, e.getMessage(), activity.getString(R.string.title_oops));
                        }
                    }
                    return;
                }
            case 20:
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        boolean approved = ((PayWithTransferBanks) body).getResponseCode().equals("000");
                        AddVirtualAccountActivity activity = (AddVirtualAccountActivity) target;
                        if (approved) {
                            // Bank names are copied in list order into the dropdown adapter, which
                            // uses item_dropdown rows and the dropdown_text view. An empty list
                            // leaves the dropdown with no entries.
                            List<PayTransferBank> list = ((PayWithTransferBanks) body).getList();
                            ArrayList bankNames = new ArrayList<>();
                            for (PayTransferBank bank : list) {
                                bankNames.add(bank.getName());
                            }
                            ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.item_dropdown, R.id.dropdown_text, bankNames);
                            ((AutoCompleteTextView) activity.binding.bankDropdown).setAdapter(adapter);
                        } else {
                            // A non-"000" code shows the server's message briefly on the root
                            // layout.
                            Snackbar.make(null, (ConstraintLayout) activity.binding.rootLayout,
                                    ((PayWithTransferBanks) body).getResponseMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    String message = LogMessages.append(ErrorMessages.fromResponse(response),
                            new StringBuilder(":::::::: API ERROR ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                }
                return;
            default:
                {
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            // This response type exposes its code through getCode rather than
                            // getResponseCode; only "000" passes the lookup list to showBanks.
                            boolean approved = ((GenericDataInfo) body).getCode().equals("000");
                            CardChargebackActivity activity = (CardChargebackActivity) target;
                            if (approved) {
                                List<LookUpData> list = ((GenericDataInfo) body).getData().getList();
                                activity.showBanks(list);
                                return;
                            }
                            // Any other code shows a fixed message instead of the server's text.
                            Snackbar.make(null, activity.binding.root, "Failed to fetch Receivers bank list", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    String message = LogMessages.append(ErrorMessages.fromResponse(response),
                            new StringBuilder(":::::::: API ERROR ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
        }
    }

    /**
     * Handles an unauthenticated result in the same way as onApiResultError, zeroing the balances;
     * no navigation to login happens here.
     */
    @Override
    public void onUnAuthenticatedError() {
        switch (kind) {
            case 9:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    fragment.binding.walletBalance.setText("\u20a60.00");
                    fragment.binding.commissionBalance.setText("\u20a60.00");
                    return;
                }
            default:
                ((GenericBillActivity) this.target).binding.balance.setText("Balance: \u20a60.00");
                return;
        }
    }

    /**
     * Called when no HTTP response could be used. Kinds 0 and 19 dismiss their HUD before showing
     * a dialog, so it is not left on screen. Kind 11 forwards the failure to the geocode callback.
     * Kinds 15 and 20 and the default only log.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                {
                    SavingsActivity activity = (SavingsActivity) this.target;
                    activity.progressHud.dismiss();
                    // The throwable's localized message is shown as is and may be null.
                    DialogUtils.showError(activity, t.getLocalizedMessage(), activity.getString(R.string.title_oops));
                    return;
                }
            case 4:
                {
                    ((SecurityQuestionsActivity) this.target).binding.progressBar.setVisibility(View.GONE);
                    String message = LogMessages.appendThrowable(t, new StringBuilder(":::::::::::::: ERROR :::::::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 11:
                {
                    AppLogger.logException(t);
                    // Uses the throwable's toString, which includes its class name, not just its
                    // message.
                    String message = "Exception: " + t;
                    ((GeocodeCallback) this.target).onError(message);
                    return;
                }
            case 15:
                {
                    String message = LogMessages.appendThrowable(t, new StringBuilder(":::::::: FAILURE ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 19:
                {
                    UpgradeAccount3Activity activity = (UpgradeAccount3Activity) this.target;
                    activity.progressHud.dismiss();
                    // Text for the alert comes from ErrorMessages.fromThrowable rather than the
                    // raw message.
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_oops), ErrorMessages.fromThrowable(t));
                    return;
                }
            case 20:
                {
                    String message = LogMessages.appendThrowable(t, new StringBuilder(":::::::: FAILURE ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            default:
                {
                    String message = LogMessages.appendThrowable(t, new StringBuilder(":::::::: FAILURE ::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
        }
    }

}
