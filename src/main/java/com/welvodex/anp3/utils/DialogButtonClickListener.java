/*
 * Closes a dialog on any button click and then reports a positive or a negative click to a
 * DialogListener, chosen by the index fixed at construction.
 */
package com.welvodex.anp3.utils;

import android.content.DialogInterface;

import com.welvodex.anp3.data.listeners.DialogListener;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    private void onClickPositive(DialogInterface dialog) {
        // The dismiss is requested before the listener is notified.
        dialog.dismiss();
        listener.onPositiveButtonClick();
    }

    private void onClickNegative(DialogInterface dialog) {
        dialog.dismiss();
        listener.onNegativeButtonClick();
    }

    public final int buttonIndex;
    public final DialogListener listener;

    public DialogButtonClickListener(DialogListener listener, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked button's which value is ignored; index 0 means positive and every other
        // index, negatives included, means negative.
        switch (buttonIndex) {
            case 0 : onClickPositive(dialog); break;
            default:
                onClickNegative(dialog);
                break;
        }
    }

}
