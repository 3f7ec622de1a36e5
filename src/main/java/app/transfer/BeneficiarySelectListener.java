/*
 * Serves TransferScreenActivity in two roles. As a bank picker listener it writes the chosen bank
 * into the form and into the activity's shared transferRequest, then starts a new name lookup when
 * needed. As a data callback it sends a transfer result to the status screen. The callbackId given
 * at construction only picks a switch branch in onResult, and every branch makes the same call.
 */
package app.transfer;

import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.DataCallback;
import com.google.android.material.textfield.TextInputEditText;

import selection.BankItem;
import selection.ItemSelectListener;

public final class BeneficiarySelectListener implements ItemSelectListener, DataCallback {
    public final int callbackId;

    public final TransferScreenActivity activity;

    public BeneficiarySelectListener(TransferScreenActivity transferScreenActivity, int i) {
        this.callbackId = i;
        this.activity = transferScreenActivity;
    }

    @Override 
    public void onItemSelected(BankItem bankItem) {
        this.activity.binding.bankInput.setText(bankItem.label);
        // bankItem.index is used as a position in the activity's banks list, so picker items must
        // be built in the same order as that list; that bank's code becomes the beneficiary entity
        // code.
        this.activity.transferRequest.setBeneficiaryEntityCode(((LookUpData) this.activity.banks.get(bankItem.index)).getCode());
        // The picker label is stored as senderBankName, which the fee confirmation dialog and the
        // saved beneficiary record later read as the bank name.
        this.activity.transferRequest.setSenderBankName(bankItem.label);
        // A complete account number triggers a fresh name lookup for the new bank
        if (this.activity.binding.accountNumberInput.getText().toString().length() == 10) {
            // The old name is cleared first, so a name that belonged to the previous bank never
            // stays on screen while the new lookup runs.
            this.activity.binding.beneficiaryNameInput.setText("");
            this.activity.lookupAccountName(this.activity.binding.accountNumberInput.getText().toString());
        }
        // Runs whether or not a lookup was started, so the save toggle reflects the newly chosen
        // bank at once.
        this.activity.updateSaveBeneficiaryToggle();
        this.activity.bankAdapter.refresh();
    }

    @Override 
    public void onResult(Data data) {
        // Ids 1 to 4 and any other value all open the status screen with the same data.
        switch (this.callbackId) {
            case 1:
                TransferScreenActivity.openStatusScreen(this.activity, data);
                return;
            case 2:
                TransferScreenActivity.openStatusScreen(this.activity, data);
                return;
            case 3:
                TransferScreenActivity.openStatusScreen(this.activity, data);
                return;
            case 4:
                TransferScreenActivity.openStatusScreen(this.activity, data);
                return;
            default:
                TransferScreenActivity.openStatusScreen(this.activity, data);
                return;
        }
    }
}
