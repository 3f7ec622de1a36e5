/*
 * On click, shows a snackbar through SnackbarUtils, anchored to fifthView when kind is 0 and to
 * fourthView for any other kind, with the fragment passed along.
 */
package com.welvodex.anp3.ui.dashboard;

import views.SnackbarUtils;

import android.view.View;
import android.widget.TextView;

public final class TransactionTextClickListener implements View.OnClickListener {
    // Selects which text field of the fragment is handled
    public final int kind;
    public final TransactionFragment fragment;
    public TransactionTextClickListener(TransactionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // The fragment's context and the chosen binding view are both read at click time,
                // so the fragment must still be attached.
                SnackbarUtils.show(this.fragment.requireContext(), this.fragment.binding.fifthView, this.fragment);
                break;
            }
            default: {
                SnackbarUtils.show(this.fragment.requireContext(), this.fragment.binding.fourthView, this.fragment);
                break;
            }
        }
    }
}
