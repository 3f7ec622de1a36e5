/*
 * Shows the OTP entry screen and, in the two login flows, asks the server to send a one-time
 * password. onCreate reads the "from" extra to decide where the username, device ID and mobile
 * number come from. A device change takes them from the intent, an OTP login from stored login
 * info, and any other value from a serialized RegisterRequest and RegisterResponse. requestOtp
 * uses the username and otpType fields set there, so it must run after them, and it hands the
 * reply to an OtpResponseCallback that holds this activity. The three clickable views each get an
 * OtpClickListener with its own mode number.
 */
package com.welvodex.anp3.ui.createAccount;

import com.welvodex.anp3.R;
import tickets.TicketDetailActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.onboarding.OtpClickListener;
import app.onboarding.OtpResponseCallback;
import app.theme.ThemedActivity;

import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

/**
 * Requests and verifies the one-time password for registration or device login.
 */
public class OTPVerification extends ThemedActivity {
    public static final int DEFAULT_FLAG = 0;
    public String username, deviceId, otpType;
    public String mobileNo;
    public RegisterRequest registerRequest;
    public RegisterResponse registerResponse;
    public String fromAction;
    public KProgressHUD progressHud;
    public TicketDetailActivityBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        setContentView((binding = TicketDetailActivityBinding.inflate(getLayoutInflater())).root);

        Intent intent = getIntent();
        fromAction = intent.getStringExtra("from");

        binding.title.setText(getString(R.string.title_enter_otp_sent));
        // Default OTP type for every flow. Only the device-change branch replaces it, so the
        // LOGIN_OTP branch requests with RESEND_OTP.
        otpType = "RESEND_OTP";

        if (fromAction.equals("LOGIN_DEVICE_ID")) {
            otpType = "CHANGE_DEVICE";
            deviceId = intent.getStringExtra("CHANGE_DEVICE");
            username = intent.getStringExtra("USERNAME");
            // Called only after username and otpType are set, because requestOtp reads both
            // fields.
            requestOtp();
        }
        else if (fromAction.equals("LOGIN_OTP")) {
            username = SharedPrefUtil.getLoginInfo().getUsername();
            deviceId = SharedPrefUtil.getLoginInfo().getDeviceID();
            mobileNo = SharedPrefUtil.getLoginInfo().getMobileNo();
            requestOtp();
        }
        else {
            // Registration path: no OTP request is sent here, and the username and mobile number
            // come from the RegisterRequest passed in the intent.
            registerRequest = (RegisterRequest) intent.getSerializableExtra("REGISTER_REQUEST");
            registerResponse = (RegisterResponse) intent.getSerializableExtra("REGISTER_RESPONSE");
            username = registerRequest.getUsername();
            mobileNo = registerRequest.getMobileNo();
        }

        ((TextView) binding.primary).setOnClickListener(new OtpClickListener(this, 0));
        ((TextView) binding.secondary).setOnClickListener(new OtpClickListener(this, 1));
        binding.image.setOnClickListener(new OtpClickListener(this, 2));
    }

    public final void requestOtp() {
        // A new progress HUD is built on every call and stored in progressHud, replacing any
        // earlier one.
        progressHud = DialogUtils.createProgressHud(this);
        String actionCode = getString(R.string.entity_code_value);
        ApiInterface service = RetrofitInstance.createService(ApiInterface.class);
        // Sends the entity code from resources, the username and otpType as they stand; the reply
        // goes to a callback built with this activity and mode 1.
        service.resendOtp(actionCode, username, otpType).enqueue(new OtpResponseCallback(this, 1));
    }
}
