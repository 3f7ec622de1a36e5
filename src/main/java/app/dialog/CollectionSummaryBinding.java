/*
 * Joins layout fields and a Retrofit callback in one type: kind is fixed at construction and
 * decides which fields are set and which methods are meant to run. Layout kinds get their views
 * from the five-argument constructor, and the options sheet comes from inflate or bind. Response
 * kinds carry the screen, HUD and request that onResponse and onFailure use; those two methods are
 * meant only for kinds 4, 5 and 29.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;



import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.SynoVoUserGuideActivity;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;
import errors.ErrorMessages;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class for several jobs, told apart by kind: the views of the screens built from a root and
 * two or three children (kinds 12 to 22, and the transaction options sheet that inflate builds),
 * the card tokenization and supervisor PIN responses (kinds 4, 5 and 29), and the frame scheduler
 * of the animation handler (the one-argument constructor).
 */
public final class CollectionSummaryBinding implements Callback {
  /**
   * Kind of the sheet built by bind; no layout or response kind uses the value 0.
   */
  public static final int KIND_OPTIONS = 0;


  public final int kind;

  public final View root;

  /**
   * Only the fields named for the current kind are set; the rest stay null.
   */
  public View firstView, secondView, backButton, btnBack, recyclerView, edtSearch, primaryButton,
      detailsLayout, tabLayout, viewPager, titleView, reportList, primary, secondary,
      swipeRefreshLayout, timerText, welcomePager;

  /** Slots that hold a ButtonTextBinding or a view, depending on kind. */
  public Object thirdView, tertiary;

  public View firstOption, secondOption, viewDetails, dispute;

  /** Response kinds: the screen, its progress HUD and the request or PIN sent. */
  public Object activity, progressHud, request;


  /**
   * Shifts the arguments one slot right: a becomes the second view and b the third, with the first
   * slot null. So kind 12 built here gets a null btnBack, recyclerView = a and edtSearch = b.
   */
  public CollectionSummaryBinding(View root, Object a, Object b, int kind) {
    this(root, null, a, b, kind);
  }

  public CollectionSummaryBinding(View root, Object a, Object b, Object c, int kind) {
    this.kind = kind;
    this.root = root;
    switch (kind) {
      case 12:
        btnBack = (View) a;
        recyclerView = (View) b;
        edtSearch = (View) c;
        break;
      case 13:
      case 14:
      case 17:
      case 22:
        firstView = (View) a;
        secondView = (View) b;
        thirdView = c;
        // Kind 13 aliases the swipe layout to its second view, 14 to its third, and 22 keeps the
        // third as its welcome pager; 17 sets only the three generic slots.
        if (kind == 13) {
          swipeRefreshLayout = secondView;
        } else if (kind == 14) {
          swipeRefreshLayout = (View) c;
        } else if (kind == 22) {
          welcomePager = (View) c;
        }
        break;
      case 15:
        backButton = (View) a;
        primaryButton = (View) b;
        detailsLayout = (View) c;
        break;
      case 16:
      case 21:
        backButton = (View) a;
        tabLayout = (View) b;
        viewPager = (View) c;
        break;
      case 18:
      case 19:
        primary = (View) a;
        secondary = (View) b;
        tertiary = c;
        if (kind == 19) {
          // Because of the cast, kind 19 needs a View as its third argument, which is then both
          // tertiary and the timer text.
          timerText = (View) c;
        }
        break;
      case 20:
        backButton = (View) a;
        titleView = (View) b;
        reportList = (View) c;
        break;
      default:
        // Kinds 0, 4, 5 and 29 have their own constructors, so they also end up here if passed in.
        throw new IllegalArgumentException("Unknown binding kind " + kind);
    }
  }

  /** Kinds 4 and 5: card tokenization; kind 29: supervisor PIN update. The flag is not used. */
  public CollectionSummaryBinding(Object activity, KProgressHUD progressHud, Object request,
      int kind, boolean unused) {
    this.kind = kind;
    this.root = null;
    this.activity = activity;
    this.progressHud = progressHud;
    this.request = request;
  }

  /**
   * Each option view is stored under two names, so readers of either name see the same view.
   */
  private CollectionSummaryBinding(View root, View firstOption, View secondOption) {
    this.kind = KIND_OPTIONS;
    this.root = root;
    this.firstOption = firstOption;
    this.viewDetails = firstOption;
    this.secondOption = secondOption;
    this.dispute = secondOption;
  }

  public View getRoot() {
    return root;
  }

  public static CollectionSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout parameters, and
    // it is added by hand only when asked.
    View root = inflater.inflate(R.layout.transaction_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectionSummaryBinding bind(View root) {
    // id always holds the last id looked up, so the exception names whichever of the two views is
    // missing.
    int id = R.id.transaction_option_first;
    View first = ViewBindings.findChildViewById(root, id);
    if (first != null) {
      id = R.id.transaction_option_second;
      View second = ViewBindings.findChildViewById(root, id);
      if (second != null) {
        return new CollectionSummaryBinding(root, first, second);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Layout kinds have no HUD, hence the null check.
   */
  private void dismissHud() {
    if (progressHud != null) {
      ((KProgressHUD) progressHud).dismiss();
    }
  }

  private void retryTokenization(String message) {
    // Kind 4 passes the failure text to the loan record screen; any other kind, meaning 5 here,
    // retries on the user guide screen, which takes only the request.
    if (kind == 4) {
      ((LoanRecordActivity) activity).showRetryDialog((CardTokenizationRequest) request, message);
    } else {
      ((SynoVoUserGuideActivity) activity).showRetryDialog((CardTokenizationRequest) request);
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    dismissHud();
    // The body is null on a non-2xx reply, and each branch below treats that as a failure.
    OtpResponse result = (OtpResponse) response.body();
    switch (kind) {
      case 4:
      case 5: {
        android.app.Activity screen = (android.app.Activity) activity;
        if (result != null && "000".equals(result.getCode())) {
          DialogUtils.showSuccessDialog(screen, screen.getString(R.string.title_alert),
              result.getDesc() != null ? result.getDesc() : "Card tokenization successful");
        } else {
          // The server's description is used when present; for example, a null body or a null desc
          // gives "Card tokenization failed".
          retryTokenization(result != null && result.getDesc() != null ? result.getDesc()
              : "Card tokenization failed");
        }
        return;
      }
      case 29: {
        SupervisorPinActivity screen = (SupervisorPinActivity) activity;
        if (result == null || result.getCode() == null) {
          DialogUtils.showAlertDialog(screen, screen.getString(R.string.title_alert), "Response is null");
          return;
        }
        if (result.getCode().equals("000")) {
          // The sent PIN is stored only after code "000", so a failed update leaves the saved PIN
          // as it was.
          SharedPrefUtil.putStringPref("SUPERVISOR_PIN_KEY", (String) request);
          SupervisorPinActivity.showPinDialog(screen);
        } else {
          DialogUtils.showErrorDialog(screen, screen.getString(R.string.title_alert), result.getDesc());
        }
        return;
      }
      default:
        throw new IllegalStateException("Binding kind " + kind + " takes no response");
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    dismissHud();
    // Every kind other than tokenization is taken as the supervisor PIN screen here.
    if (kind == 4 || kind == 5) {
      retryTokenization(ErrorMessages.describe(t));
      return;
    }
    SupervisorPinActivity screen = (SupervisorPinActivity) activity;
    DialogUtils.showErrorDialog(screen, screen.getString(R.string.title_alert), ErrorMessages.describe(t));
  }
}
