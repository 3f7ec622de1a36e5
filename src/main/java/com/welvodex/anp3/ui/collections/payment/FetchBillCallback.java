/*
 * Handles the reply to the fetch-bills request sent from CollectionPaymentActivity. A "000"
 * response code turns the returned bill list into JSON and opens the invoice listing screen. That
 * screen also gets the selected product and a payment request the activity builds without a
 * validate response. Any other code shows the server's message, or a payment-failed text when that
 * message is null or empty. Exception and platform errors show their message as an alert, and an
 * unauthenticated reply restarts at the login screen.
 */
package com.welvodex.anp3.ui.collections.payment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.FetchValidateBillCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.List;

/**
 * Callback for fetchBillsCollection. Every path first calls progressDialog.dismiss().
 */
public final class FetchBillCallback implements ErrorHandlingAdapter.MyCallback {
	public final CollectionPaymentActivity activity;
	public final KProgressHUD progressDialog;

	public FetchBillCallback(CollectionPaymentActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
	}

	@Override
	public final void exceptionError(String s) {
		progressDialog.dismiss();
		CollectionPaymentActivity activity2 = activity;
		DialogUtils.showAlert(activity2, activity2.getString(R.string.error), s);
	}

	@Override
	public final void platformError(String s) {
		progressDialog.dismiss();
		CollectionPaymentActivity activity2 = activity;
		DialogUtils.showAlert(activity2, activity2.getString(R.string.error), s);
	}

	@Override
	public final void success(Response response) {
		progressDialog.dismiss();
		// A null body leaves the screen as it is, with no dialog and no navigation.
		if (response.body() != null) {
			// Checking for null before equals keeps a missing code from throwing; such a reply
			// takes the error branch below.
			if (((FetchValidateBillCollectionResponse)response.body()).getResponseCode() != null &&
					((FetchValidateBillCollectionResponse)response.body()).getResponseCode().equals("000")) {
				final List<ValidateBillerCollectionResponse> billResponse = ((FetchValidateBillCollectionResponse)response.body()).getBillResponse();
				final int ignored = CollectionPaymentActivity.UNSET_VALUE;
				final CollectionPaymentActivity activity = this.activity;
				// Called with null because this reply is not a validate response; the result goes
				// under the same extra key the validate path uses.
				final PostBillerCollectionRequest buildPaymentRequest = activity.buildPaymentRequest(null);
				Intent intent = new Intent(activity, LuthInvoiceListingActivity.class);
				// The bill list travels as a JSON string, so the listing screen must parse it
				// back.
				intent.putExtra("PAY_BILL", new Gson().toJson(billResponse));
				intent.putExtra("COLLECTION_PRODUCT", activity.product);
				intent.putExtra("POST_BILL_COLLECTION_REQUEST", buildPaymentRequest);
				activity.startActivity(intent);
			}
			else {
				String responseMessage = ((FetchValidateBillCollectionResponse)response.body()).getResponseMessage();
				if (responseMessage == null || responseMessage.isEmpty()) {
					responseMessage = activity.getString(R.string.payment_failed);
				}
				DialogUtils.showAlert(activity, activity.getString(R.string.error), responseMessage);
			}
		}
	}

	@Override
	public final void unauthenticated(Response response) {
		progressDialog.dismiss();
		activity.startActivity(new Intent(activity, LoginActivity.class));
		// finishAffinity closes this activity and the ones below it in the task, so Back cannot
		// return into the payment flow from login.
		activity.finishAffinity();
	}
}
