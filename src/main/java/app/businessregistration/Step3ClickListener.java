/*
 * Handles clicks on the third registration screen. clickType 0 closes it, 1 opens a
 * commencement-date picker, and any other value validates the business details. Ten fields are
 * read without trimming and checked in a fixed order, and each failure shows one snackbar and
 * stops. Proposed names must also contain whitespace, and the company email must match
 * Patterns.EMAIL_ADDRESS. Once every check passes, the values are copied into the activity's
 * request, which is then sent to the fourth step.
 */
package app.businessregistration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep3Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity;
import com.welvodex.anp3.utils.DatePickerListener;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.regex.Pattern;

import views.SnackbarUtils;

public final class Step3ClickListener implements View.OnClickListener {
    public final int clickType;
    public final BusinessRegistrationStep3Activity activity;

    public Step3ClickListener(BusinessRegistrationStep3Activity businessRegistrationStep3Activity, int i) {
        this.clickType = i;
        this.activity = businessRegistrationStep3Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BusinessRegistrationStep3Activity businessRegistrationStep3Activity = this.activity;
                int i = BusinessRegistrationStep3Activity.INITIAL_VALUE;
                businessRegistrationStep3Activity.finish();
                return;
            case 1:
                TextInputEditText textInputEditText = this.activity.binding.commencementDateInput;
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                // The Calendar is not shifted here, so the dialog opens on today's date.
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new DatePickerListener(calendar, textInputEditText, 3), year, month, day);
                // The max date is the current moment, so a commencement date after today cannot be
                // picked. Unlike the birth-date picker, no years are subtracted.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                // These values are not trimmed, unlike in steps 1 and 2. A field holding only
                // spaces passes the isEmpty checks and is stored with its spaces.
                String lineOfBusiness = this.activity.binding.lineOfBusinessInput.getText().toString();
                String proposedOption1 = this.activity.binding.proposedOption1Input.getText().toString();
                String proposedOption2 = this.activity.binding.proposedOption2Input.getText().toString();
                String proposedOption3 = this.activity.binding.proposedOption3Input.getText().toString();
                String commencementDate = this.activity.binding.commencementDateInput.getText().toString();
                String companyState = this.activity.binding.companyStateInput.getText().toString();
                String companyCity = this.activity.binding.companyCityInput.getText().toString();
                String companyStreetNumber = this.activity.binding.companyStreetNumberInput.getText().toString();
                String companyAddress = this.activity.binding.companyAddressInput.getText().toString();
                String companyEmail = this.activity.binding.companyEmailInput.getText().toString();
                // Only the field's text is checked, not whether it is one of the names
                // LineOfBusinessCallback placed in the dropdown.
                if (lineOfBusiness.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Line of business is required");
                    return;
                }
                if (proposedOption1.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proposed business name is required");
                    return;
                }
                // Each proposed name must contain whitespace.
                if (!Pattern.compile("\\s").matcher(proposedOption1).find()) {
                    // Shown when the name has no whitespace character. "Acme" fails and "Acme
                    // Stores" passes, and since input is untrimmed, "Acme " with a trailing space
                    // passes too.
                    SnackbarUtils.show(this.activity.binding.rootLayout, this.activity.getString(R.string.msg_business_name_two_words));
                    return;
                }
                // Options 2 and 3 go through the same two checks and reuse the same messages as
                // option 1.
                if (proposedOption2.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proposed business name is required");
                    return;
                }
                if (!Pattern.compile("\\s").matcher(proposedOption2).find()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, this.activity.getString(R.string.msg_business_name_two_words));
                    return;
                }
                if (proposedOption3.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proposed business name is required");
                    return;
                }
                if (!Pattern.compile("\\s").matcher(proposedOption3).find()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, this.activity.getString(R.string.msg_business_name_two_words));
                    return;
                }
                if (commencementDate.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Business commencement date is required");
                    return;
                }
                if (companyState.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Business state is required");
                    return;
                }
                if (companyCity.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Company city is required");
                    return;
                }
                if (companyStreetNumber.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Company street number is required");
                    return;
                }
                if (companyAddress.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Company address is required");
                    return;
                }
                if (companyEmail.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Company email is required");
                    return;
                }
                // Reached only with a non-empty email, so the outcome rests on the
                // Patterns.EMAIL_ADDRESS match alone. A failing match skips to the Invalid company
                // email message.
                if ((companyEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(companyEmail).matches()) ? false : true) {
                    // Request fields are written only after every check passes, so a rejected
                    // click leaves the request unchanged. The request is then forwarded under the
                    // key used by the earlier steps.
                    this.activity.request.setLineOfBusiness(lineOfBusiness);
                    this.activity.request.setProposedOption1(proposedOption1);
                    this.activity.request.setProposedOption2(proposedOption2);
                    this.activity.request.setProposedOption3(proposedOption3);
                    this.activity.request.setBusinessCommencementDate(commencementDate);
                    this.activity.request.setCompanyState(companyState);
                    this.activity.request.setCompanyCity(companyCity);
                    this.activity.request.setCompanyStreetNumber(companyStreetNumber);
                    this.activity.request.setCompanyAddress(companyAddress);
                    this.activity.request.setCompanyEmail(companyEmail);
                    Intent intent = new Intent(this.activity, BusinessRegistrationStep4Activity.class);
                    intent.putExtra("BUSINESS_REGISTRATION_REQUEST", this.activity.request);
                    this.activity.startActivity(intent);
                    return;
                }
                SnackbarUtils.show(this.activity.binding.rootLayout, "Invalid company email");
                return;
        }
    }
}
