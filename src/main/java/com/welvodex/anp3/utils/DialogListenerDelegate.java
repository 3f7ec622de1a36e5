/*
 * Wraps a DialogListener and forwards button clicks to it according to kind, skipping the call
 * when the wrapped listener is null. DialogManager.showConfirm builds it with kind 0, so the
 * caller's listener gets the confirm click but never a negative one.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.listeners.DialogListener;

public final class DialogListenerDelegate implements DialogListener {
     public final int kind;
     public final DialogListener dialogListener;

     /**
      * The wrapped listener may be null. Each forward checks it first, so a null listener turns
      * clicks into no-ops rather than exceptions.
      */
     public DialogListenerDelegate(final DialogListener dialogListener, final int kind) {
          this.kind = kind;
          this.dialogListener = dialogListener;


   }

   private final void doNothing() {}

   @Override
   public final void onPositiveButtonClick() {
       switch (kind){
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
       // With kind equal to 0 the negative click is dropped. Any other kind forwards it. Positive clicks
       // are forwarded for every kind.
       switch (kind){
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
