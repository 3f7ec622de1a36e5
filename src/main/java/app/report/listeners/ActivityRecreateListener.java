/*
 * Recreates a report activity when a dialog is dismissed: mode 0 casts to the agent report screen
 * and any other mode to the commission report screen, so passing the other activity fails the
 * cast.
 */
package app.report.listeners;

import android.content.DialogInterface;

import base.BaseActivity;

import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;

public final class ActivityRecreateListener implements DialogInterface.OnDismissListener{

	public final int mode;
	public final BaseActivity activity;
	public ActivityRecreateListener(BaseActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onDismiss(DialogInterface dialog) {
		switch (mode) {
			case 0:
				((AgentReportActivity) activity).recreate();
				return;
			default:
				((CommissionReportActivity) activity).recreate();
		}
	}
}
