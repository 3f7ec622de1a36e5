/*
 * Shows one notification in detail and marks it read on the server. onCreate verifies the layout's
 * required views in order and binds the found button and three text views into a SavingsBinding.
 * It then reads the NotificationsData passed under the "NOTIFICATION" intent extra and sends an
 * asynchronous mark-read request. Last, it wires the button listener and fills the title, body and
 * a formatted creation date from that object.
 */
package com.welvodex.anp3.ui.notification.notificationLog;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.notificationLogs.NotificationsData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

import app.notification.MarkReadCallback;

import java.util.Date;

import savings.SavingsBinding;

public class NotificationLogDetailActivity extends ThemedActivity {
    public SavingsBinding binding;

    /**
     * Taken from the launching intent. Its id, title, body and date are all read without a null
     * check, so the caller must supply it.
     */
    public NotificationsData notification;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Look up the layout's views, failing on the first missing one
        View rootView = getLayoutInflater().inflate(R.layout.activity_notification_log_detail, null, false);
        // missingId tracks the id under lookup, so the exception below names the first absent
        // view; the two layout and guideline checks only confirm presence.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362236);
            if (button != null) {
                missingId = 2131362596;
                if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362596) != null) {
                    missingId = 2131362633;
                    if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362633) != null) {
                        missingId = 2131362958;
                        TextView messageView = (TextView) ViewFinder.findChildViewById(rootView, 2131362958);
                        if (messageView != null) {
                            missingId = 2131362959;
                            TextView dateTimeView = (TextView) ViewFinder.findChildViewById(rootView, 2131362959);
                            if (dateTimeView != null) {
                                missingId = 2131362962;
                                TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, 2131362962);
                                if (titleView != null) {
                                    missingId = 2131363520;
                                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131363520) != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        binding = new SavingsBinding(root, button, messageView, dateTimeView, titleView);
                                        setContentView(root);

                                        // The caller must put a NotificationsData under the
                                        // "NOTIFICATION" key. If the extra is absent, this is null
                                        // and the getNotificationId call just below throws.
                                        notification = (NotificationsData) getIntent().getSerializableExtra("NOTIFICATION");

                                        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                        // The mark-read request is sent on every creation of this
                                        // screen, before the text is filled, and runs in the
                                        // background. MarkReadCallback is given no reference to
                                        // this activity, so its outcome does not touch these
                                        // views.
                                        apiService.markNotificationRead(notification.getNotificationId()).enqueue(new MarkReadCallback());

                                        binding.button.setOnClickListener(new MultiActionClickListener(15, this));

                                        binding.titleView.setText(notification.getTitle());
                                        binding.messageView.setText(notification.getMessageBody());
                                        // getCreatedDate must hold epoch milliseconds as a digit
                                        // string; Long.parseLong throws NumberFormatException on
                                        // anything else. The resulting Date is formatted with
                                        // DateUtils.dateTimeFormat and shown after the "DateTime:
                                        // " prefix.
                                        binding.dateTimeView.setText("DateTime: " + DateUtils.dateTimeFormat.format(new Date(Long.parseLong(notification.getCreatedDate()))));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the tracked id makes the
        // failure identify the missing view.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
