/*
 * Inflates or wraps a list-row layout holding a name and a logo, resolving both by ID in bind
 * before the private constructor stores them. inflate creates the row unattached to its parent and
 * delegates to bind, so both entry points share one lookup and one failure path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class BillerItemBinding {
  public final ConstraintLayout root;
  public final TextView name;
  public final ImageView logo;

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private BillerItemBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.name = (TextView) views[0];
    this.logo = (ImageView) views[1];
  }

  public static BillerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.binding_biller_item_row, parent, false));
  }

  public static BillerItemBinding bind(View rootView) {
    // Index 0 becomes the name text and index 1 the logo image. The constructor casts by position,
    // so reordering these IDs would mismatch the types.
    int[] ids = {R.id.binding_biller_item_row_name, R.id.binding_biller_item_row_logo};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new BillerItemBinding(R.layout.binding_biller_item_row, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
