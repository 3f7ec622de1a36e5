/*
 * Handles taps on a stored collection row in the repush screen, choosing its behaviour from an
 * action code fixed at construction. Action 0 checks connectivity and the request's age. Past 48
 * hours it reports a reversal and deletes the stored transaction by external reference, and past
 * 24 hours it refuses. Otherwise it either queries payment status or reposts the collection
 * through Retrofit, and the enqueued callback takes over. Any other action shows a confirm dialog
 * whose ResultHandler carries the request. In both cases the activity is reached by casting the
 * holder's adapter items to RepushDialogListener.
 */
package app.holders;

import app.callbacks2.ResultHandler;
import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import android.view.View;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.remote.AppStatus;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.ui.collections.payment.RepushCallback;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.collections.payment.RepushDialogListener;
import com.welvodex.anp3.ui.collections.payment.RepushWithReceiptCallback;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.concurrent.TimeUnit;

public final class RepushClickListener implements View.OnClickListener {
  /**
   * 0 runs the age and connectivity checks and then the network call; any other value asks for
   * confirmation first.
   */
  public final int action;

  public final BillerItemHolder holder;

  public final PostBillerCollectionRequest request;

  public RepushClickListener(BillerItemHolder holder, PostBillerCollectionRequest request,
      int action) {
    this.action = action;
    this.holder = holder;
    this.request = request;
  }

  @Override
  public final void onClick(View view) {
    PostBillerCollectionRequest request = this.request;
    BillerItemHolder holder = this.holder;
    switch (action) {
      case 0: {
        RepushDialogListener dialogListener = (RepushDialogListener) holder.source.items;
        holder.getAdapterPosition();
        int defaultValue = RepushCollectionPaymentActivity.DEFAULT_VALUE;
        RepushCollectionPaymentActivity activity = dialogListener.activity;
        // Without a connection nothing is deleted or sent; only an alert is shown.
        if (!AppStatus.getInstance(activity).isOnline()) {
          activity.dialog.showInfo(activity.getString(R.string.title_alert), activity.getString(R.string.msg_no_internet_try_again));
        } else {
          long timeStamp = request.getTimeStamp();
          long currentTime = System.currentTimeMillis();
          TimeUnit unit = TimeUnit.HOURS;
          // Example: a request stamped 50 hours ago gives 180,000,000 ms elapsed, which is above
          // the 48-hour limit of 172,800,000 ms, so it takes this branch. A request stamped 30
          // hours ago gives 108,000,000 ms, which passes this test but exceeds the 24-hour limit
          // below.
          if (currentTime - timeStamp > unit.toMillis(48L)) {
            // Too old to repush: drop the stored transaction
            activity.dialog.showInfo(activity.getString(R.string.title_alert), activity.getString(R.string.msg_transaction_reversed));
            AppDatabase.getAppDatabase(activity).transactionDAO()
                .deleteCardTransactionByRrn(request.getExternalRefNo());
          } else {
            long recheckedTimeStamp = request.getTimeStamp();
            // Reached only for requests between 0 and 48 hours old; anything older than 24 hours
            // is refused without touching the database.
            if (System.currentTimeMillis() - recheckedTimeStamp > unit.toMillis(24L)) {
              activity.dialog.showInfo(activity.getString(R.string.title_alert), activity.getString(R.string.msg_repush_too_old));
            } else {
              String postBillResponseCode = request.getPostBillResponseCode();
              // A stored post-bill code that is non-null and differs from activity.errorCode leads
              // to a status query on the external reference. A null code, or one equal to
              // errorCode, leads to reposting the whole request.
              if (postBillResponseCode != null && !postBillResponseCode.equals(activity.errorCode)) {
                KProgressHUD progress = DialogUtils.showProgress(activity);
                String deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
                String terminalId = activity.loginResponse.getTerminalId();
                // Both branches show a progress HUD before enqueuing, and pass it to the callback
                // together with the request.
                RetrofitInstance.createServiceWithAuth(CollectionApi.class)
                    .paymentStatusQuery(terminalId, deviceId, request.getExternalRefNo())
                    .enqueue(new RepushCallback(activity, progress, request));
              } else {
                KProgressHUD progress = DialogUtils.showProgress(activity);
                String deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
                String terminalId = activity.loginResponse.getTerminalId();
                RetrofitInstance.createServiceWithAuth(CollectionApi.class)
                    .postBillerCollection(terminalId, deviceId, null, request)
                    .enqueue(new RepushWithReceiptCallback(activity, progress, request));
              }
            }
          }
        }
        return;
      }
      default: {
        RepushDialogListener dialogListener = (RepushDialogListener) holder.source.items;
        holder.getAdapterPosition();
        RepushCollectionPaymentActivity activity = dialogListener.activity;
        activity.dialog.showDialog(activity.getString(R.string.title_alert), activity.getString(R.string.msg_confirm_proceed),
            activity.getString(R.string.btn_ok), activity.getString(R.string.btn_cancel),
            new ResultHandler(16, activity, request));
        return;
      }
    }
  }
}
