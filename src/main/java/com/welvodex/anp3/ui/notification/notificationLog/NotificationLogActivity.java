/*
 * Shows a refreshable list of notifications. onCreate inflates the layout and checks, in a fixed
 * order, that each view the screen needs exists. It wraps the found views in a RefreshListBinding
 * and sets that as the content. It then requests notifications from the authenticated API, handing
 * the result and a progress HUD to NotificationLogCallback. Last, it wires the button and the
 * swipe-to-refresh gesture to shared listener classes that pick their action by an integer code.
 */
package com.welvodex.anp3.ui.notification.notificationLog;

import binding.ViewFinder;

import app.ui.binding.RefreshListBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import app.billpayment.ActionDispatcher;

import app.notification.NotificationLogCallback;

public class NotificationLogActivity extends ThemedActivity {
	/**
	 * Assigned only after every required view lookup has succeeded; listeners and callbacks reach
	 * the list, button and refresh layout through it.
	 */
	public RefreshListBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTaskDescription();

		// Look up the layout's views, failing on the first missing one
		View rootView = getLayoutInflater().inflate(R.layout.activity_notification_log, null, false);
		// missingId always holds the id currently being looked up, so when any lookup returns null
		// the thrown message names exactly that view. For example, a failed RecyclerView lookup
		// leaves missingId at the value assigned just before it.
		int missingId = 2131362122;
		// Some lookups, such as this one and the guidelines and image below, only confirm that the
		// view is present; their results are not kept.
		if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
			missingId = 2131362236;
			ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362236);
			if (button != null) {
				missingId = 2131362357;
				if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362357) != null) {
					missingId = 2131362596;
					if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362596) != null) {
						missingId = 2131362633;
						if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362633) != null) {
							missingId = 2131362942;
							TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362942);
							if (textView != null) {
								missingId = 2131363110;
								RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131363110);
								if (recyclerView != null) {
									missingId = 2131363286;
									SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, 2131363286);
									if (swipeRefresh != null) {
										missingId = 2131363520;
										if ((TextView) ViewFinder.findChildViewById(rootView, 2131363520) != null) {
											ConstraintLayout root = (ConstraintLayout) rootView;
											binding = new RefreshListBinding(root, button, textView, recyclerView, swipeRefresh);
											setContentView(root);

											KProgressHUD progressHud = DialogUtils.createProgressHud(this);
											ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
											// Page 1 with Integer.MAX_VALUE as the size asks for
											// every entry in one request. The call is
											// asynchronous, so onCreate returns before results
											// arrive, and NotificationLogCallback handles them
											// with the HUD it was given.
											apiService.fetchNotifications(1, Integer.MAX_VALUE).enqueue(new NotificationLogCallback(this, progressHud));

											// The integer code selects which action the shared
											// listener class runs for this activity; 14 here and 6
											// for the refresh listener below.
											binding.button.setOnClickListener(new MultiActionClickListener(14, this));

											binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(6, this));
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the tracked id into
		// its resource name for the message.
		String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}
}
