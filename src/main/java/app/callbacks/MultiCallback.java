/*
 * Implements six listener interfaces, so one object can serve as a refresh, geocoding,
 * service-list, transaction-list, OTP-entry or push-notification handler. onAddressResolved,
 * onOtpCompleted, onTransactionClick and onError branch on action. The other methods ignore action
 * and cast target directly to their own screen type. The OTP branches encrypt the PIN the screen
 * has collected, then either submit it with an authenticated Retrofit call or return it to the
 * calling screen.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.collections.filter.RepushCallbackHolder;
import app.dialog.CollectionSummaryBinding;
import app.loan.ui2.AgentPinCallback;
import app.loan.ui2.DispatchRunnable;

import com.mukesh.OnOtpCompletionListener;

import com.welvodex.anp3.R;
import listeners.ServiceClickListener;
import listeners.TransactionClickListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.AppLogger;

import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentEnterPinActivity;
import com.welvodex.anp3.ui.dashboard.ServicesFragment;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;
import com.welvodex.anp3.ui.dashboard.TransactionItemClickListener2;
import com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPosEnterPinActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.notification.NotificationDetailActivity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import dialogs.DialogUtils;
import crypto.Crypto;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Callback shared by many screens and services; action selects the behaviour where a method serves several.
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, GeocodeCallback, ServiceClickListener, TransactionClickListener, OnOtpCompletionListener, OneSignal.OSNotificationOpenedHandler {
   /**
    * Read only by the four switching methods. The values they test are 2, 4, 15 and 16, and any
    * other value takes each method's default branch.
    */
   public final int action;
   public final Object target;

   /**
    * Which method runs depends on the caller; action matters only in onAddressResolved,
    * onOtpCompleted, onTransactionClick and onError, and target must match the cast in whichever method
    * runs.
    */
   public MultiCallback(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public void onRefresh() {
      int defaultCode = RXBVirtualAccountActivity.defaultCode;
      RXBVirtualAccountActivity activity = (RXBVirtualAccountActivity)this.target;
      activity.fetchLinkedAccounts();
      // The accounts are re-fetched, then a DispatchRunnable is posted 2000 ms later. The
      // no-argument Handler posts it to the looper of the thread running onRefresh.
      Handler handler = new Handler();
      DispatchRunnable runnable = new DispatchRunnable(6, activity);
      handler.postDelayed(runnable, 2000L);
   }

   @Override
   public void onServiceClick(ServicesItem item) {
      Fragment fragment = (ServicesFragment)this.target;
      fragment.getClass();
      Intent intent = new Intent(fragment.getActivity(), item.getNavigateTo());
      // The navigation target comes from the item. Only SupportActivity is matched, by class
      // identity, and is told it was opened from SERVICES.
      if (item.getNavigateTo() == SupportActivity.class) {
         intent.putExtra("from", "SERVICES");
      }

      fragment.startActivity(intent);
   }

   @Override
   public void onAddressResolved(String value) {
      switch(this.action) {
      // Action 16 stores the resolved value as the splash screen's location name. Every other
      // action stores it as the login screen's IP address, so target must match the action.
      case 16:
         ((SplashActivity)this.target).locationName = value;
         return;
      default:
         ((LoginActivity)this.target).ipAddress = value;
         return;
      }
   }

   @Override
   public void onOtpCompleted(String otp) {
      switch(this.action) {
      case 2: {
         int defaultValue = LoanEnterAgentPinActivity.DEFAULT_VALUE;
         LoanEnterAgentPinActivity activity = (LoanEnterAgentPinActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         // The otp argument is not used. The PIN comes from the digits the screen has collected,
         // and the encrypted result replaces the screen's pin field before the call.
         activity.pin = Crypto.encrypt(activity.pinBuilder.toString());
         // The loan request runs as a Call with enqueue, as does the POS request below.
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).submitLoanRequest(activity.pin, activity.loanRequest).enqueue(new AgentPinCallback(activity));
         return;
      }
      case 15: {
         int initialValue = RequestPosEnterPinActivity.INITIAL_VALUE;
         RequestPosEnterPinActivity activity = (RequestPosEnterPinActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         activity.pin = Crypto.encrypt(activity.pinBuilder.toString());
         // The result of the POS request is handled by a RepushCallbackHolder built for this
         // screen.
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).requestPOS(activity.pin, activity.posRequest).enqueue(new RepushCallbackHolder(22, activity));
         return;
      }
      default: {
         // The default branch makes no network call. It encrypts the collected PIN, returns it to
         // the caller under ENCRYPTED_PIN with result code -1, which is Activity.RESULT_OK, and
         // then finishes.
         CollectionPaymentEnterPinActivity activity = (CollectionPaymentEnterPinActivity)this.target;
         activity.pin = Crypto.encrypt(activity.pinBuffer.toString());
         Intent intent = new Intent();
         intent.putExtra("ENCRYPTED_PIN", activity.pin);
         activity.setResult(-1, intent);
         activity.finish();
         return;
      }
      }
   }

   @Override
   public void onTransactionClick(Transaction transaction) {
      switch(this.action) {
      case 4: {
         int defaultIndex = TransactionHistoryActivity.DEFAULT_INDEX;
         TransactionHistoryActivity activity = (TransactionHistoryActivity)this.target;
         // The transaction is labelled as the merchant copy before it is put in the intent, so the
         // details screen receives that label. The history screen is then finished.
         transaction.setReceiptCopy(activity.getString(R.string.receipt_merchant_copy));
         Intent intent = new Intent(activity, TransactionDetailsActivity.class);
         intent.putExtra("TRANSACTION", transaction);
         activity.startActivity(intent);
         activity.finish();
         return;
      }
      default: {
         // Any other action shows a bottom sheet with two options. Each option's listener gets the
         // fragment, the sheet and the transaction, and they are told apart by index 0 for the
         // first option and 1 for the second.
         TransactionFragment fragment = (TransactionFragment)this.target;
         fragment.getClass();
         BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireActivity());
         CollectionSummaryBinding binding = CollectionSummaryBinding.inflate(fragment.getLayoutInflater());
         sheet.setContentView((RelativeLayout)binding.root);
         TransactionItemClickListener2 firstListener = new TransactionItemClickListener2(fragment, sheet, transaction, 0);
         ((TextView)binding.firstOption).setOnClickListener(firstListener);
         TransactionItemClickListener2 secondListener = new TransactionItemClickListener2(fragment, sheet, transaction, 1);
         ((TextView)binding.secondOption).setOnClickListener(secondListener);
         sheet.show();
         return;
      }
      }
   }

   @Override
   public void notificationOpened(OSNotificationOpenedResult result) {
      AppController instance = AppController.instance;
      Context context = (AppController)this.target;
      context.getClass();
      result.getNotification().getAdditionalData();
      Intent intent = new Intent(context.getApplicationContext(), NotificationDetailActivity.class);
      // NEW_TASK is needed because the start comes from the application context rather than an
      // activity. CLEAR_TASK removes the app's existing task, so the detail screen opens alone.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // Only the notification id is passed on, under NOTIFICATION.
      intent.putExtra("NOTIFICATION", result.getNotification().getNotificationId());
      context.startActivity(intent);
   }

   @Override
   public void onError(String message) {
      Object[] args;
      // Both branches log the message at debug level with no format arguments, so action makes no
      // difference here.
      switch(this.action) {
      case 16:
         args = new Object[0];
         AppLogger.TREE.debug(message, args);
         return;
      default:
         args = new Object[0];
         AppLogger.TREE.debug(message, args);
      }
   }

}
