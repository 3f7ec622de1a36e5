package rows;

import android.view.View;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public View title;
  public View ticketDetail;
  public View requestDate;
  public View ticketId;
  public View statusColor;
  public View statusText;
  public View root;

  public VerifyIdentityUploadIDBinding() {
  }

  public View getRoot() {
    return root;
  }
}
