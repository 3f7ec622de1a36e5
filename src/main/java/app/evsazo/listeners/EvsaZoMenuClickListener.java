/*
 * Handles a tap on a menu view of EvsaZoActivity, branching on the action code fixed at
 * construction; the tapped view itself is never read. Code 0 asks the activity to fetch the
 * terminal profile again, code 1 starts LoginActivity, and every other value starts
 * RepushTransactionActivity.
 */
package app.evsazo.listeners;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;

public final class EvsaZoMenuClickListener implements View.OnClickListener {
    public final int action;
    public final EvsaZoActivity activity;

    public EvsaZoMenuClickListener(EvsaZoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EvsaZoActivity activity = this.activity;
        switch (action) {
            case 0:
                int DEFAULT_CODE = EvsaZoActivity.DEFAULT_CODE;
                activity.fetchTerminalProfile();
                break;
            case 1:
                int DEFAULT_CODE2 = EvsaZoActivity.DEFAULT_CODE;
                // LoginActivity is started on top; the current activity is not finished here.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            default:
                int DEFAULT_CODE3 = EvsaZoActivity.DEFAULT_CODE;
                activity.startActivity(new Intent(activity, RepushTransactionActivity.class));
        }
    }
}
