package app.sharing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.print.PrintHelper;

/**
 * Receipt snapshots of the status and details screens on phones: captures a view (the whole
 * content of a scroll view) as a bitmap, then shares it as an image or sends it to the system
 * print service. The int and boolean are kept as the screens pass them (all pass 7 and false);
 * no member reads them.
 */
public final class SharingHelper {
    public final Activity activity;
    public final int kind;
    public final boolean flag;

    public SharingHelper(Activity activity, int kind, boolean flag) {
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }

    /** Draws the view on a white bitmap; for a scroll view its child is drawn at full height. */
    public Bitmap captureView(View view) {
        View content = view;
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            content = ((ViewGroup) view).getChildAt(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(content.getWidth(), 1), Math.max(content.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /** Stores the bitmap in the device's pictures and offers it to the apps that take images. */
    public void shareBitmap(Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "receipt_" + System.currentTimeMillis(), null);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share receipt"));
    }

    /** Sends the bitmap to the system print service, scaled to fit the page. */
    public void printBitmap(Bitmap bitmap) {
        PrintHelper printHelper = new PrintHelper(activity);
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap("receipt_" + System.currentTimeMillis(), bitmap);
    }
}
