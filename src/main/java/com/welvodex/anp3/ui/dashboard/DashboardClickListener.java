/*
 * Routes taps on dashboard shortcuts for the home fragment. The action code chosen at construction
 * picks one of four outcomes: the repush screen, sharing the wallet account, the virtual account
 * screen, or notifications.
 */
package com.welvodex.anp3.ui.dashboard;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.ui.notification.NotificationActivity;

import share.AccountDetailsShare;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public DashboardClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Action 0 opens repush, 1 shares the account, and 2 opens virtual accounts with
        // from=SERVICES. Any other value, not only 3, opens notifications.
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), RepushTransactionActivity.class));
                break;
            case 1:
                // The fragment's loginResponse must already be set, or reading the wallet account
                // throws a NullPointerException.
                AccountDetailsShare.share(fragment.requireContext(), fragment.loginResponse.getWalletAcc());
                break;
            case 2:
                Intent virtualAccountIntent = new Intent(fragment.getContext(), VirtualAccountActivity.class);
                virtualAccountIntent.putExtra("from", "SERVICES");
                fragment.startActivity(virtualAccountIntent);
                break;
            default:
                fragment.startActivity(new Intent(fragment.getContext(), NotificationActivity.class));
                break;
        }
    }
}
