/*
 * Row holder for the mobile report: the ReportRowBinding's rootView is the item view, and the
 * owning MobileReportAdapter is kept so binding can read its column titles and count.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReportRowBinding;

public final class MobileReportHolder extends RecyclerView.ViewHolder {
    public final ReportRowBinding binding;
    public final MobileReportAdapter adapter;

    public MobileReportHolder(@NonNull MobileReportAdapter adapter, @NonNull ReportRowBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
