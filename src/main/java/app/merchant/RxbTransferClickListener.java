/*
 * Handles clicks on the RXBPayWithTransfer screen: for every mode it opens the screen's bank
 * selection dialog (bankAdapter), and does nothing while that dialog has not been created.
 */
package app.merchant;

import android.view.View;

import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;

public final class RxbTransferClickListener implements View.OnClickListener {
  public final RXBPayWithTransfer transfer;
  public final int mode;

  public RxbTransferClickListener(RXBPayWithTransfer transfer, int mode) {
    this.mode = mode;
    this.transfer = transfer;
  }

  @Override public final void onClick(View v) {

    // Both branches do the same thing, so mode does not change the outcome.
    switch (mode){
      case 0:
        if (transfer.bankAdapter != null) {
          transfer.bankAdapter.show();
        }
        break;
      default:
        if (transfer.bankAdapter != null) {
          transfer.bankAdapter.show();
        }

        break;
    }
  }
}
