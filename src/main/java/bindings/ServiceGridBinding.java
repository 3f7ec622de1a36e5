/*
 * Grid form of a service entry: a LinearLayout root also exposed as serviceListGrid, with icon
 * aliasing imageView4 and label aliasing textView12. These give it the same icon and label names
 * that the list form uses.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ServiceGridBinding {
  public final LinearLayout root;
  public final LinearLayout serviceListGrid;
  public final ImageView imageView4;
  public final ImageView icon;
  public final TextView textView12;
  public final TextView label;

  public ServiceGridBinding(LinearLayout rootView, ImageView imageView4, TextView textView12) {
    this.root = rootView;
    this.serviceListGrid = rootView;
    this.imageView4 = imageView4;
    this.icon = imageView4;
    this.textView12 = textView12;
    this.label = textView12;
  }

  public LinearLayout getRoot() {
    return root;
  }
}
