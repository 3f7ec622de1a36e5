/*
 * Picasso transformation that redraws a bitmap as a rounded rectangle inset by margin pixels,
 * painting it through a bitmap shader; key() encodes radius and margin so differently configured
 * results are cached apart.
 */
package com.bradarix.monnify.sdk.data;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageTransform implements Transformation {
    private final int margin;
    private final int radius;

    public RoundedImageTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    public String key() {
        return "rounded(radius=" + this.radius + ", margin=" + this.margin + ")";
    }

    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(source, tileMode, tileMode));
        Bitmap outputBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // For a 100x80 source with margin 4, the shape spans 4,4 to 96,76; pixels outside it stay
        // transparent.
        new Canvas(outputBitmap).drawRoundRect(new RectF(this.margin, this.margin, source.getWidth() - this.margin, source.getHeight() - this.margin), this.radius, this.radius, paint);
        // Picasso expects the source recycled once a new bitmap is returned.
        if (!Intrinsics.areEqual(source, outputBitmap)) {
            source.recycle();
        }
        return outputBitmap;
    }
}
