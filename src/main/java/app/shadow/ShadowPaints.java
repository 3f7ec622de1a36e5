/*
 * Bundles the paints, colours, gradient stop arrays and path used to draw a shadow, all set up
 * once in the constructor. The static colour arrays start zeroed and are shared by every instance,
 * while each instance owns its own paints and path.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public static final float[] ambientStops   = { 0.0f, 0.5f, 1.0f };
    public static final int[]   ambientColors  = new int[3];
    public static final float[] spotStops      = { 0.0f, 0.0f, 0.5f, 1.0f };
    public static final int[]   spotColors     = new int[4];

    public int ambientColor    = ColorUtils.setAlphaComponent(Color.BLACK, 0x44); // ~27 %
    public int spotColor       = ColorUtils.setAlphaComponent(Color.BLACK, 0x14); // ~8 %
    public int transparentColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public final Paint ambientPaint = new Paint();

    public final Paint cornerPaint;
    public final Paint edgePaint;

    public final Paint clearPaint = new Paint();

    public final Path path = new Path();

    public ShadowPaints() {
        ambientPaint.setColor(ambientColor);
        clearPaint.setColor(Color.TRANSPARENT);

        // The edge paint is copied from the corner paint after the fill style is set, so both
        // dither and fill.
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }
}
