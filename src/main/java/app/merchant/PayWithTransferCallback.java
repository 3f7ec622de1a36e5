/*
 * Serves as both the image-picker choice handler and the Retrofit callback for three
 * PayWithTransfer requests, selected by mode. Mode 0 handles the utility-bill upload reply and
 * stores the returned id as the request's KYC value. Mode 1 turns the sender bank list into the
 * accountPicker dialog. Mode 2 passes the receiver bank list to populateBanks. Only mode 0 touches
 * the progress dialog and shows failures to the user; modes 1 and 2 log them.
 */
package app.merchant;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.splash.ActionCallback;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;

import dialogs.DialogUtils;
import com.google.android.material.snackbar.Snackbar;
import errors.ErrorMessages;
import recycler.ChildrenHelper;
import logging.AppLogger;
import selection.BankItem;
import picker.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PayWithTransferCallback implements ActionCallback, Callback {
  public final PayWithTransfer transfer;
  /**
   * 0 for the upload reply, 1 for the sender bank list, 2 for the receiver bank list; any value
   * other than 1 or 2 is treated as 0.
   */
  public final int mode;

  public PayWithTransferCallback(PayWithTransfer activity, int mode) {
    this.mode = mode;
    this.transfer = activity;
  }

  /**
   * Accepting and rejecting both open the image picker with the same arguments, except the first,
   * which is 0 on accept and 1 on reject.
   */
  @Override public void onAccept() {
      ImagePickerActivity.launchPicker(this.transfer, 0, 100, 1, 1);
  }

  @Override public void onReject() {
        ImagePickerActivity.launchPicker(this.transfer, 1, 100, 1, 1);

  }

  @Override
  public void onFailure(Call call, Throwable t) {
    // Network failures of an upload close the progress dialog and show a message built from the
    // throwable. Bank-list failures are only logged.
    switch (mode){
      default:
        this.transfer.progressDialog.dismiss();
        DialogUtils.showMessage(this.transfer, transfer.getString(R.string.s_info),
            ErrorMessages.fromThrowable(t));
        break;
      case 1:
        AppLogger.instance.log(ChildrenHelper.appendMessage(t, new StringBuilder(":::::::: FAILURE ::::::::")),
            new Object[0]);
        break;
      case 2:
        AppLogger.instance.log(ChildrenHelper.appendMessage(t, new StringBuilder(":::::::: FAILURE ::::::::")),
            new Object[0]);
        break;
    }

  }

  @Override public void onResponse(Call call, Response response) {
    switch (mode) {
      default:
        // In mode 0, every path through this branch dismisses the progress dialog, so the spinner
        // never stays up after a reply.
        if (response.raw().isSuccessful()) {
          if (response.body() != null) {
            if (((FileData) response.body()).getResponseCode() != null
                && ((FileData) response.body()).getResponseCode().equals("000")) {
              // The uploaded file's id becomes the KYC reference on the pending account request.
              this.transfer.accountRequest.setKyc(((FileData) response.body()).getId());
              this.transfer.progressDialog.dismiss();
            } else {
              this.transfer.progressDialog.dismiss();
              String msg = ErrorMessages.format(this.transfer, (
                  (FileData) response.body()).getResponseMessage());
              DialogUtils.showMessage(this.transfer, transfer.getString(R.string.s_info), msg);
            }
          } else {
            this.transfer.progressDialog.dismiss();
          }
        } else {
          this.transfer.progressDialog.dismiss();
          try {
            // An unreadable error body, or one without responseCode or responseMessage, throws and
            // lands in the catch, which shows the exception message instead.
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            // An "E18" error code sends the user to login and finishes the task's activities.
            if (jsonObject.getString("responseCode").equals("E18")) {
              this.transfer.startActivity(new Intent(this.transfer, LoginActivity.class));
              this.transfer.finishAffinity();
            } else {
              final String msg = ErrorMessages.format(this.transfer, jsonObject.getString("responseMessage"));
              DialogUtils.showAlert(this.transfer, transfer.getString(R.string.s_info), msg);
            }
          } catch (Exception e) {
            DialogUtils.showAlert(this.transfer, transfer.getString(R.string.s_info), e.getMessage());
          }
        }
        break;
      case 1:
        if (response.raw().isSuccessful()) {
          if (response.body() != null) {
            if ("000".equals(((PayWithTransferBanks) response.body()).getResponseCode())) {
              List<PayTransferBank> banks = ((PayWithTransferBanks) response.body()).getList();
              ArrayList<BankItem> items = new ArrayList<>();
              for (PayTransferBank bank : banks) {
                // indexOf gives the position of the first equal entry; BankSelectListener later
                // passes that position to banks.get on this same list.
                items.add(new BankItem(banks.indexOf(bank), bank.getName()));
              }
              this.transfer.accountPicker = new SelectionDialog(this.transfer, items, "Banks");
              // Listener mode 1 makes a selection fill senderInfo and accountRequest rather than
              // the beneficiary.
              this.transfer.accountPicker.listener = new BankSelectListener(this.transfer, banks, 1);
            } else {
              Snackbar.make(null,  transfer.binding.rootLayout, (
                  (PayWithTransferBanks) response.body()).getResponseMessage(), Snackbar.LENGTH_SHORT).show();
            }
          }
        } else {
          AppLogger.instance.log(ChildrenHelper.appendText(ErrorMessages.fromResponse(response),
              new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
        }
        break;
      case 2:
        if (response.raw()
            .isSuccessful()) {
          if (response.body() != null) {
            // Mode 2 replies carry their status in getCode, not getResponseCode, and nest the bank
            // list under getData.
            if ("000".equals(((GenericDataInfo) response.body()).getCode())) {
              final List<LookUpData> list =
                  ((GenericDataInfo) response.body()).getData().getList();
              transfer.populateBanks(list);
            } else {
              Snackbar.make(null,  transfer.binding.rootLayout, "Failed to fetch Receivers bank list", Snackbar.LENGTH_SHORT).show();
            }
            // Leaving the switch here skips the error log below, so any reply with a body, "000"
            // or not, is not logged.
            break;
          }
        }
        // A successful reply without a body is logged like a failed one.
        AppLogger.instance.log(ChildrenHelper.appendText(ErrorMessages.fromResponse(response),
            new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
        break;
    }

  }
}
