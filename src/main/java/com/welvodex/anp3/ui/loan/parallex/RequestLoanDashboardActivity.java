/*
 * Opens the loan request dashboard. onCreate inflates a DetailScreenBinding, shows a progress HUD
 * and requests the PRL loan products for the logged-in entity. It attaches a
 * RequestLoanDashboardClickListener with a different int to four views and hides four views.
 * toPeriodUnit maps a period code to a unit name.
 */
package com.welvodex.anp3.ui.loan.parallex;

import loan.RequestLoanDashboardClickListener;

import app.callbacks2.ResponseCallback;

import dialogs.DialogUtils;

import app.ui.binding.DetailScreenBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

public class RequestLoanDashboardActivity extends ThemedActivity {

    public DetailScreenBinding binding;

    // Unit name for a period code, picked by its first letter
    public static String toPeriodUnit(RequestLoanDashboardActivity activity, String code) {
        // Only the first character matters and the test is case-sensitive. Null gives "", "D" or
        // "DAILY" gives "Days", codes starting with W give "Weeks", codes starting with M give
        // "Months", and anything else, including "" or "d", gives "Years".
        return code != null
                ? code.startsWith("D") ? "Days" : code.startsWith("W") ? "Weeks" : code.startsWith("M") ? "Months" : "Years" : "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        applyTaskDescription();
        super.onCreate(savedInstanceState);
        binding = DetailScreenBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);


        KProgressHUD hud = DialogUtils.showProgress(this);

        // getLoginInfo() must return stored login info, because its entity code is read without a
        // null check.
        String entityCode = SharedPrefUtil.getLoginInfo().getEntityCode();
        ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The response arrives later through a ResponseCallback built with 3, this activity and
        // the HUD. With Retrofit's default Android executor it runs on the main thread after
        // onCreate returns, so the visibility changes that follow happen first.
        api.getPrlLoanProducts(entityCode, 1, Integer.MAX_VALUE)
                .enqueue(new ResponseCallback( 3, this, hud));

        ((ImageButton) binding.backButton).setOnClickListener(
                new RequestLoanDashboardClickListener(this, 0)
        );

        ((TextView) binding.statusText).setOnClickListener(
                new RequestLoanDashboardClickListener(this, 1)
        );
        ((ConstraintLayout) binding.contentLayout).setOnClickListener(
                new RequestLoanDashboardClickListener(this, 2)
        );
        ((ConstraintLayout) binding.footerLayout).setOnClickListener(
                new RequestLoanDashboardClickListener(this, 3)
        );

        ((CardView) binding.progressBar).setVisibility(View.GONE);
        ((TextView) binding.statusText).setVisibility(View.GONE);
        ((ConstraintLayout) binding.footerLayout).setVisibility(View.GONE);
        ((ConstraintLayout) binding.contentLayout).setVisibility(View.GONE);

    }

}
