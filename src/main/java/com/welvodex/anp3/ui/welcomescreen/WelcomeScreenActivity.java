/*
 * Shows a welcome pager: onCreate inflates the layout, looks up two text views, two guidelines and
 * a ViewPager, and throws an exception naming the first one that is absent. Once all are found, it
 * wraps them in a binding, sets the content view, gives the pager a fragment adapter and starts a
 * Timer that runs an auto-slide task after 3 s and then every 2 s. The two text views get click
 * listeners that differ only in the integer passed. onDestroy cancels the timer, so the periodic
 * task stops with the activity.
 */
package com.welvodex.anp3.ui.welcomescreen;

import app.dialog.CollectionSummaryBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.welvodex.anp3.R;
import java.util.Timer;

import app.ui.tasks2.CallbackRunnable;

import welcome.AutoSlideTask;
import welcome.WelcomeClickListener;
import welcome.WelcomePagerAdapter;

public class WelcomeScreenActivity extends BaseActivity {
  public static final int INITIAL_INDEX = 0;
  /**
   * Page index, starting at INITIAL_INDEX; nothing in this class changes it.
   */
  public int currentPage = INITIAL_INDEX;
  public CollectionSummaryBinding binding;
  private Timer swipeTimer;


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = getLayoutInflater().inflate(R.layout.activity_welcome_screen, null, false);

    // Bind the layout's views; the id of the first missing one is reported below.
    int missingId = 2131362192;
    // missingId is updated just before each lookup, so when a view is added, its id and lookup
    // must be kept in step inside this nesting.
    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131362192);
    if (firstText != null) {
      missingId = 2131362629;
      if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) != null) {
        missingId = 2131362630;
        if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) != null) {
          missingId = 2131362802;
          TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131362802);
          if (secondText != null) {
            missingId = 2131363773;
            ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, 2131363773);
            if (pager != null) {
              // The cast assumes the layout's root is a ConstraintLayout; the guidelines are only
              // checked for presence and are not kept in the binding.
              ConstraintLayout root = (ConstraintLayout) view;
              binding = new CollectionSummaryBinding(root, firstText, secondText, pager, 22);

              setContentView(root);

              FragmentManager fragmentManager = getSupportFragmentManager();
              WelcomePagerAdapter adapter = new WelcomePagerAdapter(fragmentManager);
              ((ViewPager) binding.thirdView).setAdapter(adapter);

              // Created in onCreate, this Handler is bound to the main thread's looper, while the
              // Timer task runs on the Timer's own thread.
              final Handler handler = new Handler();
              final CallbackRunnable Update = new CallbackRunnable(1, this);

              swipeTimer = new Timer();
              long DELAY_MS = 3000;//delay in milliseconds before task is to be executed
              long PERIOD_MS = 2000; // time in milliseconds between successive task executions.
              swipeTimer.schedule(new AutoSlideTask(handler, Update), DELAY_MS, PERIOD_MS);

              ((TextView) binding.secondView).setOnClickListener(new WelcomeClickListener(this, 0));
              ((TextView) binding.firstView).setOnClickListener(new WelcomeClickListener(this, 1));
              return;
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  protected void onDestroy() {
    if (swipeTimer != null) {
      // Setting the field to null after cancel makes a repeated onDestroy skip this block.
      swipeTimer.cancel();
      swipeTimer = null;
    }
    super.onDestroy();
  }
}
