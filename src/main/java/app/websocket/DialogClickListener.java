/*
 * Click handler shared by the alert dialog's buttons; the action code given to the constructor
 * decides, per instance, whether a click dismisses the dialog or triggers printing, and the latch
 * id is read from the activity at click time.
 */
package app.websocket;

import android.view.View;

import com.welvodex.anp3.ui.notification.websocket.NotificationAlertDialogActivity;

public final class DialogClickListener implements View.OnClickListener {
    // 0 releases the latch and closes the dialog; anything else prints.
    public final int action;
    public final NotificationAlertDialogActivity activity;

    public DialogClickListener(NotificationAlertDialogActivity notificationAlertDialogActivity, int i) {
        this.action = i;
        this.activity = notificationAlertDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        NotificationAlertDialogActivity notificationAlertDialogActivity = this.activity;
        switch (this.action) {
            case 0:
                // Counting down before finishing lets whatever waits on this latch id continue; if
                // no latch is registered under the id, only the dialog closes.
                CountDownRegistry.releaseLatch(notificationAlertDialogActivity.countdownLatchId);
                notificationAlertDialogActivity.finish();
                return;
            default:
                int i = NotificationAlertDialogActivity.INITIAL_VALUE;
                notificationAlertDialogActivity.printReceipt();
                return;
        }
    }
}
