/*
 * Runs one of a fixed set of small UI follow-up actions, chosen by an integer id, against a target
 * object whose type depends on that id. The constructor stores the id and the target. run()
 * switches on the id, casts the target to the type that case expects, and performs the action. The
 * actions are: ending a loan request on a success screen, recreating an activity, capturing and
 * sharing a receipt view, stopping a pull-to-refresh spinner, routing from the splash screen,
 * saving a card transaction, and a few single calls. Any id without its own case falls to the
 * default branch.
 */
package app.loan.ui2;

import android.app.Activity;
import androidx.core.app.ActivityCompat;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ScrollView;

import androidx.fragment.app.FormHelpers;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionCategoryListingActivity;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.login.ForgotPinActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBVirtualAccountActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.ui.welcomescreen.WelcomeScreenActivity;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.bradarix.monnify.sdk.module.view.fragment.UssdPaymentDetailsFragment;

import app.cardpurchase.PurchaseDialogListener;
import app.cardtransfer.CardTransferResultListener;
import ui.cardwithdrawal.WithdrawalDialogListener;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run(). Ids with no case, such as 1, 3, 4, 20 or anything above 27, use
    * the default receipt-sharing branch.
    */
   public final int taskId;
   /**
    * Must be an instance of the type that the chosen case casts to, otherwise run() throws
    * ClassCastException.
    */
   public final Object target;

   public DispatchRunnable(int taskId, Object target) {
    this.taskId = taskId;
    this.target = target;
   }

   public final void run() {
    int taskId = this.taskId;
    Object target = this.target;
    switch (taskId) {
        case 0:
            LoanRequestLoadingActivity activity = (LoanRequestLoadingActivity) target;
            int DEFAULT_VALUE = LoanRequestLoadingActivity.DEFAULT_VALUE;
            // The data is marked as a success (failure set to false) with the loan-request success
            // title and message. It travels to LoanSuccessFailureActivity under the key
            // SUCCESS_FAILURE_INTENT_DATA.
            SuccessFailureIntentData successFailureIntentData = new SuccessFailureIntentData();
            successFailureIntentData.setFailure(false);
            successFailureIntentData.setMessage(activity.getString(R.string.loan_request_success_message));
            successFailureIntentData.setTitle(activity.getString(R.string.loan_request_success));
            activity.startActivity(
                    new Intent(activity, LoanSuccessFailureActivity.class)
                            .putExtra("SUCCESS_FAILURE_INTENT_DATA", successFailureIntentData)
            );
            // Finishing removes the loading screen, so Back from the result screen does not return
            // to it.
            activity.finish();
            return;

        case 2:
            Activity activityToRecreate = (Activity) target;
            // A finishing activity is left alone on every API level; ActivityCompat picks the
            // recreate path that fits the running API level.
            if (!activityToRecreate.isFinishing()) {
                ActivityCompat.recreate(activityToRecreate);
            }
            return;

        case 5:
            PWTApproved approved = (PWTApproved) target;
            // Renders the receipt scroll view into a bitmap and hands it to the same helper's
            // share call. Cases 7, 22 and the default branch follow this pattern, each with its
            // own helper and view.
            Bitmap approvedBitmap = approved.helper.captureView(approved.binding.receiptScrollView);
            approved.helper.shareBitmap(approvedBitmap);
            return;

        // Only stops the refresh indicator. Cases 14, 15, 16 and 26 do the same for their own
        // screens' swipe layouts.
        case 6:
            ((RXBVirtualAccountActivity) target).binding.swipeRefreshLayout.setRefreshing(false);
            return;

        case 7:
            AgentTransactionsDetailsActivity agentDetailsActivity = (AgentTransactionsDetailsActivity) target;
            Bitmap agentBitmap = agentDetailsActivity.sharingHelper.captureView(agentDetailsActivity.binding.detailsContainer);
            agentDetailsActivity.sharingHelper.shareBitmap(agentBitmap);
            return;

        case 10:
            SplashActivity splashActivity = (SplashActivity) target;
            int NO_REQUEST_CODE = SplashActivity.NO_REQUEST_CODE;
            // Users whose stored USER_HAS_ON_BOARDED flag is set go straight to login; all others
            // see the welcome screen first.
            if (FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_HAS_ON_BOARDED")) {
                splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
            } else {
                splashActivity.startActivity(new Intent(splashActivity, WelcomeScreenActivity.class));
            }

            // The splash finishes after either start, so it is not left on the back stack.
            splashActivity.finish();
            return;

        case 14:
            ((SwipeRefreshLayout) ((CollectionBillerListingActivity) target).binding.swipeRefreshLayout).setRefreshing(false);
            return;

        case 15:
            ((SwipeRefreshLayout) ((CollectionCategoryListingActivity) target).binding.swipeRefreshLayout).setRefreshing(false);
            return;

        case 16:
            ((HomeFragment) target).binding.swipeRefreshLayout.setRefreshing(false);
            return;

        // Only resets the activity's counter field to zero; no view is touched.
        case 17:
            ((ForgotPinActivity) target).counter = 0;
            return;

        case 18:
            ((ImageHelper) target).saveLogoToStorage();
            return;

        // Reports the fixed message "No addresses found" through the callback's error path rather
        // than a result.
        case 19:
            ((GeocodeCallback) target).onError("No addresses found");
            return;

        case 21:
            com.bradarix.monnify.sdk.module.view.fragment.UssdPaymentDetailsFragment.goBackIfAdded((UssdPaymentDetailsFragment) target);
            return;

        case 22:
            BillPaymentStatusActivity billPaymentStatusActivity = (BillPaymentStatusActivity) target;
            Bitmap statusBitmap = billPaymentStatusActivity.statusHelper.captureView(billPaymentStatusActivity.binding.receiptScrollView);
            billPaymentStatusActivity.statusHelper.shareBitmap(statusBitmap);
            return;

        case 24:
            CardPurchaseActivity purchaseActivity = ((PurchaseDialogListener) target).activity;
            // Cases 24, 25 and 27 each save the activity's current notificationRequest through the
            // same DAO call. The listener only supplies the activity.
            purchaseActivity.appDatabase.transactionDAO().saveCardTransaction(purchaseActivity.notificationRequest);
            return;

        case 25:
            CardTransferActivity transferActivity = ((CardTransferResultListener) target).activity;
            transferActivity.database.transactionDAO().saveCardTransaction(transferActivity.notificationRequest);
            return;

        case 26:
            ((NotificationLogActivity) target).binding.swipeRefreshLayout.setRefreshing(false);
            return;

        case 27:
            CardWithdrawalActivity withdrawalActivity = ((WithdrawalDialogListener) target).activity;
            withdrawalActivity.database.transactionDAO().saveCardTransaction(withdrawalActivity.notificationRequest);
            return;

        // Reached by every id without a case, for example 1, 3, 8 or 23, so the target must then
        // be a TransactionDetailsActivity; its receipt container is captured and shared.
        default:
            TransactionDetailsActivity transactionDetailsActivity = (TransactionDetailsActivity) target;
            Bitmap detailsBitmap = transactionDetailsActivity.deviceHelper.captureView(transactionDetailsActivity.binding.receiptContainer);
            transactionDetailsActivity.deviceHelper.shareBitmap(detailsBitmap);
            return;
    }
   }
}
