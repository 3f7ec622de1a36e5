/*
 * Every callback first dismisses the HUD the caller showed during the request. Both error
 * callbacks show the error text in an alert titled with title_alert. On success it passes the
 * transaction array to the fragment as a list, uses an empty list for a null array, and shows a
 * snackbar for a null body. A non-successful raw response shows nothing. When unauthenticated, it
 * opens LoginActivity and finishes the host activity.
 */
package com.welvodex.anp3.ui.dashboard;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;

import dialogs.DialogUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * TransactionListCallback2 implements {@link ErrorHandlingAdapter.MyCallback} to
 * process responses of the transaction list request in the Transaction Fragment.
 */
public final class TransactionListCallback2 implements ErrorHandlingAdapter.MyCallback {

    /**
     * Owned by the caller, which shows it before the request; the callbacks only dismiss it.
     */
    public final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    public final TransactionFragment fragment;

    public TransactionListCallback2(TransactionFragment fragment, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.fragment = fragment;
        this.progressHud = progressHud;
    }

    @Override
    public void exceptionError(String error) {
        this.progressHud.dismiss();
        final TransactionFragment fragment = this.fragment;
        String title = fragment.getString(R.string.title_alert);
        // requireActivity throws IllegalStateException if the fragment has been detached, since
        // this path has no isAdded check.
        DialogUtils.showAlert(fragment.requireActivity(), title, error);
    }

    @Override
    public void platformError(String error) {
        this.progressHud.dismiss();
        final TransactionFragment fragment = this.fragment;
        String title = fragment.getString(R.string.title_alert);
        DialogUtils.showAlert(fragment.requireActivity(), title, error);
    }

    @Override
    public void success(Response response) {
        this.progressHud.dismiss();

        // The check uses the raw HTTP response; a failed status skips every branch below and
        // leaves the screen with the HUD gone.
        if(response.raw().isSuccessful()){
            final TransactionFragment fragment = this.fragment;
            // A detached fragment gets no UI update, which avoids touching a binding that no
            // longer exists.
            if (fragment.isAdded()){
                TransactionListResponse transactionListResponse = (TransactionListResponse)response.body();
                if (transactionListResponse != null){
                    Transaction[] transactions = transactionListResponse.getTransactions();
                    if(transactions != null){
                        // The array is copied into a new ArrayList, so an array of 3 transactions
                        // becomes a list of 3 items.
                        ArrayList<Transaction> transactionList = new ArrayList<>(Arrays.asList(transactions));
                        fragment.showTransactions(transactionList);
                    }
                    else {
                        // A null array is shown as an empty list, so the fragment still redraws
                        // rather than keeping old rows.
                        ArrayList<Transaction> transactionList = new ArrayList<>();
                        fragment.showTransactions(transactionList);
                    }
                }
                else {
                    fragment.requireActivity();
                    final ConstraintLayout rootLayout = (ConstraintLayout) fragment.binding.root;
                    // A null body produces only a snackbar on the root layout; the list shown
                    // before is left as it was.
                    Snackbar.make(null, rootLayout, "Response is null", Snackbar.LENGTH_LONG).show();
                }
            }

        }

    }

    @Override
    public void unauthenticated(Response response) {
        this.progressHud.dismiss();

        final TransactionFragment fragment = this.fragment;
        // Without this guard, requireActivity would throw for a fragment that has been detached.
        if (!fragment.isAdded()) {
            return;
        }
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing the host activity after starting login removes the dashboard from the back
        // stack, so Back does not return to it.
        fragment.requireActivity().finish();
    }
}
