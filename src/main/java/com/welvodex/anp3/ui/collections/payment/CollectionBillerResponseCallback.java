/*
 * Turns each outcome of the biller list request into UI on CollectionBillerListingActivity.
 * Transport and platform errors show an info dialog with the given message. A success body whose
 * response code is "000" hands the billers both to a background CallbackRunnable (code 24) and to
 * activity.showBillers. Any other code shows the server's response message. An unauthenticated
 * reply sends the user to the login screen.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.Intent;

import retrofit2.Response;

import app.ui.tasks.CallbackRunnable;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.collections.response.BillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

/**
 * Handles the biller list response. Every outcome calls progressDialog.dismiss() first, including
 * unauthenticated.
 */
public final class CollectionBillerResponseCallback implements ErrorHandlingAdapter.MyCallback {
    public final CollectionBillerListingActivity activity;
    /**
     * The HUD the caller shows while the request runs; this callback is the one that closes it.
     */
    public final KProgressHUD progressDialog;

    public CollectionBillerResponseCallback(CollectionBillerListingActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void exceptionError(String message) {
        progressDialog.dismiss();
        this.activity.activityHelper.showInfo(this.activity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        progressDialog.dismiss();
        this.activity.activityHelper.showInfo(this.activity.getString(R.string.error), message);
    }

    @Override
    public final void success(Response successResponse) {
        progressDialog.dismiss();
        Object body = successResponse.body();
        // With a null body, the method ends after dismissing the HUD, with no dialog and no change
        // to the list.
        if (body != null)
        {
            // Only the exact string "000" counts as success; every other code, including an empty
            // one, goes to the error dialog below.
            boolean isSuccessful = ((BillerCollectionResponse)body).getResponseCode().equals("000");
            CollectionBillerListingActivity activity = this.activity;
            if (isSuccessful)
            {
                Object body2 = successResponse.body();
                List<CollectionBiller> billers = ((BillerCollectionResponse)body2).getBillers();
                // The background task is queued before showBillers runs, and the two then proceed
                // independently, so neither can rely on the other having finished.
                AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(24, this, billers));
                int i = CollectionBillerListingActivity.DEFAULT_VALUE;
                activity.showBillers(billers);
            }
            else
            {
                // The message shown is the server's own response message, under the localized
                // error title.
                activity.activityHelper.showInfo(this.activity.getString(R.string.error), ((BillerCollectionResponse)successResponse.body()).getResponseMessage());
            }
        }

    }
    /**
     * Opens login like the category callback; finishAffinity clears the task so back cannot
     * return to the collection screens.
     */
    @Override
    public final void unauthenticated(Response response) {
        progressDialog.dismiss();
        CollectionBillerListingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }

}
