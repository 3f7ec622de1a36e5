/*
 * Opens SupervisorPinActivity from SupportActivity when the bound view is clicked, starting the
 * new screen on top without finishing the support screen.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;

public final class SupervisorPinClickListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupervisorPinClickListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SupervisorPinActivity.class));
    }
}
