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

  public KycUpdateBinding(ConstraintLayout rootView, TextView p1, ImageButton p2, ImageView p3, ImageView p4, ImageView p5, ImageView p6, ImageView p7, ImageView p8, ImageView p9, ImageView p10, ConstraintLayout p11, ConstraintLayout p12, ConstraintLayout p13, ConstraintLayout p14, ConstraintLayout p15, ConstraintLayout p16, ConstraintLayout p17, ConstraintLayout p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26) {
    this.root = rootView;
    this.updateKycNow = p1;
    this.submitButton = p1;
    this.backBtn = p2;
    this.firstIcon = p3;
    this.agentIdCardIcon = p3;
    this.secondIcon = p4;
    this.cacDocumentIcon = p4;
    this.thirdIcon = p5;
    this.guarantorPassportIcon = p5;
    this.fourthIcon = p6;
    this.kycStatusIcon = p6;
    this.fifthIcon = p7;
    this.otherDocumentIcon = p7;
    this.sixthIcon = p8;
    this.passportIcon = p8;
    this.seventhIcon = p9;
    this.signatureIcon = p9;
    this.eighthIcon = p10;
    this.utilityBillIcon = p10;
    this.cardLicence = p11;
    this.agentIdCardItem = p11;
    this.alertNoLi = p12;
    this.cacDocumentItem = p12;
    this.cardNinLin = p13;
    this.guarantorPassportItem = p13;
    this.alertNoL = p14;
    this.kycStatusBanner = p14;
    this.cardVoters = p15;
    this.otherDocumentItem = p15;
    this.cardIntType = p16;
    this.passportItem = p16;
    this.alertNoIntType = p17;
    this.signatureItem = p17;
    this.contentLayout = p18;
    this.utilityBillItem = p18;
    this.firstLabel = p19;
    this.agentIdCardStatus = p19;
    this.secondLabel = p20;
    this.cacDocumentStatus = p20;
    this.thirdLabel = p21;
    this.guarantorPassportStatus = p21;
    this.fourthLabel = p22;
    this.kycStatusText = p22;
    this.fifthLabel = p23;
    this.otherDocumentStatus = p23;
    this.sixthLabel = p24;
    this.passportStatus = p24;
    this.seventhLabel = p25;
    this.signatureStatus = p25;
    this.eighthLabel = p26;
    this.utilityBillStatus = p26;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
