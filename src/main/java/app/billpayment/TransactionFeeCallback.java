/*
 * Handles the reply to the generic bill screen's transaction fee request and dismisses the
 * progress HUD handed in by the caller. On a success code it stores the fee and the agent
 * commission on the activity. It then builds a confirmation dialog from a layout, fills it with
 * category, amount, reference, biller, fee and commission, and wires its close and confirm
 * buttons. An E18 code or an unauthenticated reply sends the user to login and finishes the task's
 * activities. Any other code, and both error callbacks, show an error dialog.
 */
package app.billpayment;

import retrofit2.Response;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import binding.ViewFinder;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import app.loan.ui2.DialogDismissListener;
import app.listeners.ClickDispatcher;

public final class TransactionFeeCallback implements ErrorHandlingAdapter.MyCallback {
    public final GenericBillActivity activity;
    /**
     * This class never shows the HUD; each callback method only dismisses it.
     */
    public final KProgressHUD progressHud;

    public TransactionFeeCallback(GenericBillActivity genericBillActivity, KProgressHUD progressHud) {
        this.activity = genericBillActivity;
        this.progressHud = progressHud;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        // Every outcome calls progressHud.dismiss() before showing anything else.
        this.progressHud.dismiss();
        // The message text is shown exactly as received, under the error title; platformError
        // below does the same.
        DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.error_title), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showErrorDialog(this.activity, this.activity.getString(R.string.error_title), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response apiResponse) {
        this.progressHud.dismiss();
        Object body = apiResponse.body();
        // A null body only dismisses the HUD; no dialog or message follows.
        if (body != null) {
            String code = ((TransactionFeeResponse) body).getCode();
            GenericBillActivity genericBillActivity = this.activity;
            // E18 opens the login screen, finishes the bill flow and returns.
            if (code != null && code.equals("E18")) {
                genericBillActivity.startActivity(new Intent(genericBillActivity, (Class<?>) LoginActivity.class));
                genericBillActivity.finishAffinity();
                return;
            }
            // This test uses contains, not equals: any code that includes AppConstants.successCode
            // counts as success.
            if (code != null && code.contains(AppConstants.successCode)) {
                TransactionFeeResponse transactionFeeResponse = (TransactionFeeResponse) apiResponse.body();
                // minAmount receives the fee and maxAmount the agent commission; the dialog below
                // shows both.
                genericBillActivity.minAmount = transactionFeeResponse.getData().getFee();
                genericBillActivity.maxAmount = transactionFeeResponse.getData().getAgentCommission();
                Dialog dialog = new Dialog(genericBillActivity);
                // Inflated with no parent. The root is cast to RelativeLayout when it becomes the
                // dialog's content.
                View dialogView = dialog.getLayoutInflater().inflate(R.layout.dialog_transaction_fee, null, false);
                // Binding-style lookup: each required child must exist, otherwise the missing id is reported
                int viewId = 2131362111;
                if ((TextView) ViewFinder.findChildViewById(dialogView, 2131362111) != null) {
                    viewId = 2131362156;
                    if ((TextView) ViewFinder.findChildViewById(dialogView, 2131362156) != null) {
                        viewId = 2131362301;
                        TextView confirmButton = (TextView) ViewFinder.findChildViewById(dialogView, 2131362301);
                        if (confirmButton != null) {
                            viewId = 2131362302;
                            if ((TextView) ViewFinder.findChildViewById(dialogView, 2131362302) != null) {
                                viewId = 2131362303;
                                if ((TextView) ViewFinder.findChildViewById(dialogView, 2131362303) != null) {
                                    viewId = 2131362377;
                                    TextView closeButton = (TextView) ViewFinder.findChildViewById(dialogView, 2131362377);
                                    if (closeButton != null) {
                                        viewId = 2131363209;
                                        if ((TextView) ViewFinder.findChildViewById(dialogView, 2131363209) != null) {
                                            viewId = 2131363566;
                                            TextView amountText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363566);
                                            if (amountText != null) {
                                                viewId = 2131363547;
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(dialogView, 2131363547) != null) {
                                                    viewId = 2131363548;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(dialogView, 2131363548) != null) {
                                                        viewId = 2131363568;
                                                        TextView referenceText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363568);
                                                        if (referenceText != null) {
                                                            viewId = 2131363569;
                                                            TextView commissionText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363569);
                                                            if (commissionText != null) {
                                                                viewId = 2131363570;
                                                                if ((TextView) ViewFinder.findChildViewById(dialogView, 2131363570) != null) {
                                                                    viewId = 2131363571;
                                                                    TextView feeText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363571);
                                                                    if (feeText != null) {
                                                                        viewId = 2131363572;
                                                                        if ((TextView) ViewFinder.findChildViewById(dialogView, 2131363572) != null) {
                                                                            viewId = 2131363574;
                                                                            TextView billerText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363574);
                                                                            if (billerText != null) {
                                                                                viewId = 2131363575;
                                                                                if ((TextView) ViewFinder.findChildViewById(dialogView, 2131363575) != null) {
                                                                                    viewId = 2131363592;
                                                                                    TextView categoryText = (TextView) ViewFinder.findChildViewById(dialogView, 2131363592);
                                                                                    if (categoryText != null) {
                                                                                        // The content is set and the dialog shown before the
                                                                                        // texts are filled; the views belong to the shown
                                                                                        // dialog, so the new text appears in it.
                                                                                        dialog.setContentView((RelativeLayout) dialogView);
                                                                                        // Tapping outside cancels the dialog;
                                                                                        // ColorDrawable(0) makes the window background
                                                                                        // transparent.
                                                                                        dialog.setCanceledOnTouchOutside(true);
                                                                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                                        dialog.show();
                                                                                        categoryText.setText(genericBillActivity.categoryName);
                                                                                        // The amount line puts a space between the currency
                                                                                        // and the number; the fee and commission lines do
                                                                                        // not.
                                                                                        amountText.setText(genericBillActivity.formattedCurrency + " " + DateUtils.formatAmount(genericBillActivity.amount.doubleValue()));
                                                                                        referenceText.setText(genericBillActivity.reference);
                                                                                        // The biller name comes from productNames[0] and is
                                                                                        // upper-cased with the default locale.
                                                                                        billerText.setText(genericBillActivity.productNames[0].toUpperCase());
                                                                                        feeText.setText(genericBillActivity.formattedCurrency + DateUtils.formatAmount(genericBillActivity.minAmount.doubleValue()));
                                                                                        commissionText.setText(genericBillActivity.formattedCurrency + DateUtils.formatAmount(genericBillActivity.maxAmount.doubleValue()));
                                                                                        // Close is handled by DialogDismissListener with
                                                                                        // this dialog and action 3. Confirm goes to
                                                                                        // ClickDispatcher action 15, which gets both the
                                                                                        // activity and the dialog.
                                                                                        closeButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                                                                                        confirmButton.setOnClickListener(new ClickDispatcher(15, genericBillActivity, dialog));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId)));
            }
            // Any other code: the reply's description is turned into a user message by
            // ErrorMessages.resolve and shown.
            String message = ErrorMessages.resolve(genericBillActivity, ((TransactionFeeResponse) apiResponse.body()).getDescription());
            DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), message);
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        // Same exit as E18, with the HUD dismissed first. Login opens, and finishAffinity ends
        // this activity together with those below it in the task.
        this.progressHud.dismiss();
        this.activity.startActivity(new Intent(this.activity, (Class<?>) LoginActivity.class));
        this.activity.finishAffinity();
    }
}
