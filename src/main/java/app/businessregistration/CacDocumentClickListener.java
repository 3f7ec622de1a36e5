/*
 * Handles clicks on the CAC document screen according to the action fixed at construction: 0
 * closes the screen, 1 opens the system document picker, and any other value checks the form
 * before moving on to account creation. The picked file is delivered to the activity's result
 * handler under request code 100. The continue branch only checks that cacDocumentUrl is no longer
 * null.
 */
package app.businessregistration;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.businessregistration.ProvideCacDocumentActivity;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import views.SnackbarUtils;

public final class CacDocumentClickListener implements View.OnClickListener {
    public final int action;
    public final ProvideCacDocumentActivity activity;

    public CacDocumentClickListener(ProvideCacDocumentActivity provideCacDocumentActivity, int i) {
        this.action = i;
        this.activity = provideCacDocumentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProvideCacDocumentActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = ProvideCacDocumentActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = ProvideCacDocumentActivity.DEFAULT_VALUE;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, "Choose File"), 100);
                return;
            }
            default:
                // A number made only of spaces counts as empty because of the trim, and the CAC
                // number check runs before the upload check.
                if (activity.binding.cacNumberInput.getText().toString().trim().isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, "Invalid CAC number");
                    return;
                } else if (activity.cacDocumentUrl == null) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.app_string), "Please upload CAC document");
                    return;
                } else {
                    activity.startActivity(new Intent(activity, CreateAccountActivity1.class));
                    activity.finish();
                    return;
                }
        }
    }
}
