/*
 * Handles the reply to the validate-biller request from CollectionPaymentActivity. On a "000" code
 * with a payment data list, the returned fields and activity.entries are each filtered with a
 * CollectionPredicate. Returned fields whose ids have no match in the filtered input are then
 * gathered. With none gathered the payment details screen opens; otherwise
 * CollectionPayment2Activity opens with the gathered fields as JSON. Other codes show the server
 * message or a payment-failed fallback, errors show an alert, and an unauthenticated reply returns
 * to login.
 */
package com.welvodex.anp3.ui.collections.payment;

import retrofit2.Response;

import android.content.Intent;

import app.collections.filter.CollectionPredicate;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.enums.FieldId;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ValidateBillerCallback implements ErrorHandlingAdapter.MyCallback {
	public final CollectionPaymentActivity activity;
	public final KProgressHUD progressDialog;

	public ValidateBillerCallback(CollectionPaymentActivity activity, KProgressHUD progressDialog) {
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
	public final void success(Response apiResponse) {
		progressDialog.dismiss();
		// A null body leaves the screen unchanged after the progress HUD is dismissed.
		if (apiResponse.body() != null) {
			if (((ValidateBillerCollectionResponse)apiResponse.body()).getResponseCode() != null &&
					((ValidateBillerCollectionResponse)apiResponse.body()).getResponseCode().equals("000")) {
                CollectionPaymentActivity activity = this.activity;
				int ignored = CollectionPaymentActivity.UNSET_VALUE;
				// Checked before streaming, since calling stream() on a null list would throw.
				if (((ValidateBillerCollectionResponse) apiResponse.body()).getPaymentDataList() == null) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), "Invalid payment data list");
                    return;
                }
                List<CollectionPaymentData> response = (List<CollectionPaymentData>) ((ValidateBillerCollectionResponse) apiResponse.body()).getPaymentDataList().stream()
                        .filter(new CollectionPredicate(21))
                        .collect(Collectors.toList());
				final List<CollectionPaymentData> input = (List<CollectionPaymentData>) activity.entries.stream()
						.filter(new CollectionPredicate(22))
						.collect(Collectors.toList());
				PostBillerCollectionRequest buildPaymentRequest;
				final ArrayList<CollectionPaymentData> missingEntries = new ArrayList<>();
				// REFERENCE_NO fields are never added. When input is empty, every other returned
				// field is added.
				for (final CollectionPaymentData responseField : response) {
					if (responseField.getFieldID().equalsIgnoreCase(FieldId.REFERENCE_NO.name())) {
						continue;
					}
					boolean found = false;
					for (final CollectionPaymentData inputField : input) {
						// Ids match case-insensitively, so returned "Amount" counts as entered
						// "AMOUNT".
						if (responseField.getFieldID().equalsIgnoreCase(inputField.getFieldID())) {
							found = true;
							break;
						}
					}
					// A missing id returned twice is added twice; nothing removes duplicates.
					if (!found) {
						missingEntries.add(responseField);
					}
				}
				// Both branches build the payment request from the same reply; only the
				// destination screen and the extra field list differ.
				if (missingEntries.isEmpty()) {
					buildPaymentRequest = activity.buildPaymentRequest((ValidateBillerCollectionResponse) apiResponse.body());
					Intent intent = new Intent(activity, CollectionPaymentDetailsActivity.class);
					intent.putExtra("POST_BILL_COLLECTION_REQUEST", buildPaymentRequest);
					intent.putExtra("COLLECTION_PRODUCT", activity.product);
					activity.startActivity(intent);
				}
				else {
					buildPaymentRequest = activity.buildPaymentRequest((ValidateBillerCollectionResponse) apiResponse.body());
					Intent paymentIntent = new Intent(activity, CollectionPayment2Activity.class);
					paymentIntent.putExtra("POST_BILL_COLLECTION_REQUEST", buildPaymentRequest);
					paymentIntent.putExtra("COLLECTION_PRODUCT", activity.product);
					// The next screen gets the missing fields as a JSON string and must parse it
					// back.
					paymentIntent.putExtra("PAYMENT_DATA_LIST", new Gson().toJson(missingEntries));
					activity.startActivity(paymentIntent);
				}
			} else {
				String responseMessage = ((ValidateBillerCollectionResponse) apiResponse.body()).getResponseMessage();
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
		// finishAffinity also closes the activities below this one in the task, so Back cannot
		// return into the payment flow.
		activity.finishAffinity();
	}
}
