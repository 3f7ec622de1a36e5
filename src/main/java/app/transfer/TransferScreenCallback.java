/*
 * Handles the result of the fund transfer request made from the transfer screen, and every path
 * first dismisses the activity's PIN prompt. Failures, error codes, missing data and a missing
 * body all open the lookup helper's status check dialog keyed by the request's external reference,
 * each with its own BeneficiarySelectListener mode. An unauthenticated reply or a description
 * carrying the expired or invalid status text sends the user to login, while a response with data
 * opens the status screen. The callback reads the activity's pinPrompt, transferRequest and
 * lookupHelper fields, so those must be set before the request is sent.
 */
package app.transfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.AppConstants;

import java.util.Arrays;
import java.util.List;

public final class TransferScreenCallback implements ErrorHandlingAdapter.MyCallback {
    public final TransferScreenActivity activity;

    public TransferScreenCallback(TransferScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void exceptionError(String errorMessage) {
        activity.pinPrompt.dismiss();
        String requestId = activity.transferRequest.getExternalRefNo();
        // Each failure path passes its own mode to BeneficiarySelectListener: 4 here, 5 for platform
        // errors, 1 for error codes, 2 for missing data and 3 for a missing body.
        activity.lookupHelper.showStatusCheckDialog(requestId, errorMessage, new BeneficiarySelectListener(activity, 4));
    }

    @Override
    public void platformError(String errorMessage) {
        activity.pinPrompt.dismiss();
        String requestId = activity.transferRequest.getExternalRefNo();
        activity.lookupHelper.showStatusCheckDialog(requestId, errorMessage, new BeneficiarySelectListener(activity, 5));
    }

    @Override
    public void unauthenticated(Response error) {
        activity.pinPrompt.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Only this activity is finished here, unlike the expired-session path below, which uses
        // finishAffinity.
        activity.finish();
    }

    @Override
    public void success(Response response) {
        activity.pinPrompt.dismiss();
        // The body is cast without a type check, so a body of another type throws
        // ClassCastException here.
        FundTransferResponse transferResponse = (FundTransferResponse) response.body();
        if (transferResponse != null) {
            String responseCode = transferResponse.getCode();
            String responseMessage = transferResponse.getDescription();
            // Matching is exact: a code such as "00" or "550" is not in the list and goes on to
            // the later checks.
            List<String> errorCodes = Arrays.asList("E", "55", "9");
            // A null code skips this check entirely and is judged only by its description and
            // data.
            if (responseCode != null && errorCodes.contains(responseCode)) {
                String message = transferResponse.getDescription();
                // A null or empty description falls back to a fixed message, so the dialog never
                // shows a blank error.
                String errorMessage = message == null || message.isEmpty() ? "Something went wrong." : message;
                String requestId = activity.transferRequest.getExternalRefNo();
                activity.lookupHelper.showStatusCheckDialog(requestId, errorMessage, new BeneficiarySelectListener(activity, 1));
                return;
            }
            // This check runs only when the code check above did not match.
            // A description with the expired or invalid status text sends the user to login, and
            // finishAffinity closes the whole task.
            if (responseMessage != null
                    && (responseMessage.contains(AppConstants.expiredStatus) || responseMessage.contains(AppConstants.invalidStatus))) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
            }
            // Reached only when the code is not an error code and no session text was found; for
            // example code "00" with data opens the status screen.
            Data transferData = transferResponse.getData();
            if (transferData != null) {
                TransferScreenActivity.openStatusScreen(activity, transferData);
            } else {
                String requestId = activity.transferRequest.getExternalRefNo();
                // responseMessage is passed unchanged and can be null here.
                activity.lookupHelper.showStatusCheckDialog(requestId, responseMessage, new BeneficiarySelectListener(activity, 2));
            }
        } else {
            // A null body gets a fixed message, since there is no description to show.
            String requestId = activity.transferRequest.getExternalRefNo();
            activity.lookupHelper.showStatusCheckDialog(requestId, "An unexpected error occurred", new BeneficiarySelectListener(activity, 3));
        }
    }
}
