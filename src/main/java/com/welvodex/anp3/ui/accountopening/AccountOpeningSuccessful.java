/*
 * Shows the confirmation screen after an account is opened. onCreate checks that the layout has
 * its required views, builds a binding around the root and the message text, and writes the new
 * account number from the launching intent into the message. The click handlers either close this
 * screen or jump to the dashboard with the whole opening flow cleared. Value callbacks are relayed
 * to the UI thread.
 */
package com.welvodex.anp3.ui.accountopening;

import app.ui.tasks.CallbackRunnable;

import app.ui.binding.SavingsSuccessfulBinding;

import app.report.ValueListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import androidx.appcompat.app.AppCompatActivity;

public class AccountOpeningSuccessful extends AppCompatActivity implements ValueListener {
    public static final int NO_RESULT = 0;
    /**
     * Holds only the root and messageText; the other views are looked up just to confirm the
     * layout has them, and are not kept.
     */
    public SavingsSuccessfulBinding binding;
    public String accountNumber;
    public String accountName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.account_opening_successful, null, false);
        // Look up the layout's required views; a missing one aborts with its resource name
        int id;
        missingId:
        {
            id = 2131362217;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362634;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362635;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362636;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131363211;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131363212;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageText == null) break missingId;
            id = 2131363213;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            ConstraintLayout layout = (ConstraintLayout) view;
            binding = new SavingsSuccessfulBinding(layout, messageText);
            setContentView(layout);

            Intent intent = getIntent();
            // Both extras come from the caller. A missing SANEF_ACC_NO gives null, which Java
            // string concatenation prints as "null" inside the message.
            accountNumber = intent.getStringExtra("SANEF_ACC_NO");
            accountName = intent.getStringExtra("ACCOUNT_NAME");

            binding.messageText.setText("Account Number " +accountNumber + " created successfully \nA confirmation message will be sent to " +
                    "\nthe Email Address and Phone number provided");
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only finishes this activity, so the user lands on whatever activity sits below it in the
     * back stack.
     */
    public void backPress(View view) {
        finish();

    }

    @Override
    public final void onValue(String processType) {
        // runOnUiThread runs the callback at once when called on the main thread and otherwise
        // posts it there, so onValue may be invoked from any thread.
        runOnUiThread(new CallbackRunnable(23, this, processType));
    }

    public void home(View view) {
        startActivity(new Intent(this, MainDashboardActivity.class));
        // finishAffinity closes this activity and those below it with the same affinity, so
        // pressing back from the dashboard does not return into the opening flow.
        finishAffinity();
    }
}
