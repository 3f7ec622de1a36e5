/*
 * Binds the four text views of a linked agent row, either from views handed to the public
 * constructor or by looking them up by id in an inflated row. The two routes fill different
 * fields. The public constructor sets textView6 to textView9 and aliases them as text1 to text4,
 * while bind sets only text1 to text4 and leaves the textViewN fields null. Code reading this
 * binding should therefore use the textN names, which both routes fill.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class LinkedAgentBinding {
  public final ConstraintLayout root;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView text1;
  public final TextView text3;
  public final TextView text2;
  public final TextView text4;

  /**
   * The aliases are crossed, not in order: text1 is textView7, text2 is textView6, text3 is
   * textView8 and text4 is textView9.
   */
  public LinkedAgentBinding(ConstraintLayout rootView, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    this.root = rootView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    // the row binder reads the same views under these names
    this.text1 = textView7;
    this.text3 = textView8;
    this.text2 = textView6;
    this.text4 = textView9;
  }

  /** Built by inflate/bind: which layout the views came from selects the names they carry. */
  private LinkedAgentBinding(int layout, View rootView, View[] views) {
    this.root = (ConstraintLayout) rootView;
    this.textView6 = null;
    this.textView7 = null;
    this.textView8 = null;
    this.textView9 = null;
    this.text1 = (TextView) views[0];
    this.text3 = (TextView) views[1];
    this.text2 = (TextView) views[2];
    this.text4 = (TextView) views[3];
  }

  public static LinkedAgentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the row comes back unattached for the parent's owner to add, while
    // parent still supplies its layout parameters.
    return bind(inflater.inflate(R.layout.bindings_linked_agent_row, parent, false));
  }

  public static LinkedAgentBinding bind(View rootView) {
    // Ids are listed as text1, text3, text2, text4, the same order the private constructor reads
    // the views back.
    int[] ids = {R.id.bindings_linked_agent_row_text1, R.id.bindings_linked_agent_row_text3, R.id.bindings_linked_agent_row_text2, R.id.bindings_linked_agent_row_text4};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches only under rootView, so a row whose layout lacks one of these
      // ids fails here at bind time.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its resource name for the message; the first
        // missing view ends the loop with a NullPointerException.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new LinkedAgentBinding(R.layout.bindings_linked_agent_row, rootView, views);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
