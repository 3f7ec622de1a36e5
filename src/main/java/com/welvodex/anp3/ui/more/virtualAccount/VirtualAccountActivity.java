/*
 * Lists the user's virtual bank accounts. onCreate checks the layout's required views, builds a
 * ListHeaderBinding, and wires the back button and two text views to VirtualAccountClickListener
 * with codes 0 to 2. It then sources accounts in one of three ways. A non-empty list already in
 * shared preferences is shown at once. A logged-in user triggers an authenticated
 * getLinkedBankAccounts request for type VIRTUAL. A logged-out user with a stored terminal id
 * triggers getLinkedBankAccountsPWT. showLinkedAccounts is the display step that stores a list and
 * binds it to the RecyclerView. The network paths hand this activity to their callbacks.
 */
package com.welvodex.anp3.ui.more.virtualAccount;

import binding.ViewFinder;

import actions.ActionHelper;

import app.ui.binding.ListHeaderBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.profile.dto.HeaderInfo;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.DialogManager;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import app.listeners.RecyclerAdapter;

import app.billpayment.ActionDispatcher;

import virtualaccount.VirtualAccountClickListener;
import virtualaccount.LinkedAccountsCallback;
import virtualaccount.LinkAccountsDialogCallback;

import base.BaseActivity;

import java.util.List;

public class VirtualAccountActivity extends BaseActivity {
    /**
     * Code 0 for the back button's listener; the title and subtitle texts use 1 and 2.
     */
    public static final int DEFAULT_CODE;
    public ListHeaderBinding binding;
    /**
     * The list last passed to showLinkedAccounts; it is null until that method runs.
     */
    public List accounts;
    /**
     * Created in onCreate before any request path runs, because each of those paths calls
     * showProgress on it.
     */
    public DialogManager progressHelper;
    public final ActionHelper helper = new ActionHelper(25);

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Needs binding to be set already, so it can only run after onCreate built it. Each call
     * stores the new list and installs a fresh adapter, so calling it again replaces the shown
     * rows rather than adding to them.
     */
    public final void showLinkedAccounts(List accounts) {
        this.accounts = accounts;
        ChildrenHelper.applyGridLayout(binding.recyclerView, 1);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        binding.recyclerView.setHasFixedSize(true);
        RecyclerAdapter adapter = new RecyclerAdapter(this, accounts);
        // Assigned before setAdapter, so the dispatcher is in place before any row is bound.
        adapter.extra = new ActionDispatcher(2, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_virtual_account, null, false);
        // Look up every required child view and report the first one that is missing.
        int missingId = 2131362077;
        // missingId is advanced before every lookup here, so the first null result reaches the
        // throw with its own id.
        TextView firstText = (TextView) ViewFinder.findChildView(view, 2131362077);
        if (firstText != null) {
            missingId = 2131362183;
            TextView secondText = (TextView) ViewFinder.findChildView(view, 2131362183);
            if (secondText != null) {
                missingId = 2131362236;
                ImageButton backButton = (ImageButton) ViewFinder.findChildView(view, 2131362236);
                if (backButton != null) {
                    missingId = 2131362309;
                    if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362309) != null) {
                        missingId = 2131362596;
                        if ((Guideline) ViewFinder.findChildView(view, 2131362596) != null) {
                            missingId = 2131362633;
                            if ((Guideline) ViewFinder.findChildView(view, 2131362633) != null) {
                                missingId = 2131362953;
                                if ((TextView) ViewFinder.findChildView(view, 2131362953) != null) {
                                    missingId = 2131363113;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131363113);
                                    if (recyclerView != null) {
                                        missingId = 2131363520;
                                        if ((TextView) ViewFinder.findChildView(view, 2131363520) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            binding = new ListHeaderBinding(layout, firstText, secondText, backButton,
                                                    recyclerView);
                                            setContentView(layout);
                                            progressHelper = new DialogManager(this);
                                            binding.backButton.setOnClickListener(new VirtualAccountClickListener(this, DEFAULT_CODE));
                                            binding.titleText.setOnClickListener(new VirtualAccountClickListener(this, 1));
                                            binding.subtitleText.setOnClickListener(new VirtualAccountClickListener(this, 2));

                                            EntityType type = EntityType.ANL;
                                            // Cached accounts come first: a stored list with at
                                            // least one entry is shown directly, with no request
                                            // and no progress dialog.
                                            List bankAccounts = SharedPrefUtil.getPwtBankAccounts();
                                            if (bankAccounts != null && !bankAccounts.isEmpty()) {
                                                showLinkedAccounts(bankAccounts);
                                                return;
                                            }
                                            // A null or empty cache falls through to here, and the
                                            // login flag picks which request is sent.
                                            if (FormHelpers.storedFlag(SharedPrefUtil.INSTANCE, "USER_DID_LOGIN")) {
                                                progressHelper.showProgress();
                                                // Used without a null check, so this path relies on
                                                // login info having been saved along with the login
                                                // flag.
                                                LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
                                                HeaderInfo headerInfo = new HeaderInfo();
                                                String requestId = DateUtils.randomDigits(11);
                                                headerInfo.setEntityCode(loginResponse.getEntityCode());
                                                headerInfo.setRequestId(requestId);
                                                headerInfo.setCountryCode(loginResponse.getCountry());
                                                // The source code comes from the login's app
                                                // settings when they are present, and from the
                                                // bundled source_code_value string otherwise.
                                                if (loginResponse.getAppSettingsDto() != null) {
                                                    headerInfo.setSourceCode(loginResponse.getAppSettingsDto().getSourceCode());
                                                } else {
                                                    headerInfo.setSourceCode(getString(R.string.source_code_value));
                                                }
                                                // Account type VIRTUAL, the login's wallet account
                                                // and the header info together form the request
                                                // body.
                                                LinkedBankAccountRequest request = new LinkedBankAccountRequest();
                                                request.setAccountType("VIRTUAL");
                                                request.setWalletAcc(loginResponse.getWalletAcc());
                                                request.setHeaderInfo(headerInfo);
                                                ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                                // The same callback class is used with code 0 here
                                                // and with code 1 for the terminal id alert below,
                                                // so the code separates the two uses.
                                                apiService.getLinkedBankAccounts(request)
                                                        .enqueue(new LinkAccountsDialogCallback(this, 0));
                                            } else {
                                                // Progress is shown before the terminal id check and
                                                // dismissed at once if the check fails, so the
                                                // confirm dialog is not shown over the spinner.
                                                progressHelper.showProgress();
                                                String deviceId = DialogUtils.getDeviceId(getApplicationContext());
                                                String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
                                                if (terminalId == null || terminalId.isEmpty()) {
                                                    progressHelper.dismissProgress();
                                                    progressHelper.showConfirm(getString(R.string.title_alert), getString(R.string.msg_terminal_id_not_found),
                                                            new LinkAccountsDialogCallback(this, 1));
                                                } else {
                                                    // Unlike the logged-in path, this uses createService
                                                    // rather than createServiceWithAuth, and it passes
                                                    // the terminal id and device id instead of a request
                                                    // body.
                                                    ApiInterface apiService = RetrofitInstance.createService(ApiInterface.class);
                                                    apiService.getLinkedBankAccountsPWT(terminalId, deviceId)
                                                            .enqueue(new LinkedAccountsCallback(this));
                                                }
                                            }
                                            // Every path that found all views returns here, so the
                                            // throw below is reached only after a failed lookup.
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
