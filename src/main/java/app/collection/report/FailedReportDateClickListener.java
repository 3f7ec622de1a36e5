/*
 * Click handler for both date fields of FailedCollectionReportFragment. It opens the date picker
 * for the field chosen by mode and passes the fragment as the AppDatePicker, whose onDatePicked
 * reloads the summary. It reads fragment.binding on every click, so it relies on onCreateView
 * having set it.
 */
package app.collection.report;

import android.view.View;

import views.SnackbarUtils;

public final class FailedReportDateClickListener implements View.OnClickListener {
    // 0 opens the picker for the start date, any other value for the end date
    public final int mode;
    public final FailedCollectionReportFragment fragment;

    public FailedReportDateClickListener(FailedCollectionReportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                SnackbarUtils.showDatePicker(this.fragment.requireContext(), this.fragment.binding.fromDateText, this.fragment);
                break;
            default:
                SnackbarUtils.showDatePicker(this.fragment.requireContext(), this.fragment.binding.toDateText, this.fragment);
                break;
        }
    }
}
