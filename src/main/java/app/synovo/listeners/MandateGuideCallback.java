/*
 * Retrofit callback for the SynoVo user guide screen; the mode set at construction decides how a
 * response is handled. Mode 0 fills the screen from a DebitMethodGuide body: the title, an
 * optional notice and a vertical list of guide steps. Any other mode reads the body as raw text
 * and opens PrintMandateActivity with that text as the mandate URL. Every failure and response
 * path first dismisses the activity's progressHud, so the HUD must be assigned before the call is
 * enqueued.
 */
package app.synovo.listeners;

import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.PrintMandateActivity;
import com.welvodex.anp3.ui.loan.payload.response.DebitMethodGuide;

import dialogs.DialogUtils;

import errors.ErrorMessages;

import app.listeners.MultiTypeAdapter;

import recycler.ChildrenHelper;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;

/** @noinspection ALL*/
public final class MandateGuideCallback implements Callback  {

    public final int mode;
    public final SynoVoUserGuideActivity activity;

    public MandateGuideCallback(SynoVoUserGuideActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both branches do the same thing: hide the HUD and show the failure's message in an
        // alert.
        switch (this.mode) {

            case 0:
            default:
                activity.progressHud.dismiss();
                DialogUtils.showDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.messageOf(t));
                break;

            case 1:
                activity.progressHud.dismiss();
                DialogUtils.showDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.messageOf(t));
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                activity.progressHud.dismiss();

                // Only 2xx responses are used; any other status just hides the HUD and shows
                // nothing.
                if (response.raw().isSuccessful()) {
                    Object responseMessage = response.body();
                    if (responseMessage != null) {
                        activity.binding.mainView.setText(((DebitMethodGuide) responseMessage).getTitle());
                        if (((DebitMethodGuide) responseMessage).getNotice() != null) {
                            // The notice view is only ever made visible here, never hidden, and
                            // only when the guide carries a notice.
                            activity.binding.noticeView.setVisibility(View.VISIBLE);
                            activity.binding.noticeView.setText(((DebitMethodGuide) responseMessage).getNotice());
                        }

                        if (((DebitMethodGuide) responseMessage).getGuideList() != null) {
                            String[] guideList = ((DebitMethodGuide) responseMessage).getGuideList();
                            // The array is wrapped with Arrays.asList, so the adapter gets a
                            // fixed-size list view over the response array.
                            ChildrenHelper.setupLayout(activity.binding.recyclerView, RecyclerView.VERTICAL);
                            activity.binding.recyclerView.setHasFixedSize(true);
                            MultiTypeAdapter adapter = new MultiTypeAdapter(0, Arrays.asList(guideList));
                            activity.binding.recyclerView.setAdapter(adapter);
                        }
                    }
                }
                break;


            default:
                activity.progressHud.dismiss();

                if (response.raw().isSuccessful()) {
                    Object responseMessage = response.body();
                    if (responseMessage != null) {
                        try {
                            // string() reads the whole body and can throw IOException; the
                            // resulting text is passed on as the URL of the page to print.
                            String url = ((ResponseBody)responseMessage).string();
                            activity.startActivity(new Intent(activity, PrintMandateActivity.class)
                                    .putExtra("PRINT_MANDATE_URL", url));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure is logged and also shown to the user as an
                            // alert.
                            DialogUtils.showDialog(activity, activity.getString(R.string.title_alert), ErrorMessages.messageOf(e));
                        }
                    }
                }
                break;
        }
    }
}
