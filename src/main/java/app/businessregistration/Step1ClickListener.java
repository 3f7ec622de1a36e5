/*
 * Handles the three kinds of click on the first business-registration screen, chosen by clickType.
 * 0 closes the screen, 1 opens a date-of-birth picker, and any other value validates the
 * proprietor's personal details. Validation checks nine fields in a fixed order and stops at the
 * first empty one with a snackbar. Only when all are filled does it build a new
 * BusinessRegistrationRequest and start the second step with it as an intent extra.
 */
package app.businessregistration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep1Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep2Activity;
import com.welvodex.anp3.utils.DatePickerListener;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import views.SnackbarUtils;

public final class Step1ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action in onClick.
     */
    public final int clickType;
    public final BusinessRegistrationStep1Activity activity;

    public Step1ClickListener(BusinessRegistrationStep1Activity businessRegistrationStep1Activity, int i) {
        this.clickType = i;
        this.activity = businessRegistrationStep1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BusinessRegistrationStep1Activity businessRegistrationStep1Activity = this.activity;
                int i = BusinessRegistrationStep1Activity.INITIAL_VALUE;
                businessRegistrationStep1Activity.finish();
                return;
            case 1:
                TextInputEditText textInputEditText = this.activity.binding.dobInput;
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, January is 0) and
                // DAY_OF_MONTH. They are read before the subtraction below, so the dialog opens on
                // today's date.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The same Calendar object is handed to the listener and then moved back 18 years,
                // so the listener holds the shifted instance.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new DatePickerListener(calendar, textInputEditText, 2), year, month, day);
                // The proprietor must be at least 18 years old.
                calendar.add(1, -18);
                // The limit is computed after the shift. A birth date exactly 18 years before
                // today is the latest selectable day, and the following day cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                // Gender, state and LGA are read from dropdown text and trimmed directly; the
                // other fields go through FormHelpers.t.
                String text = FormHelpers.trimmedText(this.activity.binding.firstNameInput);
                String text2 = FormHelpers.trimmedText((TextInputEditText) this.activity.binding.surnameInput);
                String text3 = FormHelpers.trimmedText(this.activity.binding.otherNameInput);
                String trim = this.activity.binding.genderInput.getText().toString().trim();
                String text4 = FormHelpers.trimmedText(this.activity.binding.dobInput);
                String text5 = FormHelpers.trimmedText(this.activity.binding.nationalityInput);
                String trim2 = ((AutoCompleteTextView) this.activity.binding.stateInput).getText().toString().trim();
                String trim3 = ((AutoCompleteTextView) this.activity.binding.lgaInput).getText().toString().trim();
                String text6 = FormHelpers.trimmedText(this.activity.binding.cityInput);
                // Checks run in form order and return at the first empty field, so each click
                // shows one message. For example, with both first name and city empty, only the
                // first-name message appears.
                if (text.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor First name is required");
                    return;
                }
                if (text2.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor Surname is required");
                    return;
                }
                if (text3.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor Other name is required");
                    return;
                }
                if (trim.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor Gender is required");
                    return;
                }
                if (text4.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor Date of birth is required");
                    return;
                }
                if (text5.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor Nationality is required");
                    return;
                }
                if (trim2.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor State is required");
                    return;
                }
                if (trim3.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor LGA is required");
                    return;
                }
                if (text6.isEmpty()) {
                    SnackbarUtils.show(this.activity.binding.rootLayout, "Proprietor City is required");
                    return;
                }
                // A fresh request is built on every click that passes all checks, so step 1 never
                // reuses an earlier request object.
                BusinessRegistrationRequest businessRegistrationRequest = new BusinessRegistrationRequest();
                businessRegistrationRequest.setProprietorFirstname(text);
                businessRegistrationRequest.setProprietorSurname(text2);
                businessRegistrationRequest.setProprietorOthername(text3);
                // Gender is the only value upper-cased, so "Male" is stored as "MALE". The other
                // values are stored as trimmed.
                businessRegistrationRequest.setProprietorGender(trim.toUpperCase());
                businessRegistrationRequest.setProprietorDob(text4);
                businessRegistrationRequest.setProprietorNationality(text5);
                businessRegistrationRequest.setProprietorState(trim2);
                businessRegistrationRequest.setProprietorLga(trim3);
                businessRegistrationRequest.setProprietorCity(text6);
                Intent intent = new Intent(this.activity, BusinessRegistrationStep2Activity.class);
                // putExtra accepts the request only as a Serializable or Parcelable object. The
                // same key is used when the later steps forward the request.
                intent.putExtra("BUSINESS_REGISTRATION_REQUEST", businessRegistrationRequest);
                this.activity.startActivity(intent);
                return;
        }
    }
}
