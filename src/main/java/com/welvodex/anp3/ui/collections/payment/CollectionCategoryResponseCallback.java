/*
 * Turns each outcome of the biller category request into UI on CollectionCategoryListingActivity.
 * Errors dismiss the HUD and show an error dialog through DialogUtils. A non-null success body
 * replaces the stored categories through the DAO and displays what the DAO then returns. An
 * unauthenticated reply opens login and finishes every activity in the task.
 */
package com.welvodex.anp3.ui.collections.payment;

import retrofit2.Response;

import android.content.Intent;

import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategoryResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class CollectionCategoryResponseCallback implements ErrorHandlingAdapter.MyCallback {
    public final CollectionCategoryListingActivity activity;
    public final KProgressHUD progressDialog;

    public CollectionCategoryResponseCallback(CollectionCategoryListingActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void exceptionError(String message) {
        progressDialog.dismiss();
        // DialogUtils takes the message before the title, which is the reverse of
        // activityHelper.showInfo in the biller callback.
        DialogUtils.showError(this.activity, message, this.activity.getString(R.string.error));
    }

    @Override
    public final void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showError(this.activity, message, this.activity.getString(R.string.error));
    }

    @Override
    public final void success(Response successResponse) {
        progressDialog.dismiss();
        // No response code is checked here, unlike the biller callback; any non-null body is
        // written to the database.
        if (successResponse.body() != null)
        {
            CollectionCategoryListingActivity activity = this.activity;
            // The stored categories are replaced and then read back, so the screen shows the
            // database rows rather than the raw response list; both DAO calls run on the thread
            // that delivered this callback.
            activity.database.collectionBillerDao().deleteAndInsertCollectionBillerCategories(((CollectionBillerCategoryResponse)successResponse.body()).getBillerCategories());
            activity.showCategories(activity.database.collectionBillerDao().getCollectionBillerCategories());
        }

    }

    @Override
    public final void unauthenticated(Response response) {
        progressDialog.dismiss();
        CollectionCategoryListingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity clears the task after login is started, so back cannot return to the
        // category screen.
        activity.finishAffinity();

    }

}
