/*
 * Lists the terminal's linked bank accounts in a pull-to-refresh RecyclerView. On create it binds
 * the layout and shows the accounts cached in SharedPrefUtil if there are any. Otherwise it asks
 * the remote API for them through Retrofit, and VirtualAccountCallback receives the response
 * together with the progress dialog. showAccounts stores the list and attaches a new adapter. The
 * back, action and refresh gestures are wired to listener objects that are given this activity.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.callbacks.MultiCallback;
import dialogs.DialogUtils;
import app.listeners.RecyclerAdapter;
import app.merchant.VirtualAccountCallback;
import app.merchant.VirtualAccountClickListener;
import recycler.ChildrenHelper;
import app.theme.ThemedActivity;
import app.ui.binding.RefreshListBinding;
import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class RXBVirtualAccountActivity extends ThemedActivity {

    public static final int defaultCode = 0;

    static {
        EntityType type = EntityType.ANL;
    }

    /**
     * Set in onCreate before any list is shown; showAccounts reads the RecyclerView through it.
     */
    public RefreshListBinding binding;

    /**
     * Raw List holding the rows last passed to showAccounts; null until then.
     */
    public List accounts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.activity_rxb_virtual_account, null, false);
        ImageButton backButton = (ImageButton) requireView(view, 2131362236);
        // Looked up only to confirm the layout contains them; a missing one stops onCreate with a
        // named error.
        requireView(view, 2131362309);
        requireView(view, 2131362596);
        requireView(view, 2131362633);
        requireView(view, 2131362953);
        RecyclerView recyclerView = (RecyclerView) requireView(view, 2131363113);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) requireView(view, 2131363286);
        requireView(view, 2131363520);
        TextView actionText = (TextView) requireView(view, 2131363632);

        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RefreshListBinding(root, backButton, recyclerView, swipeRefresh, actionText);
        setContentView(root);

        // An empty cached list counts the same as no cache, so the network is asked only when
        // nothing usable is stored.
        List accounts = SharedPrefUtil.getPwtBankAccounts();

        if (accounts != null && !accounts.isEmpty()) {
            showAccounts(accounts);
        } else {
            fetchLinkedAccounts();
        }

        // The second argument, 0 for back and 1 for the action text, is all that tells the two
        // listener instances apart.
        binding.backButton.setOnClickListener(new VirtualAccountClickListener(this, 0));
        binding.actionText.setOnClickListener( new VirtualAccountClickListener(this, 1 ));
        binding.swipeRefresh.setOnRefreshListener(new MultiCallback(6, this));
    }

    // Looks up a child view the layout must contain; fails with the resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findView(root, id);
        if (child == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    public final void fetchLinkedAccounts() {
        // The dialog is shown before the terminal ID is checked, so the early return below must
        // dismiss it itself; on the network path it is passed on to the callback.
        KProgressHUD dialog = DialogUtils.showProgressDialog(this);
        String deviceId = DialogUtils.getDeviceId(getApplicationContext());
        String tid = SharedPrefUtil.getStringPref("BASE_APP_TID");

        // A null or empty terminal ID ends the load with an alert and sends no request.
        if (tid == null || tid.isEmpty()) {
            DialogUtils.showAlert(this, getString(R.string.error_string), getString(R.string.terminal_id_not_found));
            dialog.dismiss();
            return;
        }

        ApiInterface service = RetrofitInstance.createService(ApiInterface.class);
        // enqueue is asynchronous: this method returns at once and the callback runs later, when
        // the call completes or fails.
        service.getLinkedBankAccountsPWT(tid, deviceId).enqueue(new VirtualAccountCallback(this, dialog));
    }

    public final void showAccounts(List accounts) {
        this.accounts = accounts;
        // The layout manager is set with VERTICAL orientation before the adapter is attached.
        ChildrenHelper.linearLayout(binding.recyclerView, RecyclerView.VERTICAL);
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // not trigger a relayout of its parent.
        binding.recyclerView.setHasFixedSize(true);

        // Each call builds a fresh adapter over the given list, so a repeat call replaces the
        // previous rows rather than merging with them.
        RecyclerAdapter adapter = new RecyclerAdapter(this, accounts);
        binding.recyclerView.setAdapter(adapter);
    }
}
