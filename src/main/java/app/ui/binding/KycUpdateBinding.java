/*
 * Holds the views of a KYC document screen so callers reach them as fields instead of looking them
 * up. The constructor takes each view once and stores it under two names: a positional one such as
 * firstIcon or cardLicence, and a document one such as agentIdCardIcon or agentIdCardItem. Both
 * names point to one object. The icons, containers and labels line up in the same document order,
 * and getRoot hands back the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class KycUpdateBinding {
  public final ConstraintLayout root;
  public final TextView updateKycNow;
  public final TextView submitButton;
  public final ImageButton backBtn;
  public final ImageView firstIcon;
  public final ImageView agentIdCardIcon;
  public final ImageView secondIcon;
  public final ImageView cacDocumentIcon;
  public final ImageView thirdIcon;
  public final ImageView guarantorPassportIcon;
  public final ImageView fourthIcon;
  public final ImageView kycStatusIcon;
  public final ImageView fifthIcon;
  public final ImageView otherDocumentIcon;
  public final ImageView sixthIcon;
  public final ImageView passportIcon;
  public final ImageView seventhIcon;
  public final ImageView signatureIcon;
  public final ImageView eighthIcon;
  public final ImageView utilityBillIcon;
  public final ConstraintLayout cardLicence;
  public final ConstraintLayout agentIdCardItem;
  public final ConstraintLayout alertNoLi;
  public final ConstraintLayout cacDocumentItem;
  public final ConstraintLayout cardNinLin;
  public final ConstraintLayout guarantorPassportItem;
  public final ConstraintLayout alertNoL;
  public final ConstraintLayout kycStatusBanner;
  public final ConstraintLayout cardVoters;
  public final ConstraintLayout otherDocumentItem;
  public final ConstraintLayout cardIntType;
  public final ConstraintLayout passportItem;
  public final ConstraintLayout alertNoIntType;
  public final ConstraintLayout signatureItem;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout utilityBillItem;
  public final TextView firstLabel;
  public final TextView agentIdCardStatus;
  public final TextView secondLabel;
  public final TextView cacDocumentStatus;
  public final TextView thirdLabel;
  public final TextView guarantorPassportStatus;
  public final TextView fourthLabel;
  public final TextView kycStatusText;
  public final TextView fifthLabel;
  public final TextView otherDocumentStatus;
  public final TextView sixthLabel;
  public final TextView passportStatus;
  public final TextView seventhLabel;
  public final TextView signatureStatus;
  public final TextView eighthLabel;
  public final TextView utilityBillStatus;

  /**
   * Every field is final and set only here, so an alias can never drift from its partner. A change
   * made through either name, such as hiding a container or setting a label's text, is seen
   * through the other.
   */
  public KycUpdateBinding(ConstraintLayout rootView, TextView updateKycNow, ImageButton backBtn, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon, ConstraintLayout cardLicence, ConstraintLayout alertNoLi, ConstraintLayout cardNinLin, ConstraintLayout alertNoL, ConstraintLayout cardVoters, ConstraintLayout cardIntType, ConstraintLayout alertNoIntType, ConstraintLayout contentLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel) {
    this.root = rootView;
    this.updateKycNow = updateKycNow;
    // submitButton is updateKycNow itself, so a click listener set through one name replaces one
    // set through the other.
    this.submitButton = updateKycNow;
    this.backBtn = backBtn;
    this.firstIcon = firstIcon;
    // Icons pair in order with documents: first agent ID card, second CAC document, third
    // guarantor passport, fourth KYC status, fifth other document, sixth passport, seventh
    // signature, eighth utility bill.
    this.agentIdCardIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.cacDocumentIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.guarantorPassportIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.kycStatusIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.otherDocumentIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.passportIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.signatureIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.utilityBillIcon = eighthIcon;
    this.cardLicence = cardLicence;
    // Containers follow the same order under unrelated positional names: cardLicence is the agent
    // ID card item, alertNoLi the CAC document item, cardNinLin the guarantor passport item, and
    // so on to contentLayout as the utility bill item.
    this.agentIdCardItem = cardLicence;
    this.alertNoLi = alertNoLi;
    this.cacDocumentItem = alertNoLi;
    this.cardNinLin = cardNinLin;
    this.guarantorPassportItem = cardNinLin;
    this.alertNoL = alertNoL;
    // The fourth container doubles as kycStatusBanner, matching the fourth icon and label, which
    // are kycStatusIcon and kycStatusText.
    this.kycStatusBanner = alertNoL;
    this.cardVoters = cardVoters;
    this.otherDocumentItem = cardVoters;
    this.cardIntType = cardIntType;
    this.passportItem = cardIntType;
    this.alertNoIntType = alertNoIntType;
    this.signatureItem = alertNoIntType;
    this.contentLayout = contentLayout;
    this.utilityBillItem = contentLayout;
    this.firstLabel = firstLabel;
    // Each numbered label is also its document's status text; writing "Approved" to
    // agentIdCardStatus shows it in firstLabel, since both are one TextView.
    this.agentIdCardStatus = firstLabel;
    this.secondLabel = secondLabel;
    this.cacDocumentStatus = secondLabel;
    this.thirdLabel = thirdLabel;
    this.guarantorPassportStatus = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.kycStatusText = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.otherDocumentStatus = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.passportStatus = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.signatureStatus = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.utilityBillStatus = eighthLabel;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
