/*
 * Retrofit result handler that loads a transaction list into the end-of-day report screen and
 * fills its totals. On success it stores the list on the activity and splits it into
 * approvedTransactions and declinedTransactions with CollectionPredicate 1 and 2. It writes the
 * total and approved counts and amounts to the screen, keeps the declined figures only as fields,
 * and passes the list to showTransactions. A missing or empty array shows an empty list, a missing
 * body shows a snackbar, and errors show an alert. An unauthenticated reply opens the login screen
 * and closes the report; every outcome dismisses the progress dialog first.
 */
package app.report.listeners;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.collections.filter.CollectionPredicate;

import com.google.android.material.snackbar.Snackbar;
import dialogs.DialogUtils;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TransactionListCallback implements ErrorHandlingAdapter.MyCallback {
    public final EndOfDayReportActivity activity;
    public final KProgressHUD progressHud;

    public TransactionListCallback(EndOfDayReportActivity endOfDayReportActivity, KProgressHUD progressHUD) {
        this.activity = endOfDayReportActivity;
        this.progressHud = progressHUD;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        DialogUtils.showMessageDialog(endOfDayReportActivity, endOfDayReportActivity.getString(R.string.title_alert), message);
    }

    @Override
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void success(Response apiResponse) {
        this.progressHud.dismiss();
        Object body = apiResponse.body();
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        if (body != null) {
            Transaction[] transactions = ((TransactionListResponse) body).getTransactions();
            if (transactions != null) {
                endOfDayReportActivity.binding.transactionList.setVisibility(View.VISIBLE);
                // Arrays.asList wraps the response array without copying, so the list has a fixed
                // size: add or remove on it later throws UnsupportedOperationException.
                endOfDayReportActivity.transactions = Arrays.asList(transactions);
                if (!endOfDayReportActivity.transactions.isEmpty()) {
                    // Each predicate is applied to the full list on its own, so the two sublists
                    // are built independently and need not together cover every transaction.
                    endOfDayReportActivity.approvedTransactions = (List) endOfDayReportActivity.transactions.stream().filter(new CollectionPredicate(1)).collect(Collectors.toList());
                    endOfDayReportActivity.declinedTransactions = (List) endOfDayReportActivity.transactions.stream().filter(new CollectionPredicate(2)).collect(Collectors.toList());
                    // Counts are held as strings; for example, 12 transactions gives "12".
                    endOfDayReportActivity.totalCount = String.valueOf(endOfDayReportActivity.transactions.size());
                    StringBuilder sb = new StringBuilder();
                    // Appending "" only turns the formatted total into a String without changing
                    // its text.
                    sb.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.transactions));
                    sb.append("");
                    endOfDayReportActivity.binding.totalAmountText.setText(sb.toString());
                    endOfDayReportActivity.binding.totalCountText.setText(endOfDayReportActivity.totalCount);
                    // With no approved transactions, approvedCount, approvedAmount and their text
                    // views are not touched, so values from an earlier load stay on screen.
                    if (!endOfDayReportActivity.approvedTransactions.isEmpty()) {
                        endOfDayReportActivity.approvedCount = String.valueOf(endOfDayReportActivity.approvedTransactions.size());
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.approvedTransactions));
                        sb2.append("");
                        endOfDayReportActivity.approvedAmount = sb2.toString();
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.approvedTransactions));
                        sb3.append("");
                        endOfDayReportActivity.binding.approvedAmountText.setText(sb3.toString());
                        endOfDayReportActivity.binding.approvedCountText.setText(endOfDayReportActivity.approvedCount);
                    }
                    // The declined count and amount go only into activity fields; nothing on this
                    // path writes them to a view.
                    if (!endOfDayReportActivity.declinedTransactions.isEmpty()) {
                        endOfDayReportActivity.declinedCount = String.valueOf(endOfDayReportActivity.declinedTransactions.size());
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.declinedTransactions));
                        sb4.append("");
                        endOfDayReportActivity.declinedAmount = sb4.toString();
                    }
                    endOfDayReportActivity.showTransactions(endOfDayReportActivity.transactions);
                } else {
                    // For an empty array, the counts, totals and sublists from the previous load
                    // stay as they were; only the shown list is cleared.
                    endOfDayReportActivity.showTransactions(new ArrayList<>());
                }
            } else {
                // When the array is null, activity.transactions keeps its old value and the list
                // view's visibility is not changed.
                ArrayList list = new ArrayList<>();
                int i = EndOfDayReportActivity.DEFAULT_INT;
                endOfDayReportActivity.showTransactions(list);
            }
        } else {
            // A missing body leaves every activity field as it was and only shows a long snackbar
            // on the root layout.
            Snackbar.make(null, endOfDayReportActivity.binding.rootLayout, "Response is null", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) {
        this.progressHud.dismiss();
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        // finish() runs right after the login screen starts, so the report screen leaves the back
        // stack and Back from login does not return to it.
        endOfDayReportActivity.startActivity(new Intent(endOfDayReportActivity, LoginActivity.class));
        endOfDayReportActivity.finish();
    }
}
