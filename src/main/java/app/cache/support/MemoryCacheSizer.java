/*
 * Gathers the inputs for sizing an in-memory cache: the ActivityManager, the display metrics
 * wrapped in a SharedCallback, and a scale factor.
 */
package app.cache.support;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.common.SharedCallback;

public final class MemoryCacheSizer {

    /**
     * The scale starts at 4 below API 26 (Oreo) and at 1 from API 26 on.
     */
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final ActivityManager activityManager;
    public final SharedCallback bitmapPool;
    public final Context context;
    public float cacheScale = DEFAULT_SCALE;

    public MemoryCacheSizer(Context context) {
        this.context = context;
        this.activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        bitmapPool = new SharedCallback(7,
                context.getResources().getDisplayMetrics());

        // isLowRamDevice is only consulted from API 26, so an older low-RAM device keeps the scale
        // of 4.
        if (Build.VERSION.SDK_INT >= 26) {
            if (activityManager.isLowRamDevice()) {
                // low RAM device: no memory cache
                cacheScale = 0f;
            }
        }
    }
}
