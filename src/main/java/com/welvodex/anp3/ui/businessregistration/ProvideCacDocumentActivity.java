/*
 * Lets the user upload a CAC document and shows terms text with a highlighted, tappable range.
 * onCreate checks and binds the required views, sets the USER_DID_LOGIN preference to false, wires
 * CacDocumentClickListener with codes 0 to 2 and styles the terms text. A document returned with
 * request code 100 is copied from its content Uri into a temporary file and uploaded with the type
 * "CAC DOCUMENT". The upload callbacks share progressHud with onUploadLoading, and on success they
 * store the file name in shared preferences and the URL in cacDocumentUrl.
 */
package com.welvodex.anp3.ui.businessregistration;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.ui.binding.ButtonTextBinding;

import binding.ViewFinder;

import views.SnackbarUtils;

import logging.AppLogger;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.listeners.UploadFileListener;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ImageHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.businessregistration.CacDocumentClickListener;
import app.businessregistration.TermsClickSpan;

import base.BaseActivity;

import java.io.File;

import bindings.VerifyIdentityUploadIDBinding;

public class ProvideCacDocumentActivity extends BaseActivity implements UploadFileListener {
  public static final int DEFAULT_VALUE = 0;
  public VerifyIdentityUploadIDBinding binding;
  /**
   * Stays null until onUploadComplete sets it.
   */
  public String cacDocumentUrl;
  /**
   * Set by onUploadLoading. The complete and error callbacks dismiss it, so they depend on loading
   * having been reported first.
   */
  public KProgressHUD progressHud;

  /**
   * Only request code 100 with an OK result and a non-null data Uri is handled, and every other
   * result is ignored without feedback.
   */
  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        Uri uri = data.getData();
        if(uri != null){
          try {
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The extension comes from the content's MIME type, for example "image/png" gives
            // "png", so the temporary file keeps a matching suffix.
            String extension = mime.getExtensionFromMimeType(cR.getType(uri));
            // createTempFile puts the file in the default temporary directory and inserts a
            // generated part between the "cac_doc_" prefix and the suffix, so repeated picks do
            // not overwrite each other.
            File file = File.createTempFile("cac_doc_", "."+extension);
            // The content is copied out of the Uri's stream because the upload helper is given a
            // File rather than the Uri.
            ImageHelper.copyStreamToFile(getContentResolver().openInputStream(uri), file);
            ImageHelper.uploadFile2(this, file, "CAC DOCUMENT", this);
          } catch (Exception e) {
            // A failure while copying or starting the upload is logged and shown to the user.
            AppLogger.logException(e);
            DialogUtils.showErrorDialog(this, getString(R.string.title_alert), e.getMessage());
          }
        }
      }
    }
  }

  /**
   * Required views are checked in turn. The Guideline, TextInputLayout and plain TextView lookups
   * only confirm presence, and the first missing view breaks out with id still set to its ID.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = getLayoutInflater().inflate(R.layout.activity_provide_cac_document, null, false);
    int id;
    missingId: {
      id = 2131362187;
      TextView continueButton = (TextView) ViewFinder.findChildViewById(view, id);
      if (continueButton == null) break missingId;
      id = 2131362440;
      TextInputEditText documentInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
      if (documentInput == null) break missingId;
      id = 2131362547;
      ImageView documentIcon = (ImageView) ViewFinder.findChildViewById(view, id);
      if (documentIcon == null) break missingId;
      id = 2131362592;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362593;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362734;
      ConstraintLayout uploadLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (uploadLayout == null) break missingId;
      id = 2131363455;
      if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363519;
      View toolbarView = ViewFinder.findChildViewById(view, id);
      if (toolbarView == null) break missingId;
      ButtonTextBinding toolbar = ButtonTextBinding.bind(toolbarView);
      id = 2131363650;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363666;
      TextView termsText = (TextView) ViewFinder.findChildViewById(view, id);
      if (termsText == null) break missingId;
      id = 2131363693;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363694;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      ConstraintLayout root = (ConstraintLayout) view;

      binding = new VerifyIdentityUploadIDBinding(root, continueButton, documentInput, documentIcon,
          uploadLayout, toolbar, termsText);
      setContentView(root);

      // Clears the USER_DID_LOGIN flag every time this screen is created, before the user
      // interacts with it.
      SharedPrefUtil.putBooleanPref("USER_DID_LOGIN", false);

      binding.toolbar.button.setOnClickListener(new CacDocumentClickListener(this, 0));
      binding.toolbar.subtitleText.setText(R.string.text_provide_cac_document);

      // Codes 0, 1 and 2 go to the toolbar button, the upload row and the document field, so
      // tapping the row or the field each reaches the listener with its own code.
      binding.uploadLayout.setOnClickListener(new CacDocumentClickListener(this, 1));
      ((TextView) binding.documentInput).setOnClickListener(new CacDocumentClickListener(this, 2));

      // Characters 28 to 54 of this string get both the colour and the TermsClickSpan. setSpan
      // throws IndexOutOfBoundsException if the string has fewer than 54 characters, so every
      // version of this resource must keep the terms phrase in that range.
      String terms = getString(R.string.msg_cac_terms);
      SpannableString termsSpan = SpannableString.valueOf(terms);
      int mColor2 = getResources().getColor(R.color.highlight_link);
      // Highlight and make clickable the terms part of the text
      termsSpan.setSpan(new ForegroundColorSpan(mColor2), 28, 54, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      termsSpan.setSpan(new TermsClickSpan(this), 28, 54, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      binding.termsText.setText(termsSpan);
      binding.termsText.setClickable(true);
      // LinkMovementMethod passes taps inside the text on to its clickable spans. Making the view
      // clickable alone does not send them there.
      binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
      return;
    }
    // Reached only through a break, where the failing ID becomes its resource name in the
    // exception message.
    String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(s);
  }

  /**
   * Dismisses the HUD, confirms with a snackbar, saves fileName under the "CAC DOCUMENT"
   * preference key, keeps fileUrl in cacDocumentUrl and tints the document icon green.
   * fileTypeName is not checked, since this screen uploads only one type.
   */
  @Override public final void onUploadComplete(String fileUrl, String fileName, String fileTypeName) {
    progressHud.dismiss();
    SnackbarUtils.show(binding.root, getString(R.string.msg_file_uploaded));
    SharedPrefUtil.putStringPref("CAC DOCUMENT", fileName);
    this.cacDocumentUrl = fileUrl;
    binding.documentIcon.setColorFilter(getResources().getColor(R.color.green_success), PorterDuff.Mode.SRC_IN);
  }

  /**
   * Dismisses the HUD and shows the helper's message, while cacDocumentUrl and the stored
   * preference keep their earlier values.
   */
  @Override public final void onUploadError(String message) {
    progressHud.dismiss();
    DialogUtils.showErrorDialog(this, getString(R.string.title_alert), message);
  }

  /**
   * Stores a new HUD each time an upload starts, which the two callbacks above then dismiss.
   */
  @Override public final void onUploadLoading() {
    progressHud = DialogUtils.showProgressHud(this);
  }
}
