/*
 * Checks the utility-bill form before submitting. A document type must be chosen first. Then
 * either a bill image must be selected now or a link from an earlier upload must exist. Only after
 * both checks does it call showConfirmDialog().
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;

import dialogs.DialogUtils;

public final class UtilityBillSubmitListener implements View.OnClickListener {
   public final UploadUtilityBillActivity activity;

   public UtilityBillSubmitListener(UploadUtilityBillActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      UploadUtilityBillActivity activity = this.activity;
      // The document type is read from the text field itself, so an empty string means nothing has
      // been picked.
      if (activity.binding.documentTypeInput.getText().toString().isEmpty()) {
         DialogUtils.showErrorDialog(activity, activity.getString(R.string.title_alert),
               activity.getString(R.string.msg_select_document_type));
      } else if (!activity.utilityBillSelected && activity.registerRequest.getOtherDocLink().isEmpty()) {
         View rootLayout = activity.binding.rootLayout;
         Snackbar.make(null, rootLayout, rootLayout.getResources().getText(R.string.msg_no_utility_bill_image), Snackbar.LENGTH_SHORT).show();
      } else {
         activity.showConfirmDialog();
      }
   }
}
