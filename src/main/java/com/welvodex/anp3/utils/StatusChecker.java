/*
 * Runs a status query for a transaction reference against the authenticated API and reports the
 * result through a DataCallback. checkStatusByRef shows progress, then enqueues the query with a
 * StatusQueryCallback that fills a new Data object. showStatusCheckDialog offers that check from a
 * warning dialog.
 */
package com.welvodex.anp3.utils;

import android.content.Context;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;

public final class StatusChecker {
    public final Context context;
    public final DialogManager dialogHelper;

    public StatusChecker(Context context) {
        this.context = context;
        this.dialogHelper = new DialogManager(context);
    }

    public final void checkStatusByRef(String externalRefNumber, DataCallback callback) {
        ApiInterface service;
        String externalRefNo;
        dialogHelper.showProgress();
        Data data = new Data();

        service = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        externalRefNo = externalRefNumber;
        service.doStatusQueryByExternalRefNo(externalRefNo).enqueue(new StatusQueryCallback(this, data, callback));
    }

    public final void showStatusCheckDialog(String refNo, String message, DataCallback callback) {
        String title, posBtn;
        CardTokenizationCallback listener;
        title = context.getString(R.string.warning);
        posBtn = "Check status";
        // The dialog gets no negative button (null). Its positive button is handled by a
        // CardTokenizationCallback built with this checker, the reference and the caller's
        // callback.
        listener = new CardTokenizationCallback(this, refNo, callback, 1, false);
        dialogHelper.showDialog(title, message, posBtn, null, listener);
    }
}
