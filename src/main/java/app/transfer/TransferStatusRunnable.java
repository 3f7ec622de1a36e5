/*
 * Deferred work for the transfer status screen, chosen by mode. Mode 0 clears LayoutParamsFactory,
 * and any other mode captures the receipt scroll view as a bitmap and prints it.
 * TransferStatusClickListener posts mode 1 after hiding the buttons, so the buttons are not part
 * of the capture.
 */
package app.transfer;

import android.graphics.Bitmap;
import android.widget.ScrollView;

import com.welvodex.anp3.ui.transfer.TransferStatusActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;

public final class TransferStatusRunnable implements Runnable {
    public final TransferStatusActivity activity;
    public final int mode;

    public TransferStatusRunnable(TransferStatusActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                LayoutParamsFactory.clear();
                break;
            }
            default: {
                Bitmap bitmap = activity.printTask.captureView(activity.binding.receiptScrollView);
                activity.printTask.printBitmap(bitmap);
                break;
            }
        }
    }
}
