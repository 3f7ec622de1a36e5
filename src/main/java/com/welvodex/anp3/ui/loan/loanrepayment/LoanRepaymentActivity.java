/*
 * Shows the user's loan list for repayment. onCreate inflates the layout and confirms that every
 * required child view is present. If all are found, it builds a ButtonListBinding from the button,
 * the first text view and the RecyclerView, wires the button click, and requests the loan master
 * list. The same request is sent again in onResume, so it goes out each time the activity returns
 * to the foreground. The response goes to a ResponseCallback that holds this activity and a
 * progress HUD.
 */
package com.welvodex.anp3.ui.loan.loanrepayment;

import app.listeners.ActionClickListener;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.callbacks2.ResponseCallback;

import binding.ViewFinder;

import app.ui.binding.ButtonListBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class LoanRepaymentActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ButtonListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent and attach set to false, so the lookups can run
        // before it becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_loan_repayment, null, false);
        // Each required view is checked in order; the first missing one is reported
        int missingId = 2131361850;
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131362236;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(root, missingId);
            if (button != null) {
                missingId = 2131362520;
                TextView textView = (TextView) ViewFinder.findChildViewById(root, missingId);
                if (textView != null) {
                    missingId = 2131362616;
                    if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                        missingId = 2131362618;
                        if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                            missingId = 2131363113;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
                            if (recyclerView != null) {
                                missingId = 2131363520;
                                if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                    // This cast relies on the layout root being a
                                    // ConstraintLayout. The other checked views must exist but are
                                    // not kept in the binding.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    binding = new ButtonListBinding(layout, button, textView, recyclerView);
                                    setContentView(layout);

                                    binding.button.setOnClickListener(new ActionClickListener(3, this));
                                    loadLoanMasterList();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. missingId still holds that view's
        // id, so getResourceName puts the first absent view's resource name into the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadLoanMasterList();
    }

    public final void loadLoanMasterList() {
        // The HUD is created before the call and handed to the callback together with this
        // activity.
        KProgressHUD progressHud = DialogUtils.createProgressHud(this);
        // Saved login info must be present. The wallet account is the only real argument; the
        // other two are sent as empty strings.
        String walletAcc = SharedPrefUtil.getLoginInfo().getWalletAcc();

        RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                .getLoanMasterList(walletAcc, "", "")
                .enqueue(new ResponseCallback(2, this, progressHud));
    }
}
