/*
 * Builds the form for adding a virtual account. onCreate verifies the layout's required views and
 * keeps the bank dropdown, submit text, close button and input field in an
 * AccountOpeningOtpBinding. It then fills the bank choices in one of two ways. A logged-in user
 * gets the dropdown filled at once from virtual banks stored in the local AppDatabase. Otherwise
 * the device id and stored terminal id are read, and if a terminal id exists, an authenticated
 * getPayTransferBanks call is queued with a TaggedCallback that receives this activity. The submit
 * text and close button get AddVirtualAccountClickListener codes 0 and 1.
 */
package com.welvodex.anp3.ui.more.virtualAccount;

import dialogs.DialogUtils;

import otp.AccountOpeningOtpBinding;

import binding.ViewFinder;

import app.savings.TaggedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

import virtualaccount.AddVirtualAccountClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddVirtualAccountActivity extends BaseActivity {
    /**
     * Code 0 for the submit text's listener; the close button uses 1.
     */
    public static final int DEFAULT_CODE;
    public AccountOpeningOtpBinding binding;
    /**
     * Read from the USER_DID_LOGIN flag in onCreate; it chooses between the database path and the
     * network path.
     */
    public boolean isLoggedIn;
    /**
     * Set only on the logged-out path; it stays null for a logged-in user, and so does terminalId.
     */
    public String deviceId;
    public String terminalId;
    /**
     * Starts as an empty list so it is never null. A logged-in user gets the database list; on the
     * other path it stays empty within onCreate.
     */
    public List<LookUpData> virtualBanks = new ArrayList<>();

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_virtual_account, null, false);
        // Look up every required child view and report the first one that is missing.
        int missingId = 2131361990;
        // missingId is advanced before every lookup in this chain, so whichever lookup returns
        // null, the throw below names it.
        if ((TextInputLayout) ViewFinder.findChildView(view, 2131361990) != null) {
            missingId = 2131362026;
            AutoCompleteTextView dropdownView = (AutoCompleteTextView) ViewFinder.findChildView(view, 2131362026);
            if (dropdownView != null) {
                missingId = 2131362122;
                if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362122) != null) {
                    missingId = 2131362148;
                    if ((TextInputLayout) ViewFinder.findChildView(view, 2131362148) != null) {
                        missingId = 2131362178;
                        TextView submitView = (TextView) ViewFinder.findChildView(view, 2131362178);
                        if (submitView != null) {
                            missingId = 2131362236;
                            ImageButton closeView = (ImageButton) ViewFinder.findChildView(view, 2131362236);
                            if (closeView != null) {
                                missingId = 2131362421;
                                TextInputEditText inputField = (TextInputEditText) ViewFinder.findChildView(view, 2131362421);
                                if (inputField != null) {
                                    missingId = 2131362629;
                                    if ((Guideline) ViewFinder.findChildView(view, 2131362629) != null) {
                                        missingId = 2131362630;
                                        if ((Guideline) ViewFinder.findChildView(view, 2131362630) != null) {
                                            missingId = 2131363405;
                                            if ((TextView) ViewFinder.findChildView(view, 2131363405) != null) {
                                                missingId = 2131363406;
                                                if ((TextView) ViewFinder.findChildView(view, 2131363406) != null) {
                                                    missingId = 2131363520;
                                                    if ((TextView) ViewFinder.findChildView(view, 2131363520) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        binding = new AccountOpeningOtpBinding(layout, dropdownView,
                                                                submitView, closeView, inputField, 3);
                                                        setContentView(layout);
                                                        isLoggedIn = FormHelpers.storedFlag(SharedPrefUtil.INSTANCE, "USER_DID_LOGIN");
                                                        if (isLoggedIn) {
                                                            AppDatabase database = AppDatabase.getAppDatabase(this);
                                                            // The stored list replaces the empty starting list,
                                                            // and its order drives the dropdown.
                                                            virtualBanks = database.genericDataDAO().getVirtualBanks();
                                                            // Names are copied in the same order as
                                                            // virtualBanks, so a name's index in bankList equals
                                                            // its record's index there. For example, records [A,
                                                            // B] show as A then B, and B is at index 1 in both.
                                                            List<String> bankList = new ArrayList<>();
                                                            for (LookUpData bank : virtualBanks) {
                                                                bankList.add(bank.getName());
                                                            }
                                                            // Each row inflates dropdown_item and writes the
                                                            // name into its spinner_item_example view, which
                                                            // ArrayAdapter requires to be a TextView.
                                                            ArrayAdapter adapter =
                                                                    new ArrayAdapter(this, R.layout.dropdown_item, R.id.spinner_item_example, bankList);
                                                            ((AutoCompleteTextView) binding.bankDropdown).setAdapter(adapter);
                                                        } else {
                                                            deviceId = DialogUtils.getDeviceId(getApplicationContext());
                                                            // Read from shared preferences under x-terminal-id.
                                                            // A null or empty value means no request can be
                                                            // built on this path.
                                                            terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
                                                            // A missing or empty terminal id only shows an
                                                            // alert. The dropdown gets no adapter, and no
                                                            // request is sent.
                                                            if (!isLoggedIn && (terminalId == null || terminalId.isEmpty())) {
                                                                DialogUtils.showAlert(this, getString(R.string.title_alert), getString(R.string.msg_terminal_id_not_found));
                                                            } else {
                                                                // The call runs asynchronously. TaggedCallback, with
                                                                // tag 20 and this activity, is where any use of the
                                                                // response happens, after onCreate has returned.
                                                                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                                                                        .getPayTransferBanks(terminalId, deviceId)
                                                                        .enqueue(new TaggedCallback(20, this));
                                                            }
                                                        }

                                                        ((TextView) binding.submitText)
                                                                .setOnClickListener(new AddVirtualAccountClickListener(this, DEFAULT_CODE));

                                                        ((ImageButton) binding.closeButton)
                                                                .setOnClickListener(new AddVirtualAccountClickListener(this, 1));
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
        // Only a failed lookup gets here; the resource name of the last missingId set identifies
        // which view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
