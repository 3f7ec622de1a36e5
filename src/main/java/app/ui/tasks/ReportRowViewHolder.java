/*
 * Holds the text views of one list row. Both the transaction-report fields and the API error log
 * fields are looked up once, when the holder is created, so an adapter can bind whichever group
 * its inflated layout contains.
 */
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
    // The API error log row (api_error_stats_row).
    public final TextView dateTimeView;
    public final TextView requestMethodView;
    public final TextView statusCodeView;
    public final TextView urlView;
    public final TextView responseMessageView;

    /**
     * View.findViewById returns null for an id the row layout lacks, so in each layout the other
     * group's fields stay null and must not be bound.
     */
    public ReportRowViewHolder(View view) {
        super(view);
        // labelView is wired to the transStatus id, while statusView below uses the status id.
        this.labelView = (TextView) view.findViewById(R.id.transStatus);
        this.amountView = (TextView) view.findViewById(R.id.amount);
        this.dateView = (TextView) view.findViewById(R.id.transDate);
        this.statusView = (TextView) view.findViewById(R.id.status);
        this.referenceView = (TextView) view.findViewById(R.id.retrievalRefNo);
        this.dateTimeView = (TextView) view.findViewById(R.id.apiErrorDateTime);
        this.requestMethodView = (TextView) view.findViewById(R.id.apiErrorRequestMethod);
        this.statusCodeView = (TextView) view.findViewById(R.id.apiErrorStatusCode);
        this.urlView = (TextView) view.findViewById(R.id.apiErrorUrl);
        this.responseMessageView = (TextView) view.findViewById(R.id.apiErrorResponseMessage);
    }
}
