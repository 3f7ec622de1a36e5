/*
 * Click handler for CollectionPayment2Activity: kind 0 closes the screen and any other kind
 * collects and submits the extra fields. Text inputs must be filled only when their mandatory flag
 * is "Y", while every dropdown must be non-blank; the first empty field stops the submit with one
 * alert. Each field becomes a CollectionPaymentDataRequest, and the new list is merged by field id
 * into the activity's paymentRequest. That request is then passed with the product to the payment
 * details screen.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PaymentDataSubmitListener implements View.OnClickListener {
	/**
	 * 0 means back; every other value means submit.
	 */
	public final int kind;
	public final CollectionPayment2Activity activity;

	public PaymentDataSubmitListener(CollectionPayment2Activity activity, int kind) {
		this.kind = kind;
        this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = kind;
		CollectionPayment2Activity activity = this.activity;
		switch (action) {
			case 0:
				int ignoredOnBack = CollectionPayment2Activity.DEFAULT_VALUE;
				activity.finish();
				return;
			default:
				int ignoredOnSubmit = CollectionPayment2Activity.DEFAULT_VALUE;
				final ArrayList<CollectionPaymentDataRequest> arrayList = new ArrayList<>();
				final Set<Map.Entry<CollectionPaymentData, TextInputEditText>> entries = activity.textInputs.entrySet();
				Iterator<Map.Entry<CollectionPaymentData, TextInputEditText>> iterator = entries.iterator();
				while (iterator.hasNext()) {
					Map.Entry<CollectionPaymentData, TextInputEditText> next = iterator.next();
					final CollectionPaymentData collectionPaymentData = next.getKey();
					// The flag is compared case-insensitively, so "y" counts too; a null flag
					// would throw here.
					if (collectionPaymentData.getMandatoryFlag().equalsIgnoreCase("Y") &&
							TextUtils.isEmpty(next.getValue().getText().toString().trim())) {
						final CollectionPayment2Activity activity2 = activity;
						DialogUtils.showAlert(activity2, activity2.getString(R.string.error), "field(s) cannot be empty");
						// Returning here leaves activity.paymentRequest untouched, since it is
						// only replaced after both loops finish.
						return;
					}
					CollectionPaymentDataRequest request = new CollectionPaymentDataRequest();
					request.setFieldId(collectionPaymentData.getFieldID());
					request.setFieldName(collectionPaymentData.getFieldName());
					// The stored value is untrimmed; trimming only serves the emptiness check.
					request.setFieldValue(next.getValue().getText().toString());
					request.setTitle("");
					request.setInputOrOutput(collectionPaymentData.getInputOrOutput());
					arrayList.add(request);
				}
				final Set<Map.Entry<CollectionPaymentData, AutoCompleteTextView>> listEntries = activity.listInputs.entrySet();
				Iterator<Map.Entry<CollectionPaymentData, AutoCompleteTextView>> listIterator = listEntries.iterator();
				while (listIterator.hasNext()) {
					Map.Entry<CollectionPaymentData, AutoCompleteTextView> listEntry = listIterator.next();
					final CollectionPaymentData collectionPaymentData = listEntry.getKey();
					final String text = listEntry.getValue().getText().toString();
					// Dropdowns are required whatever their mandatory flag says.
					if (TextUtils.isEmpty(text.trim())) {
						final CollectionPayment2Activity activity2 = activity;
						DialogUtils.showAlert(activity2, activity2.getString(R.string.error), "field(s) cannot be empty");
						return;
					}
					final CollectionPaymentDataRequest request = new CollectionPaymentDataRequest();
					request.setFieldId(collectionPaymentData.getFieldID());
					request.setFieldName(collectionPaymentData.getFieldName());
					request.setFieldValue(listEntry.getValue().getText().toString());
					request.setTitle("");
					request.setInputOrOutput(collectionPaymentData.getInputOrOutput());
					arrayList.add(request);
				}
				// Merge the entered values with the existing payment data by field id; entered values win
				final Map<String, CollectionPaymentDataRequest> collect = (Map<String, CollectionPaymentDataRequest>) Stream.concat(arrayList.stream(), activity.paymentRequest.getPaymentDataList().stream())
						.collect(Collectors.toMap(CollectionPaymentDataRequest::getFieldId, java.util.function.Function.identity(),
								new RequestMergeOperator(0)));
				// Entered entries come first in the concatenated stream, so on a shared field id
				// the kind-0 operator keeps them. For example, entered AMOUNT "500" beats an
				// existing AMOUNT "", and a second existing entry with the same id also loses to
				// the first. Collectors.toMap promises no order, so this list need not follow the
				// on-screen field order.
				final ArrayList paymentDataList = new ArrayList<>(collect.values());
				// The merged list replaces the one on the activity's request object, which is the
				// object sent on to the next screen.
				activity.paymentRequest.setPaymentDataList(paymentDataList);

				Intent intent = new Intent(activity, CollectionPaymentDetailsActivity.class);
				intent.putExtra("POST_BILL_COLLECTION_REQUEST", activity.paymentRequest);
				intent.putExtra("COLLECTION_PRODUCT", activity.product);
				activity.startActivity(intent);
		}
	}
}
