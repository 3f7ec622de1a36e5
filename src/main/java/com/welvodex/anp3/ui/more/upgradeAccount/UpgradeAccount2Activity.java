/*
 * Builds the second upgrade step screen. It inflates the layout and checks that every required
 * child view exists, then packs the kept views into a binding and reads the request passed in the
 * launching Intent. It starts an authenticated request for next-of-kin relationships whose
 * response goes to a MultiActionHandler, and attaches ActionClickListener instances with indexes 0
 * and 1 to the close button and the text view. An autocomplete dropdown offers two fixed choices.
 * A missing view ends creation with a NullPointerException naming that view's resource.
 */
package com.welvodex.anp3.ui.more.upgradeAccount;

import app.callbacks2.MultiActionHandler;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAgentAccountRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listeners.ActionClickListener;

import base.BaseActivity;

import layouts.VerifyIdentityUploadIDBinding;

public class UpgradeAccount2Activity extends BaseActivity {

    /**
     * Assigned only after every lookup below succeeds, so it stays null if onCreate throws.
     */
    public VerifyIdentityUploadIDBinding binding;
    /**
     * Holds whatever was stored under "UPGRADE_ACCOUNT_REQUEST". It is null when the launching
     * Intent carries no such extra.
     */
    public UpgradeAgentAccountRequest request;

    //constants
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, so the view becomes visible only through
        // setContentView further down.
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade_account2, null, false);

        //bind the required views; the first missing one aborts with its resource name
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, which lands on the throw after the block. The success path leaves through the
        // return at its end instead.
        missingId:
        {
            id = 2131362025;
            AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (autoCompleteView == null) break missingId;
            id = 2131362122;
            // Some views are only checked for presence and are not kept. Removing one from the
            // layout still aborts the screen.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362187;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView == null) break missingId;
            id = 2131362236;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (closeButton == null) break missingId;
            id = 2131362474;
            TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (firstEditText == null) break missingId;
            id = 2131362477;
            TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (secondEditText == null) break missingId;
            id = 2131362499;
            TextInputEditText thirdEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (thirdEditText == null) break missingId;
            id = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362717;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363473;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363475;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363495;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363496;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;

            // The cast requires the inflated layout's root to be a ConstraintLayout; any other
            // root type throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            VerifyIdentityUploadIDBinding views = new VerifyIdentityUploadIDBinding();
            views.root = root;
            views.autoCompleteView = autoCompleteView;
            // residenceField and autoCompleteView point to the same widget, as do rootLayout and
            // root, so a change through either name affects both.
            views.residenceField = autoCompleteView;
            views.rootLayout = root;
            views.textView = textView;
            views.closeButton = closeButton;
            views.firstEditText = firstEditText;
            views.secondEditText = secondEditText;
            views.thirdEditText = thirdEditText;
            binding = views;
            setContentView(root);

            // Read after setContentView, so the screen is already shown even if the extra is
            // absent.
            request = (UpgradeAgentAccountRequest) getIntent().getSerializableExtra("UPGRADE_ACCOUNT_REQUEST");


            //get next-of-kin relationships
            String country = SharedPrefUtil.getLoginInfo().getCountry();
            ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // enqueue returns at once and the response arrives later. The handler receives this
            // activity, the logged-in country, 20 and false.
            apiInterface.getRelationshipsWithNextKin(getString(R.string.entity_code_value))
                    .enqueue(new MultiActionHandler(UpgradeAccount2Activity.this,
                            country,
                            20,
                            false));

            ((ImageButton) binding.closeButton).setOnClickListener(new ActionClickListener(this, 0));

            // Despite the array's name, the two entries are "Individual" and "Corporate", shown in
            // that order.
            String[] COUNTRIES = new String[]{"Individual", "Corporate"};
            // Each row is inflated from layout R.layout.dropdown_item and shows its text in R.id.itemView.
            // ArrayAdapter throws if that ID is missing from the row layout.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(UpgradeAccount2Activity.this, R.layout.dropdown_item, R.id.itemView, COUNTRIES);
            ((AutoCompleteTextView) binding.autoCompleteView).setAdapter(adapter);

            ((TextView) binding.textView).setOnClickListener(new ActionClickListener(this, 1));
            return;
        }
        // getResourceName turns the failing numeric ID into its resource name for the message. It
        // throws Resources.NotFoundException itself if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
