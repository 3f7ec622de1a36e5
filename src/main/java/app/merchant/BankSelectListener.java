/*
 * Applies a bank chosen in a selection dialog to the PayWithTransfer screen. In mode 0 the choice
 * becomes the beneficiary bank; if a 10-character account number is already entered, the account
 * name is cleared and looked up again. Any other mode sets the sender bank and fills the account
 * request with that bank and the user's identity. The chosen item's index points back into the
 * same bank list the dialog was built from.
 */
package app.merchant;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.CashTranInfo;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import selection.BankItem;
import selection.ItemSelectListener;

import java.util.List;

public final class BankSelectListener implements ItemSelectListener {
  public final PayWithTransfer transfer;
  /**
   * Element type depends on mode: LookUpData for mode 0 and PayTransferBank otherwise. The list
   * must be in the same order as the dialog's items, because item.index is used to read from it.
   */
  public final List banks;
  public final int mode;

  public BankSelectListener(PayWithTransfer transfer, List banks, int mode) {
    this.mode = mode;
    this.transfer = transfer;
    this.banks = banks;
  }

  @Override public final void onItemSelected(BankItem item) {
    switch (mode){
      case 0:
        transfer.binding.beneficiaryBankInput.setText(item.name);
        transfer.beneficiaryInfo.setBankCode(((LookUpData)banks.get(item.index)).getCode());
        transfer.beneficiaryInfo.setBank(((LookUpData)banks.get(item.index)).getName());
        // A lookup runs only when exactly 10 characters are entered. The old name is cleared first
        // so it cannot stay next to the new bank; loggedIn chooses between the full lookup and the
        // quick one.
        if (transfer.binding.accountNumberInput.getText().toString().length() == 10) {
          transfer.binding.accountNameInput.setText("");
          if (transfer.loggedIn) {
            transfer.lookUpAccountName(
                transfer.binding.accountNumberInput.getText().toString());
          } else {
            transfer.lookUpAccountNameQuick(
                transfer.binding.accountNumberInput.getText().toString());
          }
        }
        transfer.bankPicker.dismiss();
        break;
      default:
        // The login flag decides where username and account name come from: the saved login
        // response when it is set, otherwise the stored USERNAME and BUSINESS_NAME values.
        boolean didLogin =
            FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        String userPhone = SharedPrefUtil.getString("USERNAME");
        String name = SharedPrefUtil.getString("BUSINESS_NAME");

        transfer.binding.senderBankInput.setText(item.name);
        transfer.senderInfo.setBankCode(((PayTransferBank)banks.get(item.index)).getCode());
        transfer.senderInfo.setBank(((PayTransferBank)banks.get(item.index)).getName());
        // Currency and narration are fixed values; provider and bank code come from the chosen
        // PayTransferBank.
        transfer.accountRequest.setCurrency("NGN");
        transfer.accountRequest.setNarration("Pay With Transfer");
        transfer.accountRequest.setProvider(((PayTransferBank)banks.get(item.index)).getProvider());
        transfer.accountRequest.setBankCode(((PayTransferBank)banks.get(item.index)).getCode());
        transfer.accountRequest.setUsername(didLogin ? loginInfo.getUsername() : userPhone);
        transfer.accountRequest.setAccountName(didLogin ? loginInfo.getFullname() : name);
        transfer.accountPicker.dismiss();

        break;
    }

  }
}
