package com.welvodex.anp3.utils;

import android.content.DialogInterface;

/**
 * Clears the manager's dialog reference once the dialog closes, so the next show call starts with
 * an empty slot. Both values of kind do the same.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;
   public final DialogManager dialogManager;

   public DialogDismissListener(final DialogManager dialogManager, final int kind) {
          this.kind = kind;
          this.dialogManager = dialogManager;
   }

   @Override
   public void onDismiss(DialogInterface di) {
       switch (kind){
           case 0:
               this.dialogManager.dialog = null;
               break;
           default:
               this.dialogManager.dialog = null;
               break;

       }

   }
}
