package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a loan repayment list; its adapter supplies the context that opens the repayment
 * details of the tapped loan.
 */
public final class LoanRepaymentHolder extends RecyclerView.ViewHolder {
    public final LoanRepaymentAdapter adapter;

    public LoanRepaymentHolder(LoanRepaymentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
