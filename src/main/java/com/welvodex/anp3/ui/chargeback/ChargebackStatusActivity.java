/*
 * Shows the result screen of a chargeback dispute. onCreate binds the views, and when the
 * CHARGE_BACK_SUBMITTED extra is true it swaps in the submitted texts and the success image and
 * hides the secondary action; otherwise the layout's own content stays. The main action listener
 * is given the submitted flag and the launching intent along with this activity.
 */
package com.welvodex.anp3.ui.chargeback;

import otp.AccountOpeningOtpBinding;
import app.chargeback.ChargebackStatusClickListener;
import app.theme.ThemedActivity;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

public class ChargebackStatusActivity extends ThemedActivity {

    public static final int INITIAL_VALUE = 0;
    public AccountOpeningOtpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_chargeback_status, null, false);
        binding = bindViews(view);
        setContentView(view);

        Intent intent = getIntent();
        // A missing extra defaults to false, so the layout's own texts and image stay and the
        // secondary action stays visible.
        boolean submitted = intent.getBooleanExtra("CHARGE_BACK_SUBMITTED", false);
        if (submitted) {
            ((TextView) binding.actionText).setText("Go To Home");
            ((TextView) binding.messageText).setText("Your request has been submitted.");
            ((TextView) binding.titleText).setText("Dispute Request Submitted");
            ((ImageView) binding.statusImage).setImageResource(R.drawable.ic_success);
            ((TextView) binding.secondaryActionText).setVisibility(View.GONE);
        }

        ((TextView) binding.secondaryActionText).setOnClickListener(new MultiActionClickListener(17, this));
        ((TextView) binding.actionText).setOnClickListener(new ChargebackStatusClickListener(this, submitted, intent));
    }

    // Looks up every view of the layout and throws naming the first one that is missing.
    private static AccountOpeningOtpBinding bindViews(View view) {
        // id holds the last ID tried, so breaking out of the labeled block reports exactly the
        // view that was not found.
        int id;
        missingView:
        {
            id = 2131362219;
            TextView actionText = (TextView) ViewFinder.findChildViewById(view, id);
            if (actionText == null) break missingView;
            id = 2131362623;
            // The two guidelines are only checked for presence and are not passed to the binding.
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131362624;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131362668;
            ImageView statusImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (statusImage == null) break missingView;
            id = 2131363381;
            TextView messageText = (TextView) ViewFinder.findChildViewById(view, id);
            if (messageText == null) break missingView;
            id = 2131363713;
            TextView secondaryActionText = (TextView) ViewFinder.findChildViewById(view, id);
            if (secondaryActionText == null) break missingView;
            id = 2131363721;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleText == null) break missingView;
            ConstraintLayout root = (ConstraintLayout) view;
            return new AccountOpeningOtpBinding(root, actionText, statusImage, messageText, secondaryActionText, titleText, 7);
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

}
