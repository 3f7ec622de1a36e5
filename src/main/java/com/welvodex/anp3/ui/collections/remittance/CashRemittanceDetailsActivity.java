/*
 * Shows the cash remittance details screen. It inflates the layout, confirms that each required
 * child view exists, builds the binding, wires two click handlers and then asks the authenticated
 * CollectionApi for a cash remittance summary. RemittanceDetailsCallback handles the response and
 * receives the activity and a progress dialog. The static addSummaryRow appends rows to
 * binding.contentLayout, so it needs onCreate to have finished first. The public amount and
 * totalCount fields are not written in this file.
 */
package com.welvodex.anp3.ui.collections.remittance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ButtonLinearBinding;
import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import remittance.ui.RemittanceDetailsCallback;
import remittance.ui.RemittanceDetailsClickListener;

import views.SnackbarUtils;

public class CashRemittanceDetailsActivity extends ThemedActivity {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Stays null until every view lookup in onCreate succeeds; addSummaryRow dereferences it and
     * throws if called earlier.
     */
    public ButtonLinearBinding binding;
    public int totalCount;
    public double amount = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Inflated with a null parent and without attaching; setContentView attaches the root once
        // the checks pass.
        View rootView = getLayoutInflater().inflate(R.layout.activity_cash_remittance_details, null, false);

        // Every required child view must exist; the first missing one is reported
        int missingId = 2131362122;
        // The views with IDs R.id.loan_record_constraint_layout and R.id.inventory_home_text_view are only checked for presence. They are not
        // kept in the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
            // Each step stores the next ID before looking it up, so a failed lookup leaves that ID
            // in missingId. For example, if the first lookup succeeds and the second returns null,
            // the exception names the second ID.
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362137);
                if (button != null) {
                    missingId = 2131362210;
                    TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362210);
                    if (textView != null) {
                        missingId = 2131362732;
                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131362732) != null) {
                            missingId = 2131362733;
                            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362733);
                            if (contentLayout != null) {
                                // The layout's root must itself be a ConstraintLayout, otherwise
                                // this cast throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                binding = new ButtonLinearBinding(root, button, textView, contentLayout);
                                setContentView(root);

                                // The same listener class serves both views; the integer argument
                                // (0 or 1) is what tells the listener which view was tapped.
                                binding.button.setOnClickListener(new RemittanceDetailsClickListener(this, 0));
                                binding.textView.setOnClickListener(new RemittanceDetailsClickListener(this, 1));

                                // The dialog is handed to the response callback rather than kept
                                // in a field, so only that callback can act on it.
                                KProgressHUD progress = DialogUtils.createProgressDialog(CashRemittanceDetailsActivity.this);

                                CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);

                                // enqueue is asynchronous: onCreate returns at once, and on
                                // Android, Retrofit delivers the callback on the main thread.
                                collectionApi.fetchCashRemittanceSummary().enqueue(new RemittanceDetailsCallback(CashRemittanceDetailsActivity.this, progress));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * Static and given the activity explicitly, so callers such as the response callback can add
     * rows through the activity's binding.
     */
    public static void addSummaryRow(CashRemittanceDetailsActivity cashRemittanceDetailsActivity, String applicationName, String headerValue) {
        LinearLayout summaryDetailsLayout = new LinearLayout(cashRemittanceDetailsActivity.binding.contentLayout.getContext());
        summaryDetailsLayout.setLayoutParams(LayoutParamsFactory.createParams(cashRemittanceDetailsActivity, 15));
        summaryDetailsLayout.setOrientation(LinearLayout.HORIZONTAL);

        // createSummaryRows returns a map, and its entries are added in the map's iteration order,
        // each through a DetailRowAdder built with this row layout and 6.
        SnackbarUtils.createSummaryRows(summaryDetailsLayout.getContext(), applicationName, headerValue).entrySet().
                stream().forEach(new DetailRowAdder(summaryDetailsLayout, 6));

        // Appended at the end of the content layout, so repeated calls stack rows in the order
        // they are made.
        cashRemittanceDetailsActivity.binding.contentLayout.addView(summaryDetailsLayout);
    }

}
