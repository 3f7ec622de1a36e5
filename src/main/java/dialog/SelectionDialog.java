/*
 * Holds the views of one of two layouts. One is a ConstraintLayout with a progress bar and five
 * text views; the other is a ScrollView with two image buttons, a subtitle, an icon, a title and
 * an OTP view. Each constructor sets the other layout's fields to null. root is typed View because
 * it can be either root type.
 */
package dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mukesh.OtpView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SelectionDialog {
  public final View root;
  public final ProgressBar progressBar;
  public final TextView dailyLimitValue;
  public final TextView textView5;
  public final TextView percent;
  public final TextView textView6;
  public final TextView textView7;
  public final ImageButton firstButton;
  public final ImageButton secondButton;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final TextView titleView;
  public final OtpView otpView;

  /**
   * Progress constructor: the button, subtitle, icon, title and OTP fields end up null.
   */
  public SelectionDialog(ConstraintLayout rootView, ProgressBar progressBar, TextView dailyLimitValue, TextView textView5, TextView percent, TextView textView6, TextView textView7) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.dailyLimitValue = dailyLimitValue;
    this.textView5 = textView5;
    this.percent = percent;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.firstButton = null;
    this.secondButton = null;
    this.subtitleView = null;
    this.iconView = null;
    this.titleView = null;
    this.otpView = null;
  }

  /**
   * OTP constructor: the progress bar and all five text fields end up null.
   */
  public SelectionDialog(ScrollView rootView, ImageButton firstButton, ImageButton secondButton, TextView subtitleView, ImageView iconView, TextView titleView, OtpView otpView) {
    this.root = rootView;
    this.progressBar = null;
    this.dailyLimitValue = null;
    this.textView5 = null;
    this.percent = null;
    this.textView6 = null;
    this.textView7 = null;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.otpView = otpView;
  }

  /**
   * Returns a View, so a caller needs a cast to ConstraintLayout or ScrollView, matching the
   * constructor used, before calling layout-specific methods.
   */
  public View getRoot() {
    return root;
  }
}
