package listeners;

import com.welvodex.anp3.data.listeners.DialogListener;

import helpers.DialogHelper;

/**
 * Button handling for failure dialogs that only need closing. The dialog closes itself on either
 * button, so both buttons take the default handling; kind only tells the call sites apart.
 */
public final class ClickListener implements DialogListener {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPositiveButtonClick() {
        DialogHelper.onPositive(this);
    }

    @Override
    public void onNegativeButtonClick() {
        DialogHelper.onNegative(this);
    }
}
