/*
 * Shows declined credits in a swipe-to-refresh list. onCreateView inflates the layout and builds
 * the binding. onViewCreated then attaches a DeclinedCreditsListener and starts the first load.
 * loadDeclinedCredits picks one of two authenticated Retrofit services and sends a request tagged
 * "DECLINED". On the merchant-API path, DeclinedCreditsCallback gets the reply and calls
 * populateList. The binding is shared by every method, so it must be built before any of them
 * touch the list.
 */
package app.merchant;

import binding.ViewFinder;
import app.ui.binding.CreditListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import app.callbacks2.ResponseCallback;
import app.ui.list.MultiTypeListAdapter;
import dialogs.DialogUtils;

/**
 * Fragment that shows the list of declined credits.
 */
public class DeclinedCreditsFragment extends Fragment {

    /**
     * Stays null until onCreateView finds every required view. It holds the root, the RecyclerView
     * and the SwipeRefreshLayout that the other methods use.
     */
    public CreditListBinding binding;

    /**
     * This method is static so a callback that holds only a fragment reference can fill its list.
     * Each call installs a new layout manager and a new adapter, so the list shows exactly
     * pendingList and nothing from earlier loads.
     */
    public static void populateList(DeclinedCreditsFragment fragment, List<?> pendingList) {
        fragment.binding.rvPending.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.rvPending.setHasFixedSize(true);

        // fails fast when the fragment is no longer attached
        fragment.requireActivity();
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(0, pendingList);
        // Item taps go back to this fragment, which opens the details screen with the DECLINED
        // action code.
        adapter.listener = new DeclinedCreditsListener(fragment);
        fragment.binding.rvPending.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void loadDeclinedCredits() {
        if (FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
            // logged-in mobile devices query ApiInterface, every other case goes through the merchant API
            if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // On this path the HUD goes to ResponseCallback together with this fragment, so
                // ResponseCallback, not DeclinedCreditsCallback, handles the reply.
                final KProgressHUD progressHud = DialogUtils.showProgress(requireContext());

                String deviceId = DialogUtils.getDeviceId(requireActivity().getApplicationContext());
                // The terminal id is read from shared preferences under x-terminal-id. It may be
                // null or empty, and it is still passed to the request whenever the login flag is
                // set.
                String terminalId = SharedPrefUtil.getString("x-terminal-id");

                if (!FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN") && (terminalId == null || terminalId.isEmpty())) {
                    DialogUtils.showErrorDialog(
                            requireActivity(),
                            getString(R.string.title_alert),
                            getString(R.string.msg_terminal_id_not_found)
                    );
                } else {
                    ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                    // The third argument picks declined credits. PendingCreditsFragment sends
                    // PENDING to the same endpoint methods.
                    apiService.getPendingCredits(terminalId, deviceId, "DECLINED")
                            .enqueue(new ResponseCallback(7, this, progressHud));
                }
            } else {
                fetchDeclinedCredits();
            }
        } else {
            fetchDeclinedCredits();
        }
    }

    /**
     * The progress HUD is always shown first. This method dismisses it on the missing-terminal
     * branch, and DeclinedCreditsCallback dismisses it on the request's success and error paths.
     */
    public final void fetchDeclinedCredits() {
        final KProgressHUD progressHud = DialogUtils.showProgress(requireContext());

        String deviceId = DialogUtils.getDeviceId(requireActivity().getApplicationContext());
        String terminalId = SharedPrefUtil.getString("x-terminal-id");

        // The alert appears only when the user is logged out and no terminal id is stored. For
        // example, logged out with a null id shows the alert, but logged out with id T1 still
        // sends the request.
        if (!FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN") && (terminalId == null || terminalId.isEmpty())) {
            progressHud.dismiss();
            DialogUtils.showErrorDialog(
                    requireActivity(),
                    getString(R.string.title_alert),
                    getString(R.string.msg_terminal_id_not_found)
            );
        } else {
            MerchantApi apiService = RetrofitInstance.createServiceWithAuth(MerchantApi.class);
            // Same kind of call as the ApiInterface path, with its own merchant callback.
            apiService.getPendingCreditsMerchant(terminalId, deviceId, "DECLINED")
                    .enqueue(new DeclinedCreditsCallback(this, progressHud));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_declined_credits, null, false);
        // i always holds the id of the last view looked up, so the exception names the first
        // required view that is missing. For example, if rv_pending is absent, i is
        // R.id.rv_pending and the message ends with that view's resource name.
        int i = R.id.guide_left;
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(root, i);
        if (guideline != null) {
            i = R.id.guide_right;
            guideline = (Guideline) ViewFinder.findChildViewById(root, i);
            if (guideline != null) {
                i = R.id.rv_pending;
                RecyclerView pendingList = (RecyclerView) ViewFinder.findChildViewById(root, i);
                if (pendingList != null) {
                    i = R.id.srl_pending;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, i);
                    if (refreshLayout != null) {
                        binding = new CreditListBinding((ConstraintLayout) root, pendingList, refreshLayout);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This relies on the binding that onCreateView built. Each swipe runs the full load again,
        // which opens a new progress HUD.
        binding.srlPending.setOnRefreshListener(new DeclinedCreditsListener(this));

        loadDeclinedCredits();
    }
}
