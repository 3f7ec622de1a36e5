package dialogs;

import com.welvodex.anp3.data.listeners.DialogListener;

import helpers.DialogHelper;

/**
 * Button handling for message dialogs that only need closing. The dialog closes itself on either
 * button, so both buttons take the default handling; kind only tells the call sites apart.
 */
public final class DialogAction implements DialogListener {
    public final int kind;

    public DialogAction(int kind) {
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
