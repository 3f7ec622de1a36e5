package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.ui.notification.NotificationActivity;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;

/**
 * Clicks of the notification list: kind 0 is the back button; any other kind (the header icon)
 * asks before deleting every stored notification. Yes goes to DialogClickListener 13, which
 * deletes them, and No to DismissDialogListener 14.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final int kind;

    public ClickActionListener(NotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Delete notifications");
                builder.setMessage("Are you sure you want to delete all notifications?");
                builder.setPositiveButton("Yes", new DialogClickListener(13, activity));
                builder.setNegativeButton("No", new DismissDialogListener(14));
                builder.show();
                break;
        }
    }
}
