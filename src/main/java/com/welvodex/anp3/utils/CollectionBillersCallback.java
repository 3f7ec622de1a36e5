/*
 * Handles the result of a collection-billers request. Each of the three failure callbacks logs the
 * error and passes its text to the ApiListener's onError. Success checks the body and then hands
 * it to a LookupDataSaveTask. The listener, set at construction, is the only state. It gets one
 * onError or onSuccess per callback, except when a success body is null, where it gets nothing.
 */
package com.welvodex.anp3.utils;

import retrofit2.Response;
import logging.AppLogger;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.ApiListener;
import com.welvodex.anp3.data.model.collections.response.BillerCollectionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.workers.ToStringHelper;

public final class CollectionBillersCallback implements ErrorHandlingAdapter.MyCallback {

    public final ApiListener listener;

    public CollectionBillersCallback(ApiListener listener) {
        this.listener = listener;
    }
    @Override
    public final void exceptionError(String error) {
        // Platform and exception errors reach the listener with the same onError call, so the
        // listener cannot tell them apart.
        AppLogger.instance.error(ToStringHelper.concat(":::::::: EXCEPTION ERROR ::::::::", error), new Object[0]);
        listener.onError(error);
    }

    @Override
    public final void platformError(String error) {
        AppLogger.instance.error(ToStringHelper.concat(":::::::: PLATFORM ERROR ::::::::", error), new Object[0]);
        listener.onError(error);
    }

    @Override
    public final void unauthenticated(Response errorResponse) {
        // An authentication failure reports the raw HTTP status message, not a body field.
        AppLogger.instance.error(":::::::: UNAUTHENTICATED ERROR ::::::::" + errorResponse.raw().message(), new Object[0]);
        listener.onError(errorResponse.raw().message());
    }

    @Override
    public final void success(Response req) {

        // A null body returns without notifying the listener, so it hears nothing for this call.
        if (req.body() == null) return;

        BillerCollectionResponse resp = (BillerCollectionResponse) req.body();

        // Any response code other than "000" is reported as a failure with the server's message,
        // and nothing is saved.
        if (!resp.getResponseCode().equals("000")) {
            AppLogger.instance.error(resp.getResponseMessage(), new Object[0]);
            listener.onError(resp.getResponseMessage());
            return;
        }

        // Kind 7 makes the task store the billers list. onSuccess fires right after the task is
        // queued, before the background save has run or finished.
        AppExecutor.getInstance().forBackgroundTasks().execute(new LookupDataSaveTask(req,7));
        listener.onSuccess("Collection Billers downloaded successfully");
    }


}
