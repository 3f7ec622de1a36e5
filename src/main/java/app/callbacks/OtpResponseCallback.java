/*
 * Receives Retrofit results for the loan offer OTP screen and reads or writes that activity's
 * fields. Those fields are progressHud, masterListResponse for the loan reference and amount, and
 * loanOfferStatus. Kind 0 runs first and enqueues a new kind 1 instance itself. A non-2xx response
 * is parsed as a JSON error body with "code" and "desc". Code "E18" sends the user to login, and
 * any other code shows the description. A transport failure only shows the throwable's message.
 */
package app.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.loan.UpdateLoanOfferDto;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferOtpActivity;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.login.LoginActivity;

import java.util.Objects;

import logging.AppLogger;

import org.json.JSONObject;

import errors.ErrorMessages;
import dialogs.DialogUtils;

/**
 * Handles two chained calls. Kind 0 receives the OTP verification result and, on code "000",
 * starts the status update whose result arrives in kind 1. Both kinds call progressHud.dismiss() before
 * anything else, on every outcome.
 */
public final class OtpResponseCallback implements Callback {

  // 0: OTP verification, otherwise the loan offer status update
  public final int kind;
  public final LoanOfferOtpActivity activity;

  public OtpResponseCallback(LoanOfferOtpActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onFailure(Call apiCall, Throwable throwable) {
    // The two kinds use different helpers, and showError takes the message before the title while
    // showAlert takes the title first.
    switch (kind) {
      case 0: {
        this.activity.progressHud.dismiss();
        DialogUtils.showError(this.activity,
          ErrorMessages.fromThrowable(throwable),this.activity.getString(R.string.title_alert));
        break;
      }
      default: {
        this.activity.progressHud.dismiss();
        // Only the update call logs the throwable before alerting.
        AppLogger.log(throwable);
        DialogUtils.showAlert(this.activity,
          this.activity.getString(R.string.title_alert),ErrorMessages.fromThrowable(throwable));
        break;
      }
    }
  }

  @Override
  public final void onResponse(Call apiCall, Response response) {
    switch (kind) {
      case 0: {
        this.activity.progressHud.dismiss();

        if (response.raw().isSuccessful()) {
          // A successful response with a null body closes the HUD and shows nothing further.
          if (response.body() != null) {
            OtpResponse otpResponse = (OtpResponse) response.body();
            // Checking for null before equals keeps a missing code from throwing and sends it to
            // the else branch instead.
            if (otpResponse.getCode() != null && otpResponse.getCode().equals("000")) {

              // The new HUD replaces the field because the kind 1 instance closes it through
              // activity.progressHud; the earlier HUD was already dismissed above.
              this.activity.progressHud = DialogUtils.showProgress(this.activity);

              UpdateLoanOfferDto request = new UpdateLoanOfferDto();
              // The update uses the same loan provider reference that the OTP verification request
              // carried.
              request.setLoanRef(this.activity.masterListResponse.getLoanProviderRef());
              request.setStatus(this.activity.loanOfferStatus);

              ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
              api
                .updateLoanOffer(request)
                .enqueue(new OtpResponseCallback(this.activity, 1));

            } else {
              String desc = ErrorMessages.fromDescription(this.activity,
                otpResponse.getDesc());
              DialogUtils.showAlert(this.activity,
                this.activity.getString(R.string.title_alert),desc);
            }
          }
        } else {
          try {
            // If errorBody() is null, the body is not JSON or "code" is missing, the exception is
            // caught below and its message is shown.
            JSONObject jObjError = new JSONObject(response.errorBody().string());

            String code = jObjError.getString("code");
            if (code.equals("E18")) {
              this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
              // finishAffinity() closes this activity and those below it in the task, so Back does
              // not lead back to the OTP screen after login opens.
              this.activity.finishAffinity();
            } else {
              String desc = ErrorMessages.fromDescription(this.activity,
                jObjError.getString("desc"));

              DialogUtils.showError(this.activity,desc,this.activity.getString(R.string.title_alert));
            }

          } catch (Exception e) {
            DialogUtils.showError(this.activity,e.getMessage(),this.activity.getString(R.string.title_alert));
          }
        }
        break;
      }
      default: {
        this.activity.progressHud.dismiss();

        if (response.raw().isSuccessful()) {
          Object body = response.body();
          // Objects.equals tolerates a null code, so a body without a code falls through to the
          // description alert.
          if (body != null && Objects.equals(((OtpResponse) body).getCode(), "000")) {
            SuccessFailureIntentData data = new SuccessFailureIntentData();
            // Every field below depends only on whether loanOfferStatus equals "Accepted". For
            // "Accepted" it gives failure false, NAVIGATE_TO_DEBIT_MANDATE and the continue
            // button. "Declined", or any other value, gives failure true, NAVIGATE_TO_BACK_HOME
            // and the go-back button.
            data.setFailure(!this.activity.loanOfferStatus.equals("Accepted"));
            data.setNavigateTo(this.activity.loanOfferStatus.equals("Accepted")
              ? "NAVIGATE_TO_DEBIT_MANDATE" : "NAVIGATE_TO_BACK_HOME");
            data.setTitle(this.activity.getString(
              this.activity.loanOfferStatus.equals("Accepted") ? R.string.heading_loan_accepted : R.string.heading_loan_declined));
            data.setMessage(this.activity.loanOfferStatus.equals("Accepted")
              ? this.activity.getString(R.string.msg_loan_offer_accepted)
              : String.format(this.activity.getString(R.string.msg_loan_offer_declined),
                  this.activity.masterListResponse.getLoanAmount()));
            data.setButtonText(this.activity.getString(
              this.activity.loanOfferStatus.equals("Accepted") ? R.string.btn_loan_continue : R.string.btn_loan_go_back));

            Intent intent = new Intent(this.activity, LoanSuccessFailureActivity.class);
            intent.putExtra("SUCCESS_FAILURE_INTENT_DATA", data);
            // The offer data is forwarded to the outcome screen, and finish() removes the OTP
            // screen so Back skips it.
            intent.putExtra("MASTER_LIST_RESPONSE", this.activity.masterListResponse);
            this.activity.startActivity(intent);
            this.activity.finish();
          } else if (body != null) {
            String desc = ErrorMessages.fromDescription(this.activity,
              ((OtpResponse) body).getDesc());
            DialogUtils.showAlert(this.activity,
              this.activity.getString(R.string.title_alert),desc);
          }
        } else {
          try {
            // Same error handling as kind 0: "E18" goes to login and anything else shows the
            // description, with parse failures caught.
            JSONObject jObjError = new JSONObject(response.errorBody().string());

            String code = jObjError.getString("code");
            if (code.equals("E18")) {
              this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
              this.activity.finishAffinity();
            } else {
              String desc = ErrorMessages.fromDescription(this.activity,
                jObjError.getString("desc"));

              DialogUtils.showError(this.activity,desc,this.activity.getString(R.string.title_alert));
            }

          } catch (Exception e) {
            DialogUtils.showError(this.activity,e.getMessage(),this.activity.getString(R.string.title_alert));
          }
        }
        break;
      }
    }
  }
}
