/*
 * Mutable holder for views of three different screens. Whichever constructor runs fills only its
 * own set of fields, and every other field stays null. The plain View fields from autoCompleteView
 * to residenceField are assigned by none of these constructors, so they hold a view only after a
 * caller sets them directly. root and rootLayout always refer to the same layout, or both stay
 * null after the no-argument constructor.
 */
package layouts;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  /**
   * The fields are non-final so that callers can fill or replace them after construction.
   */
  public ConstraintLayout root;
  public ConstraintLayout rootLayout;
  public TextView changePhoto;
  public ImageButton backBtnKyc;
  public ImageView previewImage;
  public ImageView photoView;
  public TextView instructionTxt;
  public TextView selectedId;
  public TextView uploadLabel;
  public ImageButton backButton;
  public ImageView billPreviewImage;
  public TextView submitButton;
  public AutoCompleteTextView documentTypeInput;
  public ImageView uploadImage;
  public TextView usernameText;
  public TextView emailText;
  public CircleImageView profileImage;
  public TextView mobileText;
  public RecyclerView servicesList;
  public TextView logoutButton;
  public View autoCompleteView;
  public View textView;
  public View closeButton;
  public View firstEditText;
  public View secondEditText;
  public View thirdEditText;
  public View residenceField;

  /**
   * Leaves every field null, including root, until callers assign them.
   */
  public VerifyIdentityUploadIDBinding() {
  }

  /**
   * The set with a change-photo text, a back button, two image views, instruction text and a
   * selected-ID text; fields of the other two sets stay null.
   */
  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView changePhoto, ImageButton backBtnKyc, ImageView previewImage, ImageView photoView, TextView instructionTxt, TextView selectedId) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.changePhoto = changePhoto;
    this.backBtnKyc = backBtnKyc;
    this.previewImage = previewImage;
    this.photoView = photoView;
    this.instructionTxt = instructionTxt;
    this.selectedId = selectedId;
  }

  /**
   * The upload set: label, back button, preview image, submit text, document-type dropdown and
   * upload image.
   */
  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView uploadLabel, ImageButton backButton, ImageView billPreviewImage, TextView submitButton, AutoCompleteTextView documentTypeInput, ImageView uploadImage) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.uploadLabel = uploadLabel;
    this.backButton = backButton;
    this.billPreviewImage = billPreviewImage;
    this.submitButton = submitButton;
    this.documentTypeInput = documentTypeInput;
    this.uploadImage = uploadImage;
  }

  /**
   * The profile set: username, email and mobile texts, the circular profile image, the services
   * RecyclerView and the logout text.
   */
  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView usernameText, TextView emailText, CircleImageView profileImage, TextView mobileText, RecyclerView servicesList, TextView logoutButton) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.usernameText = usernameText;
    this.emailText = emailText;
    this.profileImage = profileImage;
    this.mobileText = mobileText;
    this.servicesList = servicesList;
    this.logoutButton = logoutButton;
  }

  /**
   * Returns null when the no-argument constructor was used and root was never assigned.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
