package app.savings;

import accountopening.callbacks.OpenAccountCallback;

import actions.SuspendAction;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.DialogClickHandler;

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
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import dialogs.DialogUtils;

import errors.ErrorMessages;

import formatting.LogMessages;

import frames.FrameSource;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import latches.CancelableKt;

import logging.AppLogger;

import markers.TraceMarker;

import migrations.SchemaMigration;

import org.json.JSONException;
import org.json.JSONObject;

import popups.DialogHelper;

import app.printing.CardTransactionPrinter;

import reflection.ReflectionUtils;

import sheet.SheetDialog;
import sheet.WindowInsetsListener;

import snackbar.DismissListener;
import snackbar.SnackbarHelper;

import support.EditTextHelper;
import app.callbacks2.ResultHandler;

import tasks.Cancelable;
import tasks.FailureListener;
import tasks.SuccessContinuation;
import tasks.SuccessListener;

import textsupport.TextViewHelper;

import viewcore.ConfigKey;
import viewcore.ViewCompat;
import viewcore.WindowInsetsCompat;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} holds the object it acts on.
 */
public final class TaggedCallback implements ApiCallback, DialogListener, ApiResultListener, ObjectConstructor, Cancelable,
        FailureListener, SuccessListener, FrameSource, SuspendAction, ConfigKey, TraceMarker {
    /**
     * Each callback method reads kind on its own. The same number can therefore pick different
     * target types in different methods, and target must match the cast of every method that will
     * actually be called for that kind.
     */
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset() {}

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. It is read only after the behavior
            // agrees to dismiss, and it flips which way the view slides out.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // For example, a 300-pixel-wide view in left-to-right layout with direction 1 moves by
            // -300, that is, to the left. Direction 0 in right-to-left layout also moves left.
            // Every other combination moves right by the width.
            int direction = behavior.swipeDirection;
            ViewCompat.offsetLeftAndRight(view,
                    direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            // The view is offset by its full width and made fully transparent before the listener
            // runs, so the listener sees it already hidden.
            view.setAlpha(0.0F);
            DismissListener listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            // Returns true only when the behavior allows dismissing this view. On false, the
            // view's position and alpha stay untouched.
            return true;
        }
        return false;
    }

    /**
     * The target must be a LinkedHashMap from start version to a TreeMap keyed by end version. For
     * example, migrations 1→2 and 1→3 both land under key 1, in the inner map {2, 3}.
     */
    public void addMigrations(SchemaMigration... migrations) {
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.target;
            Integer start = startVersion;
            Object targets = migrationsByStart.get(start);
            // The inner map is created on the first migration for a start version. The outer map
            // keeps start versions in insertion order, and the inner TreeMap keeps end versions
            // sorted.
            if (targets == null) {
                targets = new TreeMap<>();
                migrationsByStart.put(start, targets);
            }
            TreeMap map = (TreeMap) targets;
            // If the same start and end pair is added twice, the later migration replaces the
            // earlier one, and only a warning is logged.
            if (map.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + map.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            map.put(endVersion, migration);
        }
    }

    @Override
    public void onComplete(Object result) {
        // The result value is ignored. Kind 16 reports cancellation to a SuccessContinuation, and
        // every other kind only counts down the latch.
        switch (kind) {
            case 16:
                ((SuccessContinuation) target).onCanceled();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SheetDialog dialog = (SheetDialog) this.target;
        // The earlier edge listener is removed before a new one is built. That way repeated inset
        // dispatches never leave two listeners registered on the behavior.
        WindowInsetsListener previous = dialog.edgeCallback;
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous);
        }
        (dialog.edgeCallback = new WindowInsetsListener(dialog.sheet, insets)).setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        WindowInsetsListener current = dialog.edgeCallback;
        ArrayList list = behavior.callbacks;
        // Guards against registering the same listener twice if it is already in the list.
        if (!list.contains(current)) {
            list.add(current);
        }
        // The insets are returned unchanged, not consumed, so further handlers still receive them.
        return insets;
    }

    @Override
    public Object construct() {
        Object target = this.target;
        // Kind 13 allocates the object without running any constructor, so its fields keep default
        // values (null, 0, false). Other kinds require a no-argument constructor.
        switch (kind) {
            case 13:
                {
                    Class clazz = (Class) target;
                    try {
                        return UnsafeAllocator.INSTANCE.newInstance(clazz);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + clazz
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
            default:
                {
                    Constructor constructor = (Constructor) target;
                    try {
                        return constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        // The wrapper exception is unwrapped, so the constructor's own exception
                        // becomes the cause.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                                + "' with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                }
        }
    }

    @Override
    public void onApiResultError(String errorMessage) {
        // Kind 9 resets both the wallet and commission balances on the home screen. Every other
        // kind resets the single balance on the bill screen. A failed fetch shows zero rather than
        // leaving a previous amount.
        switch (kind) {
            case 9:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    ((TextView) fragment.binding.walletBalance).setText("\u20a60.00");
                    ((TextView) fragment.binding.commissionBalance).setText("\u20a60.00");
                    return;
                }
            default:
                ((TextView) ((GenericBillActivity) this.target).binding.balance).setText("Balance: \u20a60.00");
                return;
        }
    }

    @Override
    public void onApiResultLoading() {
        switch (kind) {
            case 9:
                ((TextView) ((HomeFragment) target).binding.walletBalance).setText("......");
                return;
            default:
                ((TextView) ((GenericBillActivity) target).binding.balance).setText("......");
                return;
        }
    }

    @Override
    public void onApiResultSuccess(Object value) {
        switch (kind) {
            case 9:
                {
                    // The balance comes back as a string and goes through Double.parseDouble, so a
                    // null or non-numeric value throws here. The commission balance is a boxed
                    // number unboxed with doubleValue.
                    WalletInfoResponse walletInfoResponse = (WalletInfoResponse) value;
                    HomeFragment fragment = (HomeFragment) this.target;
                    ((TextView) fragment.binding.walletBalance)
                            .setText("\u20a6" + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
                    ((TextView) fragment.binding.commissionBalance)
                            .setText("\u20a6" + DateUtils.formatAmount(walletInfoResponse.getCommBalance().doubleValue()));
                    return;
                }
            default:
                {
                    WalletInfoResponse walletInfoResponse = (WalletInfoResponse) value;
                    ((TextView) ((GenericBillActivity) this.target).binding.balance).setText(
                            "Balance: \u20a6" + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
                    return;
                }
        }
    }

    /**
     * Counts down regardless of kind, so a thread waiting on the latch is released by cancellation
     * as well as by completion or failure.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onNegativeButtonClick() {
        Object target = this.target;
        // Kind 10 does nothing. Kind 23 cancels the print session. Kinds 26 and the default
        // release the latch registered under the activity's countdownLatchId, so whatever waits on
        // it can continue.
        switch (kind) {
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
                ((CardTransactionPrinter) target).printSession.cancel();
                break;
            case 26:
                CancelableKt.releaseLatch(((NoDisplayActivity) target).countdownLatchId);
                return;
            default:
                CancelableKt.releaseLatch(((NotificationAlertDialogActivity) target).countdownLatchId);
                return;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        // For kind 7, the customer copy label is used until receiptPrinted is set, and the
        // merchant copy label after that. For kind 23, the customer copy label is used until
        // merchantCopyPrinted is set, and copyLabel() after that.
        String customerCopy = "***** CUSTOMER COPY *****";
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    OpenAccountCallback callback = (OpenAccountCallback) target;
                    UploadCustomerSignatureActivity activity = callback.activity;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // finishAffinity closes this activity and the ones below it in the same task,
                    // so pressing back from login does not return into the account-opening
                    // screens.
                    callback.activity.finishAffinity();
                    return;
                }
            case 7:
                {
                    CollectionPaymentStatusActivity activity = (CollectionPaymentStatusActivity) target;
                    activity.printReceipt(activity.receiptPrinted ? "***** MERCHANT COPY *****" : customerCopy);
                    return;
                }
            case 8:
                ((RepushCollectionPaymentActivity) ((ResultHandler) target).host).finish();
                return;
            case 10:
                {
                    MainDashboardActivity activity = (MainDashboardActivity) target;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // Unlike kind 3, only the dashboard itself is finished here.
                    activity.finish();
                    return;
                }
            case 23:
                {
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

    @Override
    public void onResponse(ApiCall call, ApiResponse2 response) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SavingsActivity activity = (SavingsActivity) target;
                    activity.progressHud.dismiss();
                    // The progress HUD is dismissed before branching, so it closes on every
                    // outcome. Success needs both an HTTP success and response code "000". A null
                    // body on HTTP success shows nothing at all.
                    if (response.raw.isSuccessful()) {
                        Object body = response.body;
                        if (body != null) {
                            if (((ApiResponse) body).getResponseCode().equals("000")) {
                                activity.startActivity(new Intent(activity, KYCSuccessfulActivity.class));
                                activity.finish();
                            } else {
                                DialogUtils.showAlert(activity, activity.getString(R.string.title_oops),
                                        ((ApiResponse) body).getResponseMessage());
                            }
                        }
                    } else {
                        try {
                            // The error body is expected to be JSON with "code" and "desc". Code
                            // "E18" sends the user to login and clears the task. An unreadable
                            // body or missing key falls through to the exception's message.
                            JSONObject error = new JSONObject(response.errorBody.string());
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
                    ((ProgressBar) ((SecurityQuestionsActivity) target).binding.progressBar).setVisibility(8);
                    String message = "::::::::::::::: RESPONSE ::::::::::::" + ((ApiResponse) response.body).getData();
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 11:
                {
                    // The Gson JsonElement body is serialized and reparsed with org.json. Only
                    // status "OK" yields an address, taken from the first result. An "OK" response
                    // with an empty results array throws a JSONException and is reported through
                    // onError.
                    boolean successful = response.raw.isSuccessful();
                    GeocodeCallback callback = (GeocodeCallback) target;
                    if (successful) {
                        Object body = response.body;
                        if (body != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson((JsonElement) body));
                                String status = jsonObject.getString("status");
                                if ("OK".equals(status)) {
                                    callback.onAddressResolved(jsonObject.getJSONArray("results").getJSONObject(0)
                                            .getString("formatted_address"));
                                } else {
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
                    if (response.raw.isSuccessful()) {
                        Object body = response.body;
                        if (body != null) {
                            RaiseTicketActivity activity = (RaiseTicketActivity) target;
                            // Stored ticket types are replaced, and the list is then reloaded from
                            // the database so it reflects this response. A failure or a null body
                            // is only logged, and the screen is not told.
                            activity.database.genericDataDAO().deleteAndInsertTicketSupportTypes((List) body);
                            activity.loadTicketTypes();
                            return;
                        }
                    }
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
                    if (response.raw.isSuccessful()) {
                        Object body = response.body;
                        if (body != null) {
                            // The response code is null-checked before comparing. Unlike kind 0,
                            // the error body here uses the keys "responseCode" and
                            // "responseMessage".
                            if (((UpgradeAccountResponse) body).getResponseCode() != null
                                    && ((UpgradeAccountResponse) body).getResponseCode().contentEquals("000")) {
                                String responseMessage = ((UpgradeAccountResponse) body).getResponseMessage();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("Account Upgrade");
                                builder.setMessage(responseMessage);
                                // The dialog cannot be dismissed by back or an outside tap, so the
                                // user must press Ok.
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogClickHandler(11, activity));
                                builder.show();
                            } else {
                                String message = ErrorMessages.withPrefix(activity,
                                        ((UpgradeAccountResponse) body).getResponseMessage());
                                DialogUtils.showAlert(activity, activity.getString(R.string.title_oops), message);
                            }
                        }
                    } else {
                        try {
                            JSONObject error = new JSONObject(response.errorBody.string());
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
                if (response.raw.isSuccessful()) {
                    Object body = response.body;
                    if (body != null) {
                        boolean approved = ((PayWithTransferBanks) body).getResponseCode().equals("000");
                        AddVirtualAccountActivity activity = (AddVirtualAccountActivity) target;
                        if (approved) {
                            List<PayTransferBank> list = ((PayWithTransferBanks) body).getList();
                            // Bank names keep the response order. Each successful response
                            // replaces the dropdown's adapter.
                            ArrayList bankNames = new ArrayList<>();
                            for (PayTransferBank bank : list) {
                                bankNames.add(bank.getName());
                            }
                            ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.item_dropdown, 2131362391, bankNames);
                            ((AutoCompleteTextView) activity.binding.bankDropdown).setAdapter(adapter);
                        } else {
                            SnackbarHelper.make(null, (ConstraintLayout) activity.binding.rootLayout,
                                    ((PayWithTransferBanks) body).getResponseMessage(), -1).show();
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
                    if (response.raw.isSuccessful()) {
                        Object body = response.body;
                        if (body != null) {
                            // Any code other than "000" shows a fixed message instead of the
                            // server's response message.
                            boolean approved = ((GenericDataInfo) body).getCode().equals("000");
                            CardChargebackActivity activity = (CardChargebackActivity) target;
                            if (approved) {
                                List<LookUpData> list = ((GenericDataInfo) body).getData().getList();
                                activity.showBanks(list);
                                return;
                            }
                            SnackbarHelper.make(null, activity.binding.root, "Failed to fetch Receivers bank list", -1).show();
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

    @Override
    public void onUnAuthenticatedError() {
        switch (kind) {
            case 9:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    ((TextView) fragment.binding.walletBalance).setText("\u20a60.00");
                    ((TextView) fragment.binding.commissionBalance).setText("\u20a60.00");
                    return;
                }
            default:
                ((TextView) ((GenericBillActivity) this.target).binding.balance).setText("Balance: \u20a60.00");
                return;
        }
    }

    /**
     * Fixes the kind at 6 and wraps the view in a TextViewHelper as the target.
     */
    public TaggedCallback(TextView view) {
        kind = 6;
        android.support.v4.media.session.a_2.h(view, "textView cannot be null");
        target = new TextViewHelper(view);
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        // Kinds 0 and 19 close their HUD and show the error. Kind 11 forwards it to the geocode
        // callback. All other kinds only log the failure.
        switch (kind) {
            case 0:
                {
                    SavingsActivity activity = (SavingsActivity) this.target;
                    activity.progressHud.dismiss();
                    DialogUtils.showError(activity, t.getLocalizedMessage(), activity.getString(R.string.title_oops));
                    return;
                }
            case 4:
                {
                    ((ProgressBar) ((SecurityQuestionsActivity) this.target).binding.progressBar).setVisibility(8);
                    String message = LogMessages.appendThrowable(t, new StringBuilder(":::::::::::::: ERROR :::::::::::::"));
                    Object[] args = new Object[0];
                    AppLogger.Companion.log(message, args);
                    return;
                }
            case 11:
                {
                    AppLogger.logException(t);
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

    /**
     * Fixes the kind at 5 and wraps the field in an EditTextHelper as the target.
     */
    public TaggedCallback(EditText text) {
        kind = 5;
        android.support.v4.media.session.a_2.h(text, "editText cannot be null");
        target = new EditTextHelper(text);
    }

    /**
     * Kind 17 creates a latch with count 1, released once by onComplete, onCanceled or onFailure.
     * Every other kind gets an empty LinkedHashMap, the map that addMigrations expects.
     */
    public TaggedCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                target = new CountDownLatch(1);
                return;
            default:
                target = new LinkedHashMap<>();
                return;
        }
    }
}
