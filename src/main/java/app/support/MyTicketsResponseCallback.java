/*
 * Handles the reply to a ticket-list request for MyTicketsActivity. Every outcome except
 * unauthenticated first dismisses the progress HUD supplied by the caller. Errors are shown in a
 * message dialog titled with the app name. A successful body replaces the activity's ticket list
 * and switches between the empty-state views and the list layout. The unauthenticated outcome does
 * nothing at all.
 */
package app.support;

import android.view.View;
import retrofit2.Response;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MyTicketsResponseCallback implements ErrorHandlingAdapter.MyCallback {
    public final MyTicketsActivity activity;
    /**
     * HUD shown by the caller before the request; this callback dismisses it.
     */
    public final KProgressHUD progressHud;

    public MyTicketsResponseCallback(MyTicketsActivity myTicketsActivity, KProgressHUD hud) {
        this.activity = myTicketsActivity;
        this.progressHud = hud;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.app_name), message);
    }

    @Override
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.app_name), message);
    }

    @Override
    public final void success(Response response) {
        this.progressHud.dismiss();
        // With a null body, the activity's previous list and view states stay as they were.
        if (response.body() != null) {
            // Copies the response list into a new ArrayList through an array, so the activity
            // holds its own mutable list rather than the response's list.
            this.activity.tickets = new ArrayList(Arrays.asList((AgentTicketResponse[]) ((List) response.body()).toArray(new AgentTicketResponse[0])));
            MyTicketsActivity myTicketsActivity = this.activity;
            myTicketsActivity.binding.swipeRefreshLayout.setRefreshing(false);
            // With zero tickets, the three empty-state views are shown and the list is hidden. The
            // two branches set the same four views to opposite states, so a view added to one
            // branch needs a matching change in the other.
            if (myTicketsActivity.tickets.isEmpty()) {
                myTicketsActivity.binding.emptyTitleText.setVisibility(View.VISIBLE);
                myTicketsActivity.binding.emptyMessageText.setVisibility(View.VISIBLE);
                myTicketsActivity.binding.emptyStateButton.setVisibility(View.VISIBLE);
                myTicketsActivity.binding.ticketsLayout.setVisibility(View.GONE);
                return;
            }
            myTicketsActivity.binding.emptyTitleText.setVisibility(View.GONE);
            myTicketsActivity.binding.emptyMessageText.setVisibility(View.GONE);
            myTicketsActivity.binding.emptyStateButton.setVisibility(View.GONE);
            myTicketsActivity.binding.ticketsLayout.setVisibility(View.VISIBLE);
            // showTickets runs only after the list layout has been made visible.
            myTicketsActivity.showTickets(myTicketsActivity.tickets);
        }
    }

    @Override
    public final void unauthenticated(Response response) {
    }
}
