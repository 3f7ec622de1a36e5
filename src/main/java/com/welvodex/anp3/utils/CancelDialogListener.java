/*
 * Dialog button listener that cancels the dialog it belongs to, whichever button was pressed.
 */
package com.welvodex.anp3.utils;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
