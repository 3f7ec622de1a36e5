/*
 * Builds the loan dashboard screen. It inflates the view binding, then starts two separate
 * authenticated requests: the loan limit for the logged-in wallet account, and the loan product
 * list. It also attaches a DashboardClickListener to four views, giving each view a different
 * integer. The results come back through callback objects tagged 19 and 24, so the screen is shown
 * before either answer arrives.
 */
package com.welvodex.anp3.ui.loan;

import dialogs.DialogUtils;

import clicks.DashboardClickListener;
import app.callbacks3.CallbackDispatcher;
import app.callbacks2.ResultHandler;
import app.ui.binding.DetailScreenBinding;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class LoanDashboardActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public DetailScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailScreenBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.rootLayout);

        // The wallet account of the saved login is the customer reference sent with the loan limit
        // request.
        String customerRef = SharedPrefUtil.getLoginInfo().getWalletAcc();
        fetchData(customerRef);
        fetchLoanProducts();

        ((ImageButton) binding.headerButton).setOnClickListener(new DashboardClickListener(this, LoanDashboardActivity.defaultCode));

        ((TextView) binding.actionText).setOnClickListener(new DashboardClickListener(this, 1));

        ((ConstraintLayout) binding.firstCard).setOnClickListener(new DashboardClickListener(this, 2));

        ((ConstraintLayout) binding.secondCard).setOnClickListener(new DashboardClickListener(this, 3));
    }

    private void fetchLoanProducts(){
        KProgressHUD progressHud = DialogUtils.showProgressDialog(this);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // Only this request shows a progress dialog. The handler gets the dialog together with tag
        // 24 and this activity.
        apiInterface.getLoanProducts().enqueue(new ResultHandler(24, this, progressHud));
    }

    // Fetch loan limit data
    private void fetchData(String customerRef) {
        // No progress dialog is shown for the limit request. The dispatcher is given only tag 19
        // and this activity.
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getLoanLimit(customerRef)
                .enqueue(new CallbackDispatcher(19, this));
    }

}
