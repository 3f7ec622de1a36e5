package app.ui.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;

public final class ReportRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView labelView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView dateView;
    public final TextView referenceView;

    public ReportRowViewHolder(View view) {
        super(view);
        this.labelView = (TextView) view.findViewById(R.id.transStatus);
        this.amountView = (TextView) view.findViewById(R.id.amount);
        this.dateView = (TextView) view.findViewById(R.id.transDate);
        this.statusView = (TextView) view.findViewById(R.id.status);
        this.referenceView = (TextView) view.findViewById(R.id.retrievalRefNo);
    }
}
