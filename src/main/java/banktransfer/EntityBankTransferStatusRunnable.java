/*
 * Runs deferred work for the bank transfer status screen. EntityBankTransferStatusClickListener
 * posts type 1 with a delay to capture and print the screen after hiding its buttons.
 */
package banktransfer;

import android.graphics.Bitmap;
import android.widget.ScrollView;

import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;

public final
class EntityBankTransferStatusRunnable implements Runnable {
    
    public final int                          type;
    public final EntityBankTransferStatusActivity activity;
    
    public EntityBankTransferStatusRunnable(
          EntityBankTransferStatusActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Type 0 clears LayoutParamsFactory. Other types capture the scroll view as a bitmap and print it.
        switch (type) {
            case 0:
                LayoutParamsFactory.clear();
                break;
            default:
                // The click listener creates its Handler on the UI thread, so this runs there,
                // where drawing the view into a bitmap is allowed.
                Bitmap bitmap = activity.lockHelper
                      .captureView(activity.binding.scrollView);
                activity.lockHelper.printBitmap(bitmap);
        }
        
    }
}
