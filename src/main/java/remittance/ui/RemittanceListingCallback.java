/*
 * Handles the response to the cash-remittance listing request. Each outcome dismisses the progress
 * dialog first. Errors show a dialog, and an unauthenticated reply restarts at login. On success
 * it either fills the recycler view with the returned entries or shows the empty view.
 */
package remittance.ui;

import retrofit2.Response;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceListingContent;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceListingResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceListingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.ui.list.MultiTypeListAdapter;

import recycler.ChildrenHelper;

import listitems.ItemViewFactory;

import dialogs.DialogUtils;

import java.util.List;

public final class RemittanceListingCallback implements ErrorHandlingAdapter.MyCallback {

    public final CashRemittanceListingActivity activity;
    public final KProgressHUD progressDialog;

    public RemittanceListingCallback(CashRemittanceListingActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void exceptionError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void platformError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void success(Response response) {
        progressDialog.dismiss();

        // Short-circuits before the cast when data is null. A null or empty result clears the list
        // and shows the empty view.
        if(response.body() != null && !((CashRemittanceListingResponse)response.body()).getContent().isEmpty()){
            // Hides the empty view left visible by an earlier empty result.
            activity.binding.emptyView.setVisibility(View.GONE);

            // The body is cast again to read the list that the condition already found non-empty.
            final List<CashRemittanceListingContent> details = ((CashRemittanceListingResponse)response.body()).getContent();

            ChildrenHelper.setLayoutManager(activity.binding.recyclerView, LinearLayoutManager.VERTICAL);
            activity.binding.recyclerView.setHasFixedSize(true);
            // A new adapter is built on each response, so a refresh replaces the earlier list
            // rather than adding to it.
            MultiTypeListAdapter adapter = new MultiTypeListAdapter(9);
            adapter.data = details;
            adapter.listener = new ItemViewFactory(2);

            activity.binding.recyclerView.setAdapter(adapter);
        } else {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
            // Removing the adapter clears rows from an earlier successful load, which would
            // otherwise stay visible alongside the empty view.
            activity.binding.recyclerView.setAdapter(null);
        }
    }

    @Override
    public void unauthenticated(Response response) {
        progressDialog.dismiss();

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Starts login and closes this activity and those below it in the task, so back does not
        // return to the listing.
        activity.finishAffinity();
    }
}
