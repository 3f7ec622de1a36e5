/*
 * Runs the merchant home screen: service tiles, a notification badge, terminal checks and replies
 * from terminal requests. onCreate verifies the required views and builds the binding; setUpScreen
 * then builds the tiles from the stored customer type, reads location, compares the stored
 * terminal ID with the saved profile and wires the listeners. onResume may queue a logo download,
 * starts the notification service and refreshes the badge. onActivityResult chains the terminal
 * requests: a FETCH reply for code 6662525 runs loadBankData, which ends by requesting a key
 * exchange. Success there requests a parameter download, and a successful setup reply stores the
 * terminal ID and fetches the profile.
 */
package com.welvodex.anp3.ui.merchantapp.home;

import androidx.core.content.ContextCompat;

import app.cache.support.GeocodeHelper;

import com.welvodex.anp3.R;
import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import logging.AppLogger;

import dialogs.DialogUtils;

import app.loan.ui2.DispatchRunnable;

import app.evsazo.listeners.EvsaZoDialogClickListener;
import app.evsazo.listeners.EvsaZoMenuClickListener;
import app.evsazo.listeners.MerchantServicesListener;
import app.evsazo.listeners.TerminalProfileCallback;

import app.ui.list.MultiTypeListAdapter;

import app.theme.ThemedActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.ui.notification.websocket.WebSocketNotificationService;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.LinkedBankAccountCallback;
import com.welvodex.anp3.utils.ReferenceDataLoader;
import com.welvodex.anp3.utils.SessionManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class EvsaZoActivity extends ThemedActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreate once all views are found; setUpScreen and updateNotificationBadge read its
     * views, so neither may run before that.
     */
    public AccountOpeningOtpBinding binding;
    /**
     * deviceId and coordinates are filled in setUpScreen; deviceLocation is only read in this
     * class, in fetchTerminalProfile.
     */
    public String deviceId,deviceLocation,coordinates;
    /**
     * Created in setUpScreen; onResume relies on it already existing, which holds because onCreate
     * runs before onResume.
     */
    public ImageHelper logoDownloader;
    public AppDatabase database;
    /**
     * A copy of the tile list built in setUpScreen; it is the list handed to the grid adapter.
     */
    public ArrayList<ServicesItem>services;
    /**
     * Created in setUpScreen; loadBankData reads its skipCache flag and its context.
     */
    public ReferenceDataLoader bankCache;
    /**
     * Read from the x-terminal-id preference in setUpScreen and sent with the pay-with-transfer
     * bank request.
     */
    public String terminalId;

    static {
        EntityType entityType = EntityType.ANL;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_evsa_zo, null, false);
        // Each required child view is looked up in order; the first missing one is reported
        int missingId = 2131362195;
        TextView profileText = (TextView) ViewFinder.findChildViewById(view, 2131362195);
        if (profileText != null) {
            missingId = 2131362206;
            TextView notificationButton = (TextView) ViewFinder.findChildViewById(view, 2131362206);
            if (notificationButton != null) {
                missingId = 2131362605;
                if (ViewFinder.findChildViewById(view, 2131362605) != null) {
                    missingId = 2131362607;
                    if (ViewFinder.findChildViewById(view, 2131362607) != null) {
                        missingId = 2131362803;
                        if (ViewFinder.findChildViewById(view, 2131362803) != null) {
                            missingId = 2131362804;
                            if (ViewFinder.findChildViewById(view, 2131362804) != null) {
                                missingId = 2131363072;
                                if (ViewFinder.findChildViewById(view, 2131363072) != null) {
                                    missingId = 2131363110;
                                    RecyclerView servicesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                    if (servicesRecycler != null) {
                                        missingId = 2131363376;
                                        TextView versionText = (TextView) ViewFinder.findChildViewById(view, 2131363376);
                                        if (versionText != null) {
                                            missingId = 2131363656;
                                            if (ViewFinder.findChildViewById(view, 2131363656) != null) {
                                                missingId = 2131363665;
                                                TextView menuButton = (TextView) ViewFinder.findChildViewById(view, 2131363665);
                                                if (menuButton != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    // The binding keeps the root, profile, notification,
                                                    // recycler, version and menu views; the remaining
                                                    // lookups only confirm presence.
                                                    binding = new AccountOpeningOtpBinding(rootLayout, profileText, notificationButton,
                                                            servicesRecycler, versionText, menuButton, 11);
                                                    setContentView(rootLayout);
                                                    // Runs after setContentView, so the listeners and
                                                    // adapter attach to views already in the window.
                                                    setUpScreen();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name of missingId goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        // database must be set before updateNotificationBadge runs at the end of this method, and
        // again in onResume.
        database = AppDatabase.getAppDatabase(this);
        logoDownloader=new ImageHelper(this);

        SessionManager sessionManager = SessionManager.getInstance(this);
        ArrayList<ServicesItem> items = new ArrayList<>();
        String userRole = SharedPrefUtil.getCustomerType();
        Context context = sessionManager.context;
        // A null customer type skips the first tile; both branches of the role test add the same
        // virtual-account tile, so any non-null type gets it.
        if (userRole != null) {
            EntityType entityType = EntityType.ANL;
            if (userRole.equals(UserRole.MERCHANT.name())) {
                String title = context.getString(R.string.title_services);
                String code = TranCodes.PAY.name();
                items.add(new ServicesItem(R.drawable.ic_merchant_virtual_account, title, code, VirtualAccountActivity.class, null));
            } else {
                String title = context.getString(R.string.title_services);
                String code = TranCodes.PAY.name();
                items.add(new ServicesItem(R.drawable.ic_merchant_virtual_account, title, code, VirtualAccountActivity.class, null));
            }
        }
        // Tiles appear in the grid in the order they are added: bills, history, reports, support
        // and settings follow the optional first tile.
        String billTitle = context.getString(R.string.title_bills);
        String billCode = TranCodes.BILL.name();
        items.add(new ServicesItem(R.drawable.ic_merchant_bills, billTitle, billCode, CardPurchaseActivity.class, null));
        String historyTitle = context.getString(R.string.title_history);
        String historyCode = TranCodes.A2A.name();
        items.add(new ServicesItem(R.drawable.ic_merchant_history, historyTitle, historyCode, TransactionHistoryActivity.class, null));
        String reportsTitle = context.getString(R.string.title_reports);
        items.add(new ServicesItem(R.drawable.ic_reports, reportsTitle, "REPORTS", EndOfDayReportActivity.class, null));
        String supportTitle = context.getString(R.string.service_support);
        items.add(new ServicesItem(R.drawable.ic_support, supportTitle, "SUPPORT", SupportActivity.class, null));
        String downloadTitle = context.getString(R.string.title_settings);
        // The settings tile is the only fixed tile with no activity class.
        items.add(new ServicesItem(R.drawable.ic_merchant_settings, downloadTitle, "Download Settings", null, null));
        EntityType entityType = EntityType.ANL;
        // The pending tile is added for any non-null type other than MERCHANT, so the tile count
        // is five for a null type, six for MERCHANT and seven for any other type.
        if (userRole != null && !userRole.equals("MERCHANT")) {
            String pendingTitle = context.getString(R.string.title_pending);
            items.add(new ServicesItem(R.drawable.ic_merchant_pending, pendingTitle, "Pending Transactions",
                    PWTPendingTransactionsActivity.class, null));
        }
        services = new ArrayList<>(items);

        deviceId = DialogUtils.getDeviceId(getApplicationContext());
        terminalId = SharedPrefUtil.getString("x-terminal-id");
        bankCache=new ReferenceDataLoader(this,true);
        coordinates =  AppController.getInstance().getCurrentLocation(this);

        // coordinates is expected as latitude,longitude; for 1.5,2.5 the first split part gives
        // 1.5 and the second gives 2.5. A value without a comma or with a non-numeric part throws
        // here and stops setUpScreen.
        double latitude = Double.parseDouble(coordinates.split(",")[0]);
        double longitude = Double.parseDouble(coordinates.split(",")[1]);

        // The reverse-geocode result goes to a MerchantServicesListener bound to this activity.
        new GeocodeHelper(this, 1).reverseGeocode(latitude, longitude, new MerchantServicesListener(this));
        // BASE_APP_TID is the value that the terminal-setup branch of onActivityResult stores.
        String serviceTid=SharedPrefUtil.getString("BASE_APP_TID");

        TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();

        String tid = null;
        if (terminalProfile != null) {
            tid = terminalProfile.getTerminalId();
            // Only the profile side is trimmed, and the comparison below ignores case, so a
            // profile ID of " t1 " matches a stored T1, but a stored value with spaces would not
            // match.
            if (tid != null && !tid.isEmpty()) {
                tid = tid.trim(); // clean whitespace
            }
        }

        // Check mismatch safely
        if (tid == null || tid.isEmpty() || !tid.equalsIgnoreCase(serviceTid)){
            // The prompt fills in both IDs, including a null profile ID. Confirming refetches the
            // terminal profile; declining closes every activity in the task and ends the process
            // with System.exit(0).
            DialogUtils.showConfirm(
                    this,
                    getString(R.string.msg_terminal_mismatch,serviceTid,tid),
                    getString(R.string.btn_reload_profile),
                    null,
                    confirm-> {
                        if (confirm) {
                            fetchTerminalProfile();
                        } else {
                            finishAffinity();
                            System.exit(0);
                        }
                    }
            );
        }


        // These preference writes run on every setUpScreen call, whether or not the mismatch
        // prompt was shown.
        SharedPrefUtil.putBoolean("USER_DID_LOGIN",false);
        SharedPrefUtil.putString("loginInfo",null);
        SharedPrefUtil.putBoolean("USER_HAS_ON_BOARDED",true);
        // Tiles are laid out in three columns; for example, seven tiles fill two full rows and put
        // one tile on a third.
        RecyclerView.LayoutManager layoutManager =new GridLayoutManager(getApplicationContext(),3);
        ((RecyclerView) binding.servicesRecycler).setLayoutManager(layoutManager);
        ((RecyclerView) binding.servicesRecycler).setHasFixedSize(true);
        ((TextView) binding.versionText).setText("VERSION 2.1.4-20260915");
        ((TextView) binding.menuButton).setOnClickListener(new EvsaZoMenuClickListener(this, 0));

        // The adapter gets the copied services list, and clicks on tiles go to a new
        // MerchantServicesListener.
        MultiTypeListAdapter adapter=new MultiTypeListAdapter(14,services);
        adapter.listener = new MerchantServicesListener(this);

        ((RecyclerView) binding.servicesRecycler).setAdapter(adapter);
        ((TextView) binding.profileText).setOnClickListener(new EvsaZoMenuClickListener(this, 1));
        // The returned logo is not used here; onResume checks the same call for null to decide
        // whether to queue a download.
        logoDownloader.getScaledLogo();
        ((TextView) binding.notificationButton).setOnClickListener(new EvsaZoMenuClickListener(this, 2));
        updateNotificationBadge();
    }



    /**
     * Depends on deviceId and coordinates from setUpScreen. The reply and the HUD go to
     * TerminalProfileCallback, and the method returns before the request finishes.
     */
    public final void fetchTerminalProfile(){
        KProgressHUD progress = DialogUtils.showProgress(this);
        String deviceModel = DialogUtils.getDeviceModel();
        String serialNumber = String.valueOf(LayoutParamsFactory.getSerial(this));
        MerchantApi api = RetrofitInstance.createService(MerchantApi.class);
        api.getTerminalProfile("",deviceId, "2.1.4-20260915",coordinates,deviceLocation,deviceModel,serialNumber,"AVAILABLE").enqueue(new TerminalProfileCallback(this,progress));
    }

    /**
     * Runs after onCreate on first display and again each time the screen returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        
        AppSettingsDto settings = SharedPrefUtil.getAppSettings();
        if (settings != null) {
            String logoUrl = settings.getReceiptLogo();
            if (logoUrl != null && !logoUrl.isEmpty()) {
                // A download is queued only when settings hold a non-empty receipt logo URL and
                // getScaledLogo returns null, so once it returns a value no further download is
                // queued.
                if (logoDownloader.getScaledLogo() == null && !logoUrl.isEmpty()) {
                    ImageHelper helper = logoDownloader;
                    AppLogger.channel.error("Logo download disabled - using static drawable logo instead");
                    AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(18, helper));
                } 
            }
        }
        
        // The notification service is started on every resume. From Android 8.0 (API 26) it is
        // started as a foreground service, which must then call startForeground promptly; older
        // versions use a plain startService.
        Intent intent = new Intent(this, WebSocketNotificationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
        
        // Refreshed here so that stored notifications added while the screen was away show up when
        // it returns.
        updateNotificationBadge();
    }

    /**
     * Bank data loading. Cached PWT banks are reused unless skipCache is set or the cache is
     * null or empty.
     */
    public final void loadBankData(){
        // Ticket support types and banks are fetched first on every call, before either cache
        // check.
        bankCache.fetchTicketSupportTypes();
        bankCache.fetchBanks();
        List payWithTransferBanks;
        // The cached list comes from the static ReferenceDataLoader.database; only a non-null,
        // non-empty list with skipCache false avoids the network call.
        if (!bankCache.skipCache
                && (payWithTransferBanks = ReferenceDataLoader.database.genericDataDAO().getPayWithTransferBanks()) != null
                && !payWithTransferBanks.isEmpty()) {
            AppLogger.channel.error(":::::::: Cached PWT Banks ::::::::" + payWithTransferBanks.size());
        } else {
            // The reply goes to a SharedPrefUtil instance created with 9 as its callback.
            RetrofitInstance.createService(ApiInterface.class).getPayTransferBanks(terminalId, deviceId).enqueue(new SharedPrefUtil(9));
        }
        // With skipCache false and linked accounts already stored, the method requests the key
        // exchange and returns, skipping the linked-account request.
        if (!bankCache.skipCache) {
            List linkedAccounts = SharedPrefUtil.getLinkedVirtualAccounts();
            if (linkedAccounts != null && !linkedAccounts.isEmpty()) {
                AppLogger.channel.error(":::::::: Cached Linked Virtual Account ::::::::" + linkedAccounts.size());
                PosBaseApp.requestKeyExchange(this, 524776);
                return;
            }
        }
        Context context = bankCache.context;
        String currentDeviceId = DialogUtils.getDeviceId(context);
        String baseAppTid = SharedPrefUtil.getString("BASE_APP_TID");
        // The linked-account request needs the stored BASE_APP_TID; without it only an error is
        // logged, and the method carries on.
        if (baseAppTid != null && !baseAppTid.isEmpty()) {
            RetrofitInstance.createService(ApiInterface.class).getLinkedBankAccountsPWT(baseAppTid, currentDeviceId).enqueue(new LinkedBankAccountCallback());
        } else {
            AppLogger.channel.error(context.getString(R.string.msg_terminal_id_not_found));
        }
        // Both exits of the method request a key exchange with code 524776, whose result
        // onActivityResult handles by asking for a parameter download.
        PosBaseApp.requestKeyExchange(this, 524776);
    }

    /**
     * A cancelable dialog. OK and Retry go to EvsaZoDialogClickListener with indices 0 and
     * 1.
     */
    public final void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Cancelling by back press or an outside touch dismisses the dialog without calling either
        // listener.
        builder.setCancelable(true);

        builder.setPositiveButton("OK", new EvsaZoDialogClickListener(this,0));

        builder.setNegativeButton("Retry", new EvsaZoDialogClickListener(this,1));

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Replies with no Intent are ignored; any exception thrown while handling one is logged and
     * dropped by the catch below.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Gson gson = new Gson();
        if (data != null) {
            try {
                GaTranResponseInfo tranResponseInfo;
                String serializedData = data.getStringExtra("data");
                String statusMessage = data.getStringExtra("statusMessage");
                String status = data.getStringExtra("status");
                AppLogger.channel.info("DATA --> " + serializedData);
                AppLogger.channel.info("STATUS MESSAGE --> " + statusMessage);
                AppLogger.channel.info("STATUS --> " + status);

                // Any status other than 00 ends handling with the status message, so the switch
                // below only sees status 00 or a null status.
                if (status != null && !status.equals("00")) {
                    DialogUtils.showMessage(this, getString(R.string.title_alert), statusMessage);
                    return;
                }


                // Gson returns null for a null data extra, in which case the first getter below
                // throws and the catch logs it.
                tranResponseInfo = gson.fromJson(serializedData, GaTranResponseInfo.class);

                switch (requestCode) {
                    case 52479: // balance enquiry
                        // Horizon devices report the balance through getBalance; other devices use
                        // getAmount below.
                        if (PosBaseApp.deviceType() == DeviceType.HORIZON) {
                            String balance = tranResponseInfo.getBalance();
                            if (balance != null && !balance.isEmpty()) {
                                DialogUtils.showMessage(this, getString(R.string.title_alert), "Your Card Balance is NGN ".concat(balance));
                            } else {
                                // A timeout is detected by a substring test for TIMEOUT in the
                                // status message.
                                if (statusMessage != null && statusMessage.contains("TIMEOUT")) {
                                    DialogUtils.showMessage(this, getString(R.string.title_alert), "Request timed out! Try again?");
                                } else {
                                    DialogUtils.showAlert(this, getString(R.string.title_alert), statusMessage != null ? statusMessage : "An error occurred, Try again");
                                }
                            }
                        } else {
                            // With status 00 the balance is shown; a null status falls to the
                            // inner switch, where String.valueOf gives null, which matches the
                            // default case and its generic message.
                            if ("00".equals(status)) {
                                DialogUtils.showMessage(this, getString(R.string.title_alert), "Your Card Balance is NGN " + tranResponseInfo.getAmount());
                            } else if ("02".equals(status)) {
                                DialogUtils.showAlert(this, getString(R.string.title_alert), tranResponseInfo.getMessage());
                            } else {
                                String title = getString(R.string.title_alert);
                                String message = "Request timed out! Try again?";
                                switch (String.valueOf(status)) {
                                    case "03":
                                    case "09":
                                        message = "Payment Request Cancelled";
                                        break;
                                    case "04":
                                        message = "Invalid data! Please check the data entered!";
                                        break;
                                    case "05":
                                        message = "Wrong parameter sent!";
                                        break;
                                    // 06 keeps the initial timed-out message.
                                    case "06":
                                        break;
                                    default:
                                        message = "An error occurred, Try again";
                                        break;
                                }
                                DialogUtils.showAlert(this, title, message);
                            }
                        }
                        break;
                    case 135639: // terminal setup
                        // Store terminal-specific data
                        String tid = tranResponseInfo.getTID();
                        // The TID and serial are stored before the status test, so they are
                        // written even when setup is reported as failed.
                        SharedPrefUtil.remove("BASE_APP_TID");
                        SharedPrefUtil.putString("BASE_APP_TID", tid);
                        SharedPrefUtil.putString("TERMINAL_SN", tranResponseInfo.getSerialNumber());
                        // A null status takes the error branch; only 00 goes on to fetch the
                        // profile.
                        if (status != null && status.equals("00")) {
                            // Fetch terminal profile after successful setup
                            fetchTerminalProfile();
                        } else {
                            showErrorDialog(getString(R.string.title_alert), getString(R.string.msg_terminal_setup_failed));
                            return;
                        }
                        break;
                    case 524776: // key exchange
                        if ("00".equals(status)) {
                            // A successful key exchange leads to a parameter download under code
                            // 135639, whose reply is the terminal-setup case above.
                            PosBaseApp.requestParameterDownload(this, 135639);
                        } else {
                            showErrorDialog(getString(R.string.title_alert), "KeyExchange failed, try again.");
                        }
                        break;
                    case 6662525: // virtual account
                        String action = data.getStringExtra("action");
                        // Only an action of FETCH reloads bank data; any other action, or none,
                        // does nothing.
                        if (action != null && action.equals("FETCH")) {
                            loadBankData();
                        }
                        break;
                    // Any request code not listed above, with a non-null Intent, opens the login
                    // screen and closes this one.
                    default:
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                        break;
                }

            } catch (Exception ex) {
                AppLogger.channel.error("EXCEPTION :::::::::::::::::::::::::" + ex);
            }
        }
    }

    public final void updateNotificationBadge() {
        // The button shows when the DAO returns at least one stored notification request, and a
        // null or empty result hides it. The query runs on the calling thread.
        List<PostCardTranNotificationRequest> list = database.transactionDAO().getPostCardTranNotification();
        if (list != null && !list.isEmpty()) {
            ((TextView) binding.notificationButton).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.notificationButton).setVisibility(View.GONE);
        }
    }
}
