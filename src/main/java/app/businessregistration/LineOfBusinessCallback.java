/*
 * Receives the result of a lookup request for lines of business and fills the step-3 activity's
 * line-of-business dropdown. Both error callbacks log the message and show the same short snackbar
 * on the activity's root layout. The success callback keeps the names of the entries whose country
 * code matches, in response order, and sets them as the dropdown's adapter.
 */
package app.businessregistration;

import com.welvodex.anp3.R;
import retrofit2.Response;
import com.google.android.material.snackbar.Snackbar;


import android.widget.ArrayAdapter;

import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep3Activity;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public final class LineOfBusinessCallback implements ErrorHandlingAdapter.MyCallback {
    public final BusinessRegistrationStep3Activity activity;

    public LineOfBusinessCallback(BusinessRegistrationStep3Activity businessRegistrationStep3Activity) {
        this.activity = businessRegistrationStep3Activity;
    }

    @Override
    public final void exceptionError(String message) {
        AppLogger.logger.d(message, new Object[0]);
        Snackbar.make(null, this.activity.binding.rootLayout, "Failed to fetch line of business", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final void platformError(String message) {
        AppLogger.logger.d(message, new Object[0]);
        Snackbar.make(null, this.activity.binding.rootLayout, "Failed to fetch line of business", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final void success(Response response) {
        // A null body changes nothing, so the dropdown keeps whatever adapter it already had.
        if (response.body() != null) {
            // Only lines of business for Nigeria are offered.
            ArrayList lineNames = new ArrayList();
            // The body is cast unchecked to a list of LookUpDataInfo, and each entry needs a
            // non-null country code, because equalsIgnoreCase is called on it. Case is ignored, so
            // "ng" also matches. Duplicate names are all kept.
            for (LookUpDataInfo lookUpDataInfo : (List<LookUpDataInfo>) response.body()) {
                if (lookUpDataInfo.getCountryCode().equalsIgnoreCase("NG")) {
                    lineNames.add(lookUpDataInfo.getLookupName());
                }
            }
            BusinessRegistrationStep3Activity businessRegistrationStep3Activity = this.activity;
            businessRegistrationStep3Activity.binding.lineOfBusinessInput.setAdapter(new ArrayAdapter(businessRegistrationStep3Activity, R.layout.dropdown_item, R.id.dropdown_text, lineNames));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
    }
}
