/*
 * Handles the reply to the failed-collection summary request for FailedCollectionReportFragment.
 * Each of the four handlers first dismisses the progress dialog that loadSummary created. It then
 * stops if the fragment is no longer attached, so a detached fragment's views and context are
 * never touched. A successful reply fills or empties the fragment's recycler view, errors raise a
 * dialog, and an unauthenticated reply sends the user back to login.
 */
package app.collection.report;

import retrofit2.Response;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.MultiTypeAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.mobilereport.MobileReportResponse;
import com.welvodex.anp3.data.model.mobilereport.MobileReportRowData;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.List;

public final class FailedReportCallback implements ErrorHandlingAdapter.MyCallback {
    public final FailedCollectionReportFragment fragment;
    public final KProgressHUD progressDialog;

    public FailedReportCallback(FailedCollectionReportFragment fragment, KProgressHUD progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void success(Response apiResponse) {
        // Dismissed before the attachment check, so the dialog closes even when the fragment has
        // already gone.
        progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }

        // A missing body, a missing code, or any code other than "000" leaves the current list and
        // empty-state text unchanged.
        if (apiResponse.body() != null && ((MobileReportResponse) apiResponse.body()).getResponseCode() != null) {
            MobileReportResponse response = (MobileReportResponse) apiResponse.body();
            if (response.getResponseCode().equals("000")) {
                // With zero records, the previous adapter is removed and the empty-state text
                // is shown.
                if (response.getTotalRecords() == 0) {
                    fragment.binding.recyclerView.setAdapter(null);
                    fragment.binding.noRecordsText.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noRecordsText.setVisibility(View.GONE);
                    List<MobileReportRowData> mobileReportRowDataList = response.getMobileReportRowDataList();
                    // The first row is dropped before display, so a list of 5 rows shows 4. This
                    // relies on the list holding at least one row whenever the total is non-zero.
                    mobileReportRowDataList.remove(0);
                    MultiTypeAdapter dataAdapter = new MultiTypeAdapter(8, mobileReportRowDataList);

                    // A new layout manager and adapter replace whatever an earlier date range left
                    // in place.
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    fragment.binding.recyclerView.setHasFixedSize(true);
                    fragment.binding.recyclerView.setAdapter(dataAdapter);
                }
            }
        }
    }

    @Override
    public final void exceptionError(String errorMessage) {
        progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        // The server's message is shown under the shared error title; the current list stays as it
        // was.
        DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.error_title), errorMessage);
    }

    @Override
    public final void platformError(String errorMessage) {
        progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.error_title), errorMessage);
    }

    @Override
    public final void unauthenticated(Response response) {
        progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        // finishAffinity closes this activity and those below it with the same affinity, so
        // pressing back after login does not reach the report.
        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
        fragment.requireActivity().finishAffinity();
    }
}
