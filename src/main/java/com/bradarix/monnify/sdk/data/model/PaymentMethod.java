package com.bradarix.monnify.sdk.data.model;

import android.R;

/**
 * A payment method offered by the checkout, with the icon and title its list row shows.
 */
public enum PaymentMethod {
    CARD("Pay with Card", R.drawable.ic_menu_edit),
    ACCOUNT_TRANSFER("Pay with Transfer", R.drawable.ic_menu_send),
    USSD("Pay with USSD", R.drawable.ic_menu_call),
    PHONE_NUMBER("Pay with Phone Number", R.drawable.ic_menu_call),
    BANK("Pay with Bank", R.drawable.ic_menu_agenda);

    private final String title;
    private final int methodIcon;

    PaymentMethod(String title, int methodIcon) {
        this.title = title;
        this.methodIcon = methodIcon;
    }

    public final String getTitle() {
        return title;
    }

    public final int getMethodIcon() {
        return methodIcon;
    }
}
