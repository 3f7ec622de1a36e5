/*
 * Shows a list of loans in a RecyclerView. onCreateViewHolder inflates one loan_item row per
 * holder, and onBindViewHolder fills that row's title, rate, outstanding amount, tenor, status and
 * date from the loan at its position, then attaches a click listener that carries the holder and
 * the loan. The adapter only reads the list and never changes it, so a caller that changes the
 * list must notify the adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

import java.util.List;

/**
 * The loans of the repayment list, one loan item row each; a tap opens the repayment details of
 * that loan (ClickDispatcher kind 1).
 */
public final class LoanRepaymentAdapter extends RecyclerView.Adapter<LoanRepaymentHolder> {
    public final List<LoanMasterListResponse> items;
    public final Context context;

    public LoanRepaymentAdapter(List<LoanMasterListResponse> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LoanRepaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoanRepaymentHolder(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LoanRepaymentHolder holder, int position) {
        LoanMasterListResponse loan = items.get(holder.getAdapterPosition());
        // Further down, the request date keeps only the text before its first whitespace
        // character, so a date followed by a time shows just the date part.
        View row = holder.itemView;
        // The symbol comes from the logged-in user's currency, not from the loan, so every row
        // shows the same symbol; the amount is grouped and has no decimals, so 1234567.6 prints as
        // the symbol followed by 1,234,568.
        String sign = DialogUtils.getCurrencySymbol(SharedPrefUtil.getLoginInfo().getCcy());
        ((TextView) row.findViewById(R.id.title)).setText(loan.getTitle());
        ((TextView) row.findViewById(R.id.rate)).setText(
                context.getString(R.string.interest_rate_line) + " " + loan.getInterestRate());
        ((TextView) row.findViewById(R.id.amount)).setText(sign + String.format("%1$,.0f", loan.getTotalOutstanding()));
        ((TextView) row.findViewById(R.id.tenor)).setText(loan.getTenorDetail());
        ((TextView) row.findViewById(R.id.status)).setText(loan.getLoanStatus());
        ((TextView) row.findViewById(R.id.date)).setText(loan.getRequestDate().split("\\s")[0]);
        // A new listener is made on each bind, so a recycled row always carries the loan it now
        // shows.
        row.setOnClickListener(new ClickDispatcher(1, holder, loan));
    }
}
