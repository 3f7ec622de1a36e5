/*
 * Receives the transaction-list response for the home fragment. A body is turned into a list and
 * shown, a missing body shows an error dialog, and an unauthenticated reply sends the user to
 * login. Exception and platform errors show their message in a short Snackbar on the fragment's
 * root view.
 */
package com.welvodex.anp3.ui.dashboard;

import retrofit2.Response;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TransactionListCallback implements ErrorHandlingAdapter.MyCallback {

    public final HomeFragment fragment;

    public TransactionListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(Response apiResponse) {

        // The fragment may have been detached while the request ran, and requireActivity would
        // then throw.
        if (!fragment.isAdded()) {
            return;
        }

        if (apiResponse.body() != null) {
            TransactionListResponse response = (TransactionListResponse) apiResponse.body();
            Transaction[] list = response.getTransactions();
            // A null array is shown as an empty list. The copy into an ArrayList gives
            // showTransactions a modifiable list rather than the fixed-size Arrays.asList view.
            if(list != null){
                List<Transaction> list2 = new ArrayList<>(Arrays.asList(list));
                    fragment.showTransactions(list2);
            }else {
                fragment.showTransactions(new ArrayList<>());
            }



        } else {
            // A response without a body shows an error dialog instead of clearing the list.
            DialogUtils.showError(fragment.requireActivity(),"Error occured, please try again", fragment.getString(R.string.action_error));
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) {
        if (!fragment.isAdded()) {
            return;
        }
        // Opens login and finishes the hosting activity, so back navigation cannot return to the
        // dashboard.
        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public final void exceptionError(String e) {
        // The Snackbar is anchored to the fragment's binding root view.
        Snackbar.make(null, fragment.binding.root, e, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final void platformError(String e) {
        Snackbar.make(null, fragment.binding.root, e, Snackbar.LENGTH_SHORT).show();

    }
}
