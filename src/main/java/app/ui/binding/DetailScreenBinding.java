/*
 * Holds the views of several screens in one class: eleven final core fields that every constructor
 * must set, plus many mutable alias fields. Each constructor points some of the aliases at the
 * same views it stores in the core fields. Only inflate builds from a layout: it inflates the
 * detail screen without a parent and checks a fixed list of child ids in order. It then hands the
 * found views to the constructor whose fourth parameter is a CardView. Instances made by another
 * constructor get a different set of aliases filled, and the remaining ones stay null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailScreenBinding {
  /**
   * Typed as View, which lets one constructor store an AutoCompleteTextView here instead of the
   * root layout.
   */
  public final View rootView;

  public final View detailText;

  public final View selectButton;

  public final View detailCard;

  public final View detailContainer;

  public final View layoutContainer;

  public final View tvInfo;

  public final View ticketText;

  public final View progbar;

  /**
   * Object rather than View, because constructors store a RecyclerView, a ButtonTextBinding or a
   * TextInputLayout here; callers must cast to the type their constructor used.
   */
  public final Object content;

  public final TextView tvTitle;

  /**
   * From here on the fields are not final and each constructor sets only the ones for its screen;
   * reading a field that another constructor fills gives null.
   */
  public TextView actionButton;

  public View actionText;

  public View agentIdCardIcon;

  public View agentIdCardLayout;

  public View amountEt;

  public TextView availableLimitText;

  public View backButton;

  public View bettingAccountNoEt;

  public View bvnRadio;

  public View contentLayout;

  public TextView continueButton;

  public View countryInput;

  public View countryPicker;

  public View currentLoanText;

  public View customerNameEt;

  public View customerNameInput;

  public View emailInput;

  public View firstCard;

  public View footerLayout;

  public RecyclerView footerText;

  public View headerButton;

  public View identityInput;

  public View identityLayout;

  public View identityTypeGroup;

  public View interestRateText;

  public View languageInput;

  public View layoutConfirm;

  public View loanAmountText;

  public View loanLimitText;

  public View narrationEt;

  public View nextPaymentDateText;

  public View ninRadio;

  public View otherDocumentIcon;

  public View otherDocumentLayout;

  public View passportIcon;

  public View passportLayout;

  public View phoneInput;

  public View prog;

  public View progressBar;

  public RecyclerView recyclerView;

  public View repayAmountText;

  public View repaymentFrequencyText;

  public View root;

  public View rootLayout;

  public View scheduleList;

  public View secondCard;

  public View signatureIcon;

  public View signatureLayout;

  public View statusText;

  public View tenorText;

  public TextView titleText;

  /**
   * Set only by the ButtonTextBinding constructor, to the same nested binding as content.
   */
  public Object toolbar;

  public View totalAmountText;

  public View utilizedProgress;

  public View walletBalanceTv;

  /**
   * Gives the core views repayment-detail names: for example, loanAmountText is tvInfo,
   * interestRateText is detailCard, scheduleList is content and actionButton is tvTitle;
   * backButton and root repeat selectButton and rootView.
   */
  public DetailScreenBinding(ConstraintLayout rootView, TextView tvTitle,
      ImageButton selectButton, TextView detailText, TextView tvInfo, TextView detailCard,
      TextView detailContainer, TextView layoutContainer, TextView ticketText, TextView progbar,
      RecyclerView content) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.selectButton = selectButton;
    this.detailText = detailText;
    this.tvInfo = tvInfo;
    this.detailCard = detailCard;
    this.detailContainer = detailContainer;
    this.layoutContainer = layoutContainer;
    this.ticketText = ticketText;
    this.progbar = progbar;
    this.content = content;
    this.actionButton = tvTitle;
    this.repaymentFrequencyText = detailText;
    this.loanAmountText = tvInfo;
    this.interestRateText = detailCard;
    this.tenorText = detailContainer;
    this.totalAmountText = layoutContainer;
    this.repayAmountText = ticketText;
    this.nextPaymentDateText = progbar;
    this.scheduleList = content;
    this.backButton = selectButton;
    this.root = rootView;
  }

  /**
   * Inflates R.layout.detail_screen with a null parent and attachToRoot false, so the returned
   * root is not attached and the caller must add it to a window or container itself.
   */
  public static DetailScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.detail_screen, null, false);
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Ids are checked in the order below and the first null stops the search, so the error names
    // only that one even when later views are also missing.
    missingId: {
      id = 2131361848;
      // This view, the guidelines and several text and image views below are only checked for
      // presence and are not stored in the binding.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362136;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131362236;
      ImageButton selectButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = 2131362251;
      CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = 2131362612;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362613;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362614;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362615;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362775;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362790;
      ProgressBar progbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progbar == null) {
        break missingId;
      }

      id = 2131362779;
      ConstraintLayout detailContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = 2131362780;
      ConstraintLayout layoutContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131362781;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = 2131363106;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363107;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363113;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363344;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363354;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363520;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363762;
      TextView ticketText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = 2131363778;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // With a CardView fourth and a ProgressBar sixth, these arguments match only the constructor
      // that takes a CardView. Its aliases are the ones an inflated binding has, while fields such
      // as loanAmountText or titleText stay null. The cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DetailScreenBinding((ConstraintLayout) rootView, tvTitle, selectButton,
          detailCard, detailText, progbar, detailContainer, layoutContainer, tvInfo, recyclerView,
          ticketText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Form constructor in which several views get two extra names. For example, detailContainer is
   * both customerNameEt and customerNameInput, ticketText is both statusText and amountEt, and
   * progbar is both prog and progressBar. content also becomes footerText and rootView becomes
   * layoutConfirm.
   */
  public DetailScreenBinding(ConstraintLayout rootView, TextView tvTitle, TextView detailText,
      ImageButton selectButton, TextInputEditText detailCard, TextInputEditText detailContainer,
      AmountEditText ticketText, TextInputEditText layoutContainer, ProgressBar progbar,
      RecyclerView content, TextView tvInfo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.detailText = detailText;
    this.selectButton = selectButton;
    this.detailCard = detailCard;
    this.detailContainer = detailContainer;
    this.ticketText = ticketText;
    this.layoutContainer = layoutContainer;
    this.progbar = progbar;
    this.content = content;
    this.tvInfo = tvInfo;
    this.footerText = content;
    this.titleText = tvTitle;
    this.statusText = ticketText;
    this.backButton = selectButton;
    this.layoutConfirm = rootView;
    this.bettingAccountNoEt = detailCard;
    this.prog = progbar;
    this.customerNameEt = detailContainer;
    this.amountEt = ticketText;
    this.narrationEt = layoutContainer;
    this.walletBalanceTv = tvInfo;
    this.customerNameInput = detailContainer;
    this.progressBar = progbar;
  }

  /**
   * The constructor inflate uses. tvTitle also becomes statusText and currentLoanText, and
   * selectButton becomes backButton and headerButton. Each ConstraintLayout gets two names:
   * detailContainer is contentLayout and firstCard, and layoutContainer is footerLayout and
   * secondCard. rootView is repeated in root and rootLayout.
   */
  public DetailScreenBinding(ConstraintLayout rootView, TextView tvTitle,
      ImageButton selectButton, CardView detailCard, TextView detailText, ProgressBar progbar,
      ConstraintLayout detailContainer, ConstraintLayout layoutContainer, TextView tvInfo,
      RecyclerView content, TextView ticketText) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.selectButton = selectButton;
    this.detailCard = detailCard;
    this.detailText = detailText;
    this.progbar = progbar;
    this.detailContainer = detailContainer;
    this.layoutContainer = layoutContainer;
    this.tvInfo = tvInfo;
    this.content = content;
    this.ticketText = ticketText;
    this.root = rootView;
    this.backButton = selectButton;
    this.statusText = tvTitle;
    this.contentLayout = detailContainer;
    this.footerLayout = layoutContainer;
    this.progressBar = detailCard;
    this.recyclerView = content;
    this.currentLoanText = tvTitle;
    this.loanLimitText = detailText;
    this.availableLimitText = tvInfo;
    this.utilizedProgress = progbar;
    this.rootLayout = rootView;
    this.headerButton = selectButton;
    this.actionText = ticketText;
    this.firstCard = detailContainer;
    this.secondCard = layoutContainer;
  }

  /**
   * Document-upload constructor pairing each layout with an icon by argument position: signature
   * gets detailCard and ticketText, agent ID card gets tvInfo and detailText, passport gets
   * selectButton and layoutContainer, and other document gets detailContainer and progbar. tvTitle
   * doubles as continueButton.
   */
  public DetailScreenBinding(ConstraintLayout rootView, TextView tvTitle, ImageView detailText,
      ConstraintLayout tvInfo, ConstraintLayout selectButton, ConstraintLayout detailCard,
      ConstraintLayout detailContainer, ImageView layoutContainer, ImageView ticketText,
      ImageView progbar, ButtonTextBinding content) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.detailText = detailText;
    this.tvInfo = tvInfo;
    this.selectButton = selectButton;
    this.detailCard = detailCard;
    this.detailContainer = detailContainer;
    this.layoutContainer = layoutContainer;
    this.ticketText = ticketText;
    this.progbar = progbar;
    this.content = content;
    // The nested ButtonTextBinding goes into both content and toolbar, so its button and texts are
    // reached through either after a cast.
    this.toolbar = content;
    this.signatureLayout = detailCard;
    this.agentIdCardLayout = tvInfo;
    this.passportLayout = selectButton;
    this.otherDocumentLayout = detailContainer;
    this.continueButton = tvTitle;
    this.signatureIcon = ticketText;
    this.agentIdCardIcon = detailText;
    this.passportIcon = layoutContainer;
    this.otherDocumentIcon = progbar;
    this.root = rootView;
  }

  /**
   * Identity-form constructor: the second argument, an AutoCompleteTextView, becomes both rootView
   * and countryInput, and the third is both countryPicker and languageInput. The ConstraintLayout
   * argument is assigned to no field, so root stays null. The RadioButtons become bvnRadio and
   * ninRadio, the RadioGroup becomes identityTypeGroup and the TextInputLayout becomes
   * identityLayout.
   */
  public DetailScreenBinding(ConstraintLayout layout, AutoCompleteTextView rootView,
      AutoCompleteTextView detailText, ImageButton selectButton, TextInputEditText detailCard,
      TextInputEditText detailContainer, TextInputEditText layoutContainer, RadioButton tvInfo,
      RadioButton ticketText, RadioGroup progbar, TextInputLayout content, TextView tvTitle) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.selectButton = selectButton;
    this.detailCard = detailCard;
    this.detailContainer = detailContainer;
    this.layoutContainer = layoutContainer;
    this.tvInfo = tvInfo;
    this.ticketText = ticketText;
    this.progbar = progbar;
    this.content = content;
    this.tvTitle = tvTitle;
    this.countryPicker = detailText;
    this.phoneInput = layoutContainer;
    this.emailInput = detailCard;
    this.identityInput = detailContainer;
    this.languageInput = detailText;
    this.ninRadio = ticketText;
    this.identityLayout = content;
    this.identityTypeGroup = progbar;
    this.countryInput = rootView;
    this.bvnRadio = tvInfo;
    this.backButton = selectButton;
    this.titleText = tvTitle;
  }
}
