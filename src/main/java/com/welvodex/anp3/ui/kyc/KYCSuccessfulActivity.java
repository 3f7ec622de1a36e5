/*
 * Shows a fixed layout with two view handlers. backPress finishes only this activity. next starts
 * MainDashboardActivity and then calls finishAffinity, which finishes this activity and the
 * activities below it in the task that share its affinity, leaving the dashboard on top.
 */
package com.welvodex.anp3.ui.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import base.BaseActivity;

public class KYCSuccessfulActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_successful);
    }

    public void backPress(View view) {
        finish();
    }

    public void next(View view) {
        Intent intent = new Intent(this, MainDashboardActivity.class);
        startActivity(intent);
        finishAffinity();
    }
}
