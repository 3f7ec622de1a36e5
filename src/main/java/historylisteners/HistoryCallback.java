/*
 * Receives the transaction history query result for TransactionHistoryActivity and decides what
 * the screen shows. Each callback first dismisses the HUD it was given. A success fills the
 * activity's list or shows its empty text. An unauthenticated answer sends the user to login, and
 * other errors appear as a short snackbar on the screen root.
 */
package historylisteners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.history.TransactionHistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.list.MultiTypeListAdapter;

/**
 * Result of the quick history query: the transactions fill the list, and an empty answer shows
 * the empty text instead. The progress HUD is dismissed on every outcome.
 */
public final class HistoryCallback implements ErrorHandlingAdapter.MyCallback<TransactionListResponse> {
    public final TransactionHistoryActivity activity;
    public final KProgressHUD progressHud;

    public HistoryCallback(TransactionHistoryActivity activity, KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void success(retrofit2.Response<TransactionListResponse> response) {
        progressHud.dismiss();
        TransactionListResponse body = response.body();
        // A null body and a null array both become an empty list, so the empty text is shown
        // instead of failing.
        Transaction[] transactions = body != null ? body.getTransactions() : null;
        // Arrays.asList alone is a fixed-size view over the array; copying it gives the adapter a
        // separate ArrayList.
        List<Transaction> list = transactions != null ? new ArrayList<>(Arrays.asList(transactions)) : new ArrayList<>();
        RecyclerView recyclerView = activity.binding.recyclerView;
        TextView emptyText = activity.binding.emptyText;
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        emptyText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The layout manager and a new adapter are set on every successful result, replacing any
        // earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new MultiTypeListAdapter(15, list));
    }

    @Override
    public void unauthenticated(retrofit2.Response<?> errorResponse) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity closes this screen and the ones below it in the task that share its
        // affinity, so back does not return to them after login.
        activity.finishAffinity();
    }

    @Override
    public void exceptionError(String error) {
        progressHud.dismiss();
        Snackbar.make(activity.binding.root, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void platformError(String error) {
        progressHud.dismiss();
        Snackbar.make(activity.binding.root, error, Snackbar.LENGTH_SHORT).show();
    }
}
