/*
 * Shows one POS device passed in through the intent extra "REQUEST_POS_DETAILS". After checking
 * that 22 views exist, onCreate fills in the model, the unit price with a currency symbol, a
 * quantity of 1, the total, the description and the device image. It also fills a dropdown from
 * LayoutParamsFactory.dropdownOptions. Later edits to the quantity go to MultiModeTextWatcher with
 * mode 9. Dropdown choices go to SpinnerItemSelectListener, and the back and cancel views go to
 * RequestPosDetailsClickListener. The extra must be present and its image path non-null, because
 * the fields are read without null checks.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import app.synovo.listeners.MultiModeTextWatcher;

import accountopening.AccountOpening2Binding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import binding.ViewFinder;

import app.listener.RequestPosDetailsClickListener;
import app.listener.SpinnerItemSelectListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.requestpos.RequestPosDetails;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import text.StringBuilderFactory;

public class RequestPOSDetailsActivity extends BaseActivity {
  public static final int INITIAL_VALUE = 0;
  /**
   * Read once from the intent in onCreate. Every field shown on screen comes from this object.
   */
  public RequestPosDetails posDetails;
  /**
   * Holds the thirteen views kept from the lookups. It is null until every lookup succeeds.
   */
  public AccountOpening2Binding binding;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_request_pos_details, null, false);
    int missingId;
    // Every required view must be present in the inflated layout.
    missing: {
      // Each break missing jumps to the throw after the block. Views only checked here are not
      // stored in the binding.
      missingId = 2131362080;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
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
      missingId = 2131362196;
      TextView textView = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (textView == null) {
        break missing;
      }
      missingId = 2131362277;
      AutoCompleteTextView firstDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
      if (firstDropdown == null) {
        break missing;
      }
      missingId = 2131362278;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362424;
      TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
      if (firstInput == null) {
        break missing;
      }
      missingId = 2131362477;
      TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
      if (secondInput == null) {
        break missing;
      }
      missingId = 2131362496;
      TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
      if (thirdInput == null) {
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
      missingId = 2131362913;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363061;
      TextView firstText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (firstText == null) {
        break missing;
      }
      missingId = 2131363062;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, missingId);
      if (imageView == null) {
        break missing;
      }
      missingId = 2131363063;
      TextView secondText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (secondText == null) {
        break missing;
      }
      missingId = 2131363064;
      TextView thirdText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (thirdText == null) {
        break missing;
      }
      missingId = 2131363067;
      TextView fourthText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (fourthText == null) {
        break missing;
      }
      missingId = 2131363093;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363122;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363261;
      AutoCompleteTextView secondDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
      if (secondDropdown == null) {
        break missing;
      }
      missingId = 2131363263;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363757;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      ConstraintLayout layout = (ConstraintLayout) view;
      // The argument order must match the AccountOpening2Binding constructor. Swapping two views
      // of the same type would still compile but would bind the wrong widgets.
      binding = new AccountOpening2Binding(layout, imageButton, textView, firstDropdown, firstInput,
              secondInput, thirdInput, firstText, imageView, secondText, thirdText, fourthText, secondDropdown);
      setContentView(layout);
      // getSerializableExtra returns null when the extra is absent, and the model lookup below
      // would then throw a NullPointerException.
      posDetails = (RequestPosDetails) getIntent().getSerializableExtra("REQUEST_POS_DETAILS");
      binding.backButton.setOnClickListener(new RequestPosDetailsClickListener(this,0));
      binding.cancelText.setOnClickListener(new RequestPosDetailsClickListener(this,1));
      // Looked up once and used as the prefix of both the unit price and the total, so the two
      // always show the same symbol.
      String currency = FormHelpers.currencySymbol(SharedPrefUtil.Companion);
      binding.modelText.setText(posDetails.getPosModel());
      // With a symbol of "$" and a price of 250, this shows "Unit Price: $250".
      binding.unitPriceText.setText("Unit Price: "+currency+posDetails.getPosPrice());
      // Set before the watcher is attached, so this initial value does not reach
      // MultiModeTextWatcher.
      binding.quantityInput.setText("1");
      // Starts as the symbol followed by the price, "$250" in the example above, which matches a
      // quantity of 1.
      binding.totalText.setText(StringBuilderFactory.create(currency).append(posDetails.getPosPrice()).toString());
      // Added after the quantity and total are set so that only user edits reach the watcher.
      binding.quantityInput.addTextChangedListener(new MultiModeTextWatcher(this,9));
      binding.descriptionText.setText(posDetails.getPosDescription());
      // Image paths that lack the prefix get it prepended before loading.
      if(posDetails.getPosImage().contains(AppConstants.appName)){
        RequestCreator request = Picasso.get().load(posDetails.getPosImage());
        // fit() scales the image to the bounds of the target ImageView, so Picasso waits until
        // that view has been measured.
        request.fit();
        request.into(binding.posImageView);
      }else{
        RequestCreator request = Picasso.get().load(StringBuilderFactory.create(AppConstants.appName)
                        .append(posDetails.getPosImage()).toString());
        request.fit();
        request.into(binding.posImageView);
      }
      // Each row uses the view_item layout with its item_view text view. The options come from
      // LayoutParamsFactory.dropdownOptions.
      ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
              R.layout.view_item,R.id.item_view, LayoutParamsFactory.dropdownOptions);
      binding.dropdown.setAdapter(spinnerArrayAdapter);
      // The same options list goes to the listener, so a clicked position points to the entry the
      // adapter showed.
      binding.dropdown.setOnItemClickListener(
              new SpinnerItemSelectListener(this,LayoutParamsFactory.dropdownOptions,0));
      return;
    }
    // Reached only through a break, and names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

}
