/*
 * Handles the entries of the security screen; the int given at construction picks the behaviour.
 * Value 0 closes the screen, value 1 opens ResetPinActivity with the from extra set to SECURITY,
 * and any other value shows a "Feature coming soon" snackbar on the root layout.
 */
package app.security.pin;

import com.google.android.material.snackbar.Snackbar;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.ui.more.security.SecurityActivity;

public final class SecurityClickListener implements View.OnClickListener {

	// Selects which entry this listener handles: 0 closes, 1 opens PIN reset, anything else is not available yet
	public final int RESULT_CANCELED;
	public final SecurityActivity activity;

	public SecurityClickListener(SecurityActivity activity, int resultCanceled) {
		this.RESULT_CANCELED = resultCanceled;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (RESULT_CANCELED) {
			case 0:
				activity.finish();
				break;
			case 1:
				Intent intent = new Intent(activity, ResetPinActivity.class)
						.putExtra("from", "SECURITY");
				// The security screen stays on the back stack, so Back from the reset screen
				// returns here.
				activity.startActivity(intent);
				break;
			default:
				ConstraintLayout constraintLayout = activity.binding.rootLayout;
				String message = "Feature coming soon";
				// 0 is the value of Snackbar.LENGTH_LONG.
				int duration = 0;
				Snackbar.make(null, constraintLayout, message, duration).show();
				break;
		}
	}
}
