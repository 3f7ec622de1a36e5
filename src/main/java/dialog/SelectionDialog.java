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

  public SelectionDialog(ConstraintLayout rootView, ProgressBar p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6) {
    this.root = rootView;
    this.progressBar = p1;
    this.dailyLimitValue = p2;
    this.textView5 = p3;
    this.percent = p4;
    this.textView6 = p5;
    this.textView7 = p6;
    this.firstButton = null;
    this.secondButton = null;
    this.subtitleView = null;
    this.iconView = null;
    this.titleView = null;
    this.otpView = null;
  }

  public SelectionDialog(ScrollView rootView, ImageButton p1, ImageButton p2, TextView p3, ImageView p4, TextView p5, OtpView p6) {
    this.root = rootView;
    this.progressBar = null;
    this.dailyLimitValue = null;
    this.textView5 = null;
    this.percent = null;
    this.textView6 = null;
    this.textView7 = null;
    this.firstButton = p1;
    this.secondButton = p2;
    this.subtitleView = p3;
    this.iconView = p4;
    this.titleView = p5;
    this.otpView = p6;
  }

  public View getRoot() {
    return root;
  }
}
