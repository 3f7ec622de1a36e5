/*
 * Handles the print, share and exit buttons of the transaction details screen, chosen by
 * actionType. For 0, a print button labelled "Print Receipt" leads to a PIN being chosen into
 * activity.title and a PIN dialog being shown; any other label sends a transaction status query.
 * For 1, a share button labelled "Share" either reveals the share view and schedules follow-up
 * work or asks for permissions, and any other label sends the same status query. Every other value
 * finishes the activity.
 */
package transactions.click;

import app.callbacks2.CursorQuery;
import app.callbacks2.MultiActionHandler;

import binding.ViewFinder;

import app.loan.ui2.DispatchRunnable;

import app.report.listeners.ActionClickListener;

import com.welvodex.anp3.R;
import layouts.LayoutAppBinding;

import logging.AppLogger;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class TransactionDetailsClickListener implements View.OnClickListener {
    public final int actionType;
    public final TransactionDetailsActivity activity;

    public TransactionDetailsClickListener(final TransactionDetailsActivity listener, int actionType) {
        this.actionType = actionType;
        this.activity = listener;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                if (activity.binding.printButton.getText().toString().equals("Print Receipt")) {

                    EntityType entityType = EntityType.ANL;
                    SharedPrefUtil.getBooleanPref("ALLOW_PAY_WITH_TRANSFER_PRINT");

                    // A null wallet number becomes an empty string, which then falls through to
                    // the fixed "000000".
                    String walletNo = SharedPrefUtil.getStringPref("WALLET_ACC") == null ? "" :
                            SharedPrefUtil.getStringPref("WALLET_ACC");
                    String supervisorPin = SharedPrefUtil.getStringPref("SUPERVISOR_PIN_KEY");
                    // A non-empty wallet number must have at least 10 characters, or substring
                    // throws; for "0123456789" the default PIN is "456789".
                    String defaultPin = walletNo != null && !walletNo.isEmpty() ? walletNo.substring(4, 10) : "000000";

                    // use the stored supervisor PIN unless it is blank or still the key itself
                    boolean pinBlank = true;
                    // supervisorPin must be non-null here, as length() is called on it without a
                    // check.
                    int length = supervisorPin.length();
                    // Steps by code point so a surrogate pair counts once; an empty PIN leaves
                    // pinBlank true.
                    for (int i = 0; i < length; ) {
                        int codePoint = supervisorPin.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            pinBlank = false;
                            break;
                        }
                        i += Character.charCount(codePoint);
                    }
                    // For example, a stored "1234" is used as is, while "", "   " or the literal
                    // key text fall back to defaultPin.
                    activity.title = !pinBlank && !supervisorPin.equals("SUPERVISOR_PIN_KEY") ? supervisorPin : defaultPin;

                    final Dialog dialog = new Dialog(activity);
                    View dialogView = dialog.getLayoutInflater().inflate(R.layout.dialog_transaction_details, null, false);
                    // missingId always holds the id currently being checked, so the exception
                    // below names the first required view that was not found.
                    int missingId = 2131362182;
                    if (ViewFinder.findById(dialogView, 2131362182) != null) {
                        missingId = 2131362198;
                        TextView actionView = (TextView) ViewFinder.findById(dialogView, 2131362198);
                        if (actionView != null) {
                            missingId = 2131362482;
                            EditText pinInput = (EditText) ViewFinder.findById(dialogView, 2131362482);
                            if (pinInput != null) {
                                missingId = 2131362629;
                                if (ViewFinder.findById(dialogView, 2131362629) != null) {
                                    missingId = 2131362630;
                                    if (ViewFinder.findById(dialogView, 2131362630) != null) {
                                        missingId = 2131362717;
                                        if (ViewFinder.findById(dialogView, 2131362717) != null) {
                                            // The layout's root must be a RelativeLayout for this
                                            // cast; the binding keeps only the root, the action
                                            // view and the PIN input, and the other lookups serve
                                            // purely as presence checks.
                                            RelativeLayout root = (RelativeLayout) dialogView;
                                            LayoutAppBinding binding = new LayoutAppBinding(root, actionView, pinInput);
                                            dialog.setContentView(root);
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            dialog.show();
                                            // The action listener is attached after show and
                                            // receives this same dialog and binding.
                                            actionView.setOnClickListener(new ActionClickListener(activity, dialog, binding));
                                            // Returning here is the only way past the throw below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // Shown before the request is queued, then handed to the MultiActionHandler
                    // along with code 22 and false.
                    KProgressHUD progressHud = DialogUtils.showProgress(activity);
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .getTransactionStatusQuery(activity.transaction.getTranRefNo())
                            .enqueue(new MultiActionHandler(activity, progressHud, 22, false));
                }
                break;
            case 1:
                if (activity.binding.shareButton.getText().toString().equals("Share")) {
                    try {
                        // The UI changes only when hasPermissions reports true; otherwise the
                        // request goes to the activity and this click does nothing more.
                        if (activity.mobileController.hasPermissions(CursorQuery.getPermissions())) {
                            activity.binding.shareView.setVisibility(View.VISIBLE);
                            activity.binding.printButton.setVisibility(View.GONE);
                            activity.binding.shareButton.setVisibility(View.GONE);
                            // Shows the share view and hides both buttons first, then posts
                            // DispatchRunnable 29 on the calling thread's Looper 500 ms later.
                            new Handler().postDelayed(new DispatchRunnable(29, activity), 500L);
                        } else {
                            activity.mobileController.requestPermissions(CursorQuery.getPermissions(), activity);
                        }
                    } catch (Exception e){
                        AppLogger.log(e);
                    }
                } else {
                    // Same status query, progress display and handler code as the print button's
                    // other branch.
                    KProgressHUD progressHud = DialogUtils.showProgress(activity);
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .getTransactionStatusQuery(activity.transaction.getTranRefNo())
                            .enqueue(new MultiActionHandler(activity, progressHud, 22, false));
                }
                break;
            default:
                activity.finish();
        }
    }
}
