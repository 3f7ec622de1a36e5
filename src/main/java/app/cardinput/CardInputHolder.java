package app.cardinput;

import android.view.View;

/**
 * Keeps the part of the card expiry/CVV input that was tapped last, so the card form knows which
 * field the customer is filling.
 */
public final class CardInputHolder {
    public View lastTapped;
}
