package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ServiceBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout serviceList;
  public final TextView textView11;
  public final TextView label;
  public final ImageView imageView3;
  public final ImageView icon;

  public ServiceBinding(ConstraintLayout rootView, TextView p1, ImageView p2) {
    this.root = rootView;
    this.serviceList = rootView;
    this.textView11 = p1;
    this.label = p1;
    this.imageView3 = p2;
    this.icon = p2;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
