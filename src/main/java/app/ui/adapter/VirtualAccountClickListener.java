/*
 * Handles the row actions on a virtual account list: viewing opens VirtualAccountDetailsActivity
 * with the BankAccount as the VIRTUAL_ACCOUNT extra, and sharing passes the account number to
 * AccountDetailsShare using the adapter's context.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billpayment.ActionDispatcher;

import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountDetailsActivity;

import share.AccountDetailsShare;

public final class VirtualAccountClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final BankAccount account;
    public final int action; // 0: View, 1: Share

    public VirtualAccountClickListener(CardViewHolder holder, BankAccount account, int action) {
        this.action = action;
        this.holder = holder;
        this.account = account;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            // The activity is reached through adapter.extra, which must be an ActionDispatcher
            // whose target is a VirtualAccountActivity, or the casts throw ClassCastException.
            case 0:
                // Get the dispatcher that holds the activity reference
                ActionDispatcher callback = (ActionDispatcher) holder.adapter.extra;

                // Get the current adapter position
                int position = holder.getAdapterPosition();

                // Access the VirtualAccountActivity directly
                VirtualAccountActivity activity = (VirtualAccountActivity) callback.target;
                activity.startActivity(new Intent(activity, VirtualAccountDetailsActivity.class)
                        .putExtra("VIRTUAL_ACCOUNT", account));
                break;
            case 1:
                // adapter.context must be a Context for this cast to succeed.
                AccountDetailsShare.share((Context) holder.adapter.context, account.getAccountNo());
                break;
            // Any code other than 0 shares, exactly as 1 does.
            default:
                AccountDetailsShare.share((Context) holder.adapter.context, account.getAccountNo());
                break;
        }

    }
}
