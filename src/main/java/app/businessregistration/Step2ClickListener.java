/*
 * Handles clicks on the second registration screen. clickType 0 closes it, and any other value
 * validates the proprietor's contact details. Fields are trimmed and checked in order (phone,
 * email, street number, address, postcode), and the first failure shows a snackbar on
 * contentLayout and stops. When all pass, the values are written into the activity's existing
 * request, and that same object is sent to the third step.
 */
package app.businessregistration;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep2Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep3Activity;
import com.google.android.material.textfield.TextInputEditText;

import views.SnackbarUtils;

public final class Step2ClickListener implements View.OnClickListener {
    public final int clickType;
    public final BusinessRegistrationStep2Activity activity;

    public Step2ClickListener(BusinessRegistrationStep2Activity businessRegistrationStep2Activity, int i) {
        this.clickType = i;
        this.activity = businessRegistrationStep2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BusinessRegistrationStep2Activity businessRegistrationStep2Activity = this.activity;
                int i = BusinessRegistrationStep2Activity.INITIAL_VALUE;
                businessRegistrationStep2Activity.finish();
                return;
            default:
                String text = FormHelpers.trimmedText(this.activity.binding.phoneInput);
                String text2 = FormHelpers.trimmedText(this.activity.binding.emailInput);
                String text3 = FormHelpers.trimmedText(this.activity.binding.streetNumberInput);
                String text4 = FormHelpers.trimmedText(this.activity.binding.addressInput);
                String text5 = FormHelpers.trimmedText(this.activity.binding.postcodeInput);
                if (text.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.contentLayout, "Phone number is required");
                    return;
                }
                // Only the length is tested. A 10-character value is rejected, while any value of
                // 11 or more characters passes this check.
                if (text.length() < 11) {
                    SnackbarUtils.show(this.activity.binding.contentLayout, "Invalid phone number");
                    return;
                }
                if (text2.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.contentLayout, "Email is required");
                    return;
                }
                // Emptiness was already ruled out above, so this branch depends only on the
                // Patterns.EMAIL_ADDRESS match. A value such as "abc" skips to the Invalid email
                // message at the end.
                if ((text2.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text2).matches()) ? false : true) {
                    // Address fields are checked only after the email is valid, so a bad email is
                    // reported before any missing address field.
                    if (text3.isEmpty()) {
                        SnackbarUtils.show(this.activity.binding.contentLayout, "Street number is required");
                        return;
                    }
                    if (text4.isEmpty()) {
                        SnackbarUtils.show(this.activity.binding.contentLayout, "Address is required");
                        return;
                    }
                    if (text5.isEmpty()) {
                        SnackbarUtils.show(this.activity.binding.contentLayout, "Postcode is required");
                        return;
                    }
                    // The request is changed only after every check passes, so a rejected click
                    // leaves it as it was.
                    this.activity.request.setProprietorPhonenumber(text);
                    this.activity.request.setProprietorEmail(text2);
                    this.activity.request.setProprietorStreetNumber(text3);
                    this.activity.request.setProprietorServiceAddress(text4);
                    this.activity.request.setProprietorPostcode(text5);
                    Intent intent = new Intent(this.activity, BusinessRegistrationStep3Activity.class);
                    intent.putExtra("BUSINESS_REGISTRATION_REQUEST", this.activity.request);
                    this.activity.startActivity(intent);
                    return;
                }
                SnackbarUtils.show(this.activity.binding.contentLayout, "Invalid email");
                return;
        }
    }
}
