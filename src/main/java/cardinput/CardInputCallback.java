package cardinput;

import android.view.View;

/**
 * Told when the card expiry/CVV input has taken the focus, so the card form can follow it.
 */
public interface CardInputCallback {
    void onInputFocused(View inputView);
}
