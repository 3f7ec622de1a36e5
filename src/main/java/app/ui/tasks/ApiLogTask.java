/*
 * Runs the API error log DAO work for ApiErrorLogListActivity. A load reads all logs and posts
 * them to the UI thread as a CallbackRunnable of kind 0, which refills the list. A clear deletes
 * every row and then schedules a fresh load on the background executor, so the screen ends up
 * showing the emptied table.
 */
package app.ui.tasks;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;

/** Loads (kind 0) or clears and then reloads (other kinds) the stored API error logs. */
public final class ApiLogTask implements Runnable {
    public final int kind;
    public final ApiErrorLogListActivity activity;

    public ApiLogTask(ApiErrorLogListActivity apiErrorLogListActivity, int kind) {
        this.kind = kind;
        this.activity = apiErrorLogListActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApiErrorLogListActivity apiErrorLogListActivity = this.activity;
                apiErrorLogListActivity.runOnUiThread(new CallbackRunnable(0, (Object) apiErrorLogListActivity, (Object) apiErrorLogListActivity.apiLogDao.getAllLogs()));
                return;
            default:
                ApiErrorLogListActivity apiErrorLogListActivity2 = this.activity;
                apiErrorLogListActivity2.apiLogDao.deleteAllLogs();
                AppExecutor.getInstance().forBackgroundTasks().execute(new ApiLogTask(apiErrorLogListActivity2, 0));
                return;
        }
    }
}
