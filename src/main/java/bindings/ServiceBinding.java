/*
 * Holds a service entry's root layout, label and icon, each under two names: serviceList is the
 * root itself, label is textView11 and icon is imageView3. The caller supplies the views, and
 * getRoot and serviceList return the same layout.
 */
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

  public ServiceBinding(ConstraintLayout rootView, TextView textView11, ImageView imageView3) {
    this.root = rootView;
    this.serviceList = rootView;
    this.textView11 = textView11;
    this.label = textView11;
    this.imageView3 = imageView3;
    this.icon = imageView3;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
