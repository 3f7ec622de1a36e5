/*
 * Turns the notification-log reply into UI state for NotificationLogActivity. Every outcome first
 * dismisses the progress HUD passed in by the activity. Errors show a dialog, and an
 * unauthenticated reply opens login and clears the task. Success either shows the empty view or
 * binds the list to the recycler through an InvoiceAdapter using the item_notification layout.
 */
package app.notification;

import retrofit2.Response;
import android.content.Intent;
import android.view.View;

import adapters.InvoiceAdapter;


import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.notificationLogs.NotificationLogResponse;
import com.welvodex.anp3.data.model.notificationLogs.NotificationsData;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import dialogs.DialogUtils;

import views.RecyclerViewUtils;

public final class NotificationLogCallback implements ErrorHandlingAdapter.MyCallback {
    public final NotificationLogActivity activity;
    public final KProgressHUD progressHud;

    public NotificationLogCallback(NotificationLogActivity activity, KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public final void exceptionError(String error) {
        progressHud.dismiss();
        DialogUtils.showError(activity, error, activity.getString(R.string.error_title));
    }

    @Override
    public final void platformError(String error) {
        progressHud.dismiss();
        DialogUtils.showError(activity, error, activity.getString(R.string.error_title));
    }

    @Override
    public final void success(Response it) {
        progressHud.dismiss();
        // A null body or a null list is treated like an empty list, so the empty view shows
        // instead of the recycler.
        if (it.body() != null && ((NotificationLogResponse) it.body()).getNotificationsList() != null) {
            List<NotificationsData> list = ((NotificationLogResponse) it.body()).getNotificationsList();
            if (list.isEmpty()) {
                activity.binding.notificationRecycler.setVisibility(View.GONE);
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.binding.notificationRecycler.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);
                // The layout manager and adapter are rebuilt on each successful reply, replacing
                // whatever the recycler held before.
                RecyclerViewUtils.setLinearLayoutManager(activity.binding.notificationRecycler, 1);
                activity.binding.notificationRecycler.setHasFixedSize(true);
                // The same list instance goes to both the adapter and the click callback, so both
                // refer to the same items.
                InvoiceAdapter adapter = new InvoiceAdapter(activity, R.layout.item_notification, list, new KindSwitchCallback(21, activity, list));
                activity.binding.notificationRecycler.setAdapter(adapter);
            }
        } else {
            activity.binding.notificationRecycler.setVisibility(View.GONE);
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void unauthenticated(Response it) {
        progressHud.dismiss();
        // finishAffinity closes this activity and those below it in the task, so Back doesn't
        // return to the log after login.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
