/*
 * On the request-POS details screen, kind 0 closes the activity and any other kind opens a modal
 * dialog inflated from dialog_request_pos_details. Four child views of that dialog are looked up
 * by ID one after another. Only when all four are found is the dialog shown, with the first two
 * found views wired to DialogDismissListener and ClickDispatcher. Otherwise a NullPointerException
 * names the view that was missing.
 */
package app.listener;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.ClickDispatcher;
import app.loan.ui2.DialogDismissListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSDetailsActivity;

public final class RequestPosDetailsClickListener implements View.OnClickListener
{
    public final int kind;
    public final RequestPOSDetailsActivity activity;

    public RequestPosDetailsClickListener(final RequestPOSDetailsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                final Dialog dialog = new Dialog(activity);
                // Inflated without attaching to a parent; setContentView attaches the root later.
                final View dialogView = dialog.getLayoutInflater().inflate(R.layout.dialog_request_pos_details, null, false);
                // Every required view must be present, otherwise the missing one is reported.
                int missingId = 2131362244;
                final View dismissView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362244);
                if (dismissView != null) {
                    // missingId is moved on before each lookup, so when a lookup fails it still
                    // holds the ID that was not found. For example, if the second lookup returns
                    // null, the exception names the second ID.
                    missingId = 2131362300;
                    final View confirmView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362300);
                    if (confirmView != null) {
                        missingId = 2131362306;
                        // The third and fourth views are only checked to be present; no reference
                        // to them is kept.
                        if ((TextView) ViewBindings.findChildViewById(dialogView, 2131362306) != null) {
                            missingId = 2131363065;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, 2131363065) != null) {
                                // The cast requires the inflated root to be a RelativeLayout; any
                                // other root type throws ClassCastException.
                                dialog.setContentView((RelativeLayout) dialogView);
                                dialog.setCanceledOnTouchOutside(false);
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own background shows.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dialog.show();
                                // Both listeners are attached after show() and receive this dialog
                                // instance.
                                confirmView.setOnClickListener(new ClickDispatcher(11, activity, dialog));
                                dismissView.setOnClickListener(new DialogDismissListener(dialog, 2));
                                return;
                            }
                        }
                    }
                }
                // Reached when any lookup fails; getResourceName turns the saved ID into its full
                // resource name for the message.
                final String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
