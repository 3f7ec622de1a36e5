/*
 * Fills the KYC update screen from the wallet detail reply. On success it stores the reply in the
 * activity's walletDetail, appends each document to the activity's items and groups the documents
 * by code into seven categories. For each category it renders the status of the entry with the
 * largest id. Five of those categories also set approved and pending flags, which decide the
 * summary banner text, icon and color and whether the submit button shows. Both error cases
 * dismiss the HUD and show an alert; the unauthenticated case sends the user to login.
 */
package app.kyc.handlers;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.kyc.KycDocument;
import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.kyc.KycUpdateActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;
import recycler.ChildrenHelper;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A class that serves as a callback from a network call to fetch wallet details
 */
public final class WalletDetailCallback implements ErrorHandlingAdapter.MyCallback {

  /**
   * Screen whose binding, walletDetail and items this callback writes; KycUpdateClickListener
   * later reads walletDetail and items from it to build the submit request.
   */
  public final KycUpdateActivity activity;
  /**
   * Shown by the caller before the fetch; each callback method dismisses it before doing anything
   * else.
   */
  public final KProgressHUD progressDialog;

  public WalletDetailCallback(KycUpdateActivity activity, KProgressHUD progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void exceptionError(String message) {
    progressDialog.dismiss();
    DialogUtils.showAlert(activity, activity.getString(R.string.anp_error), message);
  }

  /**
   * Same handling as exceptionError, so the two error kinds look identical on screen.
   */
  @Override
  public final void platformError(String message) {
    progressDialog.dismiss();
    DialogUtils.showAlert(activity, activity.getString(R.string.anp_error), message);
  }

  @Override
  public final void success(Response response) {
    progressDialog.dismiss();
    // Stored before the document check, so walletDetail is set even when the document list is null
    // or empty. In that case no row, banner or submit button is touched.
    activity.walletDetail = (WalletDetailResponse) response.body();

    if ((activity.walletDetail.getKycDocumentList() != null) && (!activity.walletDetail.getKycDocumentList().isEmpty())) {
      // process documents data
      List<KycDocument> passportList = new ArrayList<>();
      // One list per document code. A document whose code is none of these seven is kept only in
      // activity.items.
      List<KycDocument> guarantorPassportList = new ArrayList<>();
      List<KycDocument> agentIdCardList = new ArrayList<>();
      List<KycDocument> utilityBillList = new ArrayList<>();
      List<KycDocument> cacDocumentList = new ArrayList<>();
      List<KycDocument> otherDocumentList = new ArrayList<>();
      List<KycDocument> signatureList = new ArrayList<>();

      // Approval flags exist for five categories only. CAC document and signature rows are
      // rendered but never set a flag.
      boolean passportApproved = false;
      boolean guarantorPassportApproved = false;
      boolean agentIdCardApproved = false;
      boolean utilityBillApproved = false;
      boolean otherDocumentApproved = false;

      // Pending flags also start false. A category with no documents, a null status, a Reject
      // status or an unknown status leaves both of its flags false for the banner check.
      boolean passportPending = false;
      boolean guarantorPassportPending = false;
      boolean agentIdCardPending = false;
      boolean utilityBillPending = false;
      boolean otherDocumentPending = false;

      // fetch document details
      for (KycDocument kycDocument : activity.walletDetail.getKycDocumentList()) {
        // all items
        activity.items.add(kycDocument);

        // passport
        if (kycDocument.getCode().equals("PASSPORT")) {
          // Matching is exact and case-sensitive on getCode. The seven codes are distinct, so each
          // document lands in at most one list.
          passportList.add(kycDocument);
        }

        // guarantor passort
        if (kycDocument.getCode().equals("GUARANTOR_PASSPORT")) {
          guarantorPassportList.add(kycDocument);
        }

        // agent id card
        if (kycDocument.getCode().equals("AGENT_ID_CARD")) {
          agentIdCardList.add(kycDocument);
        }

        // utility bill
        if (kycDocument.getCode().equals("UTILITY_BILL")) {
          utilityBillList.add(kycDocument);
        }

        // cac document
        if (kycDocument.getCode().equals("CAC DOCUMENT")) {
          // This code and OTHER DOCUMENT use a space, unlike the underscored codes; they are the
          // same strings KycDocumentPickListener puts in its FILETYPE extra.
          cacDocumentList.add(kycDocument);
        }

        // other document
        if (kycDocument.getCode().equals("OTHER DOCUMENT")) {
          otherDocumentList.add(kycDocument);
        }

        // signature
        if (kycDocument.getCode().equals("SIGNATURE")) {
          signatureList.add(kycDocument);
        }
      }

      // passport
      if (!passportList.isEmpty()) {
        // Takes the entry with the largest id as the current one. For passport entries with ids 3
        // and 7, only the entry with id 7 decides the row, even if id 3 was Approved.
        KycDocument item = Collections.max(passportList, Comparator.comparingInt(new KycDocumentIdMapper()));
        // A null status skips the row entirely, leaving its status view as the layout set it.
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          // Made visible before the switch, so an unrecognised status still shows the view with
          // its text unchanged.
          activity.binding.passportStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            // Approved: the icon becomes a check, the row is made non-clickable, and the raw
            // status string is shown in green.
            case "Approved":
              // approved status
              passportApproved = true;
              activity.binding.passportIcon.setImageResource(R.drawable.ic_check);
              activity.binding.passportItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.passportStatus);
              activity.binding.passportStatus.setText(item.getVerifyStatus());
              break;
            // "N" is treated as pending: the row is made non-clickable, the icon is hidden, and a
            // localized pending text replaces the raw value in orange.
            case "N":
              // pending status
              passportPending = true;
              activity.binding.passportItem.setClickable(false);
              activity.binding.passportIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.passportStatus);
              activity.binding.passportStatus.setText(R.string.pending);
              break;
            // Reject only recolors the text red and relabels it; the row stays clickable and the
            // icon is left as it was.
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.passportStatus);
              activity.binding.passportStatus.setText(R.string.rejected);
              break;
            // Any other status string changes nothing beyond the visibility set above.
            default:

          }
        }
      }

      // guarantor passport
      if (!guarantorPassportList.isEmpty()) {
        // Same latest-by-id selection and per-status rendering as the passport block, applied to
        // the guarantor passport views and flags.
        KycDocument item = Collections.max(guarantorPassportList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.guarantorPassportStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              guarantorPassportApproved = true;
              activity.binding.guarantorPassportIcon.setImageResource(R.drawable.ic_check);
              activity.binding.guarantorPassportItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.guarantorPassportStatus);
              activity.binding.guarantorPassportStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              guarantorPassportPending = true;
              activity.binding.guarantorPassportItem.setClickable(false);
              activity.binding.guarantorPassportIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.guarantorPassportStatus);
              activity.binding.guarantorPassportStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.guarantorPassportStatus);
              activity.binding.guarantorPassportStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // agent id card
      if (!agentIdCardList.isEmpty()) {
        // Same selection and rendering as the passport block, for the agent ID card views and
        // flags.
        KycDocument item = Collections.max(agentIdCardList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.agentIdCardStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              agentIdCardApproved = true;
              activity.binding.agentIdCardIcon.setImageResource(R.drawable.ic_check);
              activity.binding.agentIdCardItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.agentIdCardStatus);
              activity.binding.agentIdCardStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              agentIdCardPending = true;
              activity.binding.agentIdCardItem.setClickable(false);
              activity.binding.agentIdCardIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.agentIdCardStatus);
              activity.binding.agentIdCardStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.agentIdCardStatus);
              activity.binding.agentIdCardStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // utility bill
      if (!utilityBillList.isEmpty()) {
        // Same selection and rendering as the passport block, for the utility bill views and
        // flags.
        KycDocument item = Collections.max(utilityBillList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.utilityBillStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              utilityBillApproved = true;
              activity.binding.utilityBillIcon.setImageResource(R.drawable.ic_check);
              activity.binding.utilityBillItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.utilityBillStatus);
              activity.binding.utilityBillStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              utilityBillPending = true;
              activity.binding.utilityBillItem.setClickable(false);
              activity.binding.utilityBillIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.utilityBillStatus);
              activity.binding.utilityBillStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.utilityBillStatus);
              activity.binding.utilityBillStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // cac document
      if (!cacDocumentList.isEmpty()) {
        // Rendered like the blocks above, but Approved and N set no flag, so this row never
        // changes which banner branch runs.
        KycDocument item = Collections.max(cacDocumentList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.cacDocumentStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              activity.binding.cacDocumentIcon.setImageResource(R.drawable.ic_check);
              activity.binding.cacDocumentItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.cacDocumentStatus);
              activity.binding.cacDocumentStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              activity.binding.cacDocumentItem.setClickable(false);
              activity.binding.cacDocumentIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.cacDocumentStatus);
              activity.binding.cacDocumentStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.cacDocumentStatus);
              activity.binding.cacDocumentStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // other document
      if (!otherDocumentList.isEmpty()) {
        // Same selection and rendering as the passport block, for the other document views and
        // flags.
        KycDocument item = Collections.max(otherDocumentList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.otherDocumentStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              otherDocumentApproved = true;
              activity.binding.otherDocumentIcon.setImageResource(R.drawable.ic_check);
              activity.binding.otherDocumentItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.otherDocumentStatus);
              activity.binding.otherDocumentStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              otherDocumentPending = true;
              activity.binding.otherDocumentItem.setClickable(false);
              activity.binding.otherDocumentIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.otherDocumentStatus);
              activity.binding.otherDocumentStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.otherDocumentStatus);
              activity.binding.otherDocumentStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // signature
      if (!signatureList.isEmpty()) {
        // Like the CAC block: rendered in full but with no flags, so a rejected or missing
        // signature alone never moves the banner away from approved.
        KycDocument item = Collections.max(signatureList, Comparator.comparingInt(new KycDocumentIdMapper()));
        if (item.getVerifyStatus() != null) {
          final String verifyStatus = item.getVerifyStatus();
          activity.binding.signatureStatus.setVisibility(View.VISIBLE);
          switch (verifyStatus) {
            case "Approved":
              // approved status
              activity.binding.signatureIcon.setImageResource(R.drawable.ic_check);
              activity.binding.signatureItem.setClickable(false);
              ChildrenHelper.applyTextColor(activity, R.color.green, activity.binding.signatureStatus);
              activity.binding.signatureStatus.setText(item.getVerifyStatus());
              break;
            case "N":
              // pending status
              activity.binding.signatureItem.setClickable(false);
              activity.binding.signatureIcon.setVisibility(View.GONE);
              ChildrenHelper.applyTextColor(activity, R.color.orange, activity.binding.signatureStatus);
              activity.binding.signatureStatus.setText(R.string.pending);
              break;
            case "Reject":
              // reject status
              ChildrenHelper.applyTextColor(activity, R.color.red, activity.binding.signatureStatus);
              activity.binding.signatureStatus.setText(R.string.rejected);
              break;
            default:

          }
        }
      }

      // determine what status should be displayed
      if (passportApproved && guarantorPassportApproved && agentIdCardApproved && utilityBillApproved
          && otherDocumentApproved) {
        // display the status as approved
        activity.binding.kycStatusText.setText(activity.getString(R.string.approved));
        // Reached only when all five flagged categories are Approved. This is the only branch that
        // hides the submit button.
        activity.binding.kycStatusIcon.setImageResource(R.drawable.ic_check);
        activity.binding.kycStatusBanner.setBackgroundColor(activity.getResources().getColor(R.color.kyc_approved));
        activity.binding.submitButton.setVisibility(View.GONE);
      } else if (passportPending && guarantorPassportPending && agentIdCardPending
          && utilityBillPending && otherDocumentPending) {
        // Requires all five flagged categories to be "N". A mix, such as passport Approved and the
        // other four pending, fails both checks and falls to the awaiting branch.
        activity.binding.kycStatusText.setText(activity.getString(R.string.doc_update_pending_message));
        activity.binding.kycStatusIcon.setImageResource(R.drawable.ic_warning);
        activity.binding.kycStatusBanner.setBackgroundColor(activity.getResources().getColor(R.color.kyc_pending));
        activity.binding.submitButton.setVisibility(View.VISIBLE);
      } else {
        // Fallback for mixed, rejected, missing and unknown statuses. It shares the kyc_pending
        // color with the pending branch, differs only in text and icon, and keeps submit visible.
        activity.binding.kycStatusText.setText(activity.getString(R.string.awaiting));
        activity.binding.kycStatusIcon.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        activity.binding.kycStatusBanner.setBackgroundColor(activity.getResources().getColor(R.color.kyc_pending));
        activity.binding.submitButton.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public final void unauthenticated(Response response) {
    // Dismisses the HUD, opens login, and finishes this activity and those below it in the task.
    progressDialog.dismiss();
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finishAffinity();
  }
}
