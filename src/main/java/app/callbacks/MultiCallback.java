package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.collections.filter.RepushCallbackHolder;
import app.dialog.CollectionSummaryBinding;
import app.loan.ui2.AgentPinCallback;
import app.loan.ui2.DispatchRunnable;
import app.widget.ResultListener;

import component.ComponentFactory;
import component.ComponentTask;

import contentinfo.ContentInfoBuilder;
import contentinfo.ContentReceiver;
import contentinfo.LegacyContentInfoBuilder;
import contentinfo.ReceivedContent;

import inputcontent.InputContentInfoWrapper;

import listener.PinSubmitListener;
import listener.RetryCallback;

import adapter.ServiceClickListener;
import adapter.TransactionSelectListener;

import tasks.PendingTask;
import tasks.TaskContinuation;

import refresh.RefreshListener;

import provider.Provider;
import provider.ProviderCallback;

import logging.AppLogger;

import stomp.StompSession;
import frame.StompFrame;
import heartbeat.HeartBeatTask;
import scheduler.TaskScheduler;
import reactive.Cancellable;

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
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import dialog.DialogUtils;
import crypto.Crypto;
import sheet.SheetDialog;

// Callback shared by many screens and services; action selects the behaviour where a method serves several.
public final class MultiCallback implements ResultListener, RetryCallback, RefreshListener, EventListener.Factory, GeocodeCallback, ServiceClickListener, TransactionSelectListener, PinSubmitListener, OneSignal.OSNotificationOpenedHandler, ComponentFactory, ProviderCallback, TaskContinuation {
   public final int action;
   public final Object target;

   /**
    * Which method runs depends on the caller; action matters only in onSuccess, onPinEntered,
    * onTransactionSelected, onError and then, and target must match the cast in whichever method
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
      // new Handler() binds to the calling thread's Looper, so onRefresh must run on a thread that
      // has one.
      Handler handler = new Handler();
      DispatchRunnable runnable = new DispatchRunnable(6, activity);
      // The follow-up runs 2000 ms after the fetch is started, not after it completes.
      handler.postDelayed(runnable, 2000L);
   }

   @Override
   public void accept(Object message) {
      StompSession session = (StompSession)this.target;
      StompFrame frame = (StompFrame)message;
      session.handleFrame(frame);
   }

   @Override
   public void onServiceClicked(ServicesItem item) {
      Fragment fragment = (ServicesFragment)this.target;
      fragment.getClass();
      Intent intent = new Intent(fragment.getActivity(), item.getNavigateTo());
      // Only SupportActivity receives the SERVICES origin; other destinations open with no extra.
      if (item.getNavigateTo() == SupportActivity.class) {
         intent.putExtra("from", "SERVICES");
      }

      fragment.startActivity(intent);
   }

   @Override
   public void handle(Provider provider) {
      CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
   }

   @Override
   public EventListener create(Call call) {
      return Util.b((EventListener)this.target, call);
   }

   @Override
   public void onSuccess(String value) {
      // Action 16 stores the value as the splash location name; every other action stores it as
      // the login IP address.
      switch(this.action) {
      case 16:
         ((SplashActivity)this.target).locationName = value;
         return;
      default:
         ((LoginActivity)this.target).ipAddress = value;
         return;
      }
   }

   @Override
   public Object create(ComponentTask container) {
      return CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.target, container);
   }

   @Override
   public void onPinEntered() {
      switch(this.action) {
      case 2: {
         int defaultValue = LoanEnterAgentPinActivity.DEFAULT_VALUE;
         LoanEnterAgentPinActivity activity = (LoanEnterAgentPinActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         // The PIN is encrypted before it is stored and sent; the plain digits remain in
         // pinBuilder.
         activity.pin = Crypto.encrypt(activity.pinBuilder.toString());
         // The loan request runs as a Call with enqueue, while the POS request below uses
         // subscribe.
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).submitLoanRequest(activity.pin, activity.loanRequest).enqueue(new AgentPinCallback(activity));
         return;
      }
      case 15: {
         int initialValue = RequestPosEnterPinActivity.INITIAL_VALUE;
         RequestPosEnterPinActivity activity = (RequestPosEnterPinActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         activity.pin = Crypto.encrypt(activity.pinBuilder.toString());
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).requestPOS(activity.pin, activity.posRequest).subscribe(new RepushCallbackHolder(22, activity));
         return;
      }
      // The default branch makes no request: it returns the encrypted PIN as RESULT_OK under
      // "ENCRYPTED_PIN" and closes.
      default: {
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
   public void onTransactionSelected(Transaction transaction) {
      switch(this.action) {
      case 4: {
         int defaultIndex = TransactionHistoryActivity.DEFAULT_INDEX;
         TransactionHistoryActivity activity = (TransactionHistoryActivity)this.target;
         // The receipt-copy label is set before the transaction goes into the intent, so the
         // details screen receives it.
         transaction.setReceiptCopy(activity.getString(2132018317));
         Intent intent = new Intent(activity, TransactionDetailsActivity.class);
         intent.putExtra("TRANSACTION", transaction);
         activity.startActivity(intent);
         // The history screen finishes, so Back from the details screen skips past it.
         activity.finish();
         return;
      }
      default: {
         TransactionFragment fragment = (TransactionFragment)this.target;
         fragment.getClass();
         SheetDialog sheet = new SheetDialog(fragment.requireActivity());
         CollectionSummaryBinding binding = CollectionSummaryBinding.inflate(fragment.getLayoutInflater());
         sheet.setContentView((RelativeLayout)binding.root);
         // Both options share the same sheet and transaction; the last argument, 0 or 1, tells the
         // listener which option was tapped.
         TransactionItemClickListener2 firstListener = new TransactionItemClickListener2(fragment, sheet, transaction, 0);
         ((TextView)binding.firstOption).setOnClickListener(firstListener);
         TransactionItemClickListener2 secondListener = new TransactionItemClickListener2(fragment, sheet, transaction, 1);
         ((TextView)binding.secondOption).setOnClickListener(secondListener);
         sheet.show();
         return;
      }
      }
   }

   /**
    * Turns an IME content commit into received content for the target view; returns true only when
    * the receiver returns null.
    */
   public boolean handleCommitContent(RepushCallbackHolder holder, int flags, Bundle extras) {
      int sdk = Build.VERSION.SDK_INT;
      boolean handled = false;
      // flag 1 asks for read permission on the committed content URI
      if (sdk >= 25 && (flags & 1) != 0) {
         // Permission is requested only from API 25 up; if the request throws, the commit is
         // refused and false is returned.
         try {
            ((InputContentInfoWrapper)holder.target).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return handled;
         }

         Parcelable inputContentInfo = (Parcelable)((InputContentInfoWrapper)holder.target).getInputContentInfo();
         // Extras are copied and never written into the caller's bundle; a null bundle becomes a
         // new empty one.
         if (extras == null) {
            extras = new Bundle();
         } else {
            extras = new Bundle(extras);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }

      InputContentInfoWrapper info = (InputContentInfoWrapper)holder.target;
      ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
      ContentInfoBuilder builder;
      // API 31 and later use one builder and older releases the legacy one; both get source 2, so
      // receivers see the same origin on every level.
      if (sdk >= 31) {
         builder = new RepushCallbackHolder(clip, 2);
      } else {
         LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = 2;
      }

      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(extras);
      ReceivedContent content = builder.build();
      // A null result counts as handled; any non-null remainder leaves the result false.
      if (ContentReceiver.receive((View)this.target, content) == null) {
         handled = true;
      }

      return handled;
   }

   @Override
   public void notificationOpened(OSNotificationOpenedResult result) {
      AppController instance = AppController.instance;
      Context context = (AppController)this.target;
      context.getClass();
      result.getNotification().getAdditionalData();
      // Only the notification id is passed on, and the detail screen is started from the
      // application context.
      Intent intent = new Intent(context.getApplicationContext(), NotificationDetailActivity.class);
      intent.setFlags(268468224);
      intent.putExtra("NOTIFICATION", result.getNotification().getNotificationId());
      context.startActivity(intent);
   }

   @Override
   public void onError(String message) {
      Object[] args;
      // Both branches log the message at debug level with no format arguments.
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

   // Handles heart-beat bookkeeping for a frame; returns false for a server PONG.
   @Override
   public boolean test(Object message) {
      StompFrame frame = (StompFrame)message;
      HeartBeatTask task = (HeartBeatTask)this.target;
      String command = frame.command;

      switch(command) {
      case "CONNECTED": {
         // The server header is "send,receive" in ms. The client send interval takes the larger of
         // the requested value and parts[1]; the server check takes the larger of the requested
         // value and parts[0]. For example, requests of 10000 each and a header of "5000,20000"
         // give client 20000 and server 10000.
         String heartBeat = frame.findHeader("heart-beat");
         if (heartBeat != null) {
            String[] parts = heartBeat.split(",");
            int requestedClient = task.requestedClientHeartBeat;
            // A requested value of 0 leaves that side's current interval untouched. The header
            // must hold two comma-separated integers.
            if (requestedClient > 0) {
               task.clientHeartBeat = Math.max(requestedClient, Integer.parseInt(parts[1]));
            }

            int requestedServer = task.requestedServerHeartBeat;
            if (requestedServer > 0) {
               task.serverHeartBeat = Math.max(requestedServer, Integer.parseInt(parts[0]));
            }
         }

         int clientHeartBeat = task.clientHeartBeat;
         // A scheduler is set only when at least one side has a positive interval.
         if (clientHeartBeat > 0 || task.serverHeartBeat > 0) {
            task.scheduler = TaskScheduler.DEFAULT;
            if (clientHeartBeat > 0) {
               StringBuilder sendLog = new StringBuilder();
               sendLog.append("Client will send heart-beat every ");
               sendLog.append(task.clientHeartBeat);
               sendLog.append(" ms");
               Log.d("b", sendLog.toString());
               task.scheduleClientHeartBeat();
            }

            if (task.serverHeartBeat > 0) {
               StringBuilder listenLog = new StringBuilder();
               listenLog.append("Client will listen to server heart-beat every ");
               listenLog.append(task.serverHeartBeat);
               listenLog.append(" ms");
               Log.d("b", listenLog.toString());
               task.scheduleServerHeartBeatCheck();
               // The last server beat is stamped at connect time, so the newest server activity
               // counts as now.
               task.lastServerHeartBeat = System.currentTimeMillis();
            }
         }

         return true;
      }
      case "SEND": {
         // Any outgoing SEND cancels and reschedules the client beat, so a beat is due only after
         // a full idle interval.
         Cancellable pending = task.pendingClientBeat;
         if (pending != null) {
            pending.cancel();
         }

         task.scheduleClientHeartBeat();
         return true;
      }
      case "UNKNOWN":
         // A frame whose payload is a single newline is treated as a server PONG; this is the only
         // path that returns false.
         if ("\n".equals(frame.payload)) {
            Log.d("b", "<<< PONG");
            task.abortServerHeartBeatCheck();
            return false;
         }
         break;
      case "MESSAGE":
         // An incoming MESSAGE also stops the server check, but the frame still passes with true.
         task.abortServerHeartBeatCheck();
         return true;
      default:
         break;
      }

      return true;
   }

   @Override
   public Object then(PendingTask task) {
      Object result;
      // Action 27 hands the task to SessionReportingCoordinator; every other action treats target
      // as a CountDownLatch.
      switch(this.action) {
      case 27:
         result = SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
         break;
      default:
         result = Utils.c((CountDownLatch)this.target, task);
      }

      return result;
   }
}
