/*
 * Builds a menu screen of account and device services. onCreateView checks that every required
 * child view exists and packs the ones it uses into a binding. onViewCreated reads that binding,
 * fills the header from the saved login data, and builds a service list that depends on device
 * type, entity type, user role and login metadata. The list goes to a MultiTypeListAdapter whose
 * clicks are routed through a MultiCallback back to this fragment, and the logout text gets its
 * own ActionClickListener. requestParameters starts an external activity for a parameter download,
 * and onActivityResult handles that result and a key exchange result, turning a successful key
 * exchange into a call to requestParameters.
 */
package com.welvodex.anp3.ui.dashboard;

import androidx.core.view.ViewCompat;
import com.welvodex.anp3.R;
import dialogs.DialogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;
import app.listeners.ActionClickListener;
import app.ui.list.MultiTypeListAdapter;
import binding.ViewFinder;
import logging.AppLogger;

import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.baseApp.GaTranResponseInfo;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.deleteaccount.DeleteAccountActivity;
import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.ReferralActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.accountLimit.TransactionLimitInfoActivity;
import com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity;
import com.welvodex.anp3.ui.more.agentList.AgentListActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.welvodex.anp3.ui.more.merchantManager.MerchantManagerHomeActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSActivity;
import com.welvodex.anp3.ui.more.security.SecurityActivity;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.more.uptimestatus.UptimeStatusActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SessionManager;
import com.welvodex.anp3.utils.SharedPrefUtil;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import layouts.VerifyIdentityUploadIDBinding;

public class MoreFragment extends Fragment {

    /**
     * Set only in onCreateView, and only when every required view is found. onViewCreated uses it
     * without a null check, so it must already be set by then.
     */
    public VerifyIdentityUploadIDBinding binding;

    /**
     * Rebuilt on each onViewCreated call and handed to the adapter as is, so the order items are
     * added in is the order they are shown.
     */
    public ArrayList<ServicesItem> services;

    /**
     * Empty when there is no login info or no terminal id. requestParameters copies it into the
     * TID field of the HORIZON request.
     */
    public String terminalId;

    /**
     * Read from SharedPrefUtil in onViewCreated and may be null. Each header text and the photo
     * load check for that case before using it.
     */
    public LoginResponse loginResponse;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Holds the id of the view checked last, reported when it is missing
        int id = 2131361856;
        // Ids that are checked but not kept in the binding must still resolve. The nested checks
        // stop at the first lookup that returns null and fall through to the exception.
        if (ViewFinder.findChildViewById(view, 2131361856) != null) {
            id = 2131361857;
            if (ViewFinder.findChildViewById(view, 2131361857) != null) {
                id = 2131361858;
                if (ViewFinder.findChildViewById(view, 2131361858) != null) {
                    id = 2131362513;
                    TextView usernameText = (TextView) ViewFinder.findChildViewById(view, 2131362513);
                    if (usernameText != null) {
                        id = 2131362605;
                        if (ViewFinder.findChildViewById(view, 2131362605) != null) {
                            id = 2131362607;
                            if (ViewFinder.findChildViewById(view, 2131362607) != null) {
                                id = 2131362721;
                                if (ViewFinder.findChildViewById(view, 2131362721) != null) {
                                    id = 2131362880;
                                    TextView emailText = (TextView) ViewFinder.findChildViewById(view, 2131362880);
                                    if (emailText != null) {
                                        id = 2131362882;
                                        CircleImageView profileImage = (CircleImageView) ViewFinder.findChildViewById(view, 2131362882);
                                        if (profileImage != null) {
                                            id = 2131363025;
                                            TextView mobileText = (TextView) ViewFinder.findChildViewById(view, 2131363025);
                                            if (mobileText != null) {
                                                id = 2131363034;
                                                if (ViewFinder.findChildViewById(view, 2131363034) != null) {
                                                    id = 2131363110;
                                                    RecyclerView servicesList = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                                    if (servicesList != null) {
                                                        id = 2131363383;
                                                        TextView logoutButton = (TextView) ViewFinder.findChildViewById(view, 2131363383);
                                                        if (logoutButton != null) {
                                                            // The inflated root is cast directly, so the
                                                            // layout's root element must be a ConstraintLayout
                                                            // or this cast throws.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new VerifyIdentityUploadIDBinding(root, usernameText, emailText,
                                                                    profileImage, mobileText, servicesList, logoutButton);
                                                            return root;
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
            }
        }
        // Reached only when a lookup returned null, and id then names that view. For example, if
        // the very first lookup fails, id still holds its starting value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loginResponse = SharedPrefUtil.instance.getLoginInfo();

        // The Context used for every label comes from the session manager rather than from this
        // fragment.
        SessionManager sessionManager = SessionManager.getInstance(requireContext());
        ArrayList<ServicesItem> list = new ArrayList<>();
        Context context = sessionManager.context;
        // Items are appended in display order. KYC Update, Referral and Uptime Status always come
        // first, in that order.
        list.add(new ServicesItem(R.drawable.ic_kyc_update, context.getString(R.string.service_kyc_update), null, KycUpdateActivity.class, "KYC_UPDATE"));
        list.add(new ServicesItem(R.drawable.ic_referral, context.getString(R.string.service_referral), null, ReferralActivity.class, "REFERRAL"));
        list.add(new ServicesItem(R.drawable.ic_bank_uptime, "Uptime Status", null, UptimeStatusActivity.class, "BANK_UPTIME"));
        // The next four items appear only when PosBaseApp.deviceType() is not DeviceType.MOBILE, so a MOBILE
        // device never gets key exchange or repush.
        if (PosBaseApp.deviceType() != DeviceType.MOBILE) {
            list.add(new ServicesItem(R.drawable.ic_more_support, context.getString(R.string.service_support), null, SupportActivity.class, "SUPPORT"));
            list.add(new ServicesItem(R.drawable.ic_more_transaction_limit, context.getString(R.string.service_transaction_limit), null, TransactionLimitInfoActivity.class,
                    "TRANSACTION_LIMIT"));
            // Unlike its neighbours, this entry passes an action string and a null activity class.
            list.add(new ServicesItem(R.drawable.ic_key_exchange, context.getString(R.string.service_key_exchange), "KEY_EXCHANGE", null, "KEY EXCHANGE"));
            list.add(new ServicesItem(R.drawable.ic_more_repush, "Repush Transactions", null, RepushTransactionActivity.class,
                    "REPUSH_TRANSACTIONS"));
        }
        list.add(new ServicesItem(R.drawable.ic_security, context.getString(R.string.service_security), null, SecurityActivity.class, "SECURITY"));
        EntityType anl = EntityType.ANL;
        // Both entity checks below compare this static session value against ANL. The Merchant
        // Manager check later compares SessionManager.entityCode instead.
        EntityType entityType = SessionManager.defaultEntityType;
        // Link Account appears only for non-ANL entities whose external account is null or empty.
        // SessionManager.loginResponse must be non-null on that path.
        if (entityType != anl) {
            String externalAccount = SessionManager.loginResponse.getExternalAccount();
            if (externalAccount == null || externalAccount.isEmpty()) {
                list.add(new ServicesItem(R.drawable.ic_more_link_account, context.getString(R.string.service_link_account), null, LinkAccountActivity.class,
                        "LINK_ACCOUNT"));
            }
        }
        list.add(new ServicesItem(R.drawable.ic_request_pos, context.getString(R.string.service_request_pos), null, RequestPOSActivity.class, "REQUEST_POS"));
        list.add(new ServicesItem(R.drawable.ic_update_settings, context.getString(R.string.service_update_settings), "UPDATE_SETTINGS", null, "UPDATE_SETTINGS"));
        // equals is called on the returned role, so getUserRole must not return null here.
        String role = SharedPrefUtil.instance.getUserRole();
        // A role named AGENT or MERCHANT skips both agent entries. Any other role name, for
        // example MERCHANT_MANAGER, gets My Agents and the commission entry.
        if (!role.equals(UserRole.AGENT.name()) && !role.equals(UserRole.MERCHANT.name())) {
            list.add(new ServicesItem(R.drawable.ic_my_agents, context.getString(R.string.service_my_agents), null, AgentListActivity.class, "MY_AGENTS"));
            list.add(new ServicesItem(R.drawable.ic_more_agent_commission, context.getString(R.string.service_agent_commission), null, AgentCommissionActivity.class,
                    "MY_COMMISSION"));
        }
        // Supervisor PIN needs defaultEntityType to be ANL, which is the opposite of the Link
        // Account condition above.
        if (entityType == anl) {
            list.add(new ServicesItem(R.drawable.ic_security, context.getString(R.string.service_supervisor_pin), null, SupervisorPinActivity.class,
                    "SUPERVISOR_PIN"));
        }
        // Merchant Manager needs entityCode to equal "ANL" and the login metadata to contain
        // MERCHANT_MANAGER. A null or empty metadata list adds nothing.
        if (SessionManager.entityCode.equals(anl.name())) {
            List<String> metaData = SessionManager.loginResponse.getMetaData();
            if (metaData != null && !metaData.isEmpty() && metaData.contains(UserRole.MERCHANT_MANAGER.name())) {
                list.add(new ServicesItem(R.drawable.ic_more_merchant_manager, context.getString(R.string.service_merchant_manager), null, MerchantManagerHomeActivity.class,
                        "MERCHANT_MANAGER"));
            }
        }
        // Delete Account and Logout are always the last two entries, in that order.
        list.add(new ServicesItem(R.drawable.ic_more_delete_account, context.getString(R.string.service_delete_account), null, DeleteAccountActivity.class,
                "DELETE_ACCOUNT"));
        list.add(new ServicesItem(R.drawable.ic_logout, context.getString(R.string.service_logout), null, LoginActivity.class, "LOGOUT"));
        services = list;

        // Each header text falls back to an empty string when there is no login info. Otherwise
        // the email and mobile values get their "Email: " and "Mobile: " prefixes.
        binding.usernameText.setText(loginResponse != null ? loginResponse.getUsername() : "");

        binding.emailText.setText(loginResponse != null ? "Email: " + loginResponse.getEmail() : "");

        binding.mobileText.setText(loginResponse != null ? "Mobile: " + loginResponse.getMobileNo() : "");

        // A missing login response and a null terminal id both end up as an empty string, so
        // requestParameters never reads null from the field.
        terminalId = loginResponse != null && loginResponse.getTerminalId() != null ? loginResponse.getTerminalId() : "";

        // Nested scrolling is turned off, and setHasFixedSize tells RecyclerView that changes to
        // the adapter's contents don't resize the list itself.
        ViewCompat.setNestedScrollingEnabled(binding.servicesList, false);
        binding.servicesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.servicesList.setHasFixedSize(true);
        // The adapter is given the same list object that the services field holds, and its click
        // listener is a MultiCallback that holds this fragment.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(13, services);
        adapter.listener = new MultiCallback(20, this);

        binding.servicesList.setAdapter(adapter);
        // Asks the freshly attached adapter to bind every row.
        adapter.notifyDataSetChanged();

        // The logout text gets an ActionClickListener that holds this fragment, separate from the
        // Logout entry in the list.
        binding.logoutButton.setOnClickListener(new ActionClickListener(28, this));

        String photoLinks = loginResponse != null ? loginResponse.getPhotoLinks() : null;

        // With no login info or no photo link, nothing is loaded and the image view keeps what the
        // layout inflated.
        if (photoLinks != null) {
            // A link containing "https" anywhere is loaded exactly as given. Any other link is
            // prefixed with AppConstants.appName.
            if (photoLinks.contains("https")) {
                // Picasso resizes the image to the view's bounds, crops it around the centre, and
                // skips the fade-in.
                RequestCreator request = Picasso.get().load(photoLinks);
                request.fit();
                request.centerCrop();
                request.noFade();
                request.into(binding.profileImage);
            } else {
                // Relative links are resolved against the app's base address
                RequestCreator request = Picasso.get().load(AppConstants.appName + photoLinks);
                request.fit();
                request.centerCrop();
                request.noFade();
                request.into(binding.profileImage);
            }
        }
    }

    /**
     * Picks the request by PosBaseApp.deviceType() and starts it for a result with request code
     * 135639, which onActivityResult handles as the parameter download. MOBILE and unknown device
     * types only log a message.
     */
    public final void requestParameters() {

        // Copied locally so the HORIZON request below uses the value loaded in onViewCreated.
        String terminalId = this.terminalId;

        try {
            switch (PosBaseApp.deviceType()) {
                case NEXGO:
                case TOPWISE:
                case TELPO: {
                    // These three device types share one intent action and a short JSON body that
                    // carries only the action and a print flag.
                    Intent intent = new Intent("com.globalaccelerex.utility");
                    String data = "{\"action\": \"PARAMETER\",\n" + "\"print\": \"false\"\n" + "}";

                    intent.putExtra("requestData", data);
                    startActivityForResult(intent, 135639);
                    break;
                }

                case HORIZON: {
                    long amount = 0;
                    String rrn = "";
                    String stan = "";
                    // getLaunchIntentForPackage returns null when that package isn't installed.
                    // setFlags would then throw, and the catch below logs the exception.
                    Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage("com.globalaccelerex.horizonbaseapp");
                    // setFlags(0) replaces every flag on the launch intent with none.
                    intent.setFlags(0);

                    String printable = "false";

                    //Parameter Download
                    String requestData = "{\"transType\": \"PARAMETER\",\n" + "\"amount\": \"" + amount + "\",\n" + "\"colour\": \"234567\",\n" + "\"TID\": \"" + terminalId + "\",\n" + "\"rrn\": \"" + rrn + "\",\n" + "\"stan\": \"" + stan + "\",\n" + "\"print\": \"" + printable + "\"\n" + "}";

                    // The JSON body is built by string concatenation. For example, a terminal id
                    // of "T1" gives "TID": "T1", with amount "0", empty rrn and stan, and print
                    // "false".
                    intent.putExtra("requestData", requestData);
                    startActivityForResult(intent, 135639);
                    break;
                }

                case MOBILE:
                    AppLogger.channel.debug("MOBILE Cannot Print");
                    break;
                default:
                    AppLogger.channel.debug("Device type not supported");
                    break;
            }
        } catch (Exception e) {
            // Failures are only logged, so the user sees no dialog when the request cannot be
            // started.
            AppLogger.logException(e);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the returned Intent is null, nothing beyond the super call happens, whatever the
        // request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        Gson gson = new Gson();
        if (data != null) {

            String returnData = data.getStringExtra("data");
            String statusError = data.getStringExtra("statusMessage");
            String statusCode = data.getStringExtra("status");
            // All three extras are logged before any parsing, so they are recorded even when the
            // parse below fails.
            AppLogger.channel.info(ToStringHelper.concat("DATA :::::::::::::::::::", returnData));
            AppLogger.channel.info("STATUS MESSAGE :::::::::::::::::::" + statusError);
            AppLogger.channel.info("STATUS :::::::::::::::::::" + statusCode);
            try {

                // The data is parsed before the switch, so it is parsed even for the key exchange
                // code, which doesn't use it.
                GaTranResponseInfo result = gson.fromJson(returnData, GaTranResponseInfo.class);

                // Request codes other than these two only get the logging above.
                switch (requestCode) {
                    // Parameter download
                    case 135639:
                        // Only status "00" counts as success. Any other value, including null,
                        // shows an error dialog and leaves the stored preferences unchanged.
                        if (!"00".equals(statusCode)) {
                            DialogUtils.showError(requireActivity(), "Parameter download failed, try again.", getString(R.string.title_alert));
                            break;
                        }
                        String tid = result.getTID();
                        // BASE_APP_TID and TERMINAL_SN are overwritten on every parameter response
                        // that parses and reports status "00".
                        SharedPrefUtil.instance.removeValue("BASE_APP_TID");
                        // The old value is removed before the new TID is written under the same
                        // key.
                        SharedPrefUtil.instance.putStringPref("BASE_APP_TID", tid);

                        // Stores the serial number from the same parsed response, next to the TID.
                        SharedPrefUtil.instance.putStringPref("TERMINAL_SN", result.getSerialNumber());

                        DialogUtils.showMessage(requireActivity(), getString(R.string.title_alert), "KeyExchange successful");
                        break;

                    // Key exchange, followed by a parameter download when it succeeds
                    case 52477:
                        // equals is called on statusCode here, so a result with no "status" extra
                        // throws and ends up in the catch below.
                        if (statusCode.equals("00")) {
                            // A successful key exchange goes straight on to the parameter
                            // download, whose result comes back through the 135639 case.
                            requestParameters();
                        } else {
                            DialogUtils.showError(requireActivity(), "KeyExchange failed, try again.", getString(R.string.title_alert));
                        }
                        break;
                }

            } catch (Exception e) {
                // Any parse error or exception in either case ends up here. The dialog then shows
                // the returned statusMessage, which may be null.
                AppLogger.channel.info("EXCEPTION :::::::::::::::::::" + e);
                DialogUtils.showMessage(requireActivity(), getString(R.string.title_alert), statusError);
            }
        }

    }
}
