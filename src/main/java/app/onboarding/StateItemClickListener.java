/*
 * Reacts to a pick in the state list on the second account screen. When the country is Nigeria, it
 * records the picked lgas entry as the state, refills the city picker with that entry's areas and
 * preselects the first one. For any other country it only shows a snackbar naming the country.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.utils.LayoutParamsFactory;

public final class StateItemClickListener implements AdapterView.OnItemClickListener {

    public final CreateAccountActivity2 activity;

    public StateItemClickListener(CreateAccountActivity2 activity, String[] lgas) {
        this.activity = activity;
        this.lgas = lgas;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CreateAccountActivity2 activity = this.activity;
        // The country string must equal "Nigeria" exactly. Only that country consults getLgas.
        if (activity.registerRequest.getCountry().equals("Nigeria")) {
            RegisterRequest registerRequest = activity.registerRequest;
            // i is used directly as an index into lgas, so the list shown to the user must keep
            // that array's order. trim strips padding around the entry.
            registerRequest.setState(lgas[i].trim());
            // Passing false to setText skips filtering, so placing the first area in the field
            // does not pop the dropdown open.
            activity.binding.cityPicker.setText(LayoutParamsFactory.getLgas(lgas[i].trim())[0], false);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.filterable_spinner, R.id.txtView_item, LayoutParamsFactory.getLgas(lgas[i].trim()));
            activity.binding.cityPicker.setAdapter(adapter);
        } else {
            Snackbar.make(null, activity.binding.rootView, "No LGA for " + activity.registerRequest.getCountry(), Snackbar.LENGTH_SHORT).show();
        }
    }

    public final String[] lgas;
}
