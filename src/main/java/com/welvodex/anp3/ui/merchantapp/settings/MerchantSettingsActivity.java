/*
 * Builds the merchant settings screen by inflating its layout and confirming that three required
 * views exist. It wraps those views in a CollectionSummaryBinding and gives each click target its
 * own SettingsClickListener, created with the codes 0, 1 or 2, so a single listener type can tell
 * the three targets apart.
 */
package com.welvodex.anp3.ui.merchantapp.settings;

import app.dialog.CollectionSummaryBinding;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.DialogManager;

import clicks.SettingsClickListener;

import app.theme.ThemedActivity;

public class MerchantSettingsActivity extends ThemedActivity {

    public static final int initialCode = 0;
    public CollectionSummaryBinding binding;

    public DialogManager helper;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        this.applyTaskDescription();


        int viewId;

        // Inflated with a null parent and attachToRoot set to false, so the root joins the window
        // only when setContentView is called further down.
        View layout = this.getLayoutInflater().inflate(R.layout.activity_merchant_settings, null, false);

        // This local holds 0 and hides the static field of the same name; it is the code given to
        // the tertiary button's listener.
        int initialCode = 0;

        // viewId is set before each lookup so that the failure branches at the end can name the
        // exact view that was missing in the exception message.
        viewId = 2131362728;

        LinearLayout iv = (LinearLayout) ViewFinder.findView(layout, 2131362728);

        if (iv == null) {

            String message = "Missing required view with ID: ";

            message = message + layout.getResources().getResourceName(R.id.iv);

            throw new NullPointerException(message);
        }

        viewId = 2131362729;

        LinearLayout iv2 = (LinearLayout) ViewFinder.findView(layout, 2131362729);

        if (iv2 != null) {

            viewId = 2131363519;

            View iv3 = ViewFinder.findView(layout, 2131363519);

            if (iv3 != null) {

                // The third view is wrapped with ButtonTextBinding, so its button, title text and
                // subtitle text can be reached through binding.tertiary.
                ButtonTextBinding tb = ButtonTextBinding.bind(iv3);

                this.binding = new CollectionSummaryBinding((ConstraintLayout) layout, iv, iv2, tb, 18);

                // Content is set only after every required view has been found, so a missing view
                // throws before anything is shown.
                this.setContentView((ConstraintLayout) layout);

                this.helper = new DialogManager(this);

                ((ButtonTextBinding) this.binding.tertiary).button.setOnClickListener(new SettingsClickListener(this, initialCode));

                ((ButtonTextBinding) this.binding.tertiary).subtitleText.setText("Settings");

                ((ButtonTextBinding) this.binding.tertiary).titleText.setVisibility(View.INVISIBLE);

                ((LinearLayout) this.binding.primary).setOnClickListener(new SettingsClickListener(this, 1));

                ((LinearLayout) this.binding.secondary).setOnClickListener(new SettingsClickListener(this, 2));

            } else {

                String message = "Missing required view with ID: ";

                message = message + layout.getResources().getResourceName(viewId);

                throw new NullPointerException(message);
            }

        } else {

            String message = "Missing required view with ID: ";

            message = message + layout.getResources().getResourceName(viewId);

            throw new NullPointerException(message);
        }
    }
}
