/*
 * Handles a click on a confirmation dialog, choosing the action by kind. Kind 0 and the default
 * branch both show a progress HUD on the activity held in context. They then send the
 * CardTokenizationRequest held in payload through an authenticated ApiInterface service, each with
 * its own response callback. Kind 1 instead launches the result launcher held by a CursorQuery,
 * passing the payload list as a string array. Both context and payload are untyped, so the caller
 * must pass the types that match kind.
 */
package app.callbacks;

import app.dialog.CollectionSummaryBinding;

import android.content.DialogInterface;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.utils.CardTokenizationCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks2.CursorQuery;

import java.util.List;

public final class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {

  // selects which screen the dialog belongs to
  public final int kind;
  /**
   * Cast to LoanRecordActivity, CursorQuery or LoanSuccessFailureActivity depending on kind; a
   * mismatch throws ClassCastException on click, not at construction.
   */
  public final Object context;
  /**
   * Holds a CardTokenizationRequest for kind 0 and the default branch, and a List of strings for
   * kind 1.
   */
  public final Object payload;

  public ConfirmDialogListener(int kind, Object context, Object payload) {
    this.kind = kind;
    this.context = context;
    this.payload = payload;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0: {
        int defaultCode = LoanRecordActivity.defaultCode;
        LoanRecordActivity activity = (LoanRecordActivity) context;

        // The HUD is not closed here; it is handed to the response callback along with the
        // request.
        KProgressHUD progressHud = DialogUtils.showProgress(activity);

        ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        CardTokenizationRequest request = (CardTokenizationRequest) payload;
        api
          .cardTokenization(request)
          .enqueue(new CollectionSummaryBinding(activity, progressHud, request, 4, false));
        break;
      }
      case 1: {
        ActivityResultLauncher callback = (ActivityResultLauncher) ((CursorQuery) context).resultLauncher;
        // toArray with a zero-length array returns a new array of exactly the list's size; an
        // empty list launches with an empty array.
        callback.launch(((List<String>) payload).toArray(new String[0]));
        break;
      }
      // Any kind other than 0 or 1 lands here, including 2 and negative values.
      default: {
        int defaultCode = LoanSuccessFailureActivity.defaultCode;
        LoanSuccessFailureActivity activity = (LoanSuccessFailureActivity) context;

        KProgressHUD progressHud = DialogUtils.showProgress(activity);
        ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        CardTokenizationRequest request = (CardTokenizationRequest) payload;
        api
          .cardTokenization(request)
          .enqueue(new CardTokenizationCallback(activity, progressHud, request));
        break;
      }
    }
  }
}
