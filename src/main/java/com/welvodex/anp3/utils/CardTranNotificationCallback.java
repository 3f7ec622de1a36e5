package com.welvodex.anp3.utils;

import retrofit2.Response;

import android.content.Context;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

import java.util.Arrays;

/**
 * Every path calls progressHud.dismiss() before telling the listener anything.
 * unauthenticated reports the response message to the listener as an error.
 */
public final class CardTranNotificationCallback implements ErrorHandlingAdapter.MyCallback {

    public final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    public final String[] codes;
    public final Context context;
    public final PostCardTranNotificationRequest request;
    public final ApiResultListener listener;

    public CardTranNotificationCallback(com.kaopiz.kprogresshud.KProgressHUD progressHud, String[] codes, Context context, PostCardTranNotificationRequest request, ApiResultListener listener) {
        this.progressHud = progressHud;
        this.codes = codes;
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void platformError(String message) {
        this.progressHud.dismiss();
        this.listener.onApiResultError(message);
    }

    @Override
    public void exceptionError(String message) {
        this.progressHud.dismiss();
        this.listener.onApiResultError(message);
    }

    @Override
    public void unauthenticated(Response response) {
        this.progressHud.dismiss();
        this.listener.onApiResultError(response.message());
    }

    @Override
    public void success(Response response) {
        this.progressHud.dismiss();
        if (response.body() != null) {
            // Nothing happens when response.body() is null, and the listener is not called.
            PostTranNotificationResponse notificationResponse = (PostTranNotificationResponse) response.body();
            String responseCode = notificationResponse.getCode();
            if (Arrays.asList(this.codes).contains(responseCode)) {
                final AppDatabase appDatabase = AppDatabase.getAppDatabase(this.context);
                appDatabase.transactionDAO().deleteCardTransactionByRrn(this.request.getRetrievalRefNumber());
            }
            // When the response code is accepted, the stored card transaction with the request's
            // retrieval reference number is deleted before the listener hears of success.
            this.listener.onApiResultSuccess(notificationResponse);
        }
    }
}
