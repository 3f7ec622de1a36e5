package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.data.model.Country;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;

/**
 * Holds the screen that list rows and dropdown picks report to. Row clicks of a list read target
 * through the adapter. As a dropdown listener, kind 3 applies the picked country on the first
 * registration step and kind 4 stores the picked document type on the utility bill step.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3: {
                CreateAccountActivity1 activity = (CreateAccountActivity1) target;
                Country country = (Country) parent.getItemAtPosition(position);
                ((AutoCompleteTextView) activity.binding.countryInput).setText(country.name, false);
                activity.registerRequest.setCountry(country.name);
                activity.registerRequest.setCountryCode(country.code);
                activity.updateFormForCountry(country.name);
                return;
            }
            default: {
                UploadUtilityBillActivity activity = (UploadUtilityBillActivity) target;
                activity.registerRequest.setUtilityType(activity.documentTypes[position]);
                return;
            }
        }
    }
}
