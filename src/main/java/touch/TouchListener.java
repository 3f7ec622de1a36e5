package touch;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.welvodex.anp3.ui.login.ForgotPinActivity;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;

/**
 * Touch-sequence detection on the Forgot PIN logo, like the tap sequence on the login logo: every
 * press counts, and a pause longer than 1.5 s lets the activity's reset runnable set the count back
 * to 0. The sixth press in a row opens the API error log screen.
 */
public final class TouchListener implements View.OnTouchListener {
    public static final long RESET_DELAY_MS = 1500L;
    public static final int TOUCHES_TO_OPEN = 6;
    public final int kind;
    public final ForgotPinActivity activity;

    public TouchListener(int kind, ForgotPinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        activity.touchHandler.removeCallbacks(activity.touchSequenceDetector);
        if (++activity.counter >= TOUCHES_TO_OPEN) {
            activity.counter = 0;
            activity.startActivity(new Intent(activity, ApiErrorLogListActivity.class));
        } else {
            activity.touchHandler.postDelayed(activity.touchSequenceDetector, RESET_DELAY_MS);
        }
        return true;
    }
}
