/*
 * Runnable that CardTransactionPrinter uses in two roles, chosen by kind. Kind 0 is the delayed
 * timeout check posted to the main looper. Kind 1, and any other value, is the UI-thread step that
 * closes the printer's progress dialog and relaunches the card status screen.
 */
package app.printing;

import timber.log.Timber;
public final class PrintTimeoutTask implements Runnable {

    public final int kind;

    public final CardTransactionPrinter printer;

    public PrintTimeoutTask(final CardTransactionPrinter printer, final int kind) {
        this.kind    = kind;
        this.printer = printer;
    }

    @Override
    public final void run() {
        // kind 0 checks for a print timeout; any other kind dismisses the progress dialog and navigates on
        switch (this.kind) {
            case 0: {
                final CardTransactionPrinter cardTransactionPrinter = this.printer;
                // Does nothing if an error or a failed start has already cleared printing;
                // otherwise it clears the flag first, so a repeated check cannot navigate twice,
                // then posts kind 1 to the UI thread.
                if (cardTransactionPrinter.printing) {
                    final Object[] objArr = new Object[0];
                    Timber.i("Printing timeout - dismissing progress dialog and navigating", objArr);
                    cardTransactionPrinter.printing = false;
                    final PrintTimeoutTask printTimeoutTask = new PrintTimeoutTask(cardTransactionPrinter, 1);
                    cardTransactionPrinter.activity.runOnUiThread(printTimeoutTask);
                }
                break;
            }
            default: {
                final CardTransactionPrinter cardTransactionPrinter2 = this.printer;
                cardTransactionPrinter2.deviceHelper.dismissProgress();
                cardTransactionPrinter2.navigator.relaunchCardStatus();
                break;
            }
        }
    }
}
