/*
 * One object acts as a Retrofit Callback, as the error-handling adapter's callback and as a list
 * row binder. The int kind, fixed at construction, picks which branch runs and decides what target
 * and extra are cast to. Retrofit delivers to onResponse or onFailure, and the adapter path of
 * kind 7 goes to success, unauthenticated, exceptionError or platformError. Each of these result
 * methods first dismisses a KProgressHUD held in extra. It then opens the next screen, fills a
 * list, stores values on the screen or shows an alert. Pairing a kind with the wrong target or
 * extra fails with a ClassCastException at the cast.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditsResponse;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountOTPActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.loan.payload.request.MandateRequest;
import com.welvodex.anp3.ui.loan.payload.request.SetupMandateRequest;
import com.welvodex.anp3.ui.loan.payload.response.SetupMandateResponse;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTApproved;

import com.welvodex.anp3.data.model.aggregator.SupportDetailsResponse;
import com.welvodex.anp3.data.model.merchantmanager.merchant.MerchantDataResponse;
import com.welvodex.anp3.data.model.requestpos.RequestedPosResponse;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.ui.dashboard.HomeFragment;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.merchantManager.merchantData.LinkedAgentsActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestedPosActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;

import java.util.List;

import adapters.ItemBinder;
import app.listeners.ClickDispatcher;
import app.listeners.MultiTypeAdapter;
import app.ui.list.MultiTypeListAdapter;
import app.merchant.PendingCreditsFragment;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's request callbacks and list binders that share one class, told apart by kind:
 * 1 mandate setup (BankAccountActivity, the request sent), 2 loan repayment (RepayLoanActivity,
 * progress HUD), 6 pay-with-transfer status query (PWTPendingTransactionsActivity, progress HUD),
 * 7 pending credits (PendingCreditsFragment, progress HUD), 21 notification log rows
 * (NotificationLogActivity, the list of notifications), 9 merchant data (LinkedAgentsActivity),
 * 14 requested POS (RequestedPosActivity), 16 dispute ticket (HomeFragment), 19 support contacts
 * (SupportActivity); the last four with a progress HUD. As a row binder, kind 4 binds the loan
 * products of RequestLoanDashboardActivity (the list of products).
 */
public final class KindSwitchCallback implements Callback, ErrorHandlingAdapter.MyCallback, ItemBinder {
    /**
     * Selects the branch in onResponse and bindItem; a kind that onResponse does not list makes it
     * throw.
     */
    public final int kind;

    /** The activity or fragment the result goes to. */
    public final Object target;

    /** The progress HUD, the request sent (kind 1) or the bound list (kind 21). */
    public final Object extra;

    /** Views only: the screen's root or back button (the binding uses of this class). */
    public Object view;

    /**
     * Constructor for the callback uses: extra must match the kind, for example a
     * SetupMandateRequest for kind 1 or the row list for the binders.
     */
    public KindSwitchCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Binding of the services grid: view is the root layout, target the services list. */
    public KindSwitchCallback(Object view, Object target, int kind, boolean flag) {
        // Binding holder: extra stays null, so dismissHud does nothing and bindItem cannot be used
        // on this instance.
        this.kind = kind;
        this.view = view;
        this.target = target;
        this.extra = null;
    }

    /** Binding of the invoice list: view is the back button, target the invoice list. */
    public KindSwitchCallback(ConstraintLayout root, Object view, Object target) {
        // Kind is fixed at 0 and extra is null.
        this.kind = 0;
        this.view = view;
        this.target = target;
        this.extra = null;
    }

    /**
     * The instanceof check makes this a no-op when extra is a request, a list or null, so every
     * result method can call it unconditionally.
     */
    private void dismissHud() {
        if (extra instanceof KProgressHUD) {
            ((KProgressHUD) extra).dismiss();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Dismissed before the switch, so the HUD goes away on every branch, including the default
        // throw.
        dismissHud();
        // Retrofit leaves the body null for a non-2xx response, which is why each branch checks
        // both isSuccessful and the body for null.
        Object body = response.body();
        switch (kind) {
            case 1: {
                // Kind 1 keeps its request in extra, so dismissHud did nothing; the activity's own
                // HUD is dismissed here instead.
                BankAccountActivity activity = (BankAccountActivity) target;
                activity.progressHud.dismiss();
                SetupMandateResponse mandate = (SetupMandateResponse) body;
                // "000" is the only status that carries a mandate on to the OTP step.
                if (response.isSuccessful() && mandate != null && "000".equals(mandate.getStatusCode())) {
                    // The request that was sent supplies the external reference; the new mandate
                    // id comes from the response.
                    SetupMandateRequest request = (SetupMandateRequest) extra;
                    MandateRequest mandateRequest = new MandateRequest();
                    mandateRequest.setMandateId(mandate.getMandateId());
                    mandateRequest.setExternalRef(request.getExternalRef());
                    // the mandate form path goes on to the form's guide (its download), the others to the OTP
                    if ("ACTION_NAVIGATE_MANDATE_FORM_GUIDE_SCREEN".equals(activity.action)) {
                        // The guide screen also gets the activation method and master list held by
                        // the activity.
                        activity.startActivity(new Intent(activity, SynoVoUserGuideActivity.class)
                                .putExtra("MANDATE_REQUEST", mandateRequest)
                                .putExtra("ACTIVATION_METHOD", activity.activationMethod)
                                .putExtra("MASTER_LIST_RESPONSE", activity.masterListResponse));
                        // Returning here stops the OTP screen from being opened as well.
                        return;
                    }
                    // Any other action, including a null one, goes to the OTP step with the loan
                    // reference from the sent request.
                    activity.startActivity(new Intent(activity, BankAccountOTPActivity.class)
                            .putExtra("MANDATE_REQUEST", mandateRequest)
                            .putExtra("LOAN_REF", request.getLoanRefNo()));
                } else {
                    // Prefers the status text from the body; with no body or no status, the HTTP
                    // message is turned into a user message by ErrorMessages.
                    String message = mandate != null && mandate.getStatus() != null
                            ? mandate.getStatus() : ErrorMessages.getErrorMessage(activity, response.message());
                    DialogUtils.showAlert(activity, activity.getString(R.string.failed), message);
                }
                return;
            }
            case 2: {
                // Kind 2 reads code and description from an OtpResponse.
                Activity activity = (Activity) target;
                OtpResponse result = (OtpResponse) body;
                // Only code "000" on a successful response counts as success; any other code, or a
                // missing body, shows an alert.
                if (response.isSuccessful() && result != null && "000".equals(result.getCode())) {
                    SuccessFailureIntentData data = new SuccessFailureIntentData();
                    data.setFailure(false);
                    data.setTitle(activity.getString(R.string.success));
                    data.setMessage(result.getDesc());
                    activity.startActivity(new Intent(activity, LoanSuccessFailureActivity.class)
                            .putExtra("SUCCESS_FAILURE_INTENT_DATA", data));
                    // Finishing removes this screen, so Back from the result screen does not
                    // return to it.
                    activity.finish();
                } else {
                    // With a body, its description goes through ErrorMessages.fromDescription;
                    // with none, the raw HTTP message is shown.
                    String message = result != null ? ErrorMessages.fromDescription(activity, result.getDesc())
                            : response.message();
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                }
                return;
            }
            case 6: {
                Activity activity = (Activity) target;
                PayTransferTSQ status = (PayTransferTSQ) body;
                // As on the account details screen: code "000" with message "SUCCESS" opens the
                // approved screen, anything else shows the response message.
                if (response.isSuccessful() && status != null && "000".equals(status.getResponseCode())
                        && "SUCCESS".equals(status.getResponseMessage())) {
                    // The approved screen reads these keys; STATUS and RESPONSE_MSG both hold the
                    // same message, here "SUCCESS".
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "PAY");
                    bundle.putString("STATUS", status.getResponseMessage());
                    bundle.putString("RESPONSE_MSG", status.getResponseMessage());
                    bundle.putString("TRANSACTION_TYPE", "PAY");
                    // The amount is passed on as the string the status query returned.
                    bundle.putString("amount", status.getAmountPaid());
                    bundle.putString("BENEFICIARY_ACCOUNT", status.getAccountNo());
                    bundle.putString("TRANSACTION_REFERENCE", status.getMerchantReference());
                    bundle.putString("serviceProvider", "PAY WITH TRANSFER");
                    bundle.putString("DATE", status.getTransactionDate());
                    activity.startActivity(new Intent(activity, PWTApproved.class).putExtras(bundle));
                } else {
                    // On failure the body's message is shown as is, or the HTTP message when there
                    // is no body.
                    String message = status != null ? status.getResponseMessage() : response.message();
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
                }
                return;
            }
            case 9: {
                // Merchant data: the linked agents fill the list the search box filters.
                LinkedAgentsActivity activity = (LinkedAgentsActivity) target;
                MerchantDataResponse data = (MerchantDataResponse) body;
                // A missing linked-agents list is treated like an error, so the list is never
                // bound to null.
                if (response.isSuccessful() && data != null && data.getLinkedAgents() != null) {
                    // The adapter is kept on the activity, not only set on the view, so the
                    // activity can reach it later.
                    activity.adapter = new MultiTypeListAdapter(data.getLinkedAgents());
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                } else {
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), response.message());
                }
                return;
            }
            case 14: {
                // The requested POS terminals, one row each.
                RequestedPosActivity activity = (RequestedPosActivity) target;
                // Unchecked cast: the call for kind 14 must return a JSON array of
                // RequestedPosResponse.
                List<RequestedPosResponse> requests = (List<RequestedPosResponse>) body;
                if (response.isSuccessful() && requests != null) {
                    activity.binding.posList.setLayoutManager(new LinearLayoutManager(activity));
                    // Passes view type code 6 with the list to the shared multi-type adapter.
                    activity.binding.posList.setAdapter(new MultiTypeAdapter(6, requests));
                } else {
                    DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), response.message());
                }
                return;
            }
            case 16: {
                // A dispute raised from the home screen: the saved ticket id, or why it failed.
                HomeFragment fragment = (HomeFragment) target;
                SaveSupportTicketResponse saved = (SaveSupportTicketResponse) body;
                // This check does not look at isSuccessful; on an HTTP error the body is null, so
                // the last branch shows the HTTP message.
                if (saved != null && "E18".equals(saved.getResponseCode())) {
                    // Code "E18" opens the login screen, and finishAffinity closes every activity
                    // of this task beneath it.
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else if (saved != null && "000".equals(saved.getResponseCode())) {
                    DialogUtils.showSuccessDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert),
                            "Record saved successfully with ticketID " + saved.getTicketId());
                } else {
                    // Any code other than "E18" or "000" shows the server's response message.
                    DialogUtils.showMessageDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert),
                            saved != null ? saved.getResponseMessage() : response.message());
                }
                return;
            }
            case 19: {
                // Support contacts: e-mail, phone and WhatsApp used by the support rows.
                SupportActivity activity = (SupportActivity) target;
                SupportDetailsResponse details = (SupportDetailsResponse) body;
                // Stores the three contact values on the activity for later use; on failure they
                // keep their previous values and no alert is shown.
                if (response.isSuccessful() && details != null) {
                    activity.titleText = details.getEmail();
                    activity.subtitleText = details.getPhoneNumber();
                    activity.footerText = details.getWhatsappNumber();
                }
                return;
            }
            default:
                // Kinds 0, 4, 7 and 21, and any other unlisted value, reach here if they are used
                // as a Retrofit callback.
                throw new IllegalStateException("KindSwitchCallback kind " + kind + " takes no response");
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // onFailure covers a network error or a response that could not be read, so no body exists
        // here.
        dismissHud();
        // For kind 1 the HUD sits on the activity, not in extra, so it is dismissed separately.
        if (target instanceof BankAccountActivity) {
            ((BankAccountActivity) target).progressHud.dismiss();
        }
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // failure arrives.
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            DialogUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.title_alert), ErrorMessages.describe(throwable));
        }
        // A target can be a Fragment or an Activity but not both, so at most one alert is shown;
        // any other target gets none.
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(throwable));
        }
    }

    /** Kind 7: the pending credits. */
    @Override
    public void success(Response response) {
        // Kind 7 only: the target cast fails for any other target.
        dismissHud();
        PendingCreditsFragment fragment = (PendingCreditsFragment) target;
        PendingCreditsResponse credits = (PendingCreditsResponse) response.body();
        // A missing body or list returns silently, without a dialog.
        if (credits == null || credits.getPendingCredits() == null) {
            return;
        }
        // A non-empty list is handed to the fragment to display; an empty list gives the info
        // dialog instead.
        if (!credits.getPendingCredits().isEmpty()) {
            PendingCreditsFragment.populateList(fragment, credits.getPendingCredits());
        } else {
            DialogUtils.showInfoDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert),
                    "No pending credit found");
        }
    }

    @Override
    public void unauthenticated(Response response) {
        // Only dismisses the HUD: no message is shown and no screen is opened.
        dismissHud();
    }

    @Override
    public void exceptionError(String error) {
        dismissHud();
        // Assumes kind 7, like success.
        PendingCreditsFragment fragment = (PendingCreditsFragment) target;
        DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert), error);
    }

    @Override
    public void platformError(String error) {
        // Both error routes end in the same error dialog.
        exceptionError(error);
    }

    /** Kind 21: a notification row shows its title, text and date; a tap opens its details. */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // extra must be the list the adapter shows, and position indexes it directly; an index out
        // of range throws.
        Object item = ((List<?>) extra).get(position);
        if (kind == 4) {
            // Kind 4: a loan product row of RequestLoanDashboardActivity; a tap opens its request form.
            com.welvodex.anp3.data.model.loan.prl.LoanProduct product = (com.welvodex.anp3.data.model.loan.prl.LoanProduct) item;
            // The amount below is formatted with "%1$,.0f": for example 250000.0 becomes "250,000"
            // after the currency string, with grouping from the default locale and decimals
            // rounded away. getMaxPrincipal must return a floating or decimal value, or
            // String.format throws.
            RequestLoanDashboardActivity activity = (RequestLoanDashboardActivity) target;
            ((android.widget.TextView) holder.itemView.findViewById(R.id.title)).setText(product.getLoanTitle());
            ((android.widget.TextView) holder.itemView.findViewById(R.id.amount)).setText(activity.getString(R.string.currency) + String.format("%1$,.0f", product.getMaxPrincipal()));
            ((android.widget.TextView) holder.itemView.findViewById(R.id.rate)).setText(activity.getString(R.string.interest_rate_line) + " " + product.getInterestRate() + "%");
            ((android.widget.TextView) holder.itemView.findViewById(R.id.tenor)).setText(product.getTenor() + " " + RequestLoanDashboardActivity.toPeriodUnit(activity, product.getTenorPeriod()));
            ((android.widget.TextView) holder.itemView.findViewById(R.id.status)).setText(product.getLoanProvider());
            // ClickDispatcher receives code 4, this binder and the product.
            holder.itemView.setOnClickListener(new ClickDispatcher(4, this, item));
            return;
        }
        // Every kind other than 4 binds a notification row; createdDate must hold epoch
        // milliseconds as digits, or Long.parseLong throws NumberFormatException.
        com.welvodex.anp3.data.model.notificationLogs.NotificationsData notification = (com.welvodex.anp3.data.model.notificationLogs.NotificationsData) item;
        ((android.widget.TextView) holder.itemView.findViewById(R.id.title)).setText(notification.getTitle());
        ((android.widget.TextView) holder.itemView.findViewById(R.id.message_text)).setText(notification.getMessageBody());
        ((android.widget.TextView) holder.itemView.findViewById(R.id.date_text)).setText(com.welvodex.anp3.utils.DateUtils.dateTimeFormat.format(new java.util.Date(Long.parseLong(notification.getCreatedDate()))));
        // Notification rows dispatch with code 19, not 21.
        holder.itemView.setOnClickListener(new ClickDispatcher(19, this, item));
    }
}
