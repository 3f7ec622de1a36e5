package screens;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ScreenBinding {
  public final ConstraintLayout root;
  public final AutoCompleteTextView firstQuestionInput;
  public final View primaryView;
  public final AutoCompleteTextView question1Input;
  public final AutoCompleteTextView secondQuestionInput;
  public final View secondaryView;
  public final AutoCompleteTextView question2Input;
  public final AutoCompleteTextView thirdQuestionInput;
  public final View tertiaryView;
  public final AutoCompleteTextView question3Input;
  public final TextView saveButton;
  public final TextView actionButton;
  public final ImageButton backButton;
  public final ImageButton backImageButton;
  public final TextInputEditText firstAnswerInput;
  public final TextInputEditText answer1Input;
  public final TextInputEditText secondAnswerInput;
  public final TextInputEditText answer2Input;
  public final TextInputEditText thirdAnswerInput;
  public final TextInputEditText answer3Input;
  public final ProgressBar progressBar;
  public final TextInputEditText inputField;
  public final TextInputEditText secondInput;
  public final TextInputEditText codeInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText pinInput;
  public final TextInputEditText repeatPinInput;
  public final TextView titleText;

  public ScreenBinding(ConstraintLayout rootView, AutoCompleteTextView p1, AutoCompleteTextView p2, AutoCompleteTextView p3, TextView p4, ImageButton p5, TextInputEditText p6, TextInputEditText p7, TextInputEditText p8, ProgressBar p9) {
    this.root = rootView;
    this.firstQuestionInput = p1;
    this.primaryView = p1;
    this.question1Input = p1;
    this.secondQuestionInput = p2;
    this.secondaryView = p2;
    this.question2Input = p2;
    this.thirdQuestionInput = p3;
    this.tertiaryView = p3;
    this.question3Input = p3;
    this.saveButton = p4;
    this.actionButton = p4;
    this.backButton = p5;
    this.backImageButton = p5;
    this.firstAnswerInput = p6;
    this.answer1Input = p6;
    this.secondAnswerInput = p7;
    this.answer2Input = p7;
    this.thirdAnswerInput = p8;
    this.answer3Input = p8;
    this.progressBar = p9;
    this.inputField = null;
    this.secondInput = null;
    this.codeInput = null;
    this.thirdInput = null;
    this.pinInput = null;
    this.repeatPinInput = null;
    this.titleText = null;
  }

  public ScreenBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, TextView p6, TextInputLayout p7, TextView p8, TextView p9) {
    this.root = rootView;
    this.firstQuestionInput = null;
    this.primaryView = p7;
    this.question1Input = null;
    this.secondQuestionInput = null;
    this.secondaryView = p9;
    this.question2Input = null;
    this.thirdQuestionInput = null;
    this.tertiaryView = p6;
    this.question3Input = null;
    this.saveButton = null;
    this.actionButton = p1;
    this.backButton = null;
    this.backImageButton = p2;
    this.firstAnswerInput = null;
    this.answer1Input = null;
    this.secondAnswerInput = null;
    this.answer2Input = null;
    this.thirdAnswerInput = null;
    this.answer3Input = null;
    this.progressBar = null;
    this.inputField = p3;
    this.secondInput = p4;
    this.codeInput = p4;
    this.thirdInput = p5;
    this.pinInput = p5;
    this.repeatPinInput = p5;
    this.titleText = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
