/*
 * Forwards a BigDecimal observed by the CardPaymentFragment to the hosting SdkActivity, with kind
 * choosing the setter. Kind 0 sets the total payable, kind 1 sets the amount, and any other kind
 * sets the payment fee. Each branch asserts the value is non-null before passing it on. A null
 * emission therefore throws a NullPointerException instead of reaching the activity.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPaymentAmountLambda extends Lambda implements Function1 {
    public final int kind;
    public final CardPaymentFragment fragment;

    public CardPaymentAmountLambda(CardPaymentFragment cardPaymentFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) input;
                SdkActivity activityAsSdkActivity = this.fragment.getActivityAsSdkActivity();
                // Intrinsics.checkNotNull throws a NullPointerException when the value is null,
                // which stops the setter call below.
                Intrinsics.checkNotNull(bigDecimal);
                activityAsSdkActivity.setTotalPayable(bigDecimal);
                break;
            case 1:
                BigDecimal bigDecimal2 = (BigDecimal) input;
                SdkActivity activityAsSdkActivity2 = this.fragment.getActivityAsSdkActivity();
                Intrinsics.checkNotNull(bigDecimal2);
                activityAsSdkActivity2.setAmount(bigDecimal2);
                break;
            // Any kind other than 0 and 1 lands here, so the payment fee is the fallback target.
            default:
                BigDecimal bigDecimal3 = (BigDecimal) input;
                SdkActivity activityAsSdkActivity3 = this.fragment.getActivityAsSdkActivity();
                Intrinsics.checkNotNull(bigDecimal3);
                activityAsSdkActivity3.setPaymentFee(bigDecimal3);
                break;
        }
        return Unit.INSTANCE;
    }
}
