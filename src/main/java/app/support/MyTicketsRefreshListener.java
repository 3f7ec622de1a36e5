/*
 * Reloads the ticket list on a pull-to-refresh gesture and picks which fetch on MyTicketsActivity
 * to run from the stored login role.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

public final class MyTicketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyTicketsActivity activity;

    public MyTicketsRefreshListener(MyTicketsActivity myTicketsActivity) {
        this.activity = myTicketsActivity;
    }

    @Override
    public void onRefresh() {
        MyTicketsActivity myTicketsActivity = this.activity;
        // The spinner is stopped at once, before any fetch starts, so the swipe indicator does not
        // wait on the network here.
        myTicketsActivity.binding.swipeRefreshLayout.setRefreshing(false);
        // A user who is not logged in falls through to the merchant fetch, the same call used for
        // the MERCHANT and COLLECTION_TELLER roles; a logged-in user with any other role gets the
        // agent fetch.
        if (myTicketsActivity.userLoggedIn) {
            SharedPrefUtil.instance.getClass();
            String userRole = SharedPrefUtil.getLoginInfo().getUserRole();
            if (userRole.equals(UserRole.MERCHANT.name()) || userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                myTicketsActivity.fetchMerchantTickets();
                return;
            } else {
                myTicketsActivity.fetchAgentTickets();
                return;
            }
        }
        myTicketsActivity.fetchMerchantTickets();
    }
}
