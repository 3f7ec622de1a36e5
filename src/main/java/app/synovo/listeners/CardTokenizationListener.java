/*
 * Dialog button handler that starts card tokenization. It shows a progress HUD on the activity,
 * builds an authenticated API service and enqueues the tokenization request. The HUD and the
 * request are both handed to the CollectionSummaryBinding that serves as the call's callback.
 */
package app.synovo.listeners;

import android.content.DialogInterface;

import app.dialog.CollectionSummaryBinding;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class CardTokenizationListener implements DialogInterface.OnClickListener {

    public final SynoVoUserGuideActivity activity;
    public final CardTokenizationRequest request;

    public CardTokenizationListener(SynoVoUserGuideActivity activity, CardTokenizationRequest request) {
        this.activity = activity;
        this.request = request;
    }



    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        KProgressHUD progressHud = DialogUtils.showProgress(activity);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.cardTokenization(request)
                .enqueue(new CollectionSummaryBinding(activity, progressHud, request, 5, false));
    }
}
