/*
 * Serves as both a Retrofit Callback and a DialogListener, picking its behaviour from kind. Each
 * constructor stores typed objects in the shared Object fields owner, arg and extra. Every method
 * casts them back to the types its branch expects, so the constructor used must suit the methods
 * that will later be called.
 */
package com.welvodex.anp3.utils;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.listeners.UploadFileListener;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind 0: the reply to a file upload, passed to the UploadFileListener (owner) with the file type
 * (arg) it was sent as. kind 1: the warning dialog of a status check; its positive button runs the
 * status query for the reference (arg) again. kind 2: the reply to a card tokenization report sent
 * from the loan result screen (owner); a failed report offers the retry dialog.
 */
public final class CardTokenizationCallback implements Callback, DialogListener {
    /**
     * onResponse and onFailure test only for 0 and send every other value to the loan-screen
     * branch; the dialog methods ignore it.
     */
    public final int kind;
    /**
     * Owner, arg and extra are untyped, so a mismatch between constructor and called method shows
     * up as a ClassCastException when the callback runs.
     */
    public final Object owner;
    public final Object arg;
    public final Object extra;
    public final boolean handled;

    public CardTokenizationCallback(UploadFileListener listener, String fileType, Context context, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.arg = fileType;
        this.extra = context;
        this.handled = false;
    }

    /**
     * Keeps the checker, the reference and the result callback that onPositiveButtonClick passes
     * back into checkStatusByRef.
     */
    public CardTokenizationCallback(StatusChecker checker, String refNo, DataCallback callback, int kind, boolean handled) {
        this.kind = kind;
        this.owner = checker;
        this.arg = refNo;
        this.extra = callback;
        this.handled = handled;
    }

    /**
     * Fixes kind to 2 and keeps the request, so a failure can offer it again.
     */
    public CardTokenizationCallback(LoanSuccessFailureActivity activity, KProgressHUD progressHud, CardTokenizationRequest request) {
        this.kind = 2;
        this.owner = activity;
        this.arg = request;
        this.extra = progressHud;
        this.handled = false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                UploadFileListener listener = (UploadFileListener) owner;
                FileData fileData = (FileData) response.body();
                // Success needs an HTTP success, a parsed body, and a response code that contains
                // AppConstants.successCode as a substring.
                if (response.isSuccessful() && fileData != null && fileData.getResponseCode() != null
                        && fileData.getResponseCode().contains(AppConstants.successCode)) {
                    // Hands back the file type given at construction, so the listener can tell
                    // which upload finished.
                    listener.onUploadComplete(fileData.getRefNo(), fileData.getId(), (String) arg);
                } else {
                    // Prefers the body's message. With no parsed body, such as an error status
                    // with no JSON, the HTTP status text is used.
                    listener.onUploadError(fileData != null ? fileData.getResponseMessage() : response.message());
                }
                return;
            }
            default: {
                // The progress HUD is dismissed before either outcome is handled.
                LoanSuccessFailureActivity activity = (LoanSuccessFailureActivity) owner;
                ((KProgressHUD) extra).dismiss();
                OtpResponse body = (OtpResponse) response.body();
                // Only the exact code "000" counts; calling equals on the literal keeps a null
                // code from throwing.
                if (response.isSuccessful() && body != null && "000".equals(body.getCode())) {
                    activity.finish();
                } else {
                    // The same request object goes to the retry dialog, so a retry can use
                    // identical data.
                    activity.showRetryDialog((CardTokenizationRequest) arg, body != null ? body.getDesc() : response.message());
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            // No HTTP reply arrived here; t.getMessage() can be null, and that null is passed on
            // as the error text.
            case 0:
                ((UploadFileListener) owner).onUploadError(t.getMessage());
                return;
            default:
                ((KProgressHUD) extra).dismiss();
                ((LoanSuccessFailureActivity) owner).showRetryDialog((CardTokenizationRequest) arg, t.getMessage());
        }
    }

    @Override
    public void onPositiveButtonClick() {
        ((StatusChecker) owner).checkStatusByRef((String) arg, (DataCallback) extra);
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
