/*
 * Routes clicks on the PayWithTransfer screen by mode. Modes 0 and 2 open the sender-bank dialog
 * (accountPicker). Mode 1 and any unlisted mode open the beneficiary-bank dialog (bankPicker).
 * Mode 3 offers image-source options for a utility-bill upload, handled by PayWithTransferCallback
 * in mode 0.
 */
package app.merchant;

import android.view.View;

import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;

public final class PayWithTransferClickListener implements View.OnClickListener {
  public final PayWithTransfer transfer;
  public final int mode;


  public PayWithTransferClickListener(PayWithTransfer transfer, int mode) {
    this.mode = mode;
    this.transfer = transfer;

  }

  @Override public final void onClick(View v) {
    switch (mode){
      case 0:
        // accountPicker stays null until the sender bank list has loaded, so clicks before then do
        // nothing.
        if (transfer.accountPicker != null) {
          transfer.accountPicker.show();
        }
        break;
      case 1:
        if (transfer.bankPicker != null) {
          transfer.bankPicker.show();
        }
        break;

      case 2:
        if (transfer.accountPicker != null) {
          transfer.accountPicker.show();
        }
        break;
      case 3:
        // The callback's accept and reject choices each launch the image picker for the bill.
        ImagePickerActivity.showPickerOptions(transfer, "Upload Utility Bill", new PayWithTransferCallback(transfer, 0));

        break;
      default:
        if (transfer.bankPicker != null) {
          transfer.bankPicker.show();
        }
        break;
    }
  }
}
