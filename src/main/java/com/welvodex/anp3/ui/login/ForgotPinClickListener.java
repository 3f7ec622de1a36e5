/*
 * Routes clicks on the Forgot PIN screen by the action number given at construction: 0 finishes
 * the activity, 1 reads the input field and asks the server to start a PIN reset, and any other
 * value enables touch sequence detection on the clicked view.
 */
package com.welvodex.anp3.ui.login;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

/**
 * Handles clicks on the Forgot PIN screen: the back button, the submit button
 * and the logo, selected by action.
 */
public final class ForgotPinClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotPinActivity activity;

    public ForgotPinClickListener(ForgotPinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ForgotPinActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int base = ForgotPinActivity.baseValue;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    String phoneNumber = activity.binding.pinInput.getText().toString();
                    // An empty field shows an alert and sends nothing; the text is not trimmed, so
                    // a single space is sent as it is.
                    if (phoneNumber.isEmpty()) {
                        DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_enter_username_or_phone));
                    } else {
                        KProgressHUD progressDialog = DialogUtils.showProgress(activity);
                        // The entity code comes from a string resource; the activity, progress
                        // dialog and entered value pass to AuthResponseCallback, and this method
                        // never dismisses the dialog itself.
                        RetrofitInstance.createService(ApiInterface.class).initiatePinReset(activity.getString(R.string.entity_code_value), phoneNumber)
                                .enqueue(new AuthResponseCallback(activity, progressDialog, phoneNumber));
                    }
                    return;
                }
            default:
                {
                    int base = ForgotPinActivity.baseValue;
                    activity.setupTouchSequenceDetection(view);
                    return;
                }
        }
    }
}
