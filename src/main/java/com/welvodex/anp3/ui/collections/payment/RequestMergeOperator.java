/*
 * Merge function for Collectors.toMap when two payment data requests share a key, chosen by kind.
 * Kind 0 always keeps the first, kind 1 keeps the first unless its value is null or empty, and any
 * other kind keeps the second unless its value is null or empty.
 */
package com.welvodex.anp3.ui.collections.payment;

import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;

import java.util.function.BinaryOperator;

public final class RequestMergeOperator implements BinaryOperator{
	public final int kind;

	public RequestMergeOperator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object o, Object o2) {
		int action = kind;
		CollectionPaymentDataRequest existing = (CollectionPaymentDataRequest) o;
		CollectionPaymentDataRequest replacement = (CollectionPaymentDataRequest) o2;
		switch (action) {
			case 0:
				int ignoredKeepFirst = CollectionPayment2Activity.DEFAULT_VALUE;
				return existing;
			case 1:
				int ignoredPreferFirst = CollectionPaymentActivity.UNSET_VALUE;
				// Example: first value "" and second "42" give the second; first "7" and second
				// "42" give the first.
				if (existing.getFieldValue() == null || existing.getFieldValue().isEmpty()) {
					return replacement;
				}
				return existing;
			default:
				int ignoredPreferSecond = LuthInvoiceListingActivity.DEFAULT_VALUE;
				if (replacement.getFieldValue() == null || replacement.getFieldValue().isEmpty()) {
					return existing;
				}
				return replacement;
		}
	}
}
