/*
 * Button handler for ValidateBVN dialogs. Action 0 closes the screen. Any other action clears
 * isLoading and retryCount, the fields BvnWebViewClient uses to count login-page loads, and then
 * requests igree "profile" again through the authenticated service. The result goes to a
 * CallbackDispatcher built with 7 and the screen.
 */
package app.onboarding;

import android.content.DialogInterface;

import app.callbacks3.CallbackDispatcher;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.createAccount.ValidateBVN;

public final class ValidateBvnDialogListener implements DialogInterface.OnClickListener {
   public final int action;
   public final ValidateBVN bvn;

   public ValidateBvnDialogListener(ValidateBVN bvn, int action) {
      this.action = action;
      this.bvn = bvn;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.action) {
      case 0:
         int closeState = ValidateBVN.INITIAL_STATE;
         this.bvn.finish();
         break;
      default:
         ValidateBVN validateBvn = this.bvn;
         int retryState = ValidateBVN.INITIAL_STATE;
         // The reset comes before the new request, so the web client's count of login-page
         // finishes starts from zero for the retry.
         validateBvn.isLoading = false;
         validateBvn.retryCount = 0;
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).igree("profile").enqueue(new CallbackDispatcher(7, validateBvn));
      }

   }
}
