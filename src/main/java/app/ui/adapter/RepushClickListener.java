/*
 * Performs one of three actions on a repush list row, chosen by the action code given at
 * construction: resend the stored card transaction notification, ask for confirmation, or print a
 * reprint receipt. The activity comes from the RepushDialogListener on the holder's adapter;
 * network replies go to RepushCallback and confirmations to a CallbackHolder, so the work after
 * this click happens there.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.callbacks2.CallbackHolder;
import app.collections.filter.RepushCallback;
import app.collections.filter.RepushDialogListener;
import app.ui.tasks.CallbackRunnable;

import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.concurrent.TimeUnit;

/**
 * Handles the row actions of the repush list. holder.adapter.listener must be a RepushDialogListener
 * that carries the activity.
 */
public final class RepushClickListener implements View.OnClickListener {
    public final RepushHolder holder;
    public final PostCardTranNotificationRequest request;
    public final int action; // 0: repush, 1: confirmation dialog, other: reprint

    public RepushClickListener(RepushHolder holder, PostCardTranNotificationRequest request, int action) {
        this.action = action;
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // Get the listener that holds the activity reference
        RepushDialogListener callback = (RepushDialogListener) holder.adapter.listener;

        // Get the current adapter position
        int position = holder.getAdapterPosition();

        RepushTransactionActivity activity = callback.activity;

        switch (action){
            case 0:
                // The row's request is stored on the activity before any check, so it stays set
                // even when sending is refused below.
                activity.transaction = request;
                // Without a connection only an alert is shown and nothing is sent.
                if (!AppStatus.getInstance(activity).isOnline()) {
                    activity.activityHelper.showAlert(activity.getString(R.string.title_alert), activity.getString(R.string.msg_no_internet_try_again));
                } else {
                    // Only transactions from the last 24 hours are sent
                    long timeStamp = request.getTimeStamp();
                    long currentTimeMillis = System.currentTimeMillis();
                    TimeUnit unit = TimeUnit.HOURS;
                    // Age is measured against the device clock, so getTimeStamp must be epoch
                    // milliseconds. Older than 48 hours: a reversal alert is shown and a
                    // CallbackRunnable with code 10 runs on the background executor; e.g. a
                    // request stamped 50 hours ago takes this branch.
                    if (currentTimeMillis - timeStamp > unit.toMillis(48L)) {
                        activity.activityHelper.showAlert(activity.getString(R.string.title_alert), activity.getString(R.string.msg_transaction_reversed));
                        AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(10, activity, request));
                    } else {
                        long requestTimeStamp = request.getTimeStamp();
                        // Between 24 and 48 hours old only the too-old alert is shown; e.g. 30
                        // hours: 30 > 48 fails, 30 > 24 holds, and nothing is sent.
                        if (System.currentTimeMillis() - requestTimeStamp > unit.toMillis(24L)) {
                            activity.activityHelper.showAlert(activity.getString(R.string.title_alert), activity.getString(R.string.msg_repush_too_old));
                        } else {
                            KProgressHUD progress = DialogUtils.showProgress(activity);
                            String deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
                            String terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
                            ErrorHandlingAdapter.MyCall call;
                            // With the stored login flag set the request goes through the
                            // authenticated ApiInterface service, otherwise through MerchantApi
                            // with the terminal profile's supervisor password; both calls carry
                            // the BASE_APP_TID terminal id and the device id.
                            if (FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
                                call = RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                                        .repushCardTransaction(terminalId, deviceId, request);
                            } else {
                                String supervisorPassword = SharedPrefUtil.getTerminalProfile().getSupervisorPassword();
                                call = RetrofitInstance.createService(MerchantApi.class)
                                        .repushCardTransaction(terminalId, deviceId, supervisorPassword, request);
                            }
                            // The call runs asynchronously; RepushCallback receives the activity,
                            // the progress indicator shown above and the request to handle the
                            // reply.
                            call.enqueue(new RepushCallback(activity, progress, request));
                        }
                    }
                }
                break;
            case 1:
                // Only shows the OK/Cancel dialog; the CallbackHolder with code 7 carries the
                // activity and request for whatever runs on the answer.
                activity.activityHelper.showDialog(activity.getString(R.string.title_alert), activity.getString(R.string.msg_confirm_proceed),
                        activity.getString(R.string.btn_ok), activity.getString(R.string.btn_cancel),
                        new CallbackHolder(activity, request, 7));
                break;
            default:
                // Set before showRepushReceipt runs, so it is already true while the receipt prints.
                activity.isReprint = true;
                // Any action code other than 0 and 1 prints the receipt under the reprint heading.
                RepushTransactionActivity.showRepushReceipt(activity, request, "**** REPRINT COPY ****");
                break;
        }
    }
}
