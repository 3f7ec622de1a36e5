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

  public VerifyIdentityUploadIDBinding() {
  }

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, ImageView p3, ImageView p4, TextView p5, TextView p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.changePhoto = p1;
    this.backBtnKyc = p2;
    this.previewImage = p3;
    this.photoView = p4;
    this.instructionTxt = p5;
    this.selectedId = p6;
  }

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, ImageView p3, TextView p4, AutoCompleteTextView p5, ImageView p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.uploadLabel = p1;
    this.backButton = p2;
    this.billPreviewImage = p3;
    this.submitButton = p4;
    this.documentTypeInput = p5;
    this.uploadImage = p6;
  }

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView p1, TextView p2, CircleImageView p3, TextView p4, RecyclerView p5, TextView p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.usernameText = p1;
    this.emailText = p2;
    this.profileImage = p3;
    this.mobileText = p4;
    this.servicesList = p5;
    this.logoutButton = p6;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
