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
  public final ImageButton backBtn;
  public final ImageView firstIcon;
  public final ImageView agentIdCardIcon;
  public final ImageView secondIcon;
  public final ImageView agentIdCardItem;
  public final ImageView thirdIcon;
  public final ImageView agentIdCardStatus;
  public final ImageView fourthIcon;
  public final ImageView cacDocumentIcon;
  public final ImageView fifthIcon;
  public final ImageView cacDocumentItem;
  public final ImageView sixthIcon;
  public final ImageView cacDocumentStatus;
  public final ImageView seventhIcon;
  public final ImageView guarantorPassportIcon;
  public final ImageView eighthIcon;
  public final ImageView guarantorPassportItem;
  public final ConstraintLayout cardLicence;
  public final ConstraintLayout alertNoLi;
  public final ConstraintLayout cardNinLin;
  public final ConstraintLayout alertNoL;
  public final ConstraintLayout cardVoters;
  public final ConstraintLayout cardIntType;
  public final ConstraintLayout alertNoIntType;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout guarantorPassportStatus;
  public final TextView firstLabel;
  public final TextView kycStatusBanner;
  public final TextView secondLabel;
  public final TextView kycStatusIcon;
  public final TextView thirdLabel;
  public final TextView kycStatusText;
  public final TextView fourthLabel;
  public final TextView otherDocumentIcon;
  public final TextView fifthLabel;
  public final TextView otherDocumentItem;
  public final TextView sixthLabel;
  public final TextView otherDocumentStatus;
  public final TextView seventhLabel;
  public final TextView passportIcon;
  public final TextView eighthLabel;
  public final TextView passportItem;
  public final TextView passportStatus;
  public final ImageView signatureIcon;
  public final View signatureItem;
  public final TextView signatureStatus;
  public final View submitButton;
  public final ImageView utilityBillIcon;
  public final View utilityBillItem;
  public final TextView utilityBillStatus;

  public KycUpdateBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, ImageView p3, ImageView p4, ImageView p5, ImageView p6, ImageView p7, ImageView p8, ImageView p9, ImageView p10, ConstraintLayout p11, ConstraintLayout p12, ConstraintLayout p13, ConstraintLayout p14, ConstraintLayout p15, ConstraintLayout p16, ConstraintLayout p17, ConstraintLayout p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26) {
    this.root = rootView;
    this.updateKycNow = p1;
    this.backBtn = p2;
    this.firstIcon = p3;
    this.agentIdCardIcon = p3;
    this.secondIcon = p4;
    this.agentIdCardItem = p4;
    this.thirdIcon = p5;
    this.agentIdCardStatus = p5;
    this.fourthIcon = p6;
    this.cacDocumentIcon = p6;
    this.fifthIcon = p7;
    this.cacDocumentItem = p7;
    this.sixthIcon = p8;
    this.cacDocumentStatus = p8;
    this.seventhIcon = p9;
    this.guarantorPassportIcon = p9;
    this.eighthIcon = p10;
    this.guarantorPassportItem = p10;
    this.cardLicence = p11;
    this.alertNoLi = p12;
    this.cardNinLin = p13;
    this.alertNoL = p14;
    this.cardVoters = p15;
    this.cardIntType = p16;
    this.alertNoIntType = p17;
    this.contentLayout = p18;
    this.guarantorPassportStatus = p18;
    this.firstLabel = p19;
    this.kycStatusBanner = p19;
    this.secondLabel = p20;
    this.kycStatusIcon = p20;
    this.thirdLabel = p21;
    this.kycStatusText = p21;
    this.fourthLabel = p22;
    this.otherDocumentIcon = p22;
    this.fifthLabel = p23;
    this.otherDocumentItem = p23;
    this.sixthLabel = p24;
    this.otherDocumentStatus = p24;
    this.seventhLabel = p25;
    this.passportIcon = p25;
    this.eighthLabel = p26;
    this.passportItem = p26;
    this.passportStatus = null;
    this.signatureIcon = null;
    this.signatureItem = null;
    this.signatureStatus = null;
    this.submitButton = null;
    this.utilityBillIcon = null;
    this.utilityBillItem = null;
    this.utilityBillStatus = null;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
