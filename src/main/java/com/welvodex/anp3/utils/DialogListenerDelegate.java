package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.listeners.DialogListener;

/**
 * Forwards button clicks to the wrapped listener and skips the call when that listener is null.
 */
public final class DialogListenerDelegate implements DialogListener {
     public final int i;
     public final DialogListener dialogListener;

     public DialogListenerDelegate(final DialogListener dialogListener, final int i) {
          this.i = i;
          this.dialogListener = dialogListener;


   }

   private final void doNothing() {}

   @Override
   public final void onPositiveButtonClick() {
       switch (i){
           case 0:
               if (this.dialogListener != null) {
                   this.dialogListener.onPositiveButtonClick();
               }
               break;
           default:
               if (this.dialogListener != null) {
                   this.dialogListener.onPositiveButtonClick();
               }

               break;

       }
   }

   @Override
   public final void onNegativeButtonClick() {
       // With i equal to 0 the negative click is dropped. Any other i forwards it. Positive clicks
       // are forwarded for every i.
       switch (i){
           case 0:

               break;
           default:
               if (this.dialogListener != null) {
                   this.dialogListener.onNegativeButtonClick();
               }

               break;

       }
   }
}
