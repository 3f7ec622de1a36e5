/*
 * Keeps an image button and eight text views of a grid layout as fields; the root layout argument
 * is not stored.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridTextBinding {
  public final ImageButton button;

  public final TextView fifthText;

  public final TextView firstText;

  public final TextView fourthText;

  public final TextView secondText;

  public final TextView seventhText;

  public final TextView sixthText;

  public final TextView textView7;

  public final TextView thirdText;

  /**
   * actionText and actionView are both set to textView7, so all three names refer to one widget.
   */
  public TextView actionText;

  public TextView actionView;

  /**
   * textView7 comes before the button in this parameter list; a caller passing views in another
   * order compiles fine but stores the text views under the wrong names.
   */
  public GridTextBinding(ConstraintLayout rootView, TextView textView7,
      ImageButton button, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText) {
    this.textView7 = textView7;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.actionText = textView7;
    this.actionView = textView7;
  }
}
