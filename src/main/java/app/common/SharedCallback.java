/*
 * Routes Retrofit results and dialog button clicks to one of several screens, chosen by the int
 * kind fixed at construction, with payload holding that screen. Kinds 5, 11 and 12 handle a loan
 * bank list, a guarantor lookup and a guarantor OTP check. Any other kind treats the body as a
 * transfer bank list for an RXBPayWithTransfer payload. Payload is cast by kind in the Retrofit
 * callbacks and always to EvsaZoActivity on a positive click, so a payload of the wrong type fails
 * with ClassCastException at that cast.
 */
package app.common;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import app.synovo.listeners.SynoVoItemClickListener;

import dialogs.DialogUtils;

import helpers.DialogHelper;

import errors.ErrorMessages;

import recycler.ChildrenHelper;

import logging.AppLogger;

import com.google.android.material.snackbar.Snackbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.ActivateSynoVoActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity;
import com.welvodex.anp3.ui.loan.payload.GuarantorInfo;
import com.welvodex.anp3.ui.loan.payload.response.LoanBanksResponse;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

/**
 * A single class serves as both a Retrofit callback and a dialog listener, so one instance can be
 * passed to either kind of API.
 */
public final class SharedCallback
        implements Callback,
        DialogListener {
    public static volatile SharedCallback instance;
    // Selects which behaviour this instance provides
    public final int kind;
    /**
     * Not final, so the target screen can be swapped after construction; its required type depends
     * on kind, for example GuarantorsDetailsActivity for kind 11.
     */
    public Object payload;

    public SharedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs on transport failures such as no network, not on HTTP error codes. Each screen case
     * first clears its loading indicator so the screen is not left busy, then shows an error text
     * derived from the throwable.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        Throwable th = t;
        switch (kind) {
            case 5: {
                ActivateSynoVoActivity activateSynoVoActivity = (ActivateSynoVoActivity) payload;
                activateSynoVoActivity.progressHud.dismiss();
                DialogUtils.showAlert(activateSynoVoActivity, activateSynoVoActivity.getString(R.string.title_error), ErrorMessages.fromThrowable(th));
                break;
            }
            case 11: {
                GuarantorsDetailsActivity guarantorsDetailsActivity = (GuarantorsDetailsActivity) payload;
                ((ProgressBar) guarantorsDetailsActivity.binding.progressBar).setVisibility(View.GONE);
                DialogUtils.showError(guarantorsDetailsActivity, ErrorMessages.fromThrowable(th), guarantorsDetailsActivity.getString(R.string.title_error));
                break;
            }
            case 12: {
                ValidateGuarantorOTPActivity validateGuarantorOTPActivity = (ValidateGuarantorOTPActivity) payload;
                validateGuarantorOTPActivity.progressHud.dismiss();
                DialogUtils.showAlert(validateGuarantorOTPActivity, validateGuarantorOTPActivity.getString(R.string.title_error), ErrorMessages.fromThrowable(th));
                break;
            }
            default: {
                // Other kinds get no dialog; the failure is only written to the debug log.
                AppLogger.log.debug(ChildrenHelper.appendThrowable(th, new StringBuilder(":::::::: FAILURE ::::::::")), new Object[0]);
                break;
            }
        }
    }

    @Override
    public void onNegativeButtonClick() {
        // Handling is delegated, passing this instance so the helper can read kind and payload.
        DialogHelper.handleNegativeClick(this);
    }

    @Override
    public void onPositiveButtonClick() {
        int i = EvsaZoActivity.DEFAULT_CODE;
        ((EvsaZoActivity) payload).loadBankData();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Response apiResponse2 = response;
        switch (kind) {
            case 5: {
                ActivateSynoVoActivity activateSynoVoActivity = (ActivateSynoVoActivity) payload;
                activateSynoVoActivity.progressHud.dismiss();
                // A non-2xx reply only logs the error body; the dropdown keeps whatever adapter it
                // already had.
                if (!apiResponse2.raw().isSuccessful()) {
                    AppLogger.log.debug("::::::::::::: " + apiResponse2.errorBody().toString(), new Object[0]);
                    break;
                } else if (((List) apiResponse2.body()) != null) {
                    // Bank names are collected in body order, so dropdown position n matches
                    // element n of the body list handed to the click listener; picking the third
                    // name gives position 2, which is the third LoanBanksResponse.
                    ArrayList bankNames = new ArrayList();
                    for (LoanBanksResponse bankName : (List<LoanBanksResponse>) apiResponse2.body()) {
                        bankNames.add(bankName.getBankName());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activateSynoVoActivity, R.layout.custom_dropdown_textview, R.id.entryItem, bankNames);
                    ((AutoCompleteTextView) activateSynoVoActivity.binding.bankDropdown).setAdapter(arrayAdapter);
                    ((AutoCompleteTextView) activateSynoVoActivity.binding.bankDropdown).setOnItemClickListener(new SynoVoItemClickListener(0, activateSynoVoActivity, (List) apiResponse2.body()));
                    break;
                }
                break;
            }
            case 11: {
                GuarantorsDetailsActivity guarantorsDetailsActivity = (GuarantorsDetailsActivity) payload;
                ((ProgressBar) guarantorsDetailsActivity.binding.progressBar).setVisibility(View.GONE);
                // For a non-2xx lookup the user sees nothing beyond the progress bar disappearing.
                if (!apiResponse2.raw().isSuccessful()) {
                    break;
                } else if (((GuarantorInfo) apiResponse2.body()) != null) {
                    // Success requires the code to be exactly "000"; a null code or any other
                    // value, such as "001", shows the server's description mapped through
                    // ErrorMessages.resolve.
                    if (((GuarantorInfo) apiResponse2.body()).getCode() == null || !((GuarantorInfo) apiResponse2.body()).getCode().equals("000")) {
                        DialogUtils.showError(guarantorsDetailsActivity, ErrorMessages.resolve(guarantorsDetailsActivity, ((GuarantorInfo) apiResponse2.body()).getDesc()), guarantorsDetailsActivity.getString(R.string.title_error));
                    } else {
                        // The guarantor is kept on the activity so later steps there can use it;
                        // the account name field is filled from that stored value.
                        guarantorsDetailsActivity.guarantor = ((GuarantorInfo) apiResponse2.body()).getData();
                        ((TextInputEditText) guarantorsDetailsActivity.binding.accountNameInput).setText(guarantorsDetailsActivity.guarantor.getAccountName());
                    }
                }
                break;
            }
            case 12: {
                ValidateGuarantorOTPActivity validateGuarantorOTPActivity = (ValidateGuarantorOTPActivity) payload;
                validateGuarantorOTPActivity.progressHud.dismiss();
                if (!apiResponse2.raw().isSuccessful()) {
                    // Unlike kind 11, a non-2xx reply here shows a fixed validation error string.
                    DialogUtils.showError(validateGuarantorOTPActivity, validateGuarantorOTPActivity.getString(R.string.err_validate_guarantor), validateGuarantorOTPActivity.getString(R.string.title_error));
                    break;
                } else if (((GuarantorInfo) apiResponse2.body()) != null) {
                    if (((GuarantorInfo) apiResponse2.body()).getCode() == null || !((GuarantorInfo) apiResponse2.body()).getCode().equals("000")) {
                        DialogUtils.showError(validateGuarantorOTPActivity, ErrorMessages.resolve(validateGuarantorOTPActivity, ((GuarantorInfo) apiResponse2.body()).getDesc()), validateGuarantorOTPActivity.getString(R.string.title_error));
                        break;
                    } else {
                        Intent intent = new Intent();
                        // The reference number is returned to the calling screen under the key
                        // LOAN_APPLICATION_REF; -1 is Activity.RESULT_OK, and finish() closes the
                        // OTP screen.
                        intent.putExtra("LOAN_APPLICATION_REF", ((GuarantorInfo) apiResponse2.body()).getRefNo());
                        validateGuarantorOTPActivity.setResult(-1, intent);
                        validateGuarantorOTPActivity.finish();
                        break;
                    }
                }
                break;
            }
            default: {
                if (apiResponse2.raw().isSuccessful()) {
                    if (((PayWithTransferBanks) apiResponse2.body()) != null) {
                        // Putting the literal first makes a null response code count as failure
                        // instead of throwing.
                        if ("000".equals(((PayWithTransferBanks) apiResponse2.body()).getResponseCode())) {
                            int i = RXBPayWithTransfer.NONE;
                            ((RXBPayWithTransfer) payload).setupBankDropdown(((PayWithTransferBanks) apiResponse2.body()).getList());
                        } else {
                            // On a non-"000" code the server's own response message is shown
                            // briefly in a Snackbar on the screen's root layout.
                            Snackbar.make(null, (ConstraintLayout) ((RXBPayWithTransfer) payload).binding.rootLayout, ((PayWithTransferBanks) apiResponse2.body()).getResponseMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx transfer reply is only logged, with the error text built from the
                    // response appended after a marker.
                    AppLogger.log.debug(ChildrenHelper.appendMessage(ErrorMessages.fromResponse(apiResponse2), new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
                }
                break;
            }
        }
    }

}
