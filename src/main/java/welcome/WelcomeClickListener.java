package welcome;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.welcomescreen.WelcomeScreenActivity;

/**
 * The two text views of the welcome screen: kind 0 opens login, any other kind starts account
 * creation, which begins with the terms and conditions.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeScreenActivity activity;
    public final int kind;

    public WelcomeClickListener(WelcomeScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, TermsAndConditionsActivity.class));
                break;
        }
    }
}
