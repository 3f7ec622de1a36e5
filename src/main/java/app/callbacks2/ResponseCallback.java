/*
 * Each Retrofit result arrives in onResponse, which dismisses any HUD held in extra and then runs
 * the branch for kind. That branch casts owner to the kind's screen and fills its list or shows a
 * dialog, while onFailure is shared by every kind. Kind 7 is answered instead through the merchant
 * adapter's success, exceptionError and platformError, and kind 16 through the dialog buttons. The
 * view constructors only fill view fields and leave owner and extra null.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiTypeAdapter;
import app.listeners.RecyclerAdapter;
import app.merchant.DeclinedCreditsFragment;
import app.ui.list.MultiTypeListAdapter;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditsResponse;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.model.transfer.PayTransferPendingResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.more.report.RequestStatementActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSListActivity;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dialogs.DialogUtils;
import errors.ErrorMessages;
import helpers.DialogHelper;
import recycler.ChildrenHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class for several small jobs, told apart by kind: the views of three layouts (11 loading
 * verification, 12 transaction limits, 13 collection payment-method row), the response handling
 * of several list and form requests (2 loan repayments, 3 loan products, 6 pending transfers,
 * 7 declined credits, 14 POS list, 19 support ticket, 20 annual income or statement request) and
 * the repush receipt dialog (16).
 */
public final class ResponseCallback implements Callback, ErrorHandlingAdapter.MyCallback,
    DialogListener {
  /**
   * Chooses the branch in onResponse; kinds 7, 11, 12, 13 and 16 have none there and throw if used
   * as a Retrofit callback.
   */
  public final int kind;

  /** The activity or fragment the result goes to. */
  public final Object owner;

  /** The progress HUD, the country code (kind 20) or the repush response (kind 16). */
  public final Object extra;

  /**
   * Each of the six view fields is set by one constructor only and stays null for every other
   * kind.
   */
  public final View root;

  public final View loadingLayout;

  public final View verifiedLayout;

  public final View backButton;

  public final View recyclerView;

  public final View label;

  /** Kind 11: the loading and verified layouts. */
  public ResponseCallback(ConstraintLayout root, ConstraintLayout loadingLayout,
      ConstraintLayout verifiedLayout, int kind) {
    // owner and extra stay null; this object only carries the views.
    this(kind, null, null, root, loadingLayout, verifiedLayout, null, null, null);
  }

  /** Kind 12: the back button and the limits list. */
  public ResponseCallback(ConstraintLayout root, View backButton, RecyclerView recyclerView,
      int kind) {
    this(kind, null, null, root, null, null, backButton, recyclerView, null);
  }

  /** Kind 13: a row with a single label. The flag is not used. */
  public ResponseCallback(ConstraintLayout root, TextView label, int kind, boolean unused) {
    this(kind, null, null, root, null, null, null, null, label);
  }

  public ResponseCallback(int kind, Object owner) {
    this(kind, owner, null, null, null, null, null, null, null);
  }

  public ResponseCallback(int kind, Object owner, Object extra) {
    this(kind, owner, extra, null, null, null, null, null, null);
  }

  private ResponseCallback(int kind, Object owner, Object extra, View root, View loadingLayout,
      View verifiedLayout, View backButton, View recyclerView, View label) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.verifiedLayout = verifiedLayout;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  /**
   * extra is a HUD only for the list kinds. The type check leaves a country code or repush
   * response alone and also passes over null.
   */
  private void dismissHud() {
    if (extra instanceof KProgressHUD) {
      ((KProgressHUD) extra).dismiss();
    }
  }

  /**
   * Prefers the raw text of the error body, and falls back to the HTTP status message when there
   * is no error body or reading it fails with IOException.
   */
  private static String errorText(Response response) {
    try {
      return response.errorBody() != null ? response.errorBody().string() : response.message();
    } catch (IOException e) {
      return response.message();
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    // The HUD is dismissed before the switch, so it closes even for a kind that throws.
    dismissHud();
    // Retrofit gives a null body for a non-2xx response, which is why the branches test both
    // success and body.
    Object body = response.body();
    switch (kind) {
      case 2: {
        LoanRepaymentActivity activity = (LoanRepaymentActivity) owner;
        // A successful but empty list shows the empty text with no alert; the alert appears only
        // for an unsuccessful response, with its error text.
        if (response.isSuccessful() && body != null && !((List) body).isEmpty()) {
          activity.binding.textView.setVisibility(View.GONE);
          ChildrenHelper.setLinearLayout(activity.binding.recyclerView, 1);
          activity.binding.recyclerView.setAdapter(new app.listeners.LoanRepaymentAdapter((List) body, activity));
        } else {
          activity.binding.textView.setVisibility(View.VISIBLE);
          if (!response.isSuccessful()) {
            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), errorText(response));
          }
        }
        return;
      }
      case 3: {
        RequestLoanDashboardActivity activity = (RequestLoanDashboardActivity) owner;
        if (response.isSuccessful() && body != null && !((List) body).isEmpty()) {
          ((CardView) activity.binding.progressBar).setVisibility(View.VISIBLE);
          ((TextView) activity.binding.statusText).setVisibility(View.VISIBLE);
          ((ConstraintLayout) activity.binding.contentLayout).setVisibility(View.VISIBLE);
          ((ConstraintLayout) activity.binding.footerLayout).setVisibility(View.VISIBLE);
          // the products, each opening its request form (ClickDispatcher kind 4)
          ChildrenHelper.setLinearLayout(activity.binding.recyclerView, 1);
          // The same body list goes to the adapter, which counts rows, and to the binder, which
          // reads each row's item, so positions agree.
          activity.binding.recyclerView.setAdapter(new adapters.InvoiceAdapter(activity, com.welvodex.anp3.R.layout.loan_item,
              (List) body, new com.google.android.gms.internal.measurement.KindSwitchCallback(4, activity, body)));
        } else {
          // For example, a successful response with an empty list shows the fixed no-product
          // message, while a non-2xx response shows the error body text.
          String message = response.isSuccessful() ? "No loan product is available"
              : errorText(response);
          DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
        }
        return;
      }
      case 6: {
        PWTPendingTransactionsActivity activity = (PWTPendingTransactionsActivity) owner;
        PayTransferPendingResponse pending = (PayTransferPendingResponse) body;
        // Rows are shown only when the wrapper and a non-empty list inside it are present.
        // Otherwise the server's responseMessage is preferred, and the error text is used only
        // when there is no wrapper or no message.
        if (response.isSuccessful() && pending != null && pending.getResponseBody() != null
            && !pending.getResponseBody().isEmpty()) {
          ChildrenHelper.setLinearLayout(activity.binding.recyclerView, 1);
          MultiTypeListAdapter adapter = new MultiTypeListAdapter(1, pending.getResponseBody());
          // a row's tap queries that payment's status for this screen
          adapter.listener = new listeners.ItemClickHandler(6, activity);
          activity.binding.recyclerView.setAdapter(adapter);
        } else {
          String message = pending != null && pending.getResponseMessage() != null
              ? pending.getResponseMessage() : errorText(response);
          DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), message);
        }
        return;
      }
      case 14: {
        RequestPOSListActivity activity = (RequestPOSListActivity) owner;
        if (response.isSuccessful() && body != null) {
          // The activity keeps the same list reference that the adapter shows.
          activity.items = (List) body;
          RecyclerView list = activity.binding.recyclerView;
          ChildrenHelper.setLinearLayout(list, 1);
          // callback is a static field shared by every MultiTypeAdapter, so it is set here before
          // the list adapter is attached, and the last screen to assign it wins.
          MultiTypeAdapter.callback = new app.callbacks.MultiCallback(14, activity);
          list.setAdapter(new MultiTypeAdapter(5, activity.items));
        } else {
          DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), errorText(response));
        }
        return;
      }
      case 19: {
        RaiseTicketActivity activity = (RaiseTicketActivity) owner;
        SaveSupportTicketResponse saved = (SaveSupportTicketResponse) body;
        // A null body, which includes every unsuccessful response, shows the error text.
        if (saved == null) {
          DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert),
              errorText(response));
          return;
        }
        // E18 sends the user to login: the login screen is started first, then finishAffinity
        // closes this screen and those beneath it in the task.
        if ("E18".equals(saved.getResponseCode())) {
          activity.startActivity(new Intent(activity, LoginActivity.class));
          activity.finishAffinity();
          return;
        }
        // 000 means the ticket was saved and reports its ID; any other code shows the server's
        // message.
        if ("000".equals(saved.getResponseCode())) {
          DialogUtils.showSuccessDialog(activity, activity.getString(R.string.title_alert),
              "Record saved successfully with ticketID " + saved.getTicketId());
        } else {
          DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert),
              saved.getResponseMessage());
        }
        return;
      }
      case 20: {
        // Kind 20 serves two screens, told apart by the owner's type. The statement screen has its
        // own HUD field, which is dismissed here as well as any HUD in extra.
        if (owner instanceof RequestStatementActivity) {
          RequestStatementActivity activity = (RequestStatementActivity) owner;
          if (activity.progressHud != null) {
            activity.progressHud.dismiss();
          }
          OtpResponse result = (OtpResponse) body;
          // Shows the description from the body whenever there is one, whatever the HTTP status,
          // and otherwise the error text.
          String message = result != null ? result.getDesc() : errorText(response);
          DialogUtils.showMessageDialog(activity, activity.getString(R.string.title_alert), message);
          return;
        }
        // Here extra is the country code; a failed response leaves the dropdown unchanged and
        // shows nothing.
        if (response.isSuccessful() && body != null) {
          ArrayList<String> items = new ArrayList<>();
          for (LookUpDataInfo info : (List<LookUpDataInfo>) body) {
            // Only entries whose country code equals extra are kept, and entries with no code are
            // skipped. With extra X and entries coded X, Y and none, one name remains.
            if (info.getCountryCode() != null && info.getCountryCode().equals(extra)) {
              items.add(info.getLookupName());
            }
          }
          UpgradeAccountActivity activity = (UpgradeAccountActivity) owner;
          ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.dropdown_item, R.id.dropdown_text, items);
          activity.binding.incomeDropdown.setAdapter(adapter);
        }
        return;
      }
      default:
        // Reached for any kind without a branch above, after the HUD has already been dismissed.
        throw new IllegalStateException("ResponseCallback kind " + kind + " takes no response");
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    dismissHud();
    // The statement screen's own HUD is closed on failure too, as in its success branch.
    if (owner instanceof RequestStatementActivity
        && ((RequestStatementActivity) owner).progressHud != null) {
      ((RequestStatementActivity) owner).progressHud.dismiss();
    }
    // An owner that is not an Activity, including a null owner, gets no alert.
    if (owner instanceof android.app.Activity) {
      android.app.Activity activity = (android.app.Activity) owner;
      DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), ErrorMessages.describe(t));
    }
  }

  /** Kind 7: the declined credits of the merchant API. */
  @Override
  public void success(Response response) {
    // A missing body or list ends silently; a non-empty list fills the fragment and an empty one
    // gets an info dialog.
    dismissHud();
    DeclinedCreditsFragment fragment = (DeclinedCreditsFragment) owner;
    PendingCreditsResponse credits = (PendingCreditsResponse) response.body();
    if (credits == null || credits.getPendingCredits() == null) {
      return;
    }
    if (!credits.getPendingCredits().isEmpty()) {
      DeclinedCreditsFragment.populateList(fragment, credits.getPendingCredits());
    } else {
      DialogUtils.showInfoDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert),
          "No declined credit found");
    }
  }

  @Override
  public void unauthenticated(Response response) {
  }

  @Override
  public void exceptionError(String error) {
    dismissHud();
    // requireActivity throws IllegalStateException when the fragment is not attached, so this
    // assumes the fragment is still attached.
    DeclinedCreditsFragment fragment = (DeclinedCreditsFragment) owner;
    DialogUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.title_alert), error);
  }

  @Override
  public void platformError(String error) {
    // Platform errors get the same dialog as exception errors.
    exceptionError(error);
  }

  /** Kind 16: prints the customer copy of the repushed collection. */
  @Override
  public void onPositiveButtonClick() {
    // extra holds the repush response for kind 16, and it is printed with the banner string passed
    // as the last argument.
    RepushCollectionPaymentActivity activity = (RepushCollectionPaymentActivity) owner;
    RepushCollectionPaymentActivity.printReceipt(activity, (PostBillerCollectionResponse) extra,
        "***** CUSTOMER COPY *****");
  }

  @Override
  public void onNegativeButtonClick() {
    DialogHelper.onNegative(this);
  }
}
