/*
 * Runnable that acts on a LoadingVerificationActivity in one of two ways picked by mode: mode 0
 * hides the loading layout and shows the verified layout, and any other value forwards the loan
 * request and OTP verification extras to RequestLoanSummaryActivity and closes the current screen.
 */
package loan;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.ui.loan.parallex.LoadingVerificationActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanSummaryActivity;

public final class LoadingVerificationTask implements Runnable {
    // 0: swap the loading layout for the verified layout; otherwise open the loan summary
    public final int mode;
    public final LoadingVerificationActivity activity;

    public LoadingVerificationTask(LoadingVerificationActivity loadingVerificationActivity, int i) {
        this.mode = i;
        this.activity = loadingVerificationActivity;
    }

    @Override
    public final void run() {
        LoadingVerificationActivity loadingVerificationActivity = this.activity;
        Intent intent;
        switch (this.mode) {
            case 0:
                ((ConstraintLayout) loadingVerificationActivity.binding.loadingLayout).setVisibility(View.GONE);
                ((ConstraintLayout) loadingVerificationActivity.binding.verifiedLayout).setVisibility(View.VISIBLE);
                return;
            default:
                intent = new Intent(loadingVerificationActivity, RequestLoanSummaryActivity.class);
                // Both extras are copied from the intent that started this activity, so they
                // arrive only if its launcher put them there; a missing key is passed on as null.
                intent.putExtra("LOAN_REQUEST", loadingVerificationActivity.getIntent().getSerializableExtra("LOAN_REQUEST"));
                intent.putExtra("OTP_VERIFICATION", loadingVerificationActivity.getIntent().getSerializableExtra("OTP_VERIFICATION"));
                loadingVerificationActivity.startActivity(intent);
                // Finishing after the summary starts means back from the summary does not return
                // to the loading screen.
                loadingVerificationActivity.finish();
                return;
        }
    }
}
