/*
 * Collects four identity documents as the last step of business registration, uploads each one and
 * records the returned URL for each document. onCreate inflates the layout and checks that every
 * required view exists. It then builds the binding, reads the registration request from the intent
 * and gives the toolbar button, each document row and the continue button a click listener with
 * its own code. A picked file comes back through onActivityResult, where the request code chooses
 * the document type name passed to the upload helper. The upload then calls onUploadLoading,
 * onUploadComplete or onUploadError, which share the progressHud field and match the same type
 * names to store the URL and tint that row's icon green.
 */
package com.welvodex.anp3.ui.businessregistration;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.ui.binding.ButtonTextBinding;
import app.ui.binding.DetailScreenBinding;

import binding.ViewFinder;

import logging.AppLogger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.listeners.UploadFileListener;
import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.businessregistration.BusinessStep4ClickListener;

import base.BaseActivity;

import java.io.File;

import views.SnackbarUtils;

public class BusinessRegistrationStep4Activity extends BaseActivity implements UploadFileListener {
  public static final int DEFAULT_VALUE = 0;
  public DetailScreenBinding binding;
  public BusinessRegistrationRequest businessRegistrationRequest;
  /**
   * Each of these URL fields starts empty and is set by onUploadComplete when the upload with the
   * matching type name succeeds, so an empty value means that document has not been uploaded yet
   * in this activity instance.
   */
  public String idSignatureUrl = "";
  public String agentIdCardUrl = "";
  public String passportUrl = "";
  public String otherDocumentUrl = "";
  /**
   * Set by onUploadLoading and dismissed by onUploadComplete or onUploadError, so both of those
   * callbacks rely on onUploadLoading having run first for the same upload.
   */
  public KProgressHUD progressHud;

  /**
   * Handles a document picked from one of the rows. Only an OK result that carries a non-null
   * "path" Uri extra is processed, and any other result is ignored without feedback to the user.
   */
  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK && data != null) {
      final Uri uri = data.getParcelableExtra("path");
      if (uri != null) {
        try {
          // Resolves the Uri to a filesystem path so the size can be read and a File can be handed
          // to the upload helper. Any exception here goes to the catch below.
          File file = new File(LayoutParamsFactory.getPath(this, uri));
          long fileLength = file.length();

          // Files above 1 MB are rejected
          if (fileLength > 1024 * 1024) {
            // The limit is 1024 × 1024 = 1,048,576 bytes, so a file of exactly 1,048,576 bytes
            // passes, while a 1,048,577-byte file shows this dialog and returns before any upload
            // starts.
            DialogUtils.showErrorDialog(this, getString(R.string.title_alert), getString(
                R.string.msg_file_too_large));
            return;
          }

          // Request codes 100 to 103 map to the signature, agent ID card, passport and
          // other-document types, and any other code leaves the file unuploaded. Each type string
          // must match the one tested in onUploadComplete exactly, including the space in "OTHER
          // DOCUMENT". For example, code 102 uploads as "ID_PASSPORT", and its URL later lands in
          // passportUrl.
          if(requestCode == 100)ImageHelper.uploadFile2(this, file, "ID_SIGNATURE", this);
          if(requestCode == 101)ImageHelper.uploadFile2(this, file, "ID_AGENT_ID_CARD", this);
          if(requestCode == 102)ImageHelper.uploadFile2(this, file, "ID_PASSPORT", this);
          if(requestCode == 103)ImageHelper.uploadFile2(this, file, "OTHER DOCUMENT", this);

        } catch (Exception e) {
          // Any failure while resolving the path or starting the upload is logged and shown to the
          // user.
          AppLogger.logException(e);
          DialogUtils.showErrorDialog(this, getString(R.string.title_alert), e.getMessage());
        }
      }
    }
  }

  /**
   * Builds the screen by hand: each required child view is looked up by numeric ID in turn, and
   * the first missing one breaks out of the labelled block with id still holding the ID that
   * failed.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_business_registration_step4, null, false);
    int id;
    // The Guideline and plain TextView lookups in this block only confirm that the view exists,
    // and their results are not passed to the binding.
    missingId: {
      id = 2131362219;
      TextView continueButton = (TextView) ViewFinder.findChildViewById(view, id);
      if (continueButton == null) break missingId;
      id = 2131362592;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362593;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362657;
      ImageView agentIdCardIcon = (ImageView) ViewFinder.findChildViewById(view, id);
      if (agentIdCardIcon == null) break missingId;
      id = 2131362735;
      ConstraintLayout agentIdCardLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (agentIdCardLayout == null) break missingId;
      id = 2131362736;
      ConstraintLayout passportLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (passportLayout == null) break missingId;
      id = 2131362737;
      ConstraintLayout signatureLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (signatureLayout == null) break missingId;
      id = 2131362738;
      ConstraintLayout otherDocumentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (otherDocumentLayout == null) break missingId;
      // The inflated view itself is the root ConstraintLayout, and it is passed both to the
      // binding and to setContentView.
      ConstraintLayout root = (ConstraintLayout) view;
      id = 2131362991;
      ImageView passportIcon = (ImageView) ViewFinder.findChildViewById(view, id);
      if (passportIcon == null) break missingId;
      id = 2131363221;
      ImageView signatureIcon = (ImageView) ViewFinder.findChildViewById(view, id);
      if (signatureIcon == null) break missingId;
      id = 2131363282;
      ImageView otherDocumentIcon = (ImageView) ViewFinder.findChildViewById(view, id);
      if (otherDocumentIcon == null) break missingId;
      id = 2131363519;
      View toolbarView = ViewFinder.findChildViewById(view, id);
      if (toolbarView == null) break missingId;
      // The toolbar is a nested layout wrapped in its own ButtonTextBinding, which is how its
      // button, title text and subtitle text are reached below.
      ButtonTextBinding toolbar = ButtonTextBinding.bind(toolbarView);
      id = 2131363650;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363695;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363696;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363697;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363698;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363699;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363700;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363701;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363702;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;

      binding = new DetailScreenBinding(root, continueButton, agentIdCardIcon, agentIdCardLayout,
          passportLayout, signatureLayout, otherDocumentLayout, passportIcon, signatureIcon,
          otherDocumentIcon, toolbar);
      setContentView(root);

      // The request built in the earlier steps arrives as a Serializable extra and is null if the
      // launching intent left it out.
      businessRegistrationRequest = (BusinessRegistrationRequest)getIntent().getSerializableExtra("BUSINESS_REGISTRATION_REQUEST");

      ((ButtonTextBinding) binding.toolbar).button.setOnClickListener(new BusinessStep4ClickListener(this, 0));

      ((ButtonTextBinding) binding.toolbar).subtitleText.setText(R.string.subtitle_business_registration);
      ((ButtonTextBinding) binding.toolbar).titleText.setText("Step 4 of 4");
      ((ConstraintLayout) binding.signatureLayout).setOnClickListener(
          new BusinessStep4ClickListener(BusinessRegistrationStep4Activity.this, 1));
      ((ConstraintLayout) binding.agentIdCardLayout).setOnClickListener(
          new BusinessStep4ClickListener(BusinessRegistrationStep4Activity.this, 2));
      ((ConstraintLayout) binding.passportLayout).setOnClickListener(
          new BusinessStep4ClickListener(BusinessRegistrationStep4Activity.this, 3));
      ((ConstraintLayout) binding.otherDocumentLayout).setOnClickListener(
          new BusinessStep4ClickListener(BusinessRegistrationStep4Activity.this, 4));
      // Each BusinessStep4ClickListener receives this activity and a code: 0 for the toolbar
      // button, 1 to 4 for the signature, agent ID card, passport and other-document rows, and 5
      // for this continue button.
      binding.continueButton.setOnClickListener(
          new BusinessStep4ClickListener(BusinessRegistrationStep4Activity.this, 5));
      return;
    }
    // Reached only through a break from the block above, so id names the first missing view, and
    // it is turned into its resource name for the exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Runs after a successful upload: it dismisses the HUD, confirms with a snackbar, then stores
   * fileUrl in the field that matches fileTypeName and tints that row's icon green with SRC_IN. A
   * type name that matches none of the four leaves every URL field unchanged.
   */
  @Override public final void onUploadComplete(String fileName, String fileUrl, String fileTypeName) {
    progressHud.dismiss();
    SnackbarUtils.show((ConstraintLayout) binding.root, getString(R.string.msg_file_uploaded));

    if(fileTypeName.equals("ID_SIGNATURE")){
      idSignatureUrl = fileUrl;
      ((ImageView) binding.signatureIcon).setColorFilter(getResources().getColor(R.color.green_success), PorterDuff.Mode.SRC_IN);
    }

    if(fileTypeName.equals("ID_AGENT_ID_CARD")){
      agentIdCardUrl = fileUrl;
      ((ImageView) binding.agentIdCardIcon).setColorFilter(getResources().getColor(R.color.green_success), PorterDuff.Mode.SRC_IN);
    }

    if(fileTypeName.equals("ID_PASSPORT")){
      passportUrl = fileUrl;
      ((ImageView) binding.passportIcon).setColorFilter(getResources().getColor(R.color.green_success), PorterDuff.Mode.SRC_IN);
    }

    if(fileTypeName.equals("OTHER DOCUMENT")){
      otherDocumentUrl = fileUrl;
      ((ImageView) binding.otherDocumentIcon).setColorFilter(getResources().getColor(R.color.green_success), PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * Dismisses the HUD and shows the helper's message, and every URL field keeps its earlier value.
   */
  @Override public final void onUploadError(String message) {
    progressHud.dismiss();
    DialogUtils.showErrorDialog(this, getString(R.string.title_alert), message);
  }

  /**
   * Creates a new HUD each time an upload starts and replaces the previous reference in
   * progressHud.
   */
  @Override public final void onUploadLoading() {
    progressHud = DialogUtils.showProgressHud(this);
  }
}
