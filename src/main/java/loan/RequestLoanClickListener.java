/*
 * Click handler shared by views of RequestLoanActivity, its action chosen by mode. Mode 1 checks
 * the amount against the loan product's limits and then the guarantor fields in a fixed order,
 * stopping at the first failure with a warning. If all checks pass, it fills the activity's
 * guarantorBvnRequest and loanRequest, stores a progress HUD on the activity and sends the
 * guarantor OTP, whose reply RequestLoanCallback handles. Mode 0 closes the screen, and other
 * modes pass the date-of-birth input to SnackbarUtils.show.
 */
package loan;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.prl.PrlLoanRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.ValidateGuarantorBvnRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;
import reference.ReferenceGenerator;
import views.SnackbarUtils;

public final class RequestLoanClickListener implements View.OnClickListener {
    // 0: close, 1: validate the form and send the guarantor OTP, otherwise: date of birth field
    public final int mode;
    public final RequestLoanActivity activity;

    public RequestLoanClickListener(RequestLoanActivity requestLoanActivity, int i) {
        this.mode = i;
        this.activity = requestLoanActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestLoanActivity requestLoanActivity = this.activity;
        double amount;
        String firstName;
        String lastName;
        switch (this.mode) {
            case 0:
                requestLoanActivity.finish();
                return;
            case 1:
                amount = requestLoanActivity.binding.amountInput.getNumericValue();
                firstName = requestLoanActivity.binding.firstNameInput.getText().toString();
                lastName = requestLoanActivity.binding.lastNameInput.getText().toString();
                String bvn = requestLoanActivity.binding.bvnInput.getText().toString();
                String address = requestLoanActivity.binding.addressInput.getText().toString();
                String dob = requestLoanActivity.binding.dobInput.getText().toString();
                // The amount checks run outermost first: below minimum, above maximum, then
                // exactly zero, each with its own message. For example, with a minimum of 1000 and
                // a maximum of 50000, an input of 60000 passes the first test and fails the
                // second, reaching the amount_exceeds_max_transaction alert further down.
                if (amount >= requestLoanActivity.loanProduct.getMinPrincipal()) {
                    if (amount <= requestLoanActivity.loanProduct.getMaxPrincipal()) {
                        // The zero test only matters when the product's minimum is zero or below,
                        // since otherwise the minimum check has already rejected zero.
                        if (amount != 0.0d) {
                            if (firstName.isEmpty()) {
                                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), "Invalid First name");
                                return;
                            } else if (lastName.isEmpty()) {
                                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), "Invalid Last name");
                                return;
                            } else if (bvn.isEmpty() || bvn.length() < 11) {
                                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), "Invalid BVN");
                                return;
                            } else if (address.isEmpty() || address.length() < 11) {
                                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), "Invalid Address");
                                return;
                            } else if (dob.isEmpty()) {
                                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), "Invalid Date of Birth");
                                return;
                            } else {
                                // Entity code, username and wallet account come from the saved
                                // login info rather than from the form.
                                LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                                requestLoanActivity.guarantorBvnRequest = new ValidateGuarantorBvnRequest();
                                requestLoanActivity.guarantorBvnRequest.setBvn(bvn);
                                requestLoanActivity.guarantorBvnRequest.setDob(dob);
                                requestLoanActivity.guarantorBvnRequest.setEntityCode(loginInfo.getEntityCode());
                                requestLoanActivity.guarantorBvnRequest.setFirstName(firstName);
                                requestLoanActivity.guarantorBvnRequest.setLastName(lastName);
                                requestLoanActivity.guarantorBvnRequest.setUsername(loginInfo.getUsername());
                                requestLoanActivity.guarantorBvnRequest.setLoanPurpose(requestLoanActivity.loanProduct.getLoanDescription());
                                requestLoanActivity.guarantorBvnRequest.setLoanCode(requestLoanActivity.loanProduct.getLoanCode());
                                // The amount is sent as text built by String.valueOf on a double,
                                // so an input of 5000 becomes "5000.0".
                                requestLoanActivity.guarantorBvnRequest.setAmount(String.valueOf(amount));
                                requestLoanActivity.guarantorBvnRequest.setAddress(address);
                                requestLoanActivity.guarantorBvnRequest.setWalletAccountNo(loginInfo.getWalletAcc());
                                ValidateGuarantorBvnRequest guarantorBvnRequest = requestLoanActivity.guarantorBvnRequest;
                                loginInfo = SharedPrefUtil.getLoginInfo();
                                // loanRequest reuses the guarantor fields just stored in
                                // guarantorBvnRequest, so both requests carry the same name, BVN,
                                // address and date of birth. It is kept on the activity so a later
                                // step can pass it on, as VerifyGuarantorOtpCallback does.
                                requestLoanActivity.loanRequest = new PrlLoanRequest();
                                requestLoanActivity.loanRequest.setProductCode(requestLoanActivity.loanProduct.getLoanCode());
                                requestLoanActivity.loanRequest.setLoanPurpose(requestLoanActivity.guarantorBvnRequest.getLoanPurpose());
                                requestLoanActivity.loanRequest.setAmount(amount);
                                requestLoanActivity.loanRequest.setExternalRefNo(ReferenceGenerator.generate(12, ""));
                                requestLoanActivity.loanRequest.setWalletAccountNo(loginInfo.getWalletAcc());
                                requestLoanActivity.loanRequest.setUsername(loginInfo.getUsername());
                                requestLoanActivity.loanRequest.setGuarantorFirstName(requestLoanActivity.guarantorBvnRequest.getFirstName());
                                requestLoanActivity.loanRequest.setGuarantorLastName(requestLoanActivity.guarantorBvnRequest.getLastName());
                                requestLoanActivity.loanRequest.setGuarantorBVN(requestLoanActivity.guarantorBvnRequest.getBvn());
                                requestLoanActivity.loanRequest.setGuarantorAddress(requestLoanActivity.guarantorBvnRequest.getAddress());
                                requestLoanActivity.loanRequest.setGuarantorDob(requestLoanActivity.guarantorBvnRequest.getDob());
                                // The HUD must be stored on the activity before the call because
                                // RequestLoanCallback dismisses it through the activity on every
                                // outcome.
                                requestLoanActivity.progressHud = DialogUtils.showProgress(requestLoanActivity);
                                // The reply goes to a RequestLoanCallback holding this same
                                // activity.
                                RetrofitInstance.createServiceWithAuth(ApiInterface.class).sendGuarantorOtp(guarantorBvnRequest).enqueue(new RequestLoanCallback(requestLoanActivity));
                                return;
                            }
                        }
                        // Reached only when the amount is exactly zero; each failure message sits
                        // after the block whose test it failed.
                        DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), requestLoanActivity.getString(R.string.invalid_amount));
                        return;
                    }
                    DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), requestLoanActivity.getString(R.string.amount_exceeds_max_transaction));
                    return;
                }
                DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), requestLoanActivity.getString(R.string.amount_less_than_min_transaction));
                return;
            default:
                SnackbarUtils.show(requestLoanActivity, requestLoanActivity.binding.dobInput);
                return;
        }
    }
}
