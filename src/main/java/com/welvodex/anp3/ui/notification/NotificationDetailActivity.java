/*
 * Shows one stored notification. After checking that every required view exists, onCreate reads a
 * notification id from the launching intent, loads that record through the notification DAO, keeps
 * it in the public notification field and fills two text views from it. If no record matches, the
 * texts keep whatever the layout gives them, while the back button still works. A view that cannot
 * be found ends onCreate with a NullPointerException naming its resource.
 */
package com.welvodex.anp3.ui.notification;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

public class NotificationDetailActivity extends ThemedActivity {

    public ButtonTextBinding binding;
    public AppNotification notification;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Bind the layout, failing on the first required view that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_notification_detail, null, false);
        // missingId follows each lookup so the throw names the view not found; the guidelines and
        // the last text view are checked but not kept.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (button != null) {
                missingId = 2131362596;
                if ((Guideline) ViewFinder.findChildViewById(view, 2131362596) != null) {
                    missingId = 2131362633;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362633) != null) {
                        missingId = 2131362958;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362958);
                        if (titleText != null) {
                            missingId = 2131362962;
                            TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131362962);
                            if (subtitleText != null) {
                                missingId = 2131363520;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ButtonTextBinding(root, button, titleText, subtitleText);
                                    setContentView(root);

                                    AppDatabase database = AppDatabase.getAppDatabase(this);

                                    Intent intent = getIntent();
                                    // A missing extra yields 0, which is then passed to the DAO
                                    // lookup like any other id.
                                    long notificationId = intent.getLongExtra("NOTIFICATION", 0);

                                    // Loaded on the calling thread, and a null result is handled
                                    // below.
                                    notification = database.notificationDAO().getNotification(notificationId);

                                    // Set before the null check, so leaving the screen still works
                                    // when no record is found.
                                    this.binding.button.setOnClickListener(new MultiActionClickListener(13, this));

                                    if (notification != null) {
                                        binding.subtitleText.setText(notification.getTitle());
                                        binding.titleText.setText(notification.getBody());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
