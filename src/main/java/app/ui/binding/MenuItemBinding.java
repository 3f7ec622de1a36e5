/*
 * Holds the views of one menu entry, a linear root with a logo image and a name text, each stored
 * once; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class MenuItemBinding {
  public final LinearLayout root;
  public final ImageView logo;
  public final TextView name;

  public MenuItemBinding(LinearLayout rootView, ImageView logo, TextView name) {
    this.root = rootView;
    this.logo = logo;
    this.name = name;
  }

  public LinearLayout getRoot() {
    return root;
  }
}
