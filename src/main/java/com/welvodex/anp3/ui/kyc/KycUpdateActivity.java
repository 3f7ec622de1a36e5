/*
 * Builds a KYC screen: it inflates the layout, confirms every expected view exists, wraps the
 * views it needs in KycUpdateBinding, and attaches click listeners. Wallet details come from the
 * authenticated API through loadWalletDetail, which shows a loading HUD and passes both the HUD
 * and this activity to WalletDetailCallback; how the response reaches the screen is decided there.
 * The request is sent from onCreate and again from every onResume. Because onResume follows
 * onCreate, a fresh launch sends it twice, and it is re-sent whenever the screen returns to the
 * foreground. Seven card or alert views share one Intent to VerifyIdentityUploadIDActivity, and
 * each listener gets its own index from 0 to 6.
 */
package com.welvodex.anp3.ui.kyc;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import binding.ViewFinder;

import app.ui.binding.KycUpdateBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.ArrayList;

import app.kyc.handlers.KycDocumentPickListener;
import app.kyc.handlers.KycUpdateClickListener;
import app.kyc.handlers.WalletDetailCallback;

public class KycUpdateActivity extends BaseActivity {
    /**
     * Assigned only after every view lookup in onCreate succeeds; it stays null if onCreate
     * throws.
     */
    public KycUpdateBinding binding;
    /**
     * Never written inside this class, so any value it holds is set from outside through this
     * public field.
     */
    public WalletDetailResponse walletDetail;

    /**
     * Raw-typed list, replaced by a new empty list in each onCreate; nothing in this class adds to
     * it.
     */
    public ArrayList items;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_kyc_update, null, false);
        // Updated before each lookup so a failed lookup leaves the offending id here for the
        // message built after the block.
        int id;
        // Views are looked up one by one; the first missing one is reported by its resource name.
        missingView:
        {
            // Lookups whose result is discarded only confirm the view exists; lookups stored in
            // locals feed KycUpdateBinding, so removing a view from the layout fails here rather
            // than later.
            id = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362151;
            if ((Barrier) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362219;
            TextView updateKycNow = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (updateKycNow == null) {
                break missingView;
            }
            id = 2131362236;
            ImageButton backBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingView;
            }
            id = 2131362610;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362611;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362680;
            ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingView;
            }
            id = 2131362683;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingView;
            }
            id = 2131362684;
            ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingView;
            }
            id = 2131362685;
            ImageView fourthIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingView;
            }
            id = 2131362687;
            ImageView fifthIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingView;
            }
            id = 2131362688;
            ImageView sixthIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingView;
            }
            // The seventh and eighth icons use ids lower than the first icon's, so these local
            // names follow lookup order, not id order.
            id = 2131362678;
            ImageView seventhIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (seventhIcon == null) {
                break missingView;
            }
            id = 2131362679;
            ImageView eighthIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (eighthIcon == null) {
                break missingView;
            }
            // Each of the seven card and alert layouts found from here on later gets a
            // KycDocumentPickListener.
            id = 2131362766;
            ConstraintLayout cardLicence = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cardLicence == null) {
                break missingView;
            }
            id = 2131362767;
            ConstraintLayout alertNoLi = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (alertNoLi == null) {
                break missingView;
            }
            id = 2131362768;
            ConstraintLayout cardNinLin = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cardNinLin == null) {
                break missingView;
            }
            id = 2131362769;
            ConstraintLayout alertNoL = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (alertNoL == null) {
                break missingView;
            }
            id = 2131362770;
            ConstraintLayout cardVoters = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cardVoters == null) {
                break missingView;
            }
            id = 2131362764;
            ConstraintLayout cardIntType = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cardIntType == null) {
                break missingView;
            }
            id = 2131362765;
            ConstraintLayout alertNoIntType = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (alertNoIntType == null) {
                break missingView;
            }
            // contentLayout goes into the binding but gets no listener in this method.
            id = 2131362846;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingView;
            }
            // These unnamed TextViews alternate with the labels that are kept; they are checked
            // for presence only.
            id = 2131363352;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363630;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363631;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingView;
            }
            id = 2131363640;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363641;
            TextView secondLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingView;
            }
            id = 2131363646;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363647;
            TextView thirdLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingView;
            }
            id = 2131363657;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363658;
            TextView fourthLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingView;
            }
            id = 2131363681;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363682;
            TextView fifthLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingView;
            }
            id = 2131363621;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363704;
            TextView sixthLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingView;
            }
            id = 2131363622;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363705;
            TextView seventhLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingView;
            }
            id = 2131363736;
            TextView eighthLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingView;
            }
            // The cast assumes the layout's root element is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Many arguments share a type, so swapping two of them would still compile; the order
            // must match KycUpdateBinding's constructor exactly.
            binding = new KycUpdateBinding(root, updateKycNow, backBtn, firstIcon,
                    secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon,
                    seventhIcon, eighthIcon, cardLicence, alertNoLi, cardNinLin,
                    alertNoL, cardVoters, cardIntType, alertNoIntType,
                    contentLayout, firstLabel, secondLabel, thirdLabel, fourthLabel,
                    fifthLabel, sixthLabel, seventhLabel, eighthLabel);
            setContentView(root);
            // Reset on every onCreate, so a recreated activity starts with an empty list.
            items = new ArrayList<>();

            // First wallet request; onResume, which runs right after onCreate, sends another.
            loadWalletDetail();

            // The back button and the update button use the same listener class, told apart by
            // index 0 here and index 1 below.
            binding.backBtn.setOnClickListener(new KycUpdateClickListener(this, 0));

            // One Intent object is shared by all seven listeners, so any extras one listener puts
            // on it stay on the object for the next tap unless that listener replaces them.
            Intent intent = new Intent(this, VerifyIdentityUploadIDActivity.class);
            // The indices follow this call order, not the order the views were looked up:
            // cardNinLin is 0 and cardVoters is 6. KycDocumentPickListener decides what each index
            // means.
            binding.cardNinLin.setOnClickListener(new KycDocumentPickListener(this, intent, 0));
            binding.alertNoL.setOnClickListener(new KycDocumentPickListener(this, intent, 1));
            binding.cardIntType.setOnClickListener(new KycDocumentPickListener(this, intent, 2));
            binding.alertNoIntType.setOnClickListener(new KycDocumentPickListener(this, intent, 3));
            binding.cardLicence.setOnClickListener(new KycDocumentPickListener(this, intent, 4));
            binding.alertNoLi.setOnClickListener(new KycDocumentPickListener(this, intent, 5));
            binding.cardVoters.setOnClickListener(new KycDocumentPickListener(this, intent, 6));

            binding.updateKycNow.setOnClickListener(new KycUpdateClickListener(this, 1));
            return;
        }
        // Reached only by a break from the block above.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadWalletDetail();
    }

    /**
     * Shows a loading HUD, reads the entity code and wallet account from the stored login info,
     * and enqueues getWalletDetail on an authenticated service. enqueue returns at once and the
     * response arrives later on WalletDetailCallback. This method never dismisses the HUD itself;
     * it hands the HUD to the callback.
     */
    public final void loadWalletDetail() {
        KProgressHUD progressHud = DialogUtils.showLoading(this);
        String entityCode = SharedPrefUtil.getLoginInfo().getEntityCode();
        String walletAcc = SharedPrefUtil.getLoginInfo().getWalletAcc();
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getWalletDetail(entityCode, walletAcc).enqueue(new WalletDetailCallback(this, progressHud));
    }

}
