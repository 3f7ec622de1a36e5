/*
 * Binds a root view's image button and two text views by resource id. bind looks each one up under
 * the root and returns a binding built with the three-argument constructor. If a lookup fails, it
 * throws NullPointerException naming the first id it could not find. The ViewGroup constructor
 * takes the same three views and does not store its group.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.welvodex.anp3.R;

public final class ButtonTextBinding {
  public final ImageButton button;

  public final TextView titleText;

  public final TextView subtitleText;

  public ButtonTextBinding(ViewGroup group, ImageButton button, TextView titleText,
      TextView subtitleText) {
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ButtonTextBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.button;
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtSub;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ButtonTextBinding(button, titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing txtSub is
    // reported by that name rather than by an integer; an id with no name would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ButtonTextBinding(ImageButton button, TextView titleText, TextView subtitleText) {
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
