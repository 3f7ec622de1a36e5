/*
 * Click handler for the payment details screen: kind 0 checks the request amount and then opens
 * the payment method list, and any other kind closes the screen. The methods are read from shared
 * preferences through SharedPrefUtil.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodClickListener implements View.OnClickListener {
	public final int kind;
	public final CollectionPaymentDetailsActivity activity;

	public PaymentMethodClickListener(CollectionPaymentDetailsActivity activity, int kind) {
		this.kind = kind;
        this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = kind;
		CollectionPaymentDetailsActivity activity = this.activity;
		switch (action) {
			case 0:
				// A null amount or exactly 0.0 falls through to the invalid-amount dialog;
				// negative amounts pass this check.
				if (activity.request.getAmount() != null) {
					double doubleValue = activity.request.getAmount();
					if (doubleValue != 0.0) {
						List<PaymentMethod> paymentMethods = SharedPrefUtil.getPaymentMethods();
						if (paymentMethods != null) {
							activity.showProductList(paymentMethods);
							return;
						} else {
							// No stored payment methods: fall back to card only
							ArrayList defaultMethods = new ArrayList<>();
							defaultMethods.add(PaymentMethod.CARD);
							activity.showProductList(defaultMethods);
							return;
						}
					}
				}
				// Reached only from the failed amount checks, since both list paths return.
				activity.dialogs.showDialog(
						activity.getString(R.string.error),
						"Invalid transaction amount",
						activity.getString(R.string.proceed),
						null,
						new ActivityDialogListener(activity, 0)
				);
				return;
			default:
				int ignoredOnBack = CollectionPaymentDetailsActivity.DEFAULT_VALUE;
				activity.finish();
		}
	}
}
