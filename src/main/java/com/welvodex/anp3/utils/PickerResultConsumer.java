package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.listeners.AppDateRangePicker;
import com.bradarix.monnify.sdk.module.view.fragment.BankPaymentDetailsFragment;

import java.text.DateFormat;
import java.util.Date;

public final class PickerResultConsumer {

    public final int kind;
    public final Object target;

    public PickerResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kind 0, o must be a Pair whose first and second are Longs. A null end fails when unboxed. Both
     * ends use the same shared formatter. Every other kind goes straight to
     * BankPaymentDetailsFragment.onValuePicked.
     */
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                // selected range as a pair of epoch milliseconds
                androidx.core.util.Pair dateRange = (androidx.core.util.Pair) o;

                Date date1 = new Date((Long) dateRange.first);
                DateFormat dateFormat = DateUtils.dateFormat;

                String startDate = dateFormat.format(date1);
                String endDate = dateFormat.format(new Date((Long) dateRange.second));
                ((AppDateRangePicker) target).onDateRangePicked(startDate, endDate);
                break;
            }
            default:
                BankPaymentDetailsFragment.onValuePicked((kotlin.jvm.functions.Function1) target, o);
                break;
        }
    }
}
