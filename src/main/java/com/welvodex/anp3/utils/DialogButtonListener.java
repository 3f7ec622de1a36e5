/*
 * Handles clicks on dialog buttons. It always dismisses the dialog, then, when a DialogListener is
 * set, calls the positive or negative callback that kind selects.
 */
package com.welvodex.anp3.utils;

import android.app.Dialog;
import android.view.View;

import com.welvodex.anp3.data.listeners.DialogListener;

public  final  class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;
    public final DialogListener listener;

    public DialogButtonListener(Dialog dialog, DialogListener listener, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 and 2 call the positive callback; 1 and every other value call the negative one.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                // With a null listener the dismissal still happens, so the buttons work without
                // callbacks.
                if (this.listener != null)
                    this.listener.onPositiveButtonClick();
                break;
            }
            case 1: {
                dialog.dismiss();
                if (this.listener != null)
                    this.listener.onNegativeButtonClick();
                break;
            }
            case 2: {
                dialog.dismiss();
                if (this.listener != null)
                    this.listener.onPositiveButtonClick();
                break;
            }
            default: {
                dialog.dismiss();
                if (this.listener != null)
                    this.listener.onNegativeButtonClick();
                break;
            }
        }
    }
}
