/*
 * Closes a bottom sheet and then clears the stored login message through SharedPrefUtil. The mode
 * value does not change the behaviour.
 */
package com.welvodex.anp3.ui.dashboard;

import android.view.View;

import com.welvodex.anp3.utils.SharedPrefUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LogoutClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public LogoutClickListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        BottomSheetDialog dialog;
        // Both branches do the same thing: the sheet is dismissed first, then the stored login
        // message is cleared.
        switch (mode) {

            case 0:
                dialog = this.dialog;
                dialog.dismiss();

                SharedPrefUtil.clearLoginMessage();
                break;

            default:
                dialog = this.dialog;
                dialog.dismiss();

                SharedPrefUtil.clearLoginMessage();

        }
    }
}
