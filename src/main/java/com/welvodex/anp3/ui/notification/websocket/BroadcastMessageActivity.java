/*
 * Shows a broadcast message in a small centered window. onCreate checks the required views in
 * order and binds the button and two text views. It sizes the window to its content and copies the
 * "TITLE" and "MESSAGE" intent extras into the text views. The button gets a shared listener
 * selected by code 16. NoDisplayActivity opens this screen for any notification that is not a
 * transaction.
 */
package com.welvodex.anp3.ui.notification.websocket;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;
import com.welvodex.anp3.R;

public class BroadcastMessageActivity extends ThemedActivity {
	public ButtonTextBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTaskDescription();

		// Look up the layout's views, failing on the first missing one
		View rootView = getLayoutInflater().inflate(R.layout.activity_broadcast_message, null, false);
		// missingId follows each lookup, so the exception at the end names whichever required view
		// was not found first; the image and scroll view are only checked for presence.
		int missingId = 2131362137;
		ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362137);
		if (button != null) {
			missingId = 2131362651;
			if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362651) != null) {
				missingId = 2131363165;
				if ((ScrollView) ViewFinder.findChildViewById(rootView, 2131363165) != null) {
					missingId = 2131363652;
					TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, 2131363652);
					if (titleText != null) {
						missingId = 2131363686;
						TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, 2131363686);
						if (subtitleText != null) {
							RelativeLayout root = (RelativeLayout) rootView;
							binding = new ButtonTextBinding(root, button, titleText, subtitleText);
							setContentView(root);

							Window window = getWindow();
							// Wrap-content size plus center gravity makes the activity appear as a
							// dialog over the previous screen rather than filling it.
							window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							window.setGravity(Gravity.CENTER);
							// With this set, touching outside the window does not finish the
							// activity.
							setFinishOnTouchOutside(false);

							final String title = getIntent().getStringExtra("TITLE");
							final String message = getIntent().getStringExtra("MESSAGE");

							// The "TITLE" extra goes to subtitleText and the "MESSAGE" extra to
							// titleText. A missing extra yields null, which leaves that TextView
							// empty.
							binding.subtitleText.setText(title);
							binding.titleText.setText(message);
							binding.button.setOnClickListener(new MultiActionClickListener(16, this));
							return;
						}
					}
				}
			}
		}
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
