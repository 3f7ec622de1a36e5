/*
 * Shows one alert dialog or one details dialog at a time for a single Context, plus a separate
 * progress HUD. The dialog field holds the dialog currently shown. Each show call dismisses a
 * showing one first, and a DialogDismissListener clears the field when the dialog closes. The many
 * short public methods are aliases that lead into showDialog, showInfo, showConfirm, showDetails,
 * showProgress or dismissProgress. dismissDialog clears the context, after which every show method
 * returns at once, so the manager cannot be reused.
 */
package com.welvodex.anp3.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.google.android.material.button.MaterialButton;
import views.SnackbarUtils;

import java.util.Map;
import java.util.Set;

public final class DialogManager {
    /**
     * The dialog being tracked. It is set only after show succeeds, and cleared by dismissDialog,
     * by replacement or by DialogDismissListener.
     */
    public Dialog dialog;
    /**
     * The latest HUD from showProgress. dismissProgress does not clear this field.
     */
    public com.kaopiz.kprogresshud.KProgressHUD progressHud;
    public Context context;

    public DialogManager( final Context context) {

        this.context = context;
    }

    /**
     * Tears down both the HUD and the dialog and drops the context. Exceptions from dismiss are
     * swallowed, so the field is still cleared.
     */
    public final void dismissDialog() {
        this.dismissProgress();
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception ignored) {
            }

            this.dialog = null;
        }

        this.context = null;
    }

    public final void dismissProgress() {
        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }

    }

    /**
     * Builds the inform dialog from layout_inform. A null confirmText or cancelText hides that
     * button, so passing both as null gives a dialog with no buttons that back presses and outside
     * touches cannot close.
     */
    public final void showDialog(final String title, final String message, final String confirmText, final String cancelText, final DialogListener listener) {
        if (this.context == null) {
            return;
        }

        // A finishing or destroyed Activity gets no dialog; the call returns instead.
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Only a dialog that is still showing is dismissed here. A tracked dialog that is no
        // longer showing stays in the field until a new show succeeds.
        if (this.dialog != null && this.dialog.isShowing()) {
            try {
                this.dialog.dismiss();
            } catch (Exception ignored) {
            }

            this.dialog = null;
        }

        Dialog newDialog = new Dialog(this.context);
        int id = R.layout.layout_inform;
        View view = LayoutInflater.from(this.context).inflate(id, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.tv_body;
        // The four views are looked up in nesting order, and missingId moves ahead before each
        // lookup, so the exception below names the first view not found. For example, if tv_body
        // is present but btn_cancel is absent, btn_cancel is reported.
        TextView tv_body = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body);
        if (tv_body != null) {
            missingId = R.id.btn_cancel;
            MaterialButton btn_cancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (btn_cancel != null) {
                missingId = R.id.btn_confirm;
                MaterialButton btn_confirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_confirm);
                if (btn_confirm != null) {
                    missingId = R.id.tv_title;
                    TextView tv_title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tv_title != null) {
                        newDialog.setContentView((RelativeLayout) view);
                        // Back presses and outside touches do not close this dialog.
                        newDialog.setCancelable(false);
                        if (newDialog.getWindow() != null) {
                            newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and
                            // ColorDrawable(0) is fully transparent.
                            newDialog.getWindow().setLayout(-1, -2);
                        }

                        tv_title.setText(title);
                        String bodyText = message;
                        if (message == null || message.length() == 0) {
                            bodyText = "";
                        }

                        tv_body.setText(bodyText);
                        if (confirmText == null) {
                            btn_confirm.setVisibility(View.GONE);
                        } else {
                            btn_confirm.setText(confirmText);
                            btn_confirm.setVisibility(View.VISIBLE);
                            // The confirm button gets kind 0 and the cancel button below gets kind
                            // 1, both tied to this dialog and the same listener.
                            btn_confirm.setOnClickListener(new DialogButtonListener(newDialog, listener, 0));
                        }

                        if (cancelText == null) {
                            btn_cancel.setVisibility(View.GONE);
                        } else {
                            btn_cancel.setText(cancelText);
                            btn_cancel.setVisibility(View.VISIBLE);
                            btn_cancel.setOnClickListener(new DialogButtonListener(newDialog, listener, 1));
                        }

                        // If the window token is invalid, show throws BadTokenException. The new
                        // dialog is then dropped and the dialog field is not updated.
                        try {
                            newDialog.setOnDismissListener(new DialogDismissListener(this, 0));
                            newDialog.show();
                            this.dialog = newDialog;
                        } catch (WindowManager.BadTokenException ignored) {
                        }

                        return;
                    }
                }
            }
        }

        // Reached only when a required view is absent from the inflated layout. The resource name
        // of the first missing id goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showInfo(final String title, final String message) {
        if (this.context == null) {
            return;
        }

        // Only an OK button is shown, and its clicks go to a SharedPrefUtil built with 3, not to a
        // caller's listener.
        this.showDialog(title, message, this.context.getString(R.string.ok), (String) null, (DialogListener) (new SharedPrefUtil(3)));
    }

    public final void showConfirm(final String title, final String message, final DialogListener listener) {
        if (this.context == null) {
            return;
        }

        // Gives a confirm-only dialog: cancelText is null, so no cancel button is wired. The
        // caller's listener is wrapped in a kind-0 DialogListenerDelegate.
        this.showDialog(title, message, this.context.getString(R.string.confirm), (String) null, (DialogListener) (new DialogListenerDelegate(listener, 0)));
    }

    /**
     * Closes only the progress HUD; the dialog stays up. dismissDialog closes both.
     */
    public final void dismiss() {
        this.dismissProgress();
    }

    public final void hide() {
        this.dismissProgress();
    }

    public final void hideProgress() {
        this.dismissProgress();
    }

    /**
     * show and the dismiss, hide and hideProgress aliases act on the progress HUD only, never on
     * the dialog.
     */
    public final void show() {
        this.showProgress();
    }

    /**
     * showMessage, showAlert, showError and the two-argument showDialog all give the same OK-only
     * dialog through showInfo.
     */
    public final void showMessage(final String title, final String message) {
        this.showInfo(title, message);
    }

    public final void showAlert(final String title, final String message) {
        this.showInfo(title, message);
    }

    public final void showError(final String title, final String message) {
        this.showInfo(title, message);
    }

    public final void showDialog(final String title, final String message) {
        this.showInfo(title, message);
    }

    /**
     * Both three-argument forms give a confirm-only dialog through showConfirm.
     */
    public final void showDialog(final String title, final String message, final DialogListener listener) {
        this.showConfirm(title, message, listener);
    }

    public final void showMessageWithListener(final String title, final String message, final DialogListener listener) {
        this.showConfirm(title, message, listener);
    }

    /**
     * Full form with caller-chosen button texts. Either text may be null to hide that button.
     */
    public final void showActionDialog(final String title, final String message, final String confirmText, final String cancelText, final DialogListener listener) {
        this.showDialog(title, message, confirmText, cancelText, listener);
    }

    public final void showConfirmation(final String title, final String message, final String confirmText, final String cancelText, final DialogListener listener) {
        this.showDialog(title, message, confirmText, cancelText, listener);
    }

    /**
     * Routes a map of labels and values to the details dialog.
     */
    public final void showSummary(final Map items, final DialogListener listener) {
        this.showDetails(items, listener);
    }

    public final void showProgress() {
        if (this.context == null) {
            return;
        }

        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }

        // Builds and shows a fresh HUD. Any previous HUD is dismissed first, so only the
        // newest one is tracked. Its dialog is shown only if it is not already showing.
        com.kaopiz.kprogresshud.KProgressHUD hud = com.kaopiz.kprogresshud.KProgressHUD.create(this.context);
        hud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
        // With auto-dismiss off, the spinner stays until dismissProgress or dismissDialog closes
        // it.
        hud.setAutoDismiss(false);
        hud.setAnimationSpeed(1);
        // Dims the screen behind the spinner by half.
        hud.setDimAmount(0.5F);
        hud.show();

        this.progressHud = hud;
    }

    /**
     * Adds one row per map entry, in the map's iteration order. Keys and values must be
     * Strings, or the casts below throw.
     */
    public final void showDetails(final Map items, final DialogListener listener) {
        if (this.context == null) {
            return;
        }

        // Same context guards and replacement of a showing dialog as in showDialog.
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        if (this.dialog != null && this.dialog.isShowing()) {
            try {
                this.dialog.dismiss();
            } catch (Exception ignored) {
            }

            this.dialog = null;
        }

        Dialog newDialog = new Dialog(this.context);
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_transaction_info, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.btn_done;
        // Six views are checked in nesting order. Two are looked up by raw resource id instead of
        // R.id, and a missing one makes the error below report that id's resource name.
        View btn_done = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_done);
        if (btn_done != null) {
            missingId = R.id.textView4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView4) != null) {
                missingId = 2131362303;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362303) != null) {
                    missingId = 2131362377;
                    View tv_action = (TextView) ViewBindings.findChildViewById(view, 2131362377);
                    if (tv_action != null) {
                        missingId = R.id.scrollView;
                        if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) != null) {
                            missingId = R.id.transaction_info_layout;
                            ViewGroup transaction_info_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.transaction_info_layout);
                            if (transaction_info_layout != null) {
                                newDialog.setContentView((RelativeLayout) view);
                                // Unlike the inform dialog, this one closes on an outside touch.
                                newDialog.setCanceledOnTouchOutside(true);
                                if (newDialog.getWindow() != null) {
                                    newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                }

                                for (Map.Entry item : (Set<Map.Entry>) items.entrySet()) {
                                    String key = (String) item.getKey();
                                    String value = (String) item.getValue();
                                    LinearLayout row = new LinearLayout(this.context);
                                    // Each row is horizontal, with a margin of 15 from
                                    // LayoutParamsFactory. It receives every view that
                                    // createRowViews returns for the key and value, in that map's
                                    // iteration order.
                                    row.setLayoutParams(LayoutParamsFactory.withMargin(this.context, 15));
                                    row.setOrientation(LinearLayout.HORIZONTAL);

                                    for (Map.Entry rowView : SnackbarUtils.createRowViews(this.context, key, value).entrySet()) {
                                        row.addView((View) rowView.getValue());
                                    }

                                    transaction_info_layout.addView(row);
                                }

                                // btn_done gets kind 2 and tv_action gets kind 3, both bound to
                                // this dialog and the caller's listener.
                                btn_done.setOnClickListener(new DialogButtonListener(newDialog, listener, 2));
                                tv_action.setOnClickListener(new DialogButtonListener(newDialog, listener, 3));

                                try {
                                    // Dismiss kind 1 acts like kind 0 and clears the dialog field
                                    // when the dialog closes.
                                    newDialog.setOnDismissListener(new DialogDismissListener(this, 1));

                                    newDialog.show();

                                    this.dialog = newDialog;
                                } catch (WindowManager.BadTokenException ignored) {

                                }
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Same missing-view error as in showDialog, for this layout's views.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
