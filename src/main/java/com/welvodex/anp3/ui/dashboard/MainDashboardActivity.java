/*
 * Hosts the main dashboard: onCreate inflates and checks the layout, wires the bottom navigation
 * to the NavController, and, when saved login info exists, stores its terminal id and shows any
 * broadcast message from the login response in a blocking bottom sheet. Mobile devices then check
 * for an app update, while other device types compare the login terminal id with the stored base
 * terminal id. onResume repeats the update check on mobile, sends the user back to login if no
 * login info was loaded, starts the notification service and refreshes the badge. The badge is
 * visible only while the transaction store holds post-card notifications. Back presses ask for
 * confirmation, and logout clears the task and opens the login screen.
 */
package com.welvodex.anp3.ui.dashboard;

import com.squareup.picasso.Picasso;

import results.PermissionResultCallback;


import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import app.callbacks2.MultiActionHandler;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.listeners.ActionClickListener;
import app.savings.TaggedCallback;
import app.theme.ThemedActivity;
import binding.ViewFinder;
import androidx.navigation.ui.NavigationUI;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.login.MessageActionDto;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.notification.websocket.WebSocketNotificationService;
import com.welvodex.anp3.utils.ReferenceDataLoader;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.core.content.ContextCompat;

import dialogs.DialogUtils;

import androidx.core.app.ActivityCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;


import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class MainDashboardActivity extends ThemedActivity {
    public static final int NONE = 0;
    /**
     * Holds the inflated root plus two views; primary is treated as a TextView whose visibility
     * tracks pending notifications, and secondary as the BottomNavigationView.
     */
    public MultiActionHandler binding;
    /**
     * Loaded from shared preferences in onCreate; onResume sends the user to login when it is
     * still null.
     */
    public LoginResponse loginResponse;
    public boolean comingFromLogin;
    /**
     * Broadcast message taken from the login response; a non-null value makes onCreate show the
     * message bottom sheet.
     */
    public MessageActionDto messageAction;
    public AppDatabase database;
    /**
     * Created in onCreate only on MOBILE devices, and onResume reads it only under that same
     * condition, so onCreate must have run first.
     */
    public AppUpdateManager notificationClient;

    static {
        // Reading an enum constant forces EntityType to initialize whenever this class
        // initializes.
        EntityType type = EntityType.ANL;
    }

    /**
     * Dismisses the dialog before leaving. finishAffinity closes this activity and those below it
     * in the task with the same affinity, so the newly started login screen is left. The last step
     * goes through callSuperOnBackPressed, which runs the default back handling rather than the
     * confirmation dialog in onBackPressed.
     */
    public static void logout(MainDashboardActivity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated with no parent, so the root is attached only through setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_main_dashboard, null, false);
        // Holds the id named in the final exception if a required view is missing. It starts as
        // the badge id and becomes the bottom navigation id when only that lookup fails, so a
        // layout with the badge but no bottom navigation reaches the throw naming the bottom
        // navigation id.
        int missingId = 2131362206;
        TextView notificationBadge = (TextView) ViewFinder.find(view, 2131362206);
        if (notificationBadge != null) {
            // The layout root must be a ConstraintLayout, otherwise this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.find(view, 2131362920);
            if (bottomNavigation != null) {
                binding = new MultiActionHandler(root, notificationBadge, bottomNavigation, 12);
                setContentView(root);
                database = AppDatabase.getAppDatabase(this);

                // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when
                // the permission is held, so the request launches only on API 33 and above while
                // posting notifications is not yet granted.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
                        "android.permission.POST_NOTIFICATIONS") != 0) {
                    registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(17))
                            .launch("android.permission.POST_NOTIFICATIONS");
                }
                View navHostView;
                // requireViewById throws when the id is missing; the older branch does the same
                // check by hand with the same exception type and message.
                if (Build.VERSION.SDK_INT >= 28) {
                    navHostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
                } else {
                    navHostView = findViewById(R.id.nav_host_fragment);
                    if (navHostView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                // Walk up from the nav host view and take the first NavController found on the way
                NavController navController = Navigation.findNavController(navHostView);
                if (navController == null) {
                    throw new IllegalStateException("Activity " + this
                            + " does not have a NavController set on 2131362918");
                }
                BottomNavigationView navigationBarView = (BottomNavigationView) binding.secondary;
                // Sets the item listener that navigates to the tapped item's destination and adds the
                // destination listener that keeps the checked item in step, which also syncs the
                // checked item with the destination already on top of the back stack.
                NavigationUI.setupWithNavController(navigationBarView, navController);
                // Defaults to false, so any launch without this extra skips the reference data
                // fetch further down.
                this.comingFromLogin = getIntent().getBooleanExtra("COMING_FROM_LOGIN", false);
                // Labeled block: break showMessage leaves it once the message sheet is fully set
                // up, so falling out of the inner nesting means a required dialog view was
                // missing.
                showMessage:
                {
                    loginResponse = SharedPrefUtil.getLoginInfo();
                    if (loginResponse != null) {
                        // Records a completed login and the terminal id in preferences whenever
                        // saved login info exists, even when there is no message to show.
                        SharedPrefUtil.putBooleanPref("USER_DID_LOGIN", true);
                        String terminalId = loginResponse.getTerminalId();
                        SharedPrefUtil.putStringPref("x-terminal-id", terminalId);
                        messageAction = loginResponse.getMessageActionDto();
                        if (messageAction != null) {
                            BottomSheetDialog builder = new BottomSheetDialog(this);
                            View inflate = getLayoutInflater().inflate(R.layout.dialog_message_broadcast, null, false);
                            // i tracks the id being looked up, so the exception after the nested
                            // checks names the first dialog view that was not found.
                            int i = R.id.btnYesNo;
                            TextView textView = (TextView) ViewFinder.find(inflate, R.id.btnYesNo);
                            if (textView != null) {
                                i = R.id.tvMessageContent;
                                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvMessageContent);
                                if (textView2 != null) {
                                    i = R.id.tvMessageTitle;
                                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvMessageTitle);
                                    if (textView3 != null) {
                                        i = R.id.tvMessageTitleIcon;
                                        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.tvMessageTitleIcon);
                                        if (imageView != null) {
                                            builder.setContentView((RelativeLayout) inflate);
                                            // Touch-outside and back cancellation are both off, so
                                            // the sheet closes only through the listener attached
                                            // to the button.
                                            builder.setCanceledOnTouchOutside(false);
                                            builder.setCancelable(false);
                                            builder.show();
                                            textView3.setText(messageAction.getTitle());
                                            textView2.setText(messageAction.getMessage());

                                            // The icon is loaded only for a non-null, non-empty
                                            // URL; otherwise the ImageView keeps what the layout
                                            // gives it.
                                            if (messageAction.getIconURL() != null && !messageAction.getIconURL().equals("")) {
                                                Picasso.get().load(messageAction.getIconURL()).into(imageView);
                                            }

                                            database.genericDataDAO().getMessageBroadcastCodes();
                                            // Mapping null to an empty string keeps the string
                                            // switch from throwing, and the empty code then falls
                                            // into the default branch.
                                            String actionCode = messageAction.getActionCode() != null ? messageAction.getActionCode() : "";
                                            switch (actionCode) {
                                                // Each group of codes shares one button label and
                                                // one listener.
                                                case "BROADCAST_Change PIN":
                                                case "CHANGE_PIN":
                                                    textView.setText(R.string.change_pin);
                                                    textView.setOnClickListener(new SecurityOptionClickListener(this, builder, 1));
                                                    break;
                                                case "BROADCAST_Notification":
                                                case "NOTIFICATION":
                                                    textView.setText(R.string.ok);
                                                    textView.setOnClickListener(new LogoutClickListener(builder, 0));
                                                    break;
                                                case "BROADCAST":
                                                case "BROADCAST_Update Agent KYC":
                                                case "UPDATE_KYC":
                                                    textView.setText(R.string.update_kyc);
                                                    textView.setOnClickListener(new SecurityOptionClickListener(this, builder, 0));
                                                    break;
                                                // Unknown codes leave the button text as inflated
                                                // from the layout and attach a LogoutClickListener
                                                // with argument 1.
                                                default:
                                                    textView.setOnClickListener(new LogoutClickListener(builder, 1));
                                                    break;
                                            }
                                            break showMessage;
                                        }
                                    }
                                }
                            }
                            // Reached only when a dialog view lookup fails; getResourceName turns
                            // i into a resource name for the message.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    } else {
                        // Without saved login info the login screen is opened and this activity
                        // finishes, but the rest of onCreate still runs with loginResponse null,
                        // which skips the terminal id check below.
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                }
                // MOBILE devices check for an app update; other device types instead compare
                // terminal ids when login info exists.
                if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
                    notificationClient = AppUpdateManagerFactory.create(this);
                    Task checkAppUpdate = notificationClient.getAppUpdateInfo();
                    AppUpdateListener onSuccessListener = new AppUpdateListener(this, 0);

                    // Registering with the main thread executor delivers the update info result on
                    // the UI thread.
                    checkAppUpdate.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
                } else if (loginResponse != null) {
                    String baseTid = SharedPrefUtil.getStringPref("BASE_APP_TID");
                    String responseTid = loginResponse.getTerminalId();

                    // Only the login terminal id is trimmed; the stored base id is compared as
                    // read.
                    if (responseTid != null && !responseTid.isEmpty()) {
                        responseTid = responseTid.trim();
                    }
                    // The dialog appears when the login id is null, empty or differs from the base
                    // id ignoring case. For example, base T1001 with login " t1001 " trims to
                    // t1001 and matches, so nothing is shown; a null base id never matches, since
                    // equalsIgnoreCase returns false for null.
                    if (responseTid == null || responseTid.isEmpty() || !responseTid.equalsIgnoreCase(baseTid)) {
                        DialogUtils.showActionDialog(this, getString(R.string.logged_in_tid_doesnt_match_base_tid, baseTid, responseTid), getString(R.string.ok_title), null, new TaggedCallback(10, this));
                    }
                }
                // Reference data is fetched only right after a login and only with a network
                // connection; otherwise an error message is shown and nothing is retried here.
                if (this.comingFromLogin) {
                    ReferenceDataLoader referenceDataLoader = new ReferenceDataLoader(this, false);
                    if (referenceDataLoader.isNetworkAvailable()) {
                        referenceDataLoader.fetchReferenceData();
                    } else {
                        DialogUtils.showMessage(this, getString(R.string.error), getString(R.string.network_error));
                    }
                }
                ((TextView) binding.primary).setOnClickListener(new ActionClickListener(27, this));
                updateNotificationBadge();
                return;
            }
            // Reached when the badge was found but the bottom navigation was not.
            missingId = 2131362920;
        }
        // Turns the missing id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            // Relies on notificationClient from onCreate, which set it under the same MOBILE
            // condition; the listener gets argument 1 here versus 0 in onCreate.
            Task checkAppUpdate = notificationClient.getAppUpdateInfo();

            AppUpdateListener onSuccessListener = new AppUpdateListener(this, 1);

            checkAppUpdate.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
        }
        // Code after this still runs, so the service is started and the badge refreshed even when
        // heading back to login.
        if (loginResponse == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        Intent intent = new Intent(this, WebSocketNotificationService.class);
        // From API 26 the service goes through ContextCompat.startForegroundService; older versions use
        // plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
        // Recomputed on every resume, so notifications stored while another screen was showing are
        // reflected.
        updateNotificationBadge();
    }

    /**
     * Queries the transaction store on the calling thread, which is the main thread when called
     * from onCreate or onResume. A null list is treated like an empty one, and GONE also removes
     * the badge from layout, unlike INVISIBLE.
     */
    public final void updateNotificationBadge() {
        List<PostCardTranNotificationRequest> notifications = database.transactionDAO().getPostCardTranNotification();
        if (notifications != null && !notifications.isEmpty()) {
            ((TextView) binding.primary).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.primary).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back behavior with a Yes/No dialog; the default runs only through
        // callSuperOnBackPressed.
        AlertDialog.Builder d_3 = new AlertDialog.Builder(this);
        d_3.setTitle("Exit");
        d_3.setMessage("Are you sure you want to exit?");
        d_3.setPositiveButton("Yes", new DialogClickListener(7, this));
        d_3.setNegativeButton("No", new DismissDialogListener(9));
        d_3.show();
    }

    /**
     * Gives the static logout access to the superclass back handling, which a static method cannot
     * reach through super.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
