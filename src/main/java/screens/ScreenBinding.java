/*
 * Holds the views of two layouts under one type, each with its own constructor. One is a
 * security-question form with three question drop-downs, three answer inputs, save and back
 * buttons and a progress bar; the other is a form with three inputs, an action button, a back
 * image button, a title and three more views. Most views are stored under two or three field
 * names, and any field the chosen constructor does not set stays null.
 */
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
  /**
   * Typed as View because it holds the first question drop-down under one constructor and a
   * TextInputLayout under the other; secondaryView and tertiaryView likewise change kind.
   */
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

  /**
   * Security-question layout: each question drop-down goes into three fields, for example
   * firstQuestionInput, primaryView and question1Input; each answer into two; save into saveButton
   * and actionButton; back into backButton and backImageButton. inputField, secondInput,
   * thirdInput, codeInput, pinInput, repeatPinInput and titleText stay null.
   */
  public ScreenBinding(ConstraintLayout rootView, AutoCompleteTextView firstQuestionInput, AutoCompleteTextView secondQuestionInput, AutoCompleteTextView thirdQuestionInput, TextView saveButton, ImageButton backButton, TextInputEditText firstAnswerInput, TextInputEditText secondAnswerInput, TextInputEditText thirdAnswerInput, ProgressBar progressBar) {
    this.root = rootView;
    this.firstQuestionInput = firstQuestionInput;
    this.primaryView = firstQuestionInput;
    this.question1Input = firstQuestionInput;
    this.secondQuestionInput = secondQuestionInput;
    this.secondaryView = secondQuestionInput;
    this.question2Input = secondQuestionInput;
    this.thirdQuestionInput = thirdQuestionInput;
    this.tertiaryView = thirdQuestionInput;
    this.question3Input = thirdQuestionInput;
    this.saveButton = saveButton;
    this.actionButton = saveButton;
    this.backButton = backButton;
    this.backImageButton = backButton;
    this.firstAnswerInput = firstAnswerInput;
    this.answer1Input = firstAnswerInput;
    this.secondAnswerInput = secondAnswerInput;
    this.answer2Input = secondAnswerInput;
    this.thirdAnswerInput = thirdAnswerInput;
    this.answer3Input = thirdAnswerInput;
    this.progressBar = progressBar;
  }

  /**
   * Second layout: inputField is also pinInput, secondInput also codeInput and thirdInput also
   * repeatPinInput. The question and answer fields, saveButton, backButton and progressBar stay
   * null here, so code shared between both screens must check which fields were set.
   */
  public ScreenBinding(ConstraintLayout rootView, TextView actionButton, ImageButton backImageButton, TextInputEditText inputField, TextInputEditText secondInput, TextInputEditText thirdInput, TextView tertiaryView, TextInputLayout primaryView, TextView titleText, TextView secondaryView) {
    this.root = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.actionButton = actionButton;
    this.backImageButton = backImageButton;
    this.inputField = inputField;
    this.secondInput = secondInput;
    this.codeInput = secondInput;
    this.thirdInput = thirdInput;
    this.pinInput = inputField;
    this.repeatPinInput = thirdInput;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
