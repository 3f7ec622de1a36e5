/*
 * Handles the reply to a repushed collection payment for RepushCollectionPaymentActivity. Every
 * outcome first closes the progress HUD. Both error kinds show the message in a plain alert, and a
 * rejected session goes to login. A successful reply that has a body is passed to the activity's
 * static handleRepushResponse together with the original request and false.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;

public final class RepushCallback implements ErrorHandlingAdapter.MyCallback {
    public final RepushCollectionPaymentActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progress;
    /**
     * The request that was sent; it is passed on to handleRepushResponse together with the reply.
     */
    public final PostBillerCollectionRequest request;

    public RepushCallback(RepushCollectionPaymentActivity activity, com.kaopiz.kprogresshud.KProgressHUD progress2, PostBillerCollectionRequest postBillerCollectionRequest) {
this.activity = activity;
        this.progress = progress2;
        this.request = postBillerCollectionRequest;
    }

    @Override
    public final void exceptionError(String err) {
        progress.dismiss();
        // No listener is attached, so nothing here finishes the activity after the user dismisses
        // the alert.
        this.activity.dialog.showMessage(this.activity.getString(R.string.title_alert), err);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String err) {
        progress.dismiss();
        // Handled the same way as exceptionError: the HUD closes, then the message appears in a
        // plain alert.
        this.activity.dialog.showMessage(this.activity.getString(R.string.title_alert), err);
    }

    @Override
    public final void success(Response response) {
        progress.dismiss();
        PostBillerCollectionResponse body = (PostBillerCollectionResponse) response.body();
        if (body != null) {
            // The final false is the only difference from RepushWithReceiptCallback, which passes
            // true. A null body ends the call with only the HUD dismissed.
            RepushCollectionPaymentActivity.handleRepushResponse(activity, body, request, false);
        }
    }

    /**
     * Closes the progress dialog and opens login; finishAffinity clears the task so back cannot
     * return to the collection screens.
     */
    @Override
    public final void unauthenticated(Response response) {
        progress.dismiss();
        RepushCollectionPaymentActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
