/*
 * Handles the result of a repush request for a card transaction. Each callback first dismisses the
 * progress HUD. A response with a body updates the shared request from the response. A code found
 * in AppConstants.errorCodes starts a background task and offers to print the customer copy; any
 * other code shows a confirm dialog. RepushDialogListener2 handles the dialog buttons, reading
 * this object's activity and request. Unauthenticated, exception and platform errors show only an
 * info dialog.
 */
package app.collections.filter;

import com.welvodex.anp3.R;
import retrofit2.Response;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationData;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DialogListenerDelegate;
import com.welvodex.anp3.utils.DialogManager;

import java.util.Arrays;

import app.ui.tasks.CallbackRunnable;
import reference.ReferenceGenerator;

public final class RepushCallback implements ErrorHandlingAdapter.MyCallback {
    public final RepushTransactionActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    /**
     * The same request object is changed in success(), handed to the background task and later
     * read by the print dialog through RepushDialogListener2.
     */
    public final PostCardTranNotificationRequest request;

    public RepushCallback(RepushTransactionActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud, PostCardTranNotificationRequest request) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.request = request;
    }

    @Override
    public final void success(Response apiResponse) {
        String errorMessage;
        // The HUD is dismissed before the body check, so a response with a null body closes it and
        // shows no dialog at all.
        progressHud.dismiss();

        if (apiResponse.body() != null) {

            PostTranNotificationResponse postTranNotificationResponse = (PostTranNotificationResponse) apiResponse.body();


            errorMessage = postTranNotificationResponse.getDesc();
            String code = postTranNotificationResponse.getCode();

            PostCardTranNotificationData data = postTranNotificationResponse.getData();

            if (data != null) {
                // The app label and the card scheme both take the response's card scheme value.
                request.setAppLabel(postTranNotificationResponse.getData().getCardScheme());
                request.setCardScheme(postTranNotificationResponse.getData().getCardScheme());
                request.setMaskedPan(postTranNotificationResponse.getData().getMaskedPan());
                request.setMessage(postTranNotificationResponse.getData().getMessage());
                request.setStatusCode(postTranNotificationResponse.getData().getStatusCode());
                request.setPayAuthCode(postTranNotificationResponse.getData().getAuthCode());
                // The session id comes from the top-level response, not from the data object.
                request.setSessionId(postTranNotificationResponse.getSessionId());
                String cardExpiryDate = postTranNotificationResponse.getData().getCardExpiryDate();
                // A null or empty expiry date leaves the request's existing expiry date unchanged.
                if (cardExpiryDate != null && !cardExpiryDate.isEmpty()) {
                    request.setExpiryDate(ReferenceGenerator.formatExpiryDate(cardExpiryDate));
                }
            } else {
                // With no data, only the top-level code is copied, and the message is replaced
                // only when the description is non-empty.
                request.setStatusCode(code);
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    request.setMessage(errorMessage);
                }
            }

            if (Arrays.asList(AppConstants.errorCodes).contains(code)) {

                // The task is queued before the dialog appears and runs on the background executor
                // with the request as updated above.
                AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(12, this, request));


                DialogManager dialogs = activity.activityHelper;

                // Kind 0: the positive button prints the customer copy and the negative button
                // ("No") finishes the activity.
                RepushDialogListener2 listener = new RepushDialogListener2(this, 0);
                dialogs.showDialog(dialogs.context.getString(com.welvodex.anp3.R.string.app_name), "Repush successful\nPrint Customer copy receipt", dialogs.context.getString(R.string.btn_print), "No", new DialogListenerDelegate(listener, 1));
            }else{
                // An empty or missing description falls back to a fixed failure text.
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = "Repush failed";
                }

                activity.activityHelper.showConfirm(
                        activity.getString(R.string.title_alert),
                        errorMessage,
                        new RepushDialogListener2(this, 1));
            }

        }
    }


    @Override
    public final void unauthenticated(Response apiResponse) {
        this.progressHud.dismiss();
        // The response content is ignored here, and the user sees a fixed failure message.
        activity.activityHelper.showInfo(activity.getString(R.string.title_alert), "Repush failed");
    }

    @Override
    public final void exceptionError(String errorMessage) {
        this.progressHud.dismiss();
        activity.activityHelper.showInfo(activity.getString(R.string.title_alert), errorMessage);
    }

    @Override
    public final void platformError(String errorMessage) {
        this.progressHud.dismiss();
        activity.activityHelper.showInfo(activity.getString(R.string.title_alert), errorMessage);
    }
}
