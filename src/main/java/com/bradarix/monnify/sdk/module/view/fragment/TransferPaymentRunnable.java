/*
 * Wraps one of two TransferPaymentFragment tasks as a Runnable, so either can be handed to
 * anything that accepts one. Kind 0 runs the first task and any other kind runs the second.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

public final class TransferPaymentRunnable implements Runnable {
    public final int kind;
    public final TransferPaymentFragment fragment;

    /**
     * As with the transfer click listener, kind comes before the fragment in the argument list.
     */
    public TransferPaymentRunnable(int kind, TransferPaymentFragment transferPaymentFragment) {
        this.kind = kind;
        this.fragment = transferPaymentFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransferPaymentFragment.runFirstTask(this.fragment);
                return;
            default:
                TransferPaymentFragment.runSecondTask(this.fragment);
                return;
        }
    }
}
