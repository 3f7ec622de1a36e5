/*
 * Multi-layout view holder. The constructor files four or five views into named fields according
 * to kind, often under several names at once, and leaves all other fields null. root and
 * rootLayout always hold the root view. The static inflate and bind methods produce only kind 0:
 * they inflate the PIN layout, require four child views and throw NullPointerException naming the
 * first one missing. Every other kind is built by calling the constructor with views the caller
 * already has.
 */
package otp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.welvodex.anp3.R;

/**
 * Views of the screens built from a root and four or five child views; kind tells which screen's
 * layout the views came from, and so which names they carry. inflate builds the PIN-entry screen.
 */
public final class AccountOpeningOtpBinding {
  /**
   * The only kind the static factories build.
   */
  public static final int KIND_PIN = 0;

  public final int kind;

  public final View root;

  public final View rootLayout;

  /**
   * Fields are public and non-final. Each kind fills a subset, so reading a field that the chosen
   * kind does not set gives null.
   */
  public View primaryView, secondaryView, textView, widgetView, otpView, titleText, subtitleText,
      pinImage;

  public View backBtn, btnNext, btnResend, pinView;

  public View firstView, secondView, thirdView, fourthView, primaryInput, secondaryInput,
      accountNumberInput;

  public View bankDropdown, bankInput, submitText, closeButton, inputField, usernameInput;

  public View accountNoText, amountInput, continueButton, referenceInput;

  /**
   * Typed Object and filled only by kind 5, from the fifth argument.
   */
  public Object buttonBinding;

  public View submitButton, dateInput, narrationInput;

  public View actionText, statusImage, messageText, secondaryActionText;

  public View productDropdown, dropdownInput, backButton, fieldsLayout, productLayout;

  public View detailInput, lookupInput, progressBar, accountNameInput, guarantorPhoneInput;

  public View profileText, notificationButton, servicesRecycler, versionText, menuButton;

  public View headerImage, emptyText, notificationList;

  public View bankLayout, phoneInput;

  /**
   * Passes null as the fifth view. Kinds 5, 6, 7, 8, 10 and 11 then store null in the field they
   * read from it; the other kinds ignore it.
   */
  public AccountOpeningOtpBinding(View root, Object a, Object b, Object c, Object d, int kind) {
    this(root, a, b, c, d, null, kind);
  }

  public AccountOpeningOtpBinding(View root, Object a, Object b, Object c, Object d, Object e,
      int kind) {
    this.root = root;
    this.rootLayout = root;
    this.kind = kind;
    // Kind 9, and any value outside 0 to 13, reaches the default branch and throws.
    switch (kind) {
      case KIND_PIN:
        // In kind 0, primaryView is the root itself, and each of the other three views gets two
        // names.
        primaryView = root;
        widgetView = otpView = (View) a;
        textView = titleText = (View) b;
        secondaryView = subtitleText = (View) c;
        pinImage = (View) d;
        break;
      case 1:
        backBtn = (View) a;
        btnNext = (View) b;
        btnResend = (View) c;
        pinView = (View) d;
        break;
      case 2:
      // Kinds 2 and 4 share one mapping, so the same argument positions land in the same fields.
      case 4:
        // kind 2 (mandate activation): the first is the bank list
        firstView = primaryInput = bankDropdown = (View) a;
        // The second view gets three names; code written against any of them reads the same view.
        secondView = secondaryInput = accountNumberInput = (View) b;
        thirdView = (View) c;
        fourthView = (View) d;
        break;
      case 3:
        bankDropdown = bankInput = (View) a;
        submitText = (View) b;
        closeButton = (View) c;
        inputField = usernameInput = (View) d;
        break;
      case 5:
        accountNoText = (View) a;
        amountInput = (View) b;
        continueButton = (View) c;
        // The same name can come from different positions: phoneInput is the fourth view here but
        // the third in kind 13, and amountInput is the second here, the third in kind 6 and the
        // fourth in kind 13.
        referenceInput = phoneInput = (View) d;
        buttonBinding = e;
        break;
      case 6:
        closeButton = (View) a;
        submitButton = (View) b;
        amountInput = (View) c;
        dateInput = (View) d;
        narrationInput = (View) e;
        break;
      case 7:
        actionText = (View) a;
        statusImage = (View) b;
        messageText = (View) c;
        secondaryActionText = (View) d;
        titleText = (View) e;
        break;
      case 8:
        productDropdown = dropdownInput = (View) a;
        backButton = (View) b;
        continueButton = (View) c;
        fieldsLayout = (View) d;
        productLayout = (View) e;
        break;
      case 10:
        // Kind 10 gives each view up to three names, for example the fourth is textView,
        // lookupInput and guarantorPhoneInput.
        primaryView = actionText = (View) a;
        secondaryView = backButton = (View) b;
        detailInput = accountNameInput = (View) c;
        textView = lookupInput = guarantorPhoneInput = (View) d;
        progressBar = (View) e;
        break;
      case 11:
        profileText = (View) a;
        notificationButton = (View) b;
        servicesRecycler = (View) c;
        versionText = (View) d;
        menuButton = (View) e;
        break;
      case 12:
        backButton = (View) a;
        headerImage = (View) b;
        emptyText = (View) c;
        notificationList = (View) d;
        break;
      case 13:
        bankDropdown = bankInput = (View) a;
        bankLayout = (View) b;
        phoneInput = (View) c;
        amountInput = (View) d;
        break;
      default:
        // The constructor throws after setting root and kind, so no object of an unknown kind is
        // ever returned.
        throw new IllegalArgumentException("Unknown binding kind " + kind);
    }
  }

  public View getRoot() {
    return root;
  }

  public static AccountOpeningOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountOpeningOtpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from the
    // parent. It is then added by hand only when asked, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountOpeningOtpBinding bind(View root) {
    // id always holds the last ID looked up. If the OTP view and title are found but the subtitle
    // is missing, the exception names pin_subtitle_text.
    int id = R.id.pin_otp_view;
    View otpView = ViewBindings.findChildViewById(root, id);
    if (otpView != null) {
      id = R.id.pin_title_text;
      View titleText = ViewBindings.findChildViewById(root, id);
      if (titleText != null) {
        id = R.id.pin_subtitle_text;
        View subtitleText = ViewBindings.findChildViewById(root, id);
        if (subtitleText != null) {
          id = R.id.pin_image;
          View pinImage = ViewBindings.findChildViewById(root, id);
          if (pinImage != null) {
            // The argument order (OTP view, title, subtitle, image) matches the kind 0 mapping in
            // the constructor.
            return new AccountOpeningOtpBinding(root, otpView, titleText, subtitleText, pinImage,
                KIND_PIN);
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
