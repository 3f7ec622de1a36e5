/*
 * Screen that shows a title and subtitle taken from intent extras and wires its back and action
 * buttons. onCreate inflates the binding, sets it as content, fills the texts, hides one view, and
 * attaches listeners that receive this activity.
 */
package com.welvodex.anp3.ui.otpandpin;

import databinding.TicketDetailActivityBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.ThemedActivity;

import listeners.OtpClickListener;

public class GenericOtpActivity extends ThemedActivity {
    public static final int defaultVisibility = 0;
    public TicketDetailActivityBinding binding;
    public String title;
    public String subTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        binding = TicketDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // A missing "TITLE" or "SUB_TITLE" extra gives null, which is passed straight to setText
        // with no fallback text.
        title = getIntent().getStringExtra("TITLE");
        subTitle = getIntent().getStringExtra("SUB_TITLE");
        binding.titleView.setText(title);
        binding.subTitleView.setText(subTitle);

        // GONE removes the view from layout, so it takes up no space.
        binding.hiddenView.setVisibility(View.GONE);
        // The back and action buttons share one listener class, told apart by the second argument,
        // 0 or 1.
        binding.backButton.setOnClickListener(new OtpClickListener(GenericOtpActivity.this, 0));
        binding.actionButton.setOnClickListener(new OtpClickListener(GenericOtpActivity.this, 1));
    }
}
