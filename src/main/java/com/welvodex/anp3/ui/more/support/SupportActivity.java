/*
 * Builds the support screen. It inflates the layout, checks each required child view through
 * requireView, wraps six of them in a SelectionDialog binding, and then sets visibility and click
 * handlers. The intent's "from" extra and a stored login flag decide whether the logged-in item
 * shows and whether a support-details request is queued. The device type decides whether the three
 * mobile items show. Because every lookup goes through requireView, a missing view stops onCreate
 * with a NullPointerException naming the resource.
 */
package com.welvodex.anp3.ui.more.support;

import selection.SelectionDialog;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import app.support.SupervisorPinClickListener;
import app.support.SupportClickListener;

public class SupportActivity extends ThemedActivity {

    public static final int DEFAULT_FLAG = 0;

    public SelectionDialog binding;

    public boolean userLoggedIn;
    /**
     * These are filled from string resources only when "from" is "LOGIN"; in every other case they
     * keep their empty initial values.
     */
    public String titleText = "", subtitleText = "", footerText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // inflate the layout and check that every required view is present
        View root = getLayoutInflater().inflate(R.layout.activity_support, null, false);
        // Views whose results are discarded are still looked up, so a layout lacking any of them
        // fails here rather than later.
        requireView(root, 2131361855);
        ImageButton backButton = (ImageButton) requireView(root, 2131362236);
        requireView(root, 2131362267);
        requireView(root, 2131362268);
        LinearLayout supervisorPinItem = (LinearLayout) requireView(root, 2131362269);
        requireView(root, 2131362515);
        LinearLayout secondMobileItem = (LinearLayout) requireView(root, 2131362516);
        requireView(root, 2131362517);
        requireView(root, 2131362608);
        requireView(root, 2131362609);
        requireView(root, 2131362910);
        LinearLayout loggedInItem = (LinearLayout) requireView(root, 2131362911);
        requireView(root, 2131362912);
        requireView(root, 2131363030);
        LinearLayout thirdMobileItem = (LinearLayout) requireView(root, 2131363031);
        requireView(root, 2131363032);
        requireView(root, 2131363520);
        requireView(root, 2131363791);
        LinearLayout firstMobileItem = (LinearLayout) requireView(root, 2131363792);
        requireView(root, 2131363793);
        binding = new SelectionDialog((ConstraintLayout) root, backButton, supervisorPinItem, secondMobileItem,
                loggedInItem, thirdMobileItem, firstMobileItem);
        setContentView(root);

        userLoggedIn = FormHelpers.storedFlag(SharedPrefUtil.INSTANCE, "USER_DID_LOGIN");
        // Only the exact string "LOGIN" takes this branch, which hides the logged-in item and
        // fills the three texts; any other value shows the item.
        if(getIntent().getStringExtra("from").equals("LOGIN")) {
            titleText = getString(R.string.get_help);
            subtitleText = getString(R.string.send_a_feedback);
            footerText = getString(R.string.rate_the_app);
            binding.loggedInItem.setVisibility(View.GONE);
        } else {
            binding.loggedInItem.setVisibility(View.VISIBLE);
            // The request is queued only when the stored login flag is true. It reads the branch
            // ID from the saved login info and uses the authenticated service.
            if(userLoggedIn) {
                // The progress dialog is shown before the request is enqueued and is passed,
                // together with this activity, to the callback.
                KProgressHUD d = DialogUtils.showProgressDialog(this);
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).getSupportDetails(SharedPrefUtil.getLoginInfo().getBranchID())
                        .enqueue(new KindSwitchCallback(19, this, d));
            }
        }

        // The three mobile items share one visibility: all are shown on MOBILE devices and all are
        // GONE on any other type.
        if(android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            binding.firstMobileItem.setVisibility(View.VISIBLE);
            binding.secondMobileItem.setVisibility(View.VISIBLE);
            binding.thirdMobileItem.setVisibility(View.VISIBLE);
        } else {
            binding.firstMobileItem.setVisibility(View.GONE);
            binding.secondMobileItem.setVisibility(View.GONE);
            binding.thirdMobileItem.setVisibility(View.GONE);
        }

        // Each view gets its own SupportClickListener built from this activity and a distinct
        // index, from 0 for back through 4 for the third mobile item. The supervisor PIN item uses
        // a separate listener.
        binding.backButton.setOnClickListener(new SupportClickListener(this, 0));
        binding.loggedInItem.setOnClickListener(new SupportClickListener(this, 1));
        binding.firstMobileItem.setOnClickListener(new SupportClickListener(this, 2));
        binding.secondMobileItem.setOnClickListener(new SupportClickListener(this, 3));
        binding.thirdMobileItem.setOnClickListener(new SupportClickListener(this, 4));
        binding.supervisorPinItem.setOnClickListener(new SupervisorPinClickListener(this));
    }

    // looks up a child view and fails with the resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if(found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
