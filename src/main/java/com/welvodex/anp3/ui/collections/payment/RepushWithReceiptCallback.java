/*
 * Handles the reply to a repush in RepushCollectionPaymentActivity in the same way as
 * RepushCallback. Every outcome first closes the progress HUD. Errors appear in a plain alert, and
 * a rejected session goes to login. A successful reply with a body goes to handleRepushResponse
 * with the sent request and true as its last argument.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;

public final class RepushWithReceiptCallback implements ErrorHandlingAdapter.MyCallback {
    public final RepushCollectionPaymentActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progress;
    /**
     * Kept from construction so the success path can hand the exact request that was sent to
     * handleRepushResponse.
     */
    public final PostBillerCollectionRequest request;

    public RepushWithReceiptCallback(RepushCollectionPaymentActivity activity, com.kaopiz.kprogresshud.KProgressHUD progress, PostBillerCollectionRequest postBillerCollectionRequest) {
        this.activity = activity;
        this.progress = progress;
        this.request = postBillerCollectionRequest;
    }

    @Override
    public final void exceptionError(String err) {
        progress.dismiss();
        // The alert carries no listener, so the screen stays open once the message is dismissed.
        this.activity.dialog.showMessage(this.activity.getString(R.string.title_alert), err);
    }
    @Override
    public final void platformError(String err) {
        progress.dismiss();
        // Same handling as exceptionError; the two error kinds are not told apart here.
        this.activity.dialog.showMessage(this.activity.getString(R.string.title_alert), err);
    }

    @Override
    public final void success(Response response) {
        progress.dismiss();
        PostBillerCollectionResponse body = (PostBillerCollectionResponse) response.body();
        // With a null body, nothing runs beyond progress.dismiss(), so the user sees no message.
        if (body != null) {
            // Passing true is what separates this callback from RepushCallback, which passes false
            // for the same reply.
            RepushCollectionPaymentActivity.handleRepushResponse(activity, body, request, true);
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
