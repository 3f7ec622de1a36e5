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
     * For kind 0, o must be a Q.b_2 whose a and b are Longs. A null end fails when unboxed. Both
     * ends use the same shared formatter. Every other kind goes straight to
     * BankPaymentDetailsFragment.l.
     */
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                // selected range as a pair of epoch milliseconds
                Q.b_2 dateRange = (Q.b_2) o;

                Date date1 = new Date((Long) dateRange.a);
                DateFormat dateFormat = DateUtils.dateFormat;

                String startDate = dateFormat.format(date1);
                String endDate = dateFormat.format(new Date((Long) dateRange.b));
                ((AppDateRangePicker) target).onDateRangePicked(startDate, endDate);
                break;
            }
            default:
                BankPaymentDetailsFragment.l((x6.l_2) target, o);
                break;
        }
    }
}
