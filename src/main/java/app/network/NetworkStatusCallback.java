/*
 * Shows the outcome of a network status request in a NetworkCheckActivity's status row, following
 * the same pattern as the health row but on separate views. Every callback except unauthenticated
 * hides the status progress bar and shows the response time from
 * NetworkCheckActivity.elapsedSeconds. It then colours the result text red for an "unstable"
 * message or green for a "healthy" one. exceptionError and platformError give the same result and
 * append the message they receive. unauthenticated leaves the progress bar and texts exactly as
 * they were.
 */
package app.network;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.network.NetworkCheckActivity;

public final class NetworkStatusCallback implements ErrorHandlingAdapter.MyCallback {

    /**
     * Activity whose binding holds the status progress bar and the status texts; the health row
     * views are never touched from here.
     */
    public final NetworkCheckActivity activity;

    public NetworkStatusCallback(final NetworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(final String message) {
        // The response time is read when the callback runs, so it covers the whole wait up to the
        // error.
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.statusProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.statusResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.statusResultText).setText("Network is unstable!\n" + message);
        ((TextView) activity.binding.statusResultText).setTextColor(activity.getResources().getColor(R.color.red_error));
    }

    @Override
    public final void unauthenticated(final Response response) {
        // Unauthenticated responses leave the status row unchanged.
    }

    @Override
    public final void platformError(final String message) {
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.statusProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.statusResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.statusResultText).setText("Network is unstable!\n" + message);
        ((TextView) activity.binding.statusResultText).setTextColor(activity.getResources().getColor(R.color.red_error));
    }

    @Override
    public final void success(final Response response) {
        // Success uses the green colour resource and no message, because the Response content
        // plays no part in the result.
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.statusProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.statusResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.statusResultText).setText("Network is healthy!");
        ((TextView) activity.binding.statusResultText).setTextColor(activity.getResources().getColor(R.color.green_success));
    }
}
