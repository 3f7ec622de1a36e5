/*
 * Routes a dialog click to one of eighteen numbered actions or a default one, chosen by the action
 * code fixed at construction, with target holding the screen or helper that the branch casts to
 * and acts on. Some branches only navigate, closing or replacing screens. The upload branches show
 * a progress dialog, turn a stored URI into a multipart file part and enqueue a Retrofit call, and
 * the enqueued callback handles the result. The rest do one-off work such as printing a receipt,
 * opening app settings or clearing notifications. Every branch returns right away, so the branches
 * share no state beyond target.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import accountopening.callbacks.CustomerPhotoUploadHandler;
import accountopening.callbacks.SignatureUploadCallback;

import app.callbacks2.CursorQuery;
import app.kyc.handlers.ImagePickCallback;
import app.merchant.PayWithTransferCallback;
import app.onboarding.UploadIdCallback;
import app.onboarding.UploadPhotoCallback;
import app.onboarding.UploadUtilityBillCallback;
import app.receipt.ReceiptBuilder;
import app.splash.ActionCallback;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.AccountOpeningSuccessful;
import com.welvodex.anp3.ui.accountopening.UploadCustomerPhotoActivity;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.cardtransaction.TransactionErrorDialogActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadPhotoActivity;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.ui.kyc.VerifyIdentityUploadIDActivity;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;
import com.welvodex.anp3.ui.notification.NotificationActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.FileUtils;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;
import com.google.android.material.snackbar.Snackbar;
import id.zelory.compressor.Compressor;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// Dialog button handler shared by several screens; action selects which screen's behaviour runs.
public final class DialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick. Codes 0 to 17 each have their own case, and any other value
    * falls to the LoanSuccessFailureActivity branch.
    */
   public final int action;
   /**
    * The object the chosen branch casts to its own type. If action and target don't match, the
    * cast throws ClassCastException when the click arrives, not at construction.
    */
   public final Object target;

   public DialogClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   /**
    * Only actions 3 and 10 read which. Only some branches dismiss the dialog themselves, and they
    * do so before their other work.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.action) {
      case 0: {
         int defaultCode = LoanRecordActivity.defaultCode;
         LoanRecordActivity activity = (LoanRecordActivity)this.target;
         // getClass() does nothing with its result, but it throws NullPointerException here if
         // target is null, before any screen is started.
         activity.getClass();
         // The dashboard is started before finishAffinity closes this screen and the ones beneath
         // it in the task, so the newly started dashboard is the screen the user is left on.
         activity.startActivity(new Intent(activity, MainDashboardActivity.class));
         activity.finishAffinity();
         return;
      }
      case 1: {
         int defaultValue = PayWithTransfer.DEFAULT_VALUE;
         PayWithTransfer transfer = (PayWithTransfer)this.target;
         transfer.getClass();
         // The progress dialog is stored on the screen, which the upload callback also receives.
         transfer.progressDialog = DialogUtils.showProgress(transfer);
         // The KYC value is a URI string, and FileUtils resolves it to a filesystem path so the
         // upload can read the file directly.
         File file = new File(FileUtils.getPath(transfer, Uri.parse(transfer.accountRequest.getKyc())));
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         // Every upload branch uses the part name picturefile with the file's own name.
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         RetrofitInstance.createService(ApiInterface.class).uploadFile("AGENT_DOCUMENT", part).enqueue(new PayWithTransferCallback(transfer, 3));
         return;
      }
      case 2: {
         EndOfDayReportActivity activity = (EndOfDayReportActivity)this.target;
         // Both dates are read from the text fields at click time and stored on the screen before
         // printReport runs.
         activity.startDate = activity.binding.startDateText.getText().toString();
         activity.endDate = activity.binding.endDateText.getText().toString();
         activity.printReport();
         return;
      }
      case 3: {
         String tag = ImagePickerActivity.TAG;
         ActionCallback callback = (ActionCallback)this.target;
         // DialogInterface's button constants are negative, so which is a list-item index here: 0
         // rejects, 1 accepts, and any other index does nothing.
         if (which != 0) {
            if (which == 1) {
               callback.onAccept();
            }
         } else {
            callback.onReject();
         }
         return;
      }
      case 4: {
         int noFlags = AccountOpeningSuccessful.NO_RESULT;
         AccountOpeningSuccessful successful = (AccountOpeningSuccessful)this.target;
         successful.getClass();
         // The dialog is closed before the receipt is built and sent to the printer.
         dialog.dismiss();
         String accountName = successful.accountName;
         String accountNumber = successful.accountNumber;
         // The logo is saved to storage first, then the receipt field is pointed at a fixed logo
         // location.
         ReceiptField field = new ReceiptField();
         (new ImageHelper(successful)).saveLogoToStorage();
         field.setLogoPath("https://receipts.example/app_logo_print.bmp");
         // Field order is print order: header lines, account name, account number, today's date,
         // then the footer lines.
         ArrayList fields = new ArrayList();
         fields.addAll(ReceiptBuilder.buildHeaderFields("**** CUSTOMER COPY ****", "ACCOUNT OPENING"));
         fields.add(StringFields.labelValueField("ACCOUNT NAME", accountName));
         fields.add(StringFields.labelValueField("ACCOUNT NO", accountNumber));
         Date date = new Date();
         fields.add(StringFields.labelValueField("DATE", DateUtils.dateFormat.format(date)));
         fields.addAll(ReceiptBuilder.buildFooterFields(successful));
         field.setStringFields(fields);
         ArrayList<ReceiptField> receiptFields = new ArrayList<>();
         receiptFields.add(field);
         // The receipt holds this single ReceiptField. Printing is handed to PosBaseApp with the
         // screen passed twice and a fixed integer.
         Receipt receipt = new Receipt(receiptFields);
         android.support.v4.media.session.PosBaseApp.printReceipt(successful, receipt, successful, 10098);
         return;
      }
      case 5: {
         int noResult = UploadCustomerPhotoActivity.NO_RESULT;
         UploadCustomerPhotoActivity activity = (UploadCustomerPhotoActivity)this.target;
         activity.getClass();
         // The chosen photo URI is resolved to a file, which is compressed to at most 100 by 100
         // pixels as a JPEG at quality 100 before the upload.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.photoUri)));

         try {
            Compressor compressor = new Compressor(activity);
            compressor.setMaxWidth(100);
            compressor.setMaxHeight(100);
            compressor.setQuality(100);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            activity.photoFile = compressor.compressToFile(file);
         } catch (IOException e) {
            // If compression fails, the method returns before showing progress, so nothing is
            // uploaded and photoFile keeps its earlier value.
            e.printStackTrace();
            return;
         }

         activity.progressHud = DialogUtils.showProgress(activity);
         // The body carries the compressed photoFile, but the part's file name comes from the
         // original file, so the server gets the source name with the compressed bytes.
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), activity.photoFile);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         // This upload uses the authenticated service, unlike the agent-onboarding uploads in
         // actions 1 and 14 to 16.
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).uploadFile("CUSTOMER_PICTURE", part).enqueue(new CustomerPhotoUploadHandler(activity));
         return;
      }
      case 6: {
         int noResult = UploadCustomerSignatureActivity.NO_RESULT;
         UploadCustomerSignatureActivity activity = (UploadCustomerSignatureActivity)this.target;
         activity.getClass();
         // Same flow as action 5, applied to the signature image and uploaded as
         // CUSTOMER_SIGNATURE.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.signaturePhotoUri)));

         try {
            Compressor compressor = new Compressor(activity);
            compressor.setMaxWidth(100);
            compressor.setMaxHeight(100);
            compressor.setQuality(100);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            // As in case 5, a failed compression leaves signatureFile as it was and no upload
            // is made.
            activity.signatureFile = compressor.compressToFile(file);
         } catch (IOException e) {
            e.printStackTrace();
            return;
         }

         activity.progressHud = DialogUtils.showProgress(activity);
         // As in action 5, the body comes from the compressed signatureFile and the file name from
         // the original file.
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), activity.signatureFile);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).uploadFile("CUSTOMER_SIGNATURE", part).enqueue(new SignatureUploadCallback(activity));
         return;
      }
      case 7:
         // Logout is handed the dialog, and this branch does not dismiss it itself.
         MainDashboardActivity.logout((MainDashboardActivity)this.target, dialog);
         return;
      case 8:
         // target is cast only to Activity, so any screen can use this action to close itself
         // after the dialog.
         dialog.dismiss();
         ((Activity)this.target).finish();
         return;
      case 9: {
         CursorQuery query = (CursorQuery)this.target;
         query.getClass();
         // Opens the system app-details settings page for this app. The data URI has the form
         // package:<this package name> and is built with no fragment.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         Context context = query.activity;
         Uri uri = Uri.fromParts("package", context.getPackageName(), (String)null);
         intent.setData(uri);
         // The settings screen is started from the activity held by the query, and the dialog is
         // closed afterwards.
         context.startActivity(intent);
         dialog.dismiss();
         return;
      }
      case 10: {
         int zeroValue = MyTicketsActivity.zeroValue;
         Context context = (MyTicketsActivity)this.target;
         context.getClass();
         // which is a list-item index here: item 0 opens the chargeback screen marked as coming
         // from OLD, and any other item opens the raise-ticket screen.
         if (which == 0) {
            Intent intent = new Intent(context, CardChargebackActivity.class);
            intent.putExtra("from", "OLD");
            context.startActivity(intent);
            return;
         }

         Intent intent = new Intent(context, RaiseTicketActivity.class);
         context.startActivity(intent);
         return;
      }
      case 11: {
         int defaultFlag = UpgradeAccount3Activity.DEFAULT_FLAG;
         UpgradeAccount3Activity activity = (UpgradeAccount3Activity)this.target;
         activity.getClass();
         // Same close-and-return-to-dashboard flow as action 0, except that the dialog is
         // dismissed first.
         dialog.dismiss();
         activity.startActivity(new Intent(activity, MainDashboardActivity.class));
         activity.finishAffinity();
         return;
      }
      case 12: {
         int defaultState = TransactionErrorDialogActivity.DEFAULT_STATE;
         Activity activity = (TransactionErrorDialogActivity)this.target;
         activity.getClass();
         // Dismissing first means the activity is not finished while its dialog is still showing.
         dialog.dismiss();
         activity.finish();
         return;
      }
      case 13: {
         NotificationActivity activity = (NotificationActivity)this.target;
         // All stored notifications are deleted through the DAO, then the adapter is told its data
         // changed so the list redraws.
         activity.database.notificationDAO().deleteAllNotifications();
         activity.adapter.notifyDataSetChanged();
         dialog.dismiss();
         // The confirmation is shown against the screen's root layout.
         Snackbar snackbar = Snackbar.make(null, (ConstraintLayout)activity.binding.rootLayout, "Deleted successfully", Snackbar.LENGTH_SHORT);
         snackbar.show();
         return;
      }
      case 14: {
         int initialFlag = UploadIDActivity.INITIAL_FLAG;
         UploadIDActivity activity = (UploadIDActivity)this.target;
         activity.getClass();
         // Actions 14, 15 and 16 share one shape: show progress, resolve a URI kept on
         // registerRequest, upload it unauthenticated with a document type, and let the callback
         // handle the rest.
         activity.progressHud = DialogUtils.showProgress(activity);
         // The ID-card URI, sent as AGENT_ID_CARD.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.registerRequest.getIDPhotoURI())));
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         RetrofitInstance.createService(ApiInterface.class).uploadFile("AGENT_ID_CARD", part).enqueue(new UploadIdCallback(activity, 1));
         return;
      }
      case 15: {
         int initialFlag = UploadPhotoActivity.INITIAL_FLAG;
         UploadPhotoActivity activity = (UploadPhotoActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         // The photo URI, sent as AGENT_PICTURE.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.registerRequest.getPhotoURI())));
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         RetrofitInstance.createService(ApiInterface.class).uploadFile("AGENT_PICTURE", part).enqueue(new UploadPhotoCallback(activity));
         return;
      }
      case 16: {
         int initialState = UploadUtilityBillActivity.INITIAL_STATE;
         UploadUtilityBillActivity activity = (UploadUtilityBillActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         // The utility-bill URI, sent as AGENT_DOCUMENT, the same type action 1 uses.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.registerRequest.getUtilityPhotoURI())));
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         RetrofitInstance.createService(ApiInterface.class).uploadFile("AGENT_DOCUMENT", part).enqueue(new UploadUtilityBillCallback(activity, 1));
         return;
      }
      case 17: {
         int defaultState = VerifyIdentityUploadIDActivity.DEFAULT_STATE;
         VerifyIdentityUploadIDActivity activity = (VerifyIdentityUploadIDActivity)this.target;
         activity.getClass();
         activity.progressHud = DialogUtils.showProgress(activity);
         // Unlike the onboarding uploads, this one goes through uploadAgentDoc on the
         // authenticated service. It sends the file type chosen on the screen and the logged-in
         // wallet account.
         File file = new File(FileUtils.getPath(activity, Uri.parse(activity.selectedFilePath)));
         RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         MultipartBody.Part part = MultipartBody.Part.createFormData("picturefile", file.getName(), body);
         SharedPrefUtil.INSTANCE.getClass();
         String walletAcc = SharedPrefUtil.getLoginInfo().getWalletAcc();
         RetrofitInstance.createServiceWithAuth(ApiInterface.class).uploadAgentDoc(activity.fileType, walletAcc, part).enqueue(new ImagePickCallback(activity));
         return;
      }
      default: {
         int defaultState = LoanSuccessFailureActivity.DEFAULT_STATE;
         // Reached for any action outside 0 to 17, so target must be a LoanSuccessFailureActivity
         // or the cast throws.
         LoanSuccessFailureActivity activity = (LoanSuccessFailureActivity)this.target;
         activity.getClass();
         activity.startActivity(new Intent(activity, MainDashboardActivity.class));
         activity.finishAffinity();
         return;
      }
      }
   }
}
