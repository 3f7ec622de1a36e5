/*
 * Shows a sweep history list filtered by a date range held in two text views. onCreate inflates
 * and checks the layout, builds a ListHeaderBinding, sets both date views to today's date, gives
 * the back button and both date views their own ClickListener, then calls loadHistory once.
 * loadHistory reads the range back from the text views, so the displayed text is the only place
 * the range is kept. showDatePicker opens a picker at today's date, capped at the current time,
 * and hands the chosen date to a ReportDateSetListener together with the target view.
 */
package com.welvodex.anp3.ui.more.merchantManager.sweepTransaction;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.merchant.ReportDateSetListener;

import app.callbacks2.CallbackHolder;

import app.ui.binding.ListHeaderBinding;

import binding.ViewFinder;

import sweep.ClickListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public class SweepHistoryActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    public ListHeaderBinding binding;

    /**
     * Needs binding, so it may only run after onCreate has set it. The dates are sent as the text
     * currently shown, in whatever format DateUtils.dateFormat or the date listener wrote.
     */
    public final void loadHistory() {
        final KProgressHUD progress = DialogUtils.showLoadingDialog(this);
        LoginResponse login = SharedPrefUtil.getLoginInfo();
        String imsiNumber = login.getWalletAcc();
        // The start date comes from subtitleText and the end date from titleText, matching the
        // parameter order of fetchSweepHistory.
        String startDate =binding.subtitleText.getText().toString();
        String endDate = binding.titleText.getText().toString();

        ApiInterface apiService =
                RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        // Runs asynchronously; CallbackHolder gets this activity and the dialog shown above.
        apiService.fetchSweepHistory(imsiNumber, startDate, endDate)
                .enqueue(new CallbackHolder(this, progress, 9));
    }

    /**
     * The same Calendar used for the initial date is passed to the listener, together with the
     * view that should receive the picked date.
     */
    public final void showDatePicker(final TextView itemView) {
        // Get the current date
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which DatePickerDialog also expects, so the
        // value passes through unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new ReportDateSetListener(this, calendar, itemView, 3),
                year, month, day);

        // Set the max date to today
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // Show the DatePickerDialog
        datePickerDialog.show();
    }
    @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View root = getLayoutInflater().inflate(R.layout.activity_sweep_history, null, false);

            // Look up every view the layout must contain, in layout order
            requireView(root, 2131362122);
            ImageButton button = (ImageButton) requireView(root, 2131362236);
            requireView(root, 2131362568);
            requireView(root, 2131362595);
            requireView(root, 2131362606);
            RecyclerView recyclerView = (RecyclerView) requireView(root, 2131363110);
            TextView firstText = (TextView) requireView(root, 2131363384);
            TextView secondText = (TextView) requireView(root, 2131363418);
            requireView(root, 2131363514);
            requireView(root, 2131363520);
            requireView(root, 2131363759);

            ConstraintLayout layout = (ConstraintLayout) root;
            // The two date views are passed after the list, and the code below reaches them as
            // subtitleText and titleText.
            binding = new ListHeaderBinding(layout, button, recyclerView, firstText, secondText);
            setContentView(layout);

            binding.backButton.setOnClickListener(new ClickListener(this, 0));

            // Initialize endDate and start date
            binding.subtitleText.setText(DateUtils.dateFormat.format(new Date()));
            binding.titleText.setText(DateUtils.dateFormat.format(new Date()));

            // Set up click listeners
            binding.subtitleText.setOnClickListener(new ClickListener(this, 1));
            binding.titleText.setOnClickListener(new ClickListener(this, 2));
            // Fetch initial data
            loadHistory();
        }

    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
