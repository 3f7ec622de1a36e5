/*
 * Appends detail rows to a layout, or records a bank choice, as a raw Consumer. Kinds 0 through 7
 * expect each element to be a Map.Entry from a String key to a View, and add that View to the
 * target cast to LinearLayout. Any other kind expects a LookUpData and copies its name onto the
 * target's transfer request, with the target cast to WalletToBankActivity. The kind and the real
 * type of target must agree, or the cast throws ClassCastException.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.cardtransaction.status.CardTransactionStatusActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceDetailsActivity;
import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.transfer.TransferStatusActivity;


import java.util.Map;
import java.util.function.Consumer;

/** @noinspection ALL*/
public final class DetailRowAdder implements Consumer {
    /**
     * Selects the branch in accept: 0 to 7 add a view, and any other value stores a bank name.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both a View such as LinearLayout and an Activity such as
     * WalletToBankActivity implement it, so one field can hold either; accept casts it back
     * according to kind.
     */
    public final KeyEvent.Callback target;
    public DetailRowAdder(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        KeyEvent.Callback callback = target;
        switch (kind) {
            case 0:
                int i = CollectionPaymentDetailsActivity.DEFAULT_VALUE;
                // The key must be a non-null String, or equals throws NullPointerException, and
                // the value must be a View, or the cast fails.
                Map.Entry entry = (Map.Entry) object;
                boolean isLabel = ((String) entry.getKey()).equals("Label");
                LinearLayout linearLayout = (LinearLayout) callback;
                // Label and value entries are appended the same way, so views appear in the order
                // the entries arrive: feeding a Label entry then a value entry puts the label
                // first in the layout.
                if (isLabel) {
                    linearLayout.addView((View) entry.getValue());
                    return;
                } else {
                    linearLayout.addView((View) entry.getValue());
                    return;
                }
            // Same handling as kind 0; the kinds differ only in which screen's constant they read,
            // not in what is added.
            case 1:
                int i2 = CollectionPaymentDetailsActivity.DEFAULT_VALUE;
                Map.Entry entry2 = (Map.Entry) object;
                boolean isLabel2 = ((String) entry2.getKey()).equals("Label");
                LinearLayout linearLayout2 = (LinearLayout) callback;
                if (isLabel2) {
                    linearLayout2.addView((View) entry2.getValue());
                    return;
                } else {
                    linearLayout2.addView((View) entry2.getValue());
                    return;
                }
            case 2:
                int i3 = CollectionPaymentStatusActivity.DEFAULT_VALUE;
                Map.Entry entry3 = (Map.Entry) object;
                boolean isLabel3 = ((String) entry3.getKey()).equals("Label");
                LinearLayout linearLayout3 = (LinearLayout) callback;
                if (isLabel3) {
                    linearLayout3.addView((View) entry3.getValue());
                    return;
                } else {
                    linearLayout3.addView((View) entry3.getValue());
                    return;
                }
            // Identical to the earlier kinds; only the constant read into the unused local
            // changes.
            case 3:
                int i4 = BillPaymentStatusActivity.DEFAULT_INT;
                Map.Entry entry4 = (Map.Entry) object;
                boolean isLabel4 = ((String) entry4.getKey()).equals("Label");
                LinearLayout linearLayout4 = (LinearLayout) callback;
                if (isLabel4) {
                    linearLayout4.addView((View) entry4.getValue());
                    return;
                } else {
                    linearLayout4.addView((View) entry4.getValue());
                    return;
                }
            case 4:
                int i5 = CardTransactionStatusActivity.DEFAULT_VALUE;
                Map.Entry entry5 = (Map.Entry) object;
                boolean isLabel5 = ((String) entry5.getKey()).equals("Label");
                LinearLayout linearLayout5 = (LinearLayout) callback;
                if (isLabel5) {
                    linearLayout5.addView((View) entry5.getValue());
                    return;
                } else {
                    linearLayout5.addView((View) entry5.getValue());
                    return;
                }
            case 5:
                int i6 = TransferStatusActivity.NONE;
                Map.Entry entry6 = (Map.Entry) object;
                boolean isLabel6 = ((String) entry6.getKey()).equals("Label");
                LinearLayout linearLayout6 = (LinearLayout) callback;
                if (isLabel6) {
                    linearLayout6.addView((View) entry6.getValue());
                    return;
                } else {
                    linearLayout6.addView((View) entry6.getValue());
                    return;
                }
            // Identical to kind 0, reading the remittance screen's page constant instead.
            case 6:
                int i7 = CashRemittanceDetailsActivity.DEFAULT_PAGE;
                Map.Entry entry7 = (Map.Entry) object;
                boolean isLabel7 = ((String) entry7.getKey()).equals("Label");
                LinearLayout linearLayout7 = (LinearLayout) callback;
                if (isLabel7) {
                    linearLayout7.addView((View) entry7.getValue());
                    return;
                } else {
                    linearLayout7.addView((View) entry7.getValue());
                    return;
                }
            case 7:
                int i8 = EntityBankTransferStatusActivity.NONE;
                Map.Entry entry8 = (Map.Entry) object;
                boolean isLabel8 = ((String) entry8.getKey()).equals("Label");
                LinearLayout linearLayout8 = (LinearLayout) callback;
                if (isLabel8) {
                    linearLayout8.addView((View) entry8.getValue());
                    return;
                } else {
                    linearLayout8.addView((View) entry8.getValue());
                    return;
                }
            // Any kind outside 0 to 7, such as 8, treats the element as a LookUpData picked from a
            // bank list and stores only its name on the activity's transfer request. No view is
            // changed here.
            default:
                LookUpData bank = (LookUpData) object;
                WalletToBankActivity walletToBankActivity = (WalletToBankActivity) callback;
                walletToBankActivity.transferRequest.setBankName(bank.getName());
                return;
        }
    }

    /**
     * Delegates to Consumer's default composition, so the returned consumer runs this accept first
     * and then the given one on the same element; kind has no effect on it.
     */
    public final Consumer andThen(Consumer consumer) {
        int i = kind;
        return Consumer.super.andThen(consumer);
    }
}
