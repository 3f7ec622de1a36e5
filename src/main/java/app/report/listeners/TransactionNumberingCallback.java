/*
 * Retrofit result handler that loads a transaction list into the end-of-day report screen,
 * numbering each row before totals are computed. Success follows the same steps as
 * TransactionListCallback, but it numbers rows from 1 and splits the approved and declined
 * sublists with CollectionPredicate 3 and 4. A missing body shows an alert rather than a snackbar.
 * Exception and platform errors show their message as an alert, while an unauthenticated reply
 * only dismisses the progress dialog, with no message and no redirect.
 */
package app.report.listeners;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.collections.filter.CollectionPredicate;

import dialogs.DialogUtils;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TransactionNumberingCallback implements ErrorHandlingAdapter.MyCallback {
    public final EndOfDayReportActivity activity;
    public final KProgressHUD progressHud;

    public TransactionNumberingCallback(EndOfDayReportActivity endOfDayReportActivity, KProgressHUD progressHUD) {
        this.activity = endOfDayReportActivity;
        this.progressHud = progressHUD;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), message);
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
                // Arrays.asList shares the response array, so setSn changes the same Transaction
                // objects the response holds. Numbering follows array order, so the third item
                // gets 3.
                endOfDayReportActivity.transactions = Arrays.asList(transactions);
                // Serial numbers start at 1
                for (int i = 0; i < transactions.length; i++) {
                    ((Transaction) endOfDayReportActivity.transactions.get(i)).setSn(i + 1);
                }
                // The numbering loop runs before this check; with a zero-length array it does
                // nothing, and the else branch clears the shown list.
                if (!endOfDayReportActivity.transactions.isEmpty()) {
                    // The sublists hold the same numbered objects, so their serial numbers can
                    // have gaps; if item 2 is declined, the approved list may read 1, 3, 4.
                    endOfDayReportActivity.approvedTransactions = (List) endOfDayReportActivity.transactions.stream().filter(new CollectionPredicate(3)).collect(Collectors.toList());
                    endOfDayReportActivity.declinedTransactions = (List) endOfDayReportActivity.transactions.stream().filter(new CollectionPredicate(4)).collect(Collectors.toList());
                    endOfDayReportActivity.totalCount = String.valueOf(endOfDayReportActivity.transactions.size());
                    StringBuilder sb = new StringBuilder();
                    sb.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.transactions));
                    sb.append("");
                    endOfDayReportActivity.binding.totalAmountText.setText(sb.toString());
                    endOfDayReportActivity.binding.totalCountText.setText(endOfDayReportActivity.totalCount);
                    // With no approved transactions, the approved fields and text views keep
                    // whatever an earlier load set.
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
                    // Declined figures are stored only on the activity; no view is updated with
                    // them here.
                    if (!endOfDayReportActivity.declinedTransactions.isEmpty()) {
                        endOfDayReportActivity.declinedCount = String.valueOf(endOfDayReportActivity.declinedTransactions.size());
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(EndOfDayReportActivity.formatTotalAmount(endOfDayReportActivity, endOfDayReportActivity.declinedTransactions));
                        sb4.append("");
                        endOfDayReportActivity.declinedAmount = sb4.toString();
                    }
                    // showTransactions receives the full numbered list, not either sublist.
                    endOfDayReportActivity.showTransactions(endOfDayReportActivity.transactions);
                } else {
                    // For an empty array, the totals and sublists from the previous load stay
                    // unchanged.
                    endOfDayReportActivity.showTransactions(new ArrayList<>());
                }
            } else {
                // When the array is null, activity.transactions is not replaced and the list
                // view's visibility is left as it was.
                ArrayList list = new ArrayList<>();
                int i = EndOfDayReportActivity.DEFAULT_INT;
                endOfDayReportActivity.showTransactions(list);
            }
        } else {
            // A missing body changes no activity field and only raises the alert.
            DialogUtils.showMessageDialog(endOfDayReportActivity, endOfDayReportActivity.getString(R.string.title_alert), "Response is null");
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) {
        // Only the dialog is closed: unlike TransactionListCallback, there is no login redirect
        // and no message, so the screen stays as it was.
        this.progressHud.dismiss();
    }
}
