/*
 * Collects a support ticket's type, title and detail and sends it to the merchant API. onCreate
 * checks and binds the form and opens the database. It then fills the username field and
 * entityCode, taking them from the login response when the stored login flag is set and from the
 * USERNAME and ENTITY_CODE preferences otherwise. The ticket-type dropdown is filled from cached
 * types, or the types are fetched for that entityCode. The submit button goes to
 * RaiseTicketSubmitListener, which receives this activity and the login flag. submitTicket2 builds
 * the request from the title, ticketType and ticketDetail fields as they are at call time, and
 * hands a progress HUD to RaiseTicketResponseCallback.
 */
package com.welvodex.anp3.ui.more.support;

import com.welvodex.anp3.R;
import dialogs.SelectionDialog;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.tickets.SupportTicketRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

import app.support.RaiseTicketSubmitListener;
import app.support.RaiseTicketResponseCallback;

import dialogs.DialogUtils;

import reference.ReferenceGenerator;

import app.savings.TaggedCallback;

import java.util.List;

public class RaiseTicketActivity
        extends ThemedActivity {
    public static final int zeroValue = 0;
    /**
     * Taken from the login response or the ENTITY_CODE preference and used for the ticket-type
     * fetch. submitTicket2 reads the preference directly instead.
     */
    public String entityCode;
    /**
     * Set only on the logged-in path; otherwise it stays null.
     */
    public LoginResponse loginResponse;
    public SelectionDialog binding;
    /**
     * Holds whatever AppController.getCurrentLocation returned in onCreate and is sent as the
     * fourth argument of submitTicket.
     */
    public String deviceId;
    /**
     * Filled from the DAO in onCreate and read again from it by loadTicketTypes.
     */
    public List ticketSupportTypes;
    /**
     * These three are copied into the request by submitTicket2 as they stand when it runs, and are
     * null if never assigned.
     */
    public String title;
    public String ticketType;
    public String ticketDetail;
    public AppDatabase database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTaskDescription();
        View view = this.getLayoutInflater().inflate(R.layout.activity_raise_ticket, null, false);
        // Each required view is checked in turn; missingId names the first one absent.
        int missingId = 2131361797;
        if ((TextView) ViewFinder.findChildViewById(view, 2131361797) != null) {
            missingId = 2131362009;
            AutoCompleteTextView ticketTypeInput = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362009);
            if (ticketTypeInput != null) {
                missingId = 2131362122;
                if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
                    missingId = 2131362180;
                    ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362180);
                    if (backButton != null) {
                        missingId = 2131362219;
                        TextView submitButton = (TextView) ViewFinder.findChildViewById(view, 2131362219);
                        if (submitButton != null) {
                            missingId = 2131362426;
                            TextInputEditText usernameInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362426);
                            if (usernameInput != null) {
                                missingId = 2131362454;
                                TextInputEditText titleInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362454);
                                if (titleInput != null) {
                                    missingId = 2131362462;
                                    TextInputEditText detailInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362462);
                                    if (detailInput != null) {
                                        missingId = 2131362601;
                                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362601) != null) {
                                            missingId = 2131362602;
                                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362602) != null) {
                                                missingId = 2131363391;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363391) != null) {
                                                    missingId = 2131363392;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363392) != null) {
                                                        missingId = 2131363394;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363394) != null) {
                                                            missingId = 2131363396;
                                                            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363396) != null) {
                                                                missingId = 2131363349;
                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363349) != null) {
                                                                    // Fifteen views are checked. Six of them plus the
                                                                    // root go to SelectionDialog; the other nine only
                                                                    // have to exist.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    this.binding = new SelectionDialog(root, ticketTypeInput, backButton, submitButton, usernameInput, titleInput, detailInput);
                                                                    this.setContentView(root);
                                                                    this.database = AppDatabase.getAppDatabase(this);
                                                                    // Stored now and read only by submitTicket2.
                                                                    this.deviceId = AppController.getInstance().getCurrentLocation(this);
                                                                    this.ticketSupportTypes = this.database.genericDataDAO().getTicketSupportTypes();
                                                                    this.binding.backButton.setOnClickListener(new MultiActionClickListener(6, this));
                                                                    // The same flag is handed to
                                                                    // RaiseTicketSubmitListener below, so the submit
                                                                    // path sees the login state read here.
                                                                    boolean bl = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
                                                                    if (bl) {
                                                                        // The chained assignment keeps the response in the
                                                                        // field and in a local; both the username shown and
                                                                        // entityCode come from it.
                                                                        LoginResponse response = this.loginResponse = SharedPrefUtil.getLoginInfo();
                                                                        this.binding.usernameInput.setText(response.getUsername());
                                                                        this.entityCode = this.loginResponse.getEntityCode();
                                                                    } else {
                                                                        // Without a login, both values come from the
                                                                        // USERNAME and ENTITY_CODE preferences, the same
                                                                        // keys submitTicket2 sends.
                                                                        TextView usernameField = this.binding.usernameInput;
                                                                        usernameField.setText(SharedPrefUtil.getStringPref("USERNAME"));
                                                                        this.entityCode = SharedPrefUtil.getStringPref("ENTITY_CODE");
                                                                    }
                                                                    // Fetched once the entity code is known.
                                                                    if (this.ticketSupportTypes.isEmpty()) {
                                                                        // With nothing cached, the types are requested for
                                                                        // this entityCode and loadTicketTypes is not called
                                                                        // from here. Otherwise the stored list is shown at
                                                                        // once.
                                                                        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTicketSupportTypes(this.entityCode).enqueue(new TaggedCallback(15, this));
                                                                    } else {
                                                                        this.loadTicketTypes();
                                                                    }
                                                                    this.binding.submitButton.setOnClickListener(new RaiseTicketSubmitListener(this, bl));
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
                    }
                }
            }
        }
        // Same failure path as the other screens, naming the first of the fifteen lookups that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Re-reads the DAO instead of reusing the field, so it shows whatever the table holds at call
     * time. When the table is empty it sets no adapter and leaves the dropdown as it was.
     * Otherwise each entry is shown by its toString in the dropdown_text view of dropdown_item.
     */
    public final void loadTicketTypes() {
        this.ticketSupportTypes = this.database.genericDataDAO().getTicketSupportTypes();
        if (this.ticketSupportTypes.size() != 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.dropdown_text, this.ticketSupportTypes);
            this.binding.ticketTypeInput.setAdapter(arrayAdapter);
        }
    }

    /**
     * Builds the request from fields and preferences, not from the form views. Username, requester
     * name and entity code come from preferences even when a login response exists.
     */
    public final void submitTicket2() {
        KProgressHUD kProgressHUD = DialogUtils.showProgress(this);
        SupportTicketRequest supportTicketRequest = new SupportTicketRequest();
        // The id is 0, and the mobile number, email and branch code are empty strings; only the
        // generated references change between calls.
        supportTicketRequest.setId(0);
        supportTicketRequest.setUsername(SharedPrefUtil.getStringPref("USERNAME"));
        supportTicketRequest.setRequesterName(SharedPrefUtil.getStringPref("USERNAME"));
        supportTicketRequest.setMobileNo("");
        supportTicketRequest.setEmail("");
        supportTicketRequest.setTicketType(this.ticketType);
        supportTicketRequest.setTitle(this.title);
        supportTicketRequest.setTicketDetail(this.ticketDetail);
        // tranRefNo is eleven random digits and ticketId comes from ReferenceGenerator with 10 and
        // an empty string, so each submit carries new references. externalRefNo is a fixed string.
        supportTicketRequest.setTranRefNo(DateUtils.randomDigits(11));
        supportTicketRequest.setSourceChannel("MOBILE");
        supportTicketRequest.setExternalRefNo("0000000000");
        supportTicketRequest.setEntityCode(SharedPrefUtil.getStringPref("ENTITY_CODE"));
        supportTicketRequest.setBranchCode("");
        supportTicketRequest.setTranType("TRAN");
        supportTicketRequest.setTicketId(ReferenceGenerator.generate(10, ""));
        String deviceSerial = DialogUtils.getDeviceSerial(this.getApplicationContext());
        String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
        // Uses createService rather than the createServiceWithAuth factory used for the
        // ticket-type fetch. The HUD shown at the start of the method goes to
        // RaiseTicketResponseCallback with this activity, and the last two arguments are an empty
        // string and a fixed version string.
        RetrofitInstance.createService(MerchantApi.class).submitTicket(supportTicketRequest, terminalId, deviceSerial, this.deviceId, "", "2.1.4-20260915").enqueue(new RaiseTicketResponseCallback(this, kProgressHUD));
    }
}
