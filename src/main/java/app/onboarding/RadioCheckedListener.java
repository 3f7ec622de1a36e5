/*
 * Refreshes the identity-number hint on the first account screen whenever the checked radio button
 * changes. group and checkedId are ignored, so updateIdentityHint must read the selection itself.
 */
package app.onboarding;

import android.widget.RadioGroup;

import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final CreateAccountActivity1 activity;

    public RadioCheckedListener(CreateAccountActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateIdentityHint();
    }
}
