/*
 * Handles the two security options in a dashboard bottom sheet. Mode 0 opens KYC update, and any
 * other mode opens PIN reset with the extra from=SECURITY. Both then dismiss the sheet.
 */
package com.welvodex.anp3.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SecurityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final MainDashboardActivity activity;

    public SecurityOptionClickListener(MainDashboardActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        BottomSheetDialog dialog = this.dialog;
        // The screen is started before the sheet is dismissed in both branches, and this.dialog
        // must be non-null or dismiss throws.
        switch (mode) {

            case 0:

                context = activity;
                activity.startActivity(new Intent(context, KycUpdateActivity.class));

                dialog.dismiss();
                break;

            default:

                context = activity;
                activity.startActivity(new Intent(context, ResetPinActivity.class).putExtra("from", "SECURITY"));

                dialog.dismiss();
        }
    }
}
