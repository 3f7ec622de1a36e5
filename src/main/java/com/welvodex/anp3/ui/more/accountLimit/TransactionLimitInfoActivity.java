/*
 * Shows transaction-limit information after starting a fetch of the agent's limits. With the
 * network available, the fetch starts and a callback holding the progress HUD is scheduled 1500 ms
 * later; with no network, or if any step throws, the HUD is dismissed and an error dialog is shown
 * instead. The back button listener is attached last, after either path.
 */
package com.welvodex.anp3.ui.more.accountLimit;

import app.callbacks2.ResponseCallback;

import app.listeners.ActionClickListener;

import app.theme.ThemedActivity;

import app.ui.tasks.CallbackRunnable;

import binding.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.ReferenceDataLoader;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.List;

public class TransactionLimitInfoActivity extends ThemedActivity {

	public ResponseCallback binding;
	public List limitItems;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTaskDescription();
		View view = getLayoutInflater().inflate(R.layout.activity_transaction_limit_info, null, false);
		requireView(view, 2131362122);
		ImageButton button = requireView(view, 2131362236);
		requireView(view, 2131362605);
		requireView(view, 2131362607);
		RecyclerView recyclerView = requireView(view, 2131363113);
		requireView(view, 2131363520);
		ConstraintLayout root = (ConstraintLayout) view;
		// The binding keeps the back button and list so the delayed callback and the back handler
		// can reach them.
		binding = new ResponseCallback(root, button, recyclerView, 12);
		setContentView(root);

		KProgressHUD progressHud = DialogUtils.createProgressHud(this);
		try {
			ReferenceDataLoader referenceDataLoader = new ReferenceDataLoader(this, true);
			if (referenceDataLoader.isNetworkAvailable()) {
				referenceDataLoader.fetchAgentTransactionLimit();
				// The callback fires after a fixed 1500 ms whether or not the fetch has finished;
				// the no-argument Handler uses the current thread's looper, which is the main
				// thread in onCreate.
				new Handler().postDelayed(new CallbackRunnable(13, this, progressHud), 1500);
			} else {
				// Both failure paths dismiss the HUD themselves, since the delayed callback that
				// otherwise receives it is never scheduled.
				progressHud.dismiss();
				DialogUtils.showMessage(this, getString(R.string.error), getString(R.string.network_unavailable));
			}
		} catch (Exception e) {
			progressHud.dismiss();
			DialogUtils.showMessage(this, getString(R.string.error), getString(R.string.error_when_fetching_limit));
		}

		((ImageButton) binding.backButton).setOnClickListener(new ActionClickListener(14, this));
	}

	/**
	 * Looks up a child of the inflated layout and fails if the layout does not contain it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends View> T requireView(View root, int id) {
		View child = ViewFinder.findChildViewById(root, id);
		if (child == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		return (T) child;
	}

}
