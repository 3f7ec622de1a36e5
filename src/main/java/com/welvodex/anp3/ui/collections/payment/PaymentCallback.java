/*
 * Receives the result of posting a collection and decides where the user goes next. Error messages
 * appear in an alert whose OK button closes the screen, and a rejected session goes to login with
 * the task cleared. A successful reply leads to the transfer account details screen, to an alert
 * that keeps the user on the details screen, or to the payment status screen. Card payments also
 * hand the response and its code to a BackgroundTaskRunnable before falling through to the status
 * screen.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;

import java.io.Serializable;

import tasks.BackgroundTaskRunnable;

/**
 * Handles the result of posting a collection for CollectionPaymentDetailsActivity. Every outcome
 * calls progress.dismiss() before anything else.
 */
public final class PaymentCallback implements ErrorHandlingAdapter.MyCallback {
    public final CollectionPaymentDetailsActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progress;
    public PaymentCallback(CollectionPaymentDetailsActivity activity, com.kaopiz.kprogresshud.KProgressHUD progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void exceptionError(String message) {
        progress.dismiss();
        // Both error paths attach an ErrorDialogListener that finishes the activity on OK; the
        // kind value only tells the two sources apart.
        this.activity.dialogs.showDialog(this.activity.getString(R.string.title_alert), message, this.activity.getString(R.string.btn_ok), null, new ErrorDialogListener(this, 1));
    }

    @Override
    public final void platformError(String message) {
        progress.dismiss();
        this.activity.dialogs.showDialog(this.activity.getString(R.string.title_alert), message, this.activity.getString(R.string.btn_ok), null, new ErrorDialogListener(this, 0));
    }

    @Override
    public final void success(Response response) {
        progress.dismiss();
        PostBillerCollectionResponse body = (PostBillerCollectionResponse) response.body();
        if (body != null) {
            // Non-card replies are compared with equals below, so they must carry a code.
            final String code = body.getCode();
            // The request stores the method as a string, so it has to equal the enum constant's
            // exact name, such as "CARD".
            if (activity.request.getPaymentMethod().equals(PaymentMethod.CARD.name())) {
                // Card payments are finished in the background; the status screen is opened below
                AppExecutor.getInstance().forBackgroundTasks().execute(new BackgroundTaskRunnable(
                        this,
                        code,
                        response,
                        3
                ));
            } else {
                // Transfer payments open the account details screen whatever the response code is,
                // as long as the reply carries the payment with its virtual account.
                if (activity.request.getPaymentMethod().equals(PaymentMethod.TRANSFER.name())
                        && body.getData() != null && body.getData().getCollectionPaymentDto() != null) {
                    Intent intent = new Intent(activity, CollectionPwtAccountDetailsActivity.class);
                    intent.putExtra("POST_BILL_COLLECTION_RESPONSE", body);
                    intent.putExtra("COLLECTION_PRODUCT", activity.product.getProductName());
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                // Any code other than "000", for example "096", shows the reply's description and
                // leaves the details screen open. The same reply with "000" continues to the
                // status screen.
                if (!code.equals("000")) {
                    activity.dialogs.showMessage(activity.getString(R.string.title_alert), ((PostBillerCollectionResponse) response.body()).getDescription());
                    return;
                }
            }
        }

        // Reached for card payments, for a null body, and for other payments whose code is "000".
        Intent intent = new Intent(activity, CollectionPaymentStatusActivity.class);
        // The body is passed as received, so the status screen gets the same response object, or
        // null when the reply had no body.
        intent.putExtra("POST_BILL_COLLECTION_RESPONSE", (Serializable) response.body());
        intent.putExtra("COLLECTION_PRODUCT", activity.product.getProductName());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void unauthenticated(Response response) {
        progress.dismiss();
        CollectionPaymentDetailsActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task, so back from login
        // cannot reach the payment screens.
        activity.finishAffinity();
    }
}
