/*
 * Single click listener that runs one of many actions chosen by kind on target, cast to the type
 * that kind expects; a target of the wrong type throws ClassCastException at click time. Kinds 0
 * to 4 hand off to static handlers on payment views, most other kinds close their screen, a few
 * start another activity first, and every kind outside 0 to 23 falls to the loan result branch.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.ui.billpayment.BillPaymentActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationSuccessActivity;
import com.welvodex.anp3.ui.chargeback.ChargebackStatusActivity;
import com.welvodex.anp3.ui.collections.summary.CollectionSummaryActivity;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;
import com.welvodex.anp3.ui.createAccount.SetupSuccessfulActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.inventory.InventoryHomeActivity;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.support.FAQActivity;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.welvodex.anp3.ui.more.support.TicketDetailActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountDetailsActivity;
import com.welvodex.anp3.ui.network.NetworkCheckActivity;
import com.welvodex.anp3.ui.notification.NotificationDetailActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogDetailActivity;
import com.welvodex.anp3.ui.notification.websocket.BroadcastMessageActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.bradarix.monnify.sdk.data.model.TransactionDetails;
import com.bradarix.monnify.sdk.module.view.fragment.BankPaymentOtpFragment;
import com.bradarix.monnify.sdk.module.view.fragment.CardPaymentDetailsFragment;
import com.bradarix.monnify.sdk.module.view.fragment.PhonePaymentAuthorizationFragment;
import com.bradarix.monnify.sdk.module.view.fragment.PhonePaymentDetailsFragment;

import java.math.BigDecimal;

import app.holders.BillerItemHolder;
import app.holders.TransferRowHolder;

public final class MultiActionClickListener implements View.OnClickListener {

    // Selects the action performed on the target when clicked
    public final int kind;
    /**
     * The screen, view or holder the action works on; its runtime type must match kind.
     */
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 pass the target and the clicked view to a static handler of the
                // target's class.
                MonnifyErrorTextView.handleClick((MonnifyErrorTextView) target, view);
                return;
            case 1:
                BankPaymentOtpFragment.handleClick((BankPaymentOtpFragment) target, view);
                return;
            case 2:
                CardPaymentDetailsFragment.handleClick((CardPaymentDetailsFragment) target, view);
                return;
            case 3:
                PhonePaymentAuthorizationFragment.handleClick((PhonePaymentAuthorizationFragment) target, view);
                return;
            case 4:
                PhonePaymentDetailsFragment.handleClick((PhonePaymentDetailsFragment) target, view);
                return;
            case 5:
                ((FAQActivity) target).finish();
                return;
            case 6:
                ((RaiseTicketActivity) target).finish();
                return;
            case 7:
                ((TicketDetailActivity) target).finish();
                return;
            case 8:
                ((BillPaymentActivity) target).finish();
                return;
            case 9:
                ((BillPaymentStatusActivity) target).finish();
                return;
            case 10:
                {
                    // The stored login flag picks the next screen: the dashboard if the user had
                    // logged in, otherwise the login screen; the registration screen then closes.
                    BusinessRegistrationSuccessActivity activity = (BusinessRegistrationSuccessActivity) target;
                    boolean didLogin = FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN");
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(didLogin ? new Intent(activity, MainDashboardActivity.class) : intent);
                    activity.finish();
                    return;
                }
            case 11:
                ((VirtualAccountDetailsActivity) target).finish();
                return;
            case 12:
                ((NetworkCheckActivity) target).finish();
                return;
            case 13:
                ((NotificationDetailActivity) target).finish();
                return;
            case 14:
                ((NotificationLogActivity) target).finish();
                return;
            case 15:
                ((NotificationLogDetailActivity) target).finish();
                return;
            case 16:
                ((BroadcastMessageActivity) target).finish();
                return;
            case 17:
                ((ChargebackStatusActivity) target).finish();
                return;
            case 18:
                ((TransferRowHolder) target).getAdapterPosition();
                return;
            case 19:
                ((BillerItemHolder) target).getAdapterPosition();
                return;
            case 20:
                ((CollectionSummaryActivity) target).finish();
                return;
            case 21:
                ((CreateAccountActivity1) target).onBackPressed();
                return;
            case 22:
                {
                    SetupSuccessfulActivity activity = (SetupSuccessfulActivity) target;
                    // finishAffinity after starting login closes this activity and those below it
                    // in the task that share its affinity, so back does not return here.
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finishAffinity();
                    return;
                }
            case 23:
                ((InventoryHomeActivity) target).finish();
                return;
            default:
                {
                    LoanSuccessFailureActivity activity = (LoanSuccessFailureActivity) target;
                    // With no navigation target the user returns to the dashboard with
                    // masterListResponse in the MASTER_LIST_RESPONSE extra, and the screens below
                    // are cleared.
                    if (activity.intentData.getNavigateTo() == null) {
                        activity.startActivity(new Intent(activity, MainDashboardActivity.class)
                                .putExtra("MASTER_LIST_RESPONSE", activity.masterListResponse));
                        activity.finishAffinity();
                    } else {
                        String navigateTo = activity.intentData.getNavigateTo();
                        // Only two targets act: NAVIGATE_TO_BACK_HOME closes this screen and
                        // NAVIGATE_TO_DEBIT_MANDATE starts a payment; any other string does
                        // nothing.
                        if (!navigateTo.equals("NAVIGATE_TO_DEBIT_MANDATE")) {
                            if (navigateTo.equals("NAVIGATE_TO_BACK_HOME")) {
                                activity.finish();
                            }
                        } else {
                            LoginResponse response = SharedPrefUtil.getLoginResponse();
                            // The payment uses the fixed amount 25 in NGN, made exact by building
                            // the BigDecimal from a string, the stored login's full name and
                            // email, and this screen's paymentRefNo as reference.
                            TransactionDetails details = new TransactionDetails.Builder().amount(new BigDecimal("25"))
                                    .currencyCode("NGN").customerName(response.getFullname())
                                    .customerEmail(response.getEmail()).paymentReference(activity.paymentRefNo)
                                    .paymentDescription("Card tokenization payment").build();
                            activity.monnify.initializePayment(activity, details, 10020, "10040");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The holder becomes target, and kind selects the action as with the other constructor.
     */
    public MultiActionClickListener(RecyclerView.ViewHolder viewHolder, Object owner, int kind) {
        this.kind = kind;
        this.target = viewHolder;
    }
}
