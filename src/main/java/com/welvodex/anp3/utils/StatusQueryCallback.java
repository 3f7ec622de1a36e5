/*
 * Finishes a status query started by StatusChecker. Every path first dismisses the checker's
 * progress dialog. All paths except the unauthenticated one then fill the checker's Data object
 * and pass it to the caller's DataCallback. The unauthenticated path instead shows a warning with
 * the HTTP reason phrase and never calls back.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

import retrofit2.Response;

public final class StatusQueryCallback implements ErrorHandlingAdapter.MyCallback {
    public final StatusChecker checker;
    public final Data data;
    public final DataCallback callback;

    public StatusQueryCallback(StatusChecker checker, Data data, DataCallback callback) {
        this.checker = checker;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void success(Response response) {
        String message;
        checker.dialogHelper.dismissProgress();
        Data data = this.data;

        // With a null body the callback still receives the fallback message.
        if (response.body() != null) {
            // The response code is copied even when the message turns out to be missing.
            message = ((Transaction) response.body()).getResponseCode();
            data.setResponseCode(message);

            message = ((Transaction) response.body()).getResponseMessage();
            // A null or empty message is replaced, so the callback always receives some text.
            if (message == null || message.isEmpty()) {
                message = "Status query failed";
            }

            data.setResponseMessage(message);
            callback.onResult(data);
        } else {
            // With no body, the response code is left unset and only the fallback message is
            // filled in.
            data.setResponseMessage("Status query failed");
            callback.onResult(data);
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        checker.dialogHelper.dismissProgress();
        String text = checker.context.getString(R.string.warning);
        String body = response.raw().message();
        checker.dialogHelper.showInfo(text, body);
    }

    @Override
    public final void exceptionError(String message) {
        checker.dialogHelper.dismissProgress();
        // Exception and platform errors pass their message through unchanged, with no response
        // code set.
        data.setResponseMessage(message);
        callback.onResult(data);
    }

    @Override
    public final void platformError(String message) {
        checker.dialogHelper.dismissProgress();
        data.setResponseMessage(message);
        callback.onResult(data);
    }
}
