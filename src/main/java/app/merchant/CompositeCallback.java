/*
 * Fills transfer forms from a picker selection, and turns a permission-request result into either
 * the waiting action or an explanatory dialog. onItemPicked casts target to the screen that
 * matches type and casts argument to the list behind the picker. It then reads that list at the
 * picked position, so the list must hold the same entries, in the same order, that the picker
 * showed. onResult casts target to a PermissionHelper and argument to a BaseActivity, sorts the
 * grant results into two lists, and then either runs the helper's callback or builds a settings
 * dialog or a re-request dialog.
 */
package app.merchant;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FormHelpers;

import androidx.appcompat.app.AlertDialog;
import base.BaseActivity;
import clicks.BoundClickListener;
import clicks.PairClickListener;
import clicks.PlainClickListener;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.PermissionResultCollector;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StringPair;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import app.callbacks2.PermissionHelper;
import picker.OnItemPickedListener;
import picker.PickerItem;
import results.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class holds several unrelated callback bodies. The interface method that is called picks the
 * body, and in onItemPicked the type field also picks among cases. target and argument
 * are cast differently in each body, so a wrong pair fails with ClassCastException only when the
 * callback runs.
 */
public final class CompositeCallback
        implements OnItemPickedListener, ResultCallback {

  // Selects which of the bundled callback bodies this instance runs.
  public final int type;
  /**
   * The screen or helper whose fields each body writes; its class depends on type and on which
   * interface method is called.
   */
  public final Object target;
  /**
   * The list behind the picker in onItemPicked, or the activity handed to the permission collector
   * in onResult.
   */
  public final Object argument;

  public CompositeCallback(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onItemPicked(PickerItem t) {

    // Any type other than 7, 0 or 10 runs the saved-beneficiary body under default.
    switch (this.type) {
      case 7:
        CardTransferActivity helper5 = (CardTransferActivity) this.target;
        helper5.binding.bankInput.setText(t.label);
        helper5.notificationRequest.setBankName(t.label);
        // t.position indexes the lookup list directly, so a pick at position 2 reads the third
        // LookUpData: its code goes to finEntityCode and its name to finEntityType.
        helper5.finEntityCode = ((List<LookUpData>) this.argument).get(t.position).getCode();
        helper5.finEntityType = ((List<LookUpData>) this.argument).get(t.position).getName();
        String accontNumber = helper5.binding.accountNumberInput.getText().toString();
        // A lookup starts only when the account number already has exactly 10 characters, so with
        // 9 nothing is looked up. The name field is cleared first so the name found under the
        // previously chosen bank is not kept.
        if (accontNumber.length() == 10) {
          helper5.binding.accountNameInput.setText("");
          helper5.lookupAccountName(accontNumber);
        }
        helper5.bankSelector.dismiss();
        return;

      case 0: // Pay With Transfer
        RXBPayWithTransfer helper = (RXBPayWithTransfer) this.target;
        // Both the login response and the stored fallback values are read up front; only one of
        // each pair is used below.
        final boolean isLoggedIn =
                FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
        final LoginResponse loginInfo =
                SharedPrefUtil.getLoginInfo();
        final String baseAppUsername =
                SharedPrefUtil.getStringPref("USERNAME");
        final String baseAppBusinessName =
                SharedPrefUtil.getStringPref(
                        "BUSINESS_NAME");
        ((AutoCompleteTextView) helper.binding.bankInput).setText(
                t.label);
        // The same list entry is read for the code, name, provider and code again, so cashTranInfo
        // and generateAccountRequest both carry the bank code.
        helper.cashTranInfo.setBankCode(((List<PayTransferBank>) this.argument).get(t.position)
                .getCode());
        helper.cashTranInfo.setBank(((List<PayTransferBank>) this.argument).get(t.position)
                .getName());
        helper.generateAccountRequest.setCurrency("NGN");
        helper.generateAccountRequest.setNarration("Pay With Transfer");
        helper.generateAccountRequest.setProvider(((List<PayTransferBank>) this.argument).get(t.position)
                .getProvider());
        helper.generateAccountRequest.setBankCode(((List<PayTransferBank>) this.argument).get(t.position)
                .getCode());
        // Username and account name come from the login response when USER_DID_LOGIN is set, and
        // otherwise from the USERNAME and BUSINESS_NAME preferences, so loginInfo is not
        // dereferenced when the flag is false.
        helper.generateAccountRequest.setUsername(isLoggedIn ? loginInfo.getUsername() : baseAppUsername);
        helper.generateAccountRequest.setAccountName(isLoggedIn ? loginInfo.getFullname() : baseAppBusinessName);

        helper.bankAdapter.dismiss();
        return;

      case 10:
        CardChargebackActivity help = (CardChargebackActivity) this.target;

        help.binding.bankInput.setText(t.label);
        help.finEntityCode = ((List<LookUpData>) this.argument).get(t.position).getCode();
        String accountNumber = help.binding.accountNumberInput.getText().toString();
        // The same 10-character rule as case 7 applies, but the lookup differs by login state:
        // lookUpAccount when loggedIn, otherwise quickTransactionLookup.
        if (accountNumber.length() == 10) {
          help.binding.accountNameInput.setText("");
          if (help.loggedIn) help.lookUpAccount(accountNumber);
          else help.quickTransactionLookup(accountNumber);
        }
        help.bankPicker.dismiss();
        return;
      default:
          TransferScreenActivity helper3 = (TransferScreenActivity) this.target;
          // Here the picked item is a saved beneficiary rather than a bank, so one pick fills the
          // bank, account number and account name together.
          SavedBeneficiary selectedItem =
                  ((List<SavedBeneficiary>) this.argument).get(t.position);
          AutoCompleteTextView bankTextView =
                  helper3.binding.bankInput;
          bankTextView.setText(selectedItem.bankName);
          helper3.transferRequest.setBeneficiaryEntityCode(selectedItem.bankCode);
      helper3.transferRequest.setSenderBankName(selectedItem.bankName);
          helper3.binding.accountNumberInput.setText(selectedItem.accountNumber);
          helper3.binding.accountNameInput.setText(selectedItem.accountName);
          // Sender phone is copied only when it has non-blank text, so a beneficiary saved without
          // one leaves whatever phone is already in the field.
          if (selectedItem.senderPhone != null && !selectedItem.senderPhone.trim().isEmpty()){
            ((TextInputEditText) helper3.binding.senderPhoneInput).setText(selectedItem.senderPhone);
          }
          // Amount and narration start empty for each picked beneficiary, and the save toggle is
          // hidden and unchecked.
          helper3.binding.amountInput.setText("");
          helper3.binding.narrationInput.setText("");
          helper3.binding.saveBeneficiaryToggle.setVisibility(View.GONE);
          helper3.binding.saveBeneficiaryToggle.setChecked(false);
          helper3.typeAdapter.dismiss();
    }
  }

  @Override
  public void onResult(Object r) {
    // r is treated as a Map; PermissionResultCollector is applied to each entry and fills the two
    // lists passed to it, using the activity held in argument.
    PermissionHelper helper4 = (PermissionHelper) this.target;
    final ArrayList<String> blockedOrMissing = new ArrayList<>();
    final ArrayList<String> denied = new ArrayList<>();
    ((Map) r).forEach(
        new PermissionResultCollector((BaseActivity) this.argument, denied, blockedOrMissing));
    // The helper's callback runs only when neither list received an entry; a null callback means a
    // full grant does nothing further.
    if (blockedOrMissing.isEmpty() && denied.isEmpty()) {
      Callback2 callback = helper4.callback;
      if (Objects.nonNull(callback)) {
        callback.execute();
      }
    } else {
      // descriptions maps a permission name to a StringPair. Names without an entry are skipped in
      // either message, so a dialog can show only its header line.
      final HashMap descriptions = (HashMap) helper4.descriptions;
      final Context context2 = helper4.activity;
      // denied takes precedence: if it has any entry, the settings dialog is shown and
      // blockedOrMissing is not reported, even when it also has entries.
      if (!denied.isEmpty()) {
        final StringBuilder blockedMessage =
            new StringBuilder("To use these features, enable the following permissions in settings:\n\n");
        for (final String it : denied) {
          final StringPair permissionDetails = (StringPair) descriptions.get(it);
          if (Objects.nonNull(permissionDetails)) {
            // The settings dialog uses secondValue of each pair, so two described denied
            // permissions give two bullet lines under the header.
            blockedMessage.append("\u2022 ").append(permissionDetails.secondValue).append("\n");
          }
        }

        final AlertDialog.Builder builder =
            new AlertDialog.Builder(context2);
        final String title = context2.getString(R.string.permission_required_title);
        builder.setTitle(title);
        builder.setMessage(blockedMessage.toString());
        // The Settings button hands helper4 to a BoundClickListener, while Cancel uses a
        // PlainClickListener that receives no helper.
        builder.setPositiveButton(
            "Settings",
            new BoundClickListener(9, helper4));
        builder.setNegativeButton(
            context2.getString(R.string.cancel),
            new PlainClickListener(13));
        // Both dialogs are non-cancelable, so Back or a touch outside the dialog does not close
        // it; one of the two buttons must be pressed.
        builder.setCancelable(false);
        builder.show();
      } else {
        final StringBuilder requiredMessage = new StringBuilder("The following permissions are required:\n\n");
        // This dialog lists firstValue of each pair instead, with one bullet per described
        // permission.
        for (final String item : blockedOrMissing) {
          final StringPair permissionDetails = (StringPair) descriptions.get(item);
          if (Objects.nonNull(permissionDetails)) {
            requiredMessage.append("\u2022 ").append(permissionDetails.firstValue).append("\n");
          }
        }
        final AlertDialog.Builder builder =
            new AlertDialog.Builder(context2);
        final String title = context2.getString(R.string.permission_required_title);
        builder.setTitle(title);
        builder.setMessage(requiredMessage.toString());
        // OK hands helper4 and this same blockedOrMissing list to a PairClickListener, so the
        // listener gets the permissions this dialog was built from.
        builder.setPositiveButton(
            context2.getString(R.string.ok),
            new PairClickListener(1, helper4, blockedOrMissing));
        builder.setNegativeButton(
            context2.getString(R.string.cancel),
            new PlainClickListener(12));
        builder.setCancelable(false);
        builder.show();
      }
    }
  }


}
