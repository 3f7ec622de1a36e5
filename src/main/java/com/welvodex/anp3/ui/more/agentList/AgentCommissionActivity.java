/*
 * Shows an agent's commission list for a chosen date range. onCreate inflates the layout and
 * confirms that a fixed sequence of child views exists, failing on the first absent one. It wraps
 * six of them in an AgentCommissionBinding, sets both date fields to today and calls
 * loadCommissions. loadCommissions sends the two date texts in an authenticated
 * getAgentCommissionList request and hands the response and the progress HUD to a
 * MultiActionHandler. showDatePicker opens a picker that starts on today, caps it at the current
 * time, and passes the chosen date and its target TextView to a ReportDateSetListener.
 */
package com.welvodex.anp3.ui.more.agentList;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.merchant.ReportDateSetListener;

import app.callbacks2.MultiActionHandler;

import app.ui.binding.AgentCommissionBinding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.agent.click.AgentCommissionClickListener;

import binding.ViewFinder;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public class AgentCommissionActivity extends BaseActivity {

    public static final int DEFAULT_CODE;

    /**
     * Assigned once in onCreate, only after every view check has passed. Before that it is null,
     * so loadCommissions and anything reading binding.edtStartDate or binding.edtEndDate need
     * onCreate to have completed.
     */
    public AgentCommissionBinding binding;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is not attached to
        // anything until setContentView installs it as the content root.
        View view = getLayoutInflater().inflate(R.layout.activity_agent_commission, null, false);
        // every required child view is checked in turn; the first missing one is reported
        int missingId = 2131362122;
        // missingId is set to the next id just before each lookup, so when a lookup returns null
        // it still holds that id. For example, if the first three lookups succeed and the fourth
        // returns null, the fourth id is the one reported. Lookups whose result is not stored only
        // confirm the view is present; only the views passed to the binding are kept.
        if (ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362121;
            if (ViewFinder.findChildViewById(view, 2131362121) != null) {
                missingId = 2131362151;
                if (ViewFinder.findChildViewById(view, 2131362151) != null) {
                    missingId = 2131362236;
                    ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                    if (closeButton != null) {
                        missingId = 2131362521;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362521);
                        if (textView != null) {
                            missingId = 2131362568;
                            if (ViewFinder.findChildViewById(view, 2131362568) != null) {
                                missingId = 2131362625;
                                if (ViewFinder.findChildViewById(view, 2131362625) != null) {
                                    missingId = 2131362626;
                                    if (ViewFinder.findChildViewById(view, 2131362626) != null) {
                                        missingId = 2131362751;
                                        if (ViewFinder.findChildViewById(view, 2131362751) != null) {
                                            missingId = 2131363105;
                                            if (ViewFinder.findChildViewById(view, 2131363105) != null) {
                                                missingId = 2131363110;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                                if (recyclerView != null) {
                                                    missingId = 2131363385;
                                                    TextView edtEndDate = (TextView) ViewFinder.findChildViewById(view, 2131363385);
                                                    if (edtEndDate != null) {
                                                        missingId = 2131363419;
                                                        TextView edtStartDate = (TextView) ViewFinder.findChildViewById(view, 2131363419);
                                                        if (edtStartDate != null) {
                                                            missingId = 2131363514;
                                                            if (ViewFinder.findChildViewById(view, 2131363514) != null) {
                                                                missingId = 2131363759;
                                                                if (ViewFinder.findChildViewById(view, 2131363759) != null) {
                                                                    // The cast requires the layout's root to be a
                                                                    // ConstraintLayout; any other root type throws
                                                                    // ClassCastException here.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    binding = new AgentCommissionBinding(root, closeButton, textView,
                                                                            recyclerView, edtEndDate, edtStartDate);
                                                                    // The binding is built before setContentView, and
                                                                    // setContentView comes before the fields are filled
                                                                    // and the listeners attached, so everything below
                                                                    // works on views that are already on screen.
                                                                    setContentView(root);

                                                                    // Both fields start with today's date formatted by
                                                                    // DateUtils.dateFormat, so the first request covers
                                                                    // a one-day range. loadCommissions later sends
                                                                    // whatever text these fields hold.
                                                                    binding.edtStartDate.setText(DateUtils.dateFormat.format(new Date()));
                                                                    binding.edtEndDate.setText(DateUtils.dateFormat.format(new Date()));

                                                                    // Each listener gets this activity and a distinct
                                                                    // code: 0 for the start-date field, 1 for the
                                                                    // end-date field and 2 for the close button.
                                                                    binding.edtStartDate.setOnClickListener(new AgentCommissionClickListener(this, 0));
                                                                    binding.edtEndDate.setOnClickListener(new AgentCommissionClickListener(this, 1));
                                                                    binding.closeButton.setOnClickListener(new AgentCommissionClickListener(this, 2));

                                                                    // Runs the first query straight away with the
                                                                    // today-to-today range set above; the return then
                                                                    // skips the exception at the end.
                                                                    loadCommissions();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows a progress HUD and then sends the dates exactly as displayed, with no check that the
     * start date comes before the end date. The request runs asynchronously through enqueue. The
     * HUD is passed to MultiActionHandler with code 9 and false, so closing it is left to that
     * handler. Each call sends a new request with its own HUD.
     */
    public final void loadCommissions() {
        KProgressHUD progressDialog = DialogUtils.showProgress(this);
        String startDate = binding.edtStartDate.getText().toString();
        String endDate = binding.edtEndDate.getText().toString();

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.getAgentCommissionList(startDate, endDate)
                .enqueue(new MultiActionHandler(this, progressDialog, 9, false));

    }

    public final void showDatePicker(TextView textView){
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so the value
        // is passed without adjustment.
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // The same Calendar instance and the TextView to update both go to ReportDateSetListener,
        // together with the constant 1 as its last argument.
        DatePickerDialog dpd = new DatePickerDialog(this, new ReportDateSetListener(this, cal, textView, 1), year, month, day);
        // Capping the picker at the current time blocks any future day; the minimum date is left
        // at the picker's default.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();

    }

}
