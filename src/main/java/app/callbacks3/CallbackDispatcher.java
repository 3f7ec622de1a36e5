package app.callbacks3;

import actionbar.ToolbarMenuClicker;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse2;

import apiclient.ApiClientImpl;
import apiclient.ClientConnectionManager;
import apiclient.ClientListener;
import apiclient.ConnectingState;
import apiclient.ConnectionState;

import apis.ApiClient;
import apis.ApiDescriptor;

import app.measurement.AnalyticsTask;
import app.onboarding.BvnWebViewClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.welvodex.anp3.data.listeners.ApiListener;
import com.welvodex.anp3.data.model.igree.NIBSSparams;
import com.welvodex.anp3.data.model.loan.LoanLimitResponse;
import com.welvodex.anp3.ui.collections.CollectionsHomeActivity;
import com.welvodex.anp3.ui.createAccount.ValidateBVN;
import com.welvodex.anp3.ui.deleteaccount.DeleteAccountActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import connection.ConnectionStatus;

import errors.ErrorMessages;

import executors.TaskExecutor;

import gmsapi.ClientHost;

import gmsinternal.ConnectionStateProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;

import listeners.BoundListener;

import logging.AppLogger;

import methods.QueuedApiCall;

import nav.ActivityDestination;
import nav.Destination;
import nav.DestinationGraph;
import nav.NavControl;
import nav.NavigationOptions;

import navigation.ItemSelectedListener;
import navigation.NavigationBar;

import navutil.NavigationUtils;

import profile.InstallDiagnostics;

import requests.QueuedRequest;
import requests.RequestResult;

import results.ApiResult;

import runnables.DispatchRunnable;

import snackbar.SnackbarUtils;

import strings.StringHelper;

import tasks.PendingAction;

import text.BuilderUtils;

import uihelpers.UiUtils;

import widget.ActionMenuItemClickListener;
import widget.ActionMenuPresenter;
import widget.AppConfig;
import widget.MenuHoverListener;
import widget.ToolbarItemClickListener;
import widget.ToolbarMenuViewListener;

// Shared callback implementation; {@code type} selects which owner in {@code target} it serves.
public class CallbackDispatcher implements MenuHoverListener, ApiListener, MenuPresenterCallback, MenuBuilderCallback, AppConfig, InstallDiagnostics, ApiCallback, ConnectionState, ConnectionStateProvider {
    /**
     * The type picks the owner and which callbacks do anything. The extra constructors fix it at
     * 18 (ClientHost), 16 (weak ApiClientImpl), 13 (weak set) and 8 (TaskExecutor).
     */
    public final Object target;
    public final int type;

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private void handleMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean isConnected() { return ((ApiClientImpl) target).isConnected(); }

    @Override
    public void onConnectionFailed(ConnectionStatus connectionStatus, ApiDescriptor apiDescriptor, boolean z) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing a submenu closes the root of its parent menu, so the whole chain closes
        // together.
        if (menuBuilder instanceof SubMenuBuilder) ((SubMenuBuilder) menuBuilder).mParentMenu.getRootMenu().close(false);

        MenuPresenterCallback menuPresenterCallback = ((ActionMenuPresenter) target).mCallback;
        if (menuPresenterCallback != null) menuPresenterCallback.onCloseMenu(menuBuilder, z);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((CascadingMenuPopup) target).mSubMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public ApiResult execute(ApiResult apiResult) {
        // While in this state, executing a call always throws instead of running it.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) target;
        ConfigFlags configFlags = null;
        ((CascadingMenuPopup) target).mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.mShowingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == ((ConfigFlags) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not among the showing menus has nothing to schedule.
        if (i == -1) {
            return;
        }
        // The next menu is the one after the hovered one, or null when it is last. For example, a
        // hover in index 1 of 3 targets index 2, and a hover in index 2 targets null.
        int i2 = i + 1;
        if (i2 < cascadingMenuPopup.mShowingMenus.size()) {
            configFlags = (ConfigFlags) cascadingMenuPopup.mShowingMenus.get(i2);
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, configFlags, menuItemImpl, menuBuilder, 5);
        // The runnable is posted 200 ms ahead with menuBuilder as its token, so onItemHoverExit
        // can cancel it with removeCallbacksAndMessages(menuBuilder) before it runs.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        ((CascadingMenuPopup) target).mSubMenuHoverHandler.postAtTime(dispatchRunnable, menuBuilder, uptimeMillis);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void begin() {
        ClientConnectionManager manager = (ClientConnectionManager) target;
        // Every client is disconnected before the scopes are reset to an empty set.
        for (ApiClient apiClient : (Collection<ApiClient>) manager.clients.values()) {
            apiClient.disconnect();
        }
        manager.apiClient.scopes = Collections.emptySet();
    }

    @Override
    public ApiResult enqueue(QueuedApiCall queuedApiCall) {
        ClientConnectionManager manager = (ClientConnectionManager) target;
        // The call is only queued, not run, and the same object is returned as its result.
        manager.apiClient.pendingCalls.add(queuedApiCall);
        return queuedApiCall;
    }


    @Override
    public void connect() {
        ClientConnectionManager manager = (ClientConnectionManager) target;
        // The state swap and signalAll happen under the lock so waiters on condition see the new
        // state. Unlock runs in finally even when begin throws.
        manager.lock.lock();
        try {
            ConnectingState connectingState = new ConnectingState(manager, manager.clientSettings, manager.apiRequirements, manager.availability, manager.clientBuilder, manager.lock, manager.context);
            manager.state = connectingState;
            connectingState.begin();
            manager.condition.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }


    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        MenuBuilder menuBuilder2 = ((ActionMenuPresenter) target).mMenu;
        // The presenter's own root menu is not a submenu and is never opened here. Any other menu
        // is cast to SubMenuBuilder, so it must be one.
        if (menuBuilder == menuBuilder2) return false;
        ((ActionMenuPresenter) target).mOpenSubMenuId = ((SubMenuBuilder) menuBuilder).mItem.mId;
        MenuPresenterCallback menuPresenterCallback = ((ActionMenuPresenter) target).mCallback;
        return menuPresenterCallback != null ? menuPresenterCallback.onOpenSubMenu(menuBuilder) : false;
    }

    @Override
    public void onDiagnostic() {
        // Logs only the compressed-profile diagnostic, whatever the reason for the call.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (this.type) {
            // Case 4 serves an ActionMenuView. Every other type is treated as a NavigationBar.
            case 4:
                ActionMenuItemClickListener itemClickListener = ((ActionMenuView) target).mOnMenuItemClickListener;
                boolean z = false;
                if (itemClickListener != null) {
                    ToolbarMenuViewListener toolbarListener = (ToolbarMenuViewListener) itemClickListener;
                    Toolbar toolbar = toolbarListener.toolbar;
                    // The toolbar's menu host gets the item first. Only when it declines is the
                    // toolbar click listener asked.
                    if (!toolbar.mMenuHostHelper.onMenuItemSelected(menuItem)) {
                        ToolbarItemClickListener clickListener = toolbar.mOnMenuItemClickListener;
                        if (clickListener != null && ((ToolbarMenuClicker) clickListener).actionBar.windowCallback.onMenuItemSelected(0, menuItem)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                return z;
            default:
                NavigationBar navigationBar = (NavigationBar) target;
                ItemSelectedListener selectedListener = navigationBar.selectedListener;
                if (selectedListener != null) {
                    NavControl navController = (NavControl) ((BoundListener) selectedListener).target;
                    Destination currentDestination = navController.getCurrentDestination();
                    DestinationGraph parent = currentDestination.parent;
                    int enterAnim;
                    int exitAnim;
                    int popEnterAnim;
                    int popExitAnim;
                    // Activity destinations use one set of four animation resources, and all
                    // others use the other set.
                    if (parent.findNode(menuItem.getItemId(), true) instanceof ActivityDestination) {
                        enterAnim = 2130772021;
                        exitAnim = 2130772022;
                        popEnterAnim = 2130772023;
                        popExitAnim = 2130772024;
                    } else {
                        enterAnim = 2130837540;
                        exitAnim = 2130837541;
                        popEnterAnim = 2130837542;
                        popExitAnim = 2130837543;
                    }
                    int popUpTo;
                    boolean saveState;
                    // Items outside the secondary category pop up to the graph's start destination.
                    if ((menuItem.getOrder() & 196608) == 0) {
                        // 196608 is 0x30000, so only bits 16 and 17 of the order are tested. For
                        // example, an order of 0x00005 pops to the start and saves state, while
                        // 0x10005 does neither (popUpTo -1).
                        popUpTo = NavigationUtils.findStartDestination(navController.getGraph()).id;
                        saveState = true;
                    } else {
                        popUpTo = -1;
                        saveState = false;
                    }
                    NavigationOptions options = new NavigationOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                    try {
                        navController.navigate(menuItem.getItemId(), options);
                        Destination destination = navController.getCurrentDestination();
                        if (destination != null && NavigationUtils.matchesDestination(destination, menuItem.getItemId())) return false;
                    } catch (IllegalArgumentException unused) {
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public void onError(String s) {
        CollectionsHomeActivity context = (CollectionsHomeActivity) target;
        context.activityHelper.hide();
        SnackbarUtils.show((ConstraintLayout) context.binding.root, s);
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        switch (type) {
            // Type 7 is ValidateBVN, 10 is DeleteAccountActivity, and any other type is
            // LoanDashboardActivity.
            case 7:
                ValidateBVN context2 = (ValidateBVN) target;
                context2.progressHud.hide();
                ValidateBVN.showFailureDialog(context2);
                break;
            case 10:
                DeleteAccountActivity act = (DeleteAccountActivity) target;
                // The delete button is enabled again so the request can be retried.
                act.deleteButton.setEnabled(true);
                act.deleteButton.setText(2132017481);
                Toast.makeText(act, "Error: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                LoanDashboardActivity context3 = (LoanDashboardActivity) target;
                UiUtils.showErrorDialog(context3, context3.getString(2132017268), ErrorMessages.fromThrowable(throwable));
                break;
        }
    }


    @Override
    public void onResponse(ApiCall call, ApiResponse2 response) {
        switch (type){
            case 7:
                ValidateBVN context = (ValidateBVN) target;
                context.progressHud.hide();
                if (response.rawResponse.isSuccessful()){
                    NIBSSparams data = (NIBSSparams) response.body;
                    if (data != null) {
                        // Only response code "000" loads the web view. Any other code or a null
                        // body does nothing beyond hiding the progress HUD.
                        if (data.getResponseCode().equals("000")) {
                            context.isLoading = true;

                            String igreeUrl = data.getRedirectUrl();
                            HashMap<String, String> headers = new HashMap<>();
                            // These headers go only with this first load request.
                            headers.put("x-consumer-unique-id", data.getClientId());
                            headers.put("x-consumer-custom-id", data.getClientSecret());
                            headers.put("redirect_uri", data.getCallBackUrl());
                            context.binding.webView.loadUrl(igreeUrl, headers);

                            context.binding.webView.setWebViewClient(new BvnWebViewClient(context, data));
                        }
                    }

                } else {
                    AppLogger.instance.log(StringHelper.appendAndBuild(ErrorMessages.fromResponse(response), new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
                    ValidateBVN.showFailureDialog(context);
                }
                break;
            case 10:
                DeleteAccountActivity act = (DeleteAccountActivity) target;
                if(response.rawResponse.isSuccessful()) {
                    Toast.makeText(act, 2132017483, Toast.LENGTH_LONG).show();

                    // Clear all login data and go to login screen
                    SharedPrefUtil.remove("firstname");
                    SharedPrefUtil.remove("middlename");
                    SharedPrefUtil.remove("lastname");
                    SharedPrefUtil.remove("state");
                    SharedPrefUtil.remove("gender");
                    SharedPrefUtil.remove("city");
                    SharedPrefUtil.remove("streetname");
                    SharedPrefUtil.remove("email");
                    SharedPrefUtil.remove("dob");
                    SharedPrefUtil.remove("lgText");
                    SharedPrefUtil.remove("phone_number");
                    SharedPrefUtil.remove("bvn");
                    SharedPrefUtil.remove("balance");
                    SharedPrefUtil.remove("houseNumber");
                    SharedPrefUtil.save("loginInfo", null);
                    Intent intent = new Intent(act, LoginActivity.class);
                    // CLEAR_TASK works only together with NEW_TASK. The pair drops this task's
                    // stack so back cannot return to the deleted account.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    act.startActivity(intent);
                    act.finish();
                } else {
                    act.deleteButton.setEnabled(true);
                    act.deleteButton.setText(2132017481);
                    Toast.makeText(act, "Delete failed: " + response.rawResponse.message(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Unsuccessful loan responses and null bodies leave the screen unchanged.
                if (response.rawResponse.isSuccessful()) {
                    LoanLimitResponse response2 = (LoanLimitResponse) response.body;
                    if (response2 != null) {
                        String ccy = UiUtils.currencySymbol(response2.getCcyCode());
                        LoanDashboardActivity context3 = (LoanDashboardActivity) target;
                        ((TextView) context3.binding.currentLoanText).setText(BuilderUtils.startWith(ccy, " ").append(DateUtils.formatAmount(response2.getCurrentLoanAmount().doubleValue())).toString());
                        ((TextView) context3.binding.loanLimitText).setText(context3.getString(2132017838) + " " + ccy + DateUtils.formatAmount(response2.getLoanLimit().doubleValue()));
                        context3.binding.availableLimitText.setText(context3.getString(2132017286) + " " + ccy + DateUtils.formatAmount(response2.getAvailableLimit().doubleValue()));

                        // The progress bar is updated only when a percentage is present. intValue
                        // drops any fraction, so 42.9 shows as 42.
                        if(response2.getUtilizedPercent() != null) {
                            ((ProgressBar) context3.binding.utilizedProgress).setProgress(response2.getUtilizedPercent().intValue());
                        }
                    }
                }
        }
    }

    @Override
    public void onSuccess(String s) {
        CollectionsHomeActivity context = (CollectionsHomeActivity) target;
        context.activityHelper.hide();
        SnackbarUtils.show((ConstraintLayout) context.binding.root, s);
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj as the cause, so obj must be a Throwable
        // or null for them. Code 9 and unknown codes log an empty string, and the receiver's
        // result code is set for every value.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    @Override
    public boolean disconnect() {
        // Always reports success.
        return true;
    }

    @Override
    public void onCodeReceived(int i) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        switch (this.type) {
            case 4:
                // Only type 4 forwards mode changes. All other types ignore them.
                MenuBuilderCallback menuBuilderCallback = ((ActionMenuView) target).mMenuBuilderCallback;
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.onMenuModeChange(menuBuilder);
                }

                break;
            default:
        }
    }

    public void postResponse(QueuedRequest request, RequestResult result, PendingAction action) {
        // The request is marked delivered before the task is handed to the executor, not when the
        // task runs.
        request.markDelivered();
        request.addMarker("post-response");
        AnalyticsTask task = new AnalyticsTask(request, result, action, 16);
        ((TaskExecutor) target).execute(task);
    }

    public CallbackDispatcher(ClientHost clientHost, ClientListener clientListener) {
        // Only the host is stored. The listener argument is not kept.
        this.type = 18;
        this.target = clientHost;
    }

    public void onServicesUpdated() {
        ApiClientImpl apiClient = (ApiClientImpl) ((WeakReference) target).get();
        // The client is held weakly, so once it has been collected this update is dropped.
        if (apiClient == null) return;
        ApiClientImpl.resumeConnecting(apiClient);
    }


    public CallbackDispatcher(ApiClientImpl apiClient) {
        this.type = 16;
        // A weak reference keeps this callback from holding the client in memory.
        target = new WeakReference(apiClient);
    }

    public CallbackDispatcher() {
        this.type = 13;
        // The set is backed by a WeakHashMap, so an entry drops out once nothing else refers to
        // it.
        target = Collections.newSetFromMap(new WeakHashMap());
    }

    public CallbackDispatcher(Handler handler) {
        this.type = 8;
        // Tasks given to this dispatcher run through a TaskExecutor built on the given handler.
        target = new TaskExecutor(handler, 2);
    }

}
