/*
 * Shows the outcome of a network health request in a NetworkCheckActivity's health row. Every
 * callback except unauthenticated hides the health progress bar and shows the response time from
 * NetworkCheckActivity.elapsedSeconds. It then writes a red "unstable" message or a green
 * "healthy" one. exceptionError and platformError render the same way and append the message they
 * receive. unauthenticated changes nothing, so in that case the progress bar stays visible and the
 * row keeps its earlier text.
 */
package app.network;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.network.NetworkCheckActivity;

public final class NetworkHealthCallback implements ErrorHandlingAdapter.MyCallback {

    /**
     * Activity whose binding holds the health progress bar, response time text and result text
     * that the callbacks update.
     */
    public final NetworkCheckActivity activity;

    public NetworkHealthCallback(final NetworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(final String message) {
        // Both error paths put the incoming message on a second line under the fixed "Network is
        // unstable!" heading.
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.healthProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.healthResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.healthResultText).setText("Network is unstable!\n" + message);
        ((TextView) activity.binding.healthResultText).setTextColor(activity.getResources().getColor(R.color.red_error));
    }

    @Override
    public final void unauthenticated(final Response response) {
        // Unauthenticated responses leave the health row unchanged.
    }

    @Override
    public final void platformError(final String message) {
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.healthProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.healthResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.healthResultText).setText("Network is unstable!\n" + message);
        ((TextView) activity.binding.healthResultText).setTextColor(activity.getResources().getColor(R.color.red_error));
    }

    /**
     * The response itself is never inspected; reaching this callback is enough to report the
     * network as healthy.
     */
    @Override
    public final void success(final Response response) {
        final NetworkCheckActivity activity = this.activity;
        ((ProgressBar) activity.binding.healthProgressBar).setVisibility(View.GONE);
        ((TextView) activity.binding.healthResponseTimeText).setText("Response time: " + NetworkCheckActivity.elapsedSeconds(activity) + " seconds");
        ((TextView) activity.binding.healthResultText).setText("Network is healthy!");
        ((TextView) activity.binding.healthResultText).setTextColor(activity.getResources().getColor(R.color.green_success));
    }
}
