package app.kyc.handlers;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.kyc.KycUpdateActivity;

/**
 * An onclick listener that manages click events on the kyc document items
 */
public final class KycDocumentPickListener implements View.OnClickListener {

  public final KycUpdateActivity activity;
  public final Intent intent;
  public final int mode;

  /**
   * The same Intent instance is reused on every click. The putExtra calls replace the previous
   * FILETYPE and fileName values each time.
   */
  public KycDocumentPickListener(KycUpdateActivity activity, Intent intent, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(View view) {

    switch (mode) {
      case 0:
        // guarantor document upload activity
        intent.putExtra("FILETYPE", "GUARANTOR_PASSPORT");
        intent.putExtra("fileName", "GUARANTOR PASSPORT");
        activity.startActivity(intent);
        break;
      case 1:
        // passport upload activity
        intent.putExtra("FILETYPE", "PASSPORT");
        intent.putExtra("fileName", "PASSPORT");
        activity.startActivity(intent);
        break;
      case 2:
        // utility bill document upload activity
        intent.putExtra("FILETYPE", "UTILITY_BILL");
        intent.putExtra("fileName", "UTILITY BILL");
        activity.startActivity(intent);
        break;
      case 3:
        // agent document upload activity
        intent.putExtra("FILETYPE", "AGENT_ID_CARD");
        intent.putExtra("fileName", "AGENT ID CARD");
        activity.startActivity(intent);
        break;
      case 4:
        // cac document upload activity
        intent.putExtra("FILETYPE", "CAC DOCUMENT");
        intent.putExtra("fileName", "CAC DOCUMENT");
        activity.startActivity(intent);
        break;
      case 5:
        // other document upload activity
        intent.putExtra("FILETYPE", "OTHER DOCUMENT");
        intent.putExtra("fileName", "OTHER DOCUMENT");
        activity.startActivity(intent);
        break;
      // Any mode outside 0–5 opens the signature upload.
      default:
        // signature upload activity
        intent.putExtra("FILETYPE", "SIGNATURE");
        intent.putExtra("fileName", "SIGNATURE");
        activity.startActivity(intent);
    }
  }
}
