/*
 * Turns the merchant-API reply to PendingCreditsFragment.fetchPendingCredits into UI. Every result
 * path dismisses the progress HUD first. A non-empty list goes to
 * PendingCreditsFragment.populateList, and an empty list brings up an info dialog. Exception and
 * platform errors show an alert with the message they received.
 */
package app.merchant;

import com.welvodex.anp3.R;
import retrofit2.Response;

import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditsResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import dialogs.DialogUtils;

public final class PendingCreditsCallback implements ErrorHandlingAdapter.MyCallback {
    public final PendingCreditsFragment fragment;
    public final KProgressHUD progressHud;

    public PendingCreditsCallback(PendingCreditsFragment fragment, KProgressHUD progressHud) {
        this.fragment = fragment;
        this.progressHud = progressHud;
    }

    @Override
    public final void success(Response response) {
        progressHud.dismiss();
        // The body and its list must both be non-null. If either is null, handling ends after the
        // HUD is dismissed and no dialog appears.
        if (response.body() != null && ((PendingCreditsResponse) response.body()).getPendingCredits() != null) {
            List<PendingCredit> pendingCredits = ((PendingCreditsResponse) response.body()).getPendingCredits();
            if (!pendingCredits.isEmpty()) {
                PendingCreditsFragment.populateList(fragment, pendingCredits);
            } else {
                String alert = fragment.getString(R.string.title_alert);
                // Uses the no-pending-credits text instead of the no-transactions text that the
                // declined callback shows. An existing adapter is left in place.
                String noData = fragment.getString(R.string.msg_no_pending_credits);
                DialogUtils.showInfoDialog(fragment.requireActivity(), alert, noData);
            }
        }
    }

    @Override
    public final void unauthenticated(Response response) {
    }

    @Override
    public final void exceptionError(String error) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert), error);
    }

    @Override
    public final void platformError(String error) {
        progressHud.dismiss();
        DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert), error);
    }
}
