/*
 * Click handler for CollectionPaymentActivity: kind 0 closes it and any other kind validates the
 * form and sends one of two network requests. The stored terminal ID must match BASE_APP_TID
 * first; then fresh STAN, RRN and external reference are written onto the activity. The text
 * inputs and dropdowns are walked to build CollectionPaymentDataRequest entries, recording the
 * amount, the bill reference and whether an endpoint-"F" field has a value. After range and
 * reference checks it fills activity.validateRequest and sends it to fetchBillsCollection with
 * FetchBillCallback when that endpoint flag is set, otherwise to validateBillerCollection with
 * ValidateBillerCallback. Walked fields are appended to activity.entries, which
 * ValidateBillerCallback reads later.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.request.ValidateBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.enums.AmountType;
import com.welvodex.anp3.data.model.collections.response.enums.FieldId;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public final class PaymentValidateClickListener implements View.OnClickListener {
	public final int kind;
	public final CollectionPaymentActivity activity;

	public PaymentValidateClickListener(CollectionPaymentActivity activity, int kind) {
		this.kind = kind;
        this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = kind;
		CollectionPaymentActivity activity = this.activity;
		switch (action) {
			case 0:
				int ignoredOnBack = CollectionPaymentActivity.UNSET_VALUE;
				activity.finish();
				return;
			default:
				int ignoredOnSubmit = CollectionPaymentActivity.UNSET_VALUE;
				String tid = SharedPrefUtil.getTerminalId();
				String baseTid = SharedPrefUtil.getStringPref("BASE_APP_TID");
				// A null or empty terminal ID fails this check as a mismatch, which uses
				// showAlertDialog unlike the other alerts here.
				if (tid != null && !tid.isEmpty() && tid.equals(baseTid)) {
					// Day of year runs 1 to 366 without padding, e.g. "5" or "200", so the
					// external reference length varies.
					final String dayOfYear = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
					// New identifiers are generated on every click, even one that later fails
					// validation.
					activity.deviceId = DialogUtils.getDeviceId(activity.getApplicationContext());
					activity.terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
					activity.stan = DateUtils.generateSixDigitCode();
					activity.rrn = DateUtils.randomDigits(12);
					if (activity.terminalId != null && !activity.terminalId.isEmpty()) {
						// RRN + STAN + day of year + last four characters of the terminal ID
						activity.externalRefNo = activity.rrn + activity.stan + dayOfYear + activity.terminalId.substring(activity.terminalId.length() - 4);
					}
					// An empty dropdown selection skips everything below and shows the no_amount
					// alert at the end.
					final String selectedValue = ((AutoCompleteTextView) activity.binding.dropdownInput).getText().toString();
					if (!selectedValue.isEmpty()) {
						boolean endpointFlag = false;
						int billRefCount = 0;
						final ArrayList<CollectionPaymentDataRequest> paymentDataRequest = new ArrayList<>();
						final ArrayList<CollectionPaymentData> entries = activity.entries;
						final Iterator<Map.Entry<CollectionPaymentData, TextInputEditText>> iterator = activity.inputViews.entrySet().iterator();
						while (iterator.hasNext()) {
							final Map.Entry<CollectionPaymentData, TextInputEditText> next = iterator.next();
							final CollectionPaymentData collectionPaymentData = next.getKey();
							// Each visited field is appended to activity.entries, which this
							// method does not clear.
							entries.add(collectionPaymentData);
							if (collectionPaymentData.getFieldID().equalsIgnoreCase(FieldId.REFERENCE_NO.name())) {
								final String susBill = next.getValue().getText().toString();
								if (!susBill.isEmpty()) {
									// billRefNo keeps the last non-empty reference; billRefCount
									// lets two filled reference fields be rejected later.
									activity.billRefNo = susBill;
									++billRefCount;
								}
							}
							// Any non-blank text field whose endpoint is "F", in any case, routes
							// the request to the fetch-bills call.
							if (collectionPaymentData.getEndpoint() != null && collectionPaymentData.getEndpoint().equalsIgnoreCase("F") &&
									!next.getValue().getText().toString().trim().isEmpty()) {
								endpointFlag = true;
							}
							final String fieldId = collectionPaymentData.getFieldID();
							if (fieldId.equalsIgnoreCase(FieldId.AMOUNT.name())) {
								// The AMOUNT field's view must be an AmountEditText or this cast
								// throws; submitted records that an amount was read, which gates
								// the range check.
								double numericValue = ((AmountEditText) next.getValue()).getNumericValue();
								activity.defaultAmount = numericValue;
								activity.submitted = true;
								// Zero or a negative amount is rejected before the mandatory check
								// runs for that field.
								if (numericValue <= 0.0) {
									final CollectionPaymentActivity activity2 = activity;
									DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.amount_not_valid));
									return;
								}
							}
							if (collectionPaymentData.getMandatoryFlag().equalsIgnoreCase("Y")) {
								if (TextUtils.isEmpty(next.getValue().getText().toString().trim())){
									final CollectionPaymentActivity activity2 = activity;
									DialogUtils.showAlert(activity2, activity2.getString(R.string.error), "field(s) cannot be empty");
									return;
								}
							}
							final CollectionPaymentDataRequest request = new CollectionPaymentDataRequest();
							request.setFieldId(collectionPaymentData.getFieldID());
							request.setFieldName(collectionPaymentData.getFieldName());
							if (collectionPaymentData.getFieldID().equalsIgnoreCase(FieldId.AMOUNT.name())) {
								// The amount is written from the Double, so 1500 becomes "1500.0"
								// rather than the raw text.
								request.setFieldValue(activity.defaultAmount.toString());
							}
							else {
								request.setFieldValue(next.getValue().getText().toString());
							}
							request.setTitle("");
							request.setInputOrOutput(collectionPaymentData.getInputOrOutput());
							paymentDataRequest.add(request);
						}
						for (Map.Entry<CollectionPaymentData, AutoCompleteTextView> listEntry : activity.listViews.entrySet()) {
							CollectionPaymentData listField = listEntry.getKey();
							entries.add(listField);
							// Dropdowns are required whatever their mandatory flag; the endpoint
							// check below can skip trimming because blank ones never get past
							// here.
							if (TextUtils.isEmpty(listEntry.getValue().getText().toString().trim())) {
								final CollectionPaymentActivity activity2 = activity;
								DialogUtils.showAlert(activity2, activity2.getString(R.string.error), "field(s) cannot be empty");
								return;
							}
							if (listField.getEndpoint() != null && listField.getEndpoint().equalsIgnoreCase("F")) {
								if (!listEntry.getValue().getText().toString().isEmpty()) {
									endpointFlag = true;
								}
							}
							final CollectionPaymentDataRequest request = new CollectionPaymentDataRequest();
							request.setFieldId(listField.getFieldID());
							request.setFieldName(listField.getFieldName());
							request.setFieldValue(listEntry.getValue().getText().toString());
							request.setTitle("");
							request.setInputOrOutput(listField.getInputOrOutput());
							paymentDataRequest.add(request);
						}
						// Range limits apply only when the amount type is RANGE, an amount was
						// read, and both limits exist. Example: min 100, max 5000 and amount 50
						// show the minimum message followed by "100.0".
						if (activity.product.getAmountType().equalsIgnoreCase(AmountType.RANGE.name())) {
							if (activity.submitted) {
								final Double minAmount = activity.product.getMinAmount();
								final Double maxAmount = activity.product.getMaxAmount();
								if (minAmount != null && maxAmount != null) {
									if (activity.defaultAmount < minAmount) {
										final CollectionPaymentActivity activity2 = activity;
										DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.payment_minimum_amount) + minAmount);
										return;
									}
									if (activity.defaultAmount > maxAmount) {
										final CollectionPaymentActivity activity2 = activity;
										DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.payment_maximum_amount) + maxAmount);
										return;
									}
								}
							}
						}
						// The reference check comes after the range check, so an out-of-range
						// amount is reported first.
						if (activity.billRefNo != null && !activity.billRefNo.isEmpty()) {
							// More than one filled REFERENCE_NO field counts as duplicate
							// references.
							if (billRefCount > 1) {
								final CollectionPaymentActivity activity2 = activity;
								DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.duplicate_ref_no));
								return;
							}
							activity.validateRequest = new ValidateBillerCollectionRequest();
							activity.validateRequest.setBillerCode(activity.biller.getBillerCode());
							// intValue truncates, so 1500.75 is sent as "1500".
							activity.validateRequest.setAmount(String.valueOf(activity.defaultAmount.intValue()));
							activity.validateRequest.setCountryCode(activity.biller.getCountryCode());
							activity.validateRequest.setEntityCode(activity.biller.getEntityCode());
							activity.validateRequest.setReferenceNo(activity.billRefNo);
							activity.validateRequest.setServiceProvider(activity.biller.getServiceProvider());
							activity.validateRequest.setProductCode(activity.product.getProductCode());
							activity.validateRequest.setExternalRefNo(activity.externalRefNo);
							activity.validateRequest.setPaymentDataList(paymentDataRequest);
							// The progress HUD is passed to the callback, which dismisses it on
							// every outcome.
							if (endpointFlag) {
								final ValidateBillerCollectionRequest request = activity.validateRequest;
								final KProgressHUD showProgress = DialogUtils.showProgress(activity);
								RetrofitInstance.createServiceWithAuth(CollectionApi.class)
										.fetchBillsCollection(activity.terminalId, activity.deviceId, request)
										.enqueue(new FetchBillCallback(activity, showProgress));
								return;
							}
							final ValidateBillerCollectionRequest request = activity.validateRequest;
							final KProgressHUD validateProgress = DialogUtils.showProgress(activity);
							RetrofitInstance.createServiceWithAuth(CollectionApi.class)
									.validateBillerCollection(activity.terminalId, activity.deviceId, request)
									.enqueue(new ValidateBillerCallback(activity, validateProgress));
						} else {
							final CollectionPaymentActivity activity2 = activity;
							DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.no_billrefno));
						}
						// Both branches above end here, so the no_amount alert is reached only
						// when the dropdown is empty.
						return;
					}
					final CollectionPaymentActivity activity2 = activity;
					DialogUtils.showAlert(activity2, activity2.getString(R.string.error), activity.getString(R.string.no_amount));
					return;
				} else {
					final CollectionPaymentActivity activity2 = activity;
					DialogUtils.showAlertDialog(activity2, activity2.getString(R.string.error), "Terminal ID mismatch, do Key Exchange and try again.");
				}
		}
	}
}
