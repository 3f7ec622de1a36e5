/*
 * Handles the network reply that lists billers for customer enrollment. On a success code it shows
 * the biller field, fills its dropdown with one entry per biller and attaches a watcher that
 * receives the activity and the full biller list. Any other code shows the server message in a
 * snackbar. Session loss sends the user to login and closes the task stack, and the two error
 * callbacks show an alert dialog with the given text.
 */
package ui.enrollment.callbacks;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;
import com.google.android.material.snackbar.Snackbar;


import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.model.collections.response.BillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.collections.payment.InputTextWatcher;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.stream.Collectors;

import java.util.List;

import app.report.FieldMappingFunction;

import dialogs.DialogUtils;

/**
 * Fills the biller dropdown for enrollment. Every outcome first calls progressHud.dismiss().
 */
public final class  BillerCallback implements ErrorHandlingAdapter.MyCallback{
    public final CustomerEnrollmentActivity activity;
    public final KProgressHUD progressHud;

    public BillerCallback(CustomerEnrollmentActivity customerEnrollmentActivity, KProgressHUD progressHUD) {
        this.activity = customerEnrollmentActivity;
        this.progressHud = progressHUD;
    }

    @Override
    public void success(Response billerCollectionResponseApiResponse) {
        progressHud.dismiss();
        // A null body ends the call quietly once the HUD is gone, with no message shown.
        if (billerCollectionResponseApiResponse.body() != null) {
            BillerCollectionResponse body = (BillerCollectionResponse) billerCollectionResponseApiResponse.body();
            // Code "000" marks success, and any other code goes to the message branch. The
            // response code must not be null here, because equals is called on it.
            if (body.getResponseCode().equals("000")) {
                List<CollectionBiller> billers = body.getBillers();
                int defaultValue = CustomerEnrollmentActivity.DEFAULT_VALUE;
                // An empty list adds no adapter and leaves the field's visibility unchanged, so
                // there is no biller to pick.
                if (!billers.isEmpty()) {
                    activity.binding.billerInputLayout.setVisibility(View.VISIBLE);
                    // Each biller is mapped through FieldMappingFunction(6) into the display list
                    // in order, so position i in the dropdown corresponds to billers.get(i).
                    List list = (List) billers.stream().map(new FieldMappingFunction(6)).collect(Collectors.toList());
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.dropdown_item, R.id.dropdown_text, list);
                    activity.binding.billerInput.setAdapter(adapter);
                    // A new watcher is added on each successful reply, and it gets the same list
                    // that backs the dropdown.
                    activity.binding.billerInput.addTextChangedListener(new InputTextWatcher(activity, billers, 2));
                }
            } else {
                Snackbar.make(null, activity.binding.rootLayout, body.getResponseMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void unauthenticated(Response billerCollectionResponseApiResponse) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity finishes this activity and those below it in the task, so Back does not
        // return here.
        activity.finishAffinity();
    }

    @Override
    public void exceptionError(String s) {
        progressHud.dismiss();
        String string = activity.getString(R.string.title_alert);
        DialogUtils.showErrorDialog(activity, string, s);
    }

    @Override
    public void platformError(String s) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert), s);
    }
}
