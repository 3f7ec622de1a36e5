/*
 * Runs the one-time-code step of account linking. It builds and checks its layout the way
 * LinkAccountActivity does, then picks the bank record and reads the external account and an
 * earlier OTP response from the launching Intent. It also creates empty validate and resend
 * request objects. The listeners reach all of this through public fields on the activity they
 * receive.
 */
package com.welvodex.anp3.ui.more.linkAccount;

import linkaccount.callbacks.OtpClickListener;

import binding.ViewFinder;

import app.ui.binding.FormRowBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.linkexternalaccount.ResendOtpRequest;
import com.welvodex.anp3.data.model.linkexternalaccount.ValidateOTP;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.List;

public class LinkAccountOTPActivity extends BaseActivity {
    public OtpResponse otpResponse;
    public LoginResponse loginResponse;

    public String externalAccount;

    public FormRowBinding binding;

    public ValidateOTP validateOtpRequest;

    public ResendOtpRequest resendOtpRequest;

    public LookUpData bank;

    public final static int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_link_account_otp, null, false);
        // Lookups whose result is discarded act only as presence checks, so a layout without one
        // of these views fails here by name.
        requireView(view, 2131362122);
        requireView(view, 2131362125);
        ImageButton backButton = (ImageButton) requireView(view, 2131362180);
        TextView confirmView = (TextView) requireView(view, 2131362219);
        TextInputEditText otpInput = (TextInputEditText) requireView(view, 2131362480);
        requireView(view, 2131362614);
        requireView(view, 2131362615);
        requireView(view, 2131362753);
        requireView(view, 2131362979);
        TextView resendView = (TextView) requireView(view, 2131363126);
        requireView(view, 2131363359);
        requireView(view, 2131363368);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new FormRowBinding(root, backButton, confirmView, otpInput, resendView);
        setContentView(root);
        List<LookUpData> bankLookUpData = AppDatabase.getAppDatabase(this).genericDataDAO().getBanks();
        bank = new LookUpData();
        // Here the name is compared case-sensitively, unlike the lowercased match in
        // LinkAccountActivity; the last match wins, and the empty record stays if nothing matches.
        for (LookUpData data : bankLookUpData) {
            if (data.getName().contains(getString(R.string.lotus))) {
                bank = data;
            }
        }

        Intent intent = getIntent();
        loginResponse = SharedPrefUtil.getLoginInfo();

        // getSerializableExtra returns null for an absent key, so a launch without these extras
        // leaves the fields null; an extra of another type fails at the cast.
        externalAccount = (String) intent.getSerializableExtra("LOTUS_EXTERNAL_ACCOUNT");
        otpResponse = (OtpResponse) intent.getSerializableExtra("LINK_LOTUS_ACCOUNT_RESPONSE");

        validateOtpRequest = new ValidateOTP();
        resendOtpRequest = new ResendOtpRequest();


        // The three controls share OtpClickListener and are told apart only by the integers 0, 1
        // and 2.
        binding.button.setOnClickListener(new OtpClickListener(this, INITIAL_VALUE));
        binding.labelText.setOnClickListener(new OtpClickListener(this, 1));
        binding.valueText.setOnClickListener(new OtpClickListener(this, 2));
    }

    // Finds a child view the layout must contain, or fails naming the missing ID.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // The ID is resolved to its resource name so the failure names the view that is
            // missing.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

}
