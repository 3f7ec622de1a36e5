package com.welvodex.anp3.ui.dashboard;

import imaging.ImageLoader;

import results.PermissionResultCallback;

import api.ServiceStarter;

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
import androidx.fragment.app.W_2;

import alert.AlertParams;
import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import app.callbacks2.MultiActionHandler;
import app.billpayment.ActionDispatcher;
import app.dialog.DialogBuilder;
import app.geometry.BackStackEntry;
import app.geometry.NavViewFunctions;
import app.geometry.NavigationController;
import app.listeners.ActionClickListener;
import app.savings.TaggedCallback;
import app.sequence.GeneratorSequence;
import app.sequence.SequenceBuilders;
import app.sequence.TransformedIterator;
import app.sequence.TransformedSequence;
import app.theme.ThemedActivity;
import binding.ViewFinder;
import menu.navigation.MenuNavigationBinder;
import queues.BackStackDeque;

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

import tasks.MainExecutors;
import tasks.PendingTask;

import compat.ColorUtils;

import dialogs.DialogUtils;

import activities.ActivityViews;

import updates.AccountDetailsShare;
import updates.ClientHolder;
import updates.NotificationClient;

import clients.ClientBuilder;

import messages.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class MainDashboardActivity extends ThemedActivity {
    public MultiActionHandler binding;
    public LoginResponse loginResponse;
    public boolean comingFromLogin;
    public MessageActionDto messageAction;
    public AppDatabase database;
    public NotificationClient notificationClient;

    static {
        EntityType type = EntityType.ANL;
    }

    /**
     * Clears every activity in this task with finishAffinity so back cannot return here. The last
     * call runs the default back handling directly, skipping the exit confirmation that
     * onBackPressed shows.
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
        View view = getLayoutInflater().inflate(2131558509, null, false);
        // missingId names the view reported if binding fails. It starts as the badge id and
        // switches to the bottom navigation id only after the badge was found, so the final
        // exception always names the first required view that was absent.
        int missingId = 2131362206;
        TextView notificationBadge = (TextView) ViewFinder.find(view, 2131362206);
        if (notificationBadge != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.find(view, 2131362920);
            if (bottomNavigation != null) {
                binding = new MultiActionHandler(root, notificationBadge, bottomNavigation, 12);
                setContentView(root);
                database = AppDatabase.getAppDatabase(this);

                // From API 33, posting notifications needs a runtime grant. It is requested only
                // when the check returns non-zero, meaning not granted.
                if (Build.VERSION.SDK_INT >= 33 && ColorUtils.checkPermission(this,
                        "android.permission.POST_NOTIFICATIONS") != 0) {
                    registerForActivityResult(new W_2(2), new PermissionResultCallback(17))
                            .a("android.permission.POST_NOTIFICATIONS");
                }
                View navHostView;
                // requireViewById exists from API 28. Older versions copy its contract by throwing
                // IllegalArgumentException when the view is absent.
                if (Build.VERSION.SDK_INT >= 28) {
                    navHostView = (View) ActivityViews.requireViewById(this, R.id.nav_host_fragment);
                } else {
                    navHostView = findViewById(R.id.nav_host_fragment);
                    if (navHostView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                // Walk up from the nav host view and take the first NavController found on the way
                GeneratorSequence parentViews = SequenceBuilders.generate(NavViewFunctions.VIEW_PARENT, navHostView);
                NavViewFunctions controllerLookup = NavViewFunctions.VIEW_NAV_CONTROLLER;
                TransformedSequence controllers = new TransformedSequence(parentViews, controllerLookup);
                // This keeps only views that carry a controller, so the first item is the
                // controller nearest the nav host view.
                TransformedSequence nonNullControllers = new TransformedSequence(controllers);
                TransformedIterator controllerIterator = new TransformedIterator(nonNullControllers);
                // An empty sequence yields null, which becomes the IllegalStateException below.
                NavigationController navController = (NavigationController) (!controllerIterator.hasNext() ? null
                        : controllerIterator.next());
                if (navController == null) {
                    throw new IllegalStateException("Activity " + this
                            + " does not have a NavController set on 2131362918");
                }
                BottomNavigationView navigationBarView = (BottomNavigationView) binding.secondary;
                navigationBarView.setOnItemSelectedListener(new ActionDispatcher(14, navController));
                MenuNavigationBinder onDestinationChangedListener = new MenuNavigationBinder(
                        new WeakReference<>(navigationBarView), navController);
                navController.destinationListeners.add(onDestinationChangedListener);
                BackStackDeque backStack = navController.backStack;
                // This syncs the checked item with the destination already on top of the back
                // stack. With an empty stack there is no current destination to mirror.
                if (!backStack.isEmpty()) {
                    BackStackEntry lastEntry = (BackStackEntry) backStack.last();
                    onDestinationChangedListener.updateCheckedItem(navController, lastEntry.destination);
                }
                // This defaults to false when the extra is absent, so reference data below is
                // loaded only when the launching intent sets it.
                this.comingFromLogin = getIntent().getBooleanExtra("COMING_FROM_LOGIN", false);
                // This labelled block lets a fully built dialog jump past the NullPointerException
                // below. Dropping out of the nested checks means a dialog view was missing, and i
                // then holds that view's id for the message.
                showMessage:
                {
                    loginResponse = SharedPrefUtil.getLoginInfo();
                    if (loginResponse != null) {
                        SharedPrefUtil.putBooleanPref("USER_DID_LOGIN", true);
                        String terminalId = loginResponse.getTerminalId();
                        SharedPrefUtil.putStringPref("x-terminal-id", terminalId);
                        messageAction = loginResponse.getMessageActionDto();
                        if (messageAction != null) {
                            MessageDialog builder = new MessageDialog(this);
                            View inflate = getLayoutInflater().inflate(R.layout.dialog_message_broadcast, null, false);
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
                                            // Back and outside touches cannot dismiss the dialog,
                                            // so only the action button closes it.
                                            builder.setCanceledOnTouchOutside(false);
                                            builder.setCancelable(false);
                                            builder.show();
                                            textView3.setText(messageAction.getTitle());
                                            textView2.setText(messageAction.getMessage());

                                            // The icon loads only for a non-null, non-empty URL.
                                            // Otherwise the image view keeps its layout default.
                                            if (messageAction.getIconURL() != null && !messageAction.getIconURL().equals("")) {
                                                ImageLoader.get().load(messageAction.getIconURL()).into(imageView);
                                            }

                                            database.genericDataDAO().getMessageBroadcastCodes();
                                            String actionCode = messageAction.getActionCode();
                                            switch (actionCode) {
                                                // Prefixed and plain codes map to the same button.
                                                // Unknown codes keep the button's layout text.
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
                                                default:
                                                    textView.setOnClickListener(new LogoutClickListener(builder, 1));
                                                    break;
                                            }
                                            break showMessage;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    } else {
                        // finish() does not end this method, so setup below still runs with
                        // loginResponse null; the terminal check is guarded for that case.
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                }
                if (android.support.v4.media.session.a_2.p() == DeviceType.MOBILE) {
                    ClientHolder clientHolder;
                    // The client holder is created once per process under a lock on
                    // AccountDetailsShare.class, so concurrent callers share one instance. The
                    // application context is preferred, with this activity as fallback when it is
                    // null.
                    synchronized (AccountDetailsShare.class) {
                        if (AccountDetailsShare.clientHolder == null) {
                            Context applicationContext = getApplicationContext();
                            ClientBuilder clientBuilder = new ClientBuilder(applicationContext == null ? this : applicationContext, 4, false);
                            AccountDetailsShare.clientHolder = new ClientHolder(clientBuilder);
                        }
                        clientHolder = AccountDetailsShare.clientHolder;
                    }
                    notificationClient = (NotificationClient) clientHolder.provider.get();
                    PendingTask checkAppUpdate = notificationClient.checkForUpdate();
                    AppUpdateListener onSuccessListener = new AppUpdateListener(this, 0);

                    checkAppUpdate.addSuccessListener(MainExecutors.MAIN_THREAD, onSuccessListener);
                } else if (loginResponse != null) {
                    String baseTid = SharedPrefUtil.getStringPref("BASE_APP_TID");
                    String responseTid = loginResponse.getTerminalId();

                    if (responseTid != null && !responseTid.isEmpty()) {
                        responseTid = responseTid.trim();
                    }
                    // A mismatch is a null or empty response id, or one that differs ignoring case
                    // after trimming. For example, response " t1 " against base "T1" shows no
                    // dialog. The base id is not trimmed, and a null base never matches.
                    if (responseTid == null || responseTid.isEmpty() || !responseTid.equalsIgnoreCase(baseTid)) {
                        DialogUtils.showActionDialog(this, getString(R.string.logged_in_tid_doesnt_match_base_tid, baseTid, responseTid), getString(R.string.ok_title), null, new TaggedCallback(10, this));
                    }
                }
                if (this.comingFromLogin) {
                    ReferenceDataLoader referenceDataLoader = new ReferenceDataLoader(this, false);
                    // Reference data loads only when connected. Otherwise an error dialog is
                    // shown, and nothing here retries.
                    if (referenceDataLoader.isConnected()) {
                        referenceDataLoader.load();
                    } else {
                        DialogUtils.showMessage(this, getString(R.string.network_error), getString(R.string.error));
                    }
                }
                ((TextView) binding.primary).setOnClickListener(new ActionClickListener(27, this));
                updateNotificationBadge();
                return;
            }
            missingId = 2131362920;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This relies on the same device check that assigns notificationClient in onCreate.
        if (android.support.v4.media.session.a_2.p() == DeviceType.MOBILE) {
            PendingTask checkAppUpdate = notificationClient.checkForUpdate();

            AppUpdateListener onSuccessListener = new AppUpdateListener(this, 1);

            checkAppUpdate.addSuccessListener(MainExecutors.MAIN_THREAD, onSuccessListener);
        }
        if (loginResponse == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        Intent intent = new Intent(this, WebSocketNotificationService.class);
        // From API 26 the service goes through ServiceStarter.startForeground; older versions use
        // plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ServiceStarter.startForeground(this, intent);
        } else {
            startService(intent);
        }
        // The badge is refreshed on every resume so notifications stored while away show up.
        updateNotificationBadge();
    }

    /**
     * The badge is visible only when at least one stored notification exists; a null or empty list
     * hides it.
     */
    public final void updateNotificationBadge() {
        List<PostCardTranNotificationRequest> notifications = database.transactionDAO().getPostCardTranNotification();
        if (notifications != null && !notifications.isEmpty()) {
            ((TextView) binding.primary).setVisibility(0);
        } else {
            ((TextView) binding.primary).setVisibility(8);
        }
    }

    @Override
    public final void onBackPressed() {
        DialogBuilder d_3 = new DialogBuilder(this);
        AlertParams params = (AlertParams) d_3.owner;
        params.title = "Exit";
        params.message = "Are you sure you want to exit?";
        d_3.setPositiveButton("Yes", new DialogClickListener(7, this));
        d_3.setNegativeButton("No", new DismissDialogListener(9));
        d_3.showDialog();
    }

    /**
     * Gives the static logout access to the default back behaviour that onBackPressed overrides.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
