package P0;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.map.TheMapActivity;

import java.util.List;

import dialogs.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Answer to the agents-near-me request of the map screen (kind 4): the progress display is
 * dismissed on every outcome, the number of agents found is logged, and a failed request shows
 * the screen's agent check error.
 */
public final class AgentsNearMeCallback implements Callback<List<Object>> {
    public final int kind;
    public final TheMapActivity activity;
    public final KProgressHUD progress;

    public AgentsNearMeCallback(int kind, TheMapActivity activity, KProgressHUD progress) {
        this.kind = kind;
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void onResponse(Call<List<Object>> call, Response<List<Object>> response) {
        progress.dismiss();
        if (!response.isSuccessful()) {
            DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.agent_check_err_msg));
            return;
        }
        List<Object> agents = response.body();
        Timber.d("agents near me => " + (agents != null ? agents.size() : 0));
    }

    @Override
    public void onFailure(Call<List<Object>> call, Throwable t) {
        progress.dismiss();
        DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.agent_check_err_msg));
    }
}
