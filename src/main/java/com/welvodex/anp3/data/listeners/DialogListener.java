/*
 * Callback pair invoked when a dialog's positive or negative button is clicked.
 */
package com.welvodex.anp3.data.listeners;

public interface DialogListener {
    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
