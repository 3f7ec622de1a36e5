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
  public ConstraintLayout root;
  public AutoCompleteTextView firstQuestionInput;
  public View primaryView;
  public AutoCompleteTextView question1Input;
  public AutoCompleteTextView secondQuestionInput;
  public View secondaryView;
  public AutoCompleteTextView question2Input;
  public AutoCompleteTextView thirdQuestionInput;
  public View tertiaryView;
  public AutoCompleteTextView question3Input;
  public TextView saveButton;
  public TextView actionButton;
  public ImageButton backButton;
  public ImageButton backImageButton;
  public TextInputEditText firstAnswerInput;
  public TextInputEditText answer1Input;
  public TextInputEditText secondAnswerInput;
  public TextInputEditText answer2Input;
  public TextInputEditText thirdAnswerInput;
  public TextInputEditText answer3Input;
  public ProgressBar progressBar;
  public TextInputEditText inputField;
  public TextInputEditText secondInput;
  public TextInputEditText codeInput;
  public TextInputEditText thirdInput;
  public TextInputEditText pinInput;
  public TextInputEditText repeatPinInput;
  public TextView titleText;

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
  }

  public ScreenBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, TextView p6, TextInputLayout p7, TextView p8, TextView p9) {
    this.root = rootView;
    this.primaryView = p7;
    this.secondaryView = p9;
    this.tertiaryView = p6;
    this.actionButton = p1;
    this.backImageButton = p2;
    this.inputField = p3;
    this.secondInput = p4;
    this.codeInput = p4;
    this.thirdInput = p5;
    this.pinInput = p3;
    this.repeatPinInput = p5;
    this.titleText = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
