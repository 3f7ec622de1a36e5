/*
 * Sets up the screen for linking an external account. It inflates the layout, checks that each
 * expected child view is present, wraps the used views in a binding, picks a bank from the locally
 * stored bank list and attaches listeners. The fields are public, and the listeners receive this
 * activity. After onCreate, linkRequest and loginResponse are ready, and bankName, bankCode and
 * bankType describe the chosen bank.
 */
package com.welvodex.anp3.ui.more.linkAccount;

import screenbinding.ActivityLinkAccountBinding;

import app.synovo.listeners.MultiModeTextWatcher;

import linkaccount.callbacks.LinkAccountClickListener;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.linkexternalaccount.LinkAccountRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.List;

public class LinkAccountActivity extends BaseActivity {

    public String accountNumber;

    public String bankCode;
    public String bankName;
    public LinkAccountRequest linkRequest;
   public String bankType;

public String externalAccountId;

    public LoginResponse loginResponse;

    public final static int INITIAL_VALUE = 0;
    public ActivityLinkAccountBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_link_account, null, false);
        // Views whose result is not kept are still looked up, so a layout without any of them
        // fails at startup with a named resource instead of later at use.
        requireView(view, 2131361990);
        requireView(view, 2131361992);
        TextInputEditText bankNameInput = (TextInputEditText) requireView(view, 2131362026);
        requireView(view, 2131362125);
        requireView(view, 2131362148);
        ImageButton backButton = (ImageButton) requireView(view, 2131362180);
        TextView submitView = (TextView) requireView(view, 2131362194);
        TextInputEditText accountNameInput = (TextInputEditText) requireView(view, 2131362421);
        TextInputEditText externalAccountInput = (TextInputEditText) requireView(view, 2131362422);
        requireView(view, 2131362614);
        requireView(view, 2131362615);
        requireView(view, 2131362757);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131363086);
        requireView(view, 2131363359);
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps only the views that this method or the listeners use; the root is the
        // inflated view cast to ConstraintLayout.
        binding = new ActivityLinkAccountBinding(root, bankNameInput, backButton, submitView, accountNameInput,
                externalAccountInput, progressBar);
        setContentView(root);

        linkRequest = new LinkAccountRequest();
        loginResponse = SharedPrefUtil.getLoginInfo();

        // Back and submit use the same listener class and differ only by the integer passed with
        // the activity: INITIAL_VALUE (0) here and 1 for submit.
        binding.backButton.setOnClickListener(new LinkAccountClickListener(this, INITIAL_VALUE));
        List<LookUpData> bankLookUpData = AppDatabase.getAppDatabase(this).genericDataDAO().getBanks();

        // Starts as an empty LookUpData so the reads below have an object even when no bank
        // matches; its name, code and type then keep their default values.
        LookUpData preferredBank = new LookUpData();

        // The loop never breaks, so if several names match, the last match in list order wins;
        // only the bank name is lowercased before the substring test.
        for (LookUpData data : bankLookUpData) {
            if (data.getName().toLowerCase().contains(getString(R.string.lotus))) {
                preferredBank = data;
            }
        }
        bankName = preferredBank.getName();
        bankCode = preferredBank.getCode();
        bankType = preferredBank.getType();

        binding.bankNameInput.setText(preferredBank.getName());

        // The watcher receives this activity and the integer 7 as given.
        binding.externalAccountInput.addTextChangedListener(new MultiModeTextWatcher(this, 7));

        binding.submitView.setOnClickListener(new LinkAccountClickListener(this, 1));

    }

    // Finds a child view the layout must contain, or fails naming the missing ID.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the numeric ID into its full resource name, so the exception
            // message points at the exact view the layout lacks.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

}
