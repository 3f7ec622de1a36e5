/*
 * Closes a dialog when one of its buttons is pressed, choosing per screen between dismiss() and
 * cancel(). Kinds 1, 7, 8 and 15 to 18 call cancel(); every other kind, including values above 18
 * that reach the default branch, calls dismiss(). The difference matters on Android. cancel() also
 * fires any OnCancelListener set on the dialog before closing it, while dismiss() fires only the
 * OnDismissListener. Changing a kind from one call to the other therefore changes which listeners
 * on that screen run.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.welvodex.anp3.ui.accountopening.AccountOpeningSuccessful;
import com.welvodex.anp3.ui.accountopening.UploadCustomerPhotoActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadPhotoActivity;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.kyc.VerifyIdentityUploadIDActivity;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.ui.more.ProfileActivity;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.notification.NotificationActivity;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

  // selects which screen the dialog belongs to; each case either dismisses or cancels it
  public final int kind;

  /**
   * The kind is fixed at construction, so one instance always performs the same close action.
   */
  public DismissDialogListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0: {
        int defaultCode = LoanRecordActivity.defaultCode;
        // dismiss() closes the dialog without running an OnCancelListener.
        dialogInterface.dismiss();
        break;
      }

      case 1: {
        int DEFAULT_VALUE = PayWithTransfer.DEFAULT_VALUE;
        // cancel() runs the dialog's OnCancelListener, if one is set, and then closes it like
        // dismiss().
        dialogInterface.cancel();
        break;
      }

      case 2: {
        int DEFAULT_INDEX = ProfileActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
        break;
      }

      case 3: {
        int DEFAULT_FLAG = AgentReportActivity.DEFAULT_FLAG;
        dialogInterface.dismiss();
        break;
      }

      case 4: {
        int INITIAL_INDEX = CommissionReportActivity.INITIAL_INDEX;
        dialogInterface.dismiss();
        break;
      }

      case 5: {
        int DEFAULT_INT = EndOfDayReportActivity.DEFAULT_INT;
        dialogInterface.dismiss();
        break;
      }

      case 6: {
        int NO_FLAGS = AccountOpeningSuccessful.NO_RESULT;
        dialogInterface.dismiss();
        break;
      }

      case 7: {
        int NO_RESULT = UploadCustomerPhotoActivity.NO_RESULT;
        // Both upload screens, kinds 7 and 8, cancel rather than dismiss, so their cancel
        // listeners run.
        dialogInterface.cancel();
        break;
      }

      case 8: {
        int NO_RESULT = UploadCustomerSignatureActivity.NO_RESULT;
        dialogInterface.cancel();
        break;
      }

      case 9: {
        int NONE = MainDashboardActivity.NONE;
        dialogInterface.dismiss();
        break;
      }

      // Kinds 10 to 13 read no screen constant and only dismiss.
      case 10: {
        dialogInterface.dismiss();
        break;
      }

      case 11: {
        dialogInterface.dismiss();
        break;
      }

      case 12: {
        dialogInterface.dismiss();
        break;
      }

      case 13: {
        dialogInterface.dismiss();
        break;
      }

      case 14: {
        int DEFAULT_VALUE = NotificationActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
        break;
      }

      case 15: {
        int INITIAL_FLAG = UploadIDActivity.INITIAL_FLAG;
        // Kinds 15 to 18 all cancel.
        dialogInterface.cancel();
        break;
      }

      case 16: {
        int INITIAL_FLAG = UploadPhotoActivity.INITIAL_FLAG;
        dialogInterface.cancel();
        break;
      }

      case 17: {
        int INITIAL_STATE = UploadUtilityBillActivity.INITIAL_STATE;
        dialogInterface.cancel();
        break;
      }

      case 18: {
        int DEFAULT_STATE = VerifyIdentityUploadIDActivity.DEFAULT_STATE;
        dialogInterface.cancel();
        break;
      }

      // Catches every kind not listed above, for example 19 or -1, and dismisses.
      default: {
        int defaultCode = LoanSuccessFailureActivity.defaultCode;
        dialogInterface.dismiss();
        break;
      }
    }
  }
}
