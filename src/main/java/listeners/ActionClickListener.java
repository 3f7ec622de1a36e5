/*
 * Click handler for the second upgrade step, one instance per button, with the button told apart
 * by action. Any action other than 0 runs the same branch. That branch reads relationship, name,
 * phone and address from the activity's binding and requires a name and a phone number. It copies
 * the answers into the activity's shared request object and starts step 3 with that request under
 * the "UPGRADE_ACCOUNT_REQUEST" extra.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount2Activity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;

import views.SnackbarUtils;

/**
 * Second upgrade step. Action 0 closes the screen; 1 adds the next-of-kin answers to the upgrade
 * request and continues to step 3.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final UpgradeAccount2Activity activity;
    public final int action;

    public ActionClickListener(UpgradeAccount2Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other value, not just 1, submits.
        switch (action) {
            case 0:
                activity.finish();
                return;
            default: {
                // The dropdown ends up holding the relationship list the screen requests.
                String relationship = ((AutoCompleteTextView) activity.binding.autoCompleteView).getText().toString().trim();
                // These binding fields are plain Views, so the casts assume they hold
                // TextInputEditTexts; trimming turns whitespace-only input into an empty string.
                String name = ((TextInputEditText) activity.binding.firstEditText).getText().toString().trim();
                String phone = ((TextInputEditText) activity.binding.secondEditText).getText().toString().trim();
                String address = ((TextInputEditText) activity.binding.thirdEditText).getText().toString().trim();
                // Name is checked before phone, so a tap with both empty reports only the missing
                // name. Relationship and address may be empty.
                if (name.isEmpty()) {
                    SnackbarUtils.show(activity.binding.root, "Next of kin name is required");
                    return;
                }
                if (phone.isEmpty()) {
                    SnackbarUtils.show(activity.binding.root, "Next of kin phone number is required");
                    return;
                }
                // The setters run only after both checks pass, so a rejected tap leaves
                // activity.request as it was.
                activity.request.setNextOfKin(name);
                activity.request.setNextOfKinPhone(phone);
                activity.request.setNextOfKinAddress(address);
                activity.request.setNextOfKinRelationship(relationship);
                // The activity is not finished, so pressing back on step 3 returns here with the
                // answers still in the fields.
                activity.startActivity(new Intent(activity, UpgradeAccount3Activity.class)
                        .putExtra("UPGRADE_ACCOUNT_REQUEST", activity.request));
                return;
            }
        }
    }
}
