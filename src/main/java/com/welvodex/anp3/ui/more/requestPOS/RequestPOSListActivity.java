/*
 * Opens the POS list screen. onCreate checks eight views and keeps a back button, two text views
 * and a RecyclerView in a SavingsBinding. It then requests the POS list through Retrofit. The
 * response goes to ResponseCallback with mode 14, along with this activity and a progress HUD, and
 * onCreate returns before any reply arrives. posDetails and items are public and start empty or
 * null here.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.callbacks2.ResponseCallback;

import binding.ViewFinder;

import app.listener.RequestPosListClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.requestpos.RequestPosDetails;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.List;

import savings.SavingsBinding;

public class RequestPOSListActivity extends BaseActivity {
  public static final int INITIAL_VALUE = 0;

  /**
   * Set only when all eight lookups pass. It is null if onCreate throws.
   */
  public SavingsBinding binding;
  public RequestPosDetails posDetails;
  /**
   * Not assigned in this file, so it is null unless other code sets it.
   */
  public  List items;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_request_pos_list, null, false);
    int missingId;
    // Every required view must be present in the inflated layout.
    missing: {
      // break missing leaves the block and goes to the throw below with missingId still set.
      missingId = 2131362122;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362125;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362180;
      ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
      if (imageButton == null) {
        break missing;
      }
      missingId = 2131362614;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362615;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362944;
      TextView firstText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (firstText == null) {
        break missing;
      }
      missingId = 2131362945;
      TextView secondText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (secondText == null) {
        break missing;
      }
      missingId = 2131363113;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, missingId);
      if (recyclerView == null) {
        break missing;
      }
      // The inflated root must be a ConstraintLayout, otherwise this cast fails.
      ConstraintLayout layout = (ConstraintLayout) view;
      binding = new SavingsBinding(layout, imageButton, firstText, secondText, recyclerView);
      setContentView(layout);
      binding.backButton.setOnClickListener(new RequestPosListClickListener(this,0));
      // Created empty before the request starts, so it is non-null by the time the callback can
      // run.
      posDetails = new RequestPosDetails();
      binding.backButton.setOnClickListener(new RequestPosListClickListener(this,1));
      // The HUD is built here and handed to the callback together with the request.
      KProgressHUD progress = DialogUtils.createProgressHud(this);
      // Builds an ApiInterface implementation through RetrofitInstance.
      ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
      // enqueue runs the call asynchronously. On Android, Retrofit delivers the callback on the
      // main thread, so it can update this activity's views.
      apiInterface.getPOSList().enqueue(new ResponseCallback(14,this,progress));
      return;
    }
    // Reached only through a break, and reports the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
