/*
 * Static wrappers around Android calls added in API level 23: StaticLayout.Builder setup,
 * NotificationManager lookup by class, and gravity and size for one layer of a LayerDrawable.
 * Methods that return the builder can be chained, while the void ones change it in place; none
 * keeps state.
 */
package com.bradarix.monnify.sdk.customview;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import com.welvodex.anp3.ui.notification.websocket.WebSocketNotificationService;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class LayoutBuilderHelper {
    public static void setHyphenation(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static StaticLayout.Builder withoutPadding(StaticLayout.Builder builder) {
        return builder.setIncludePad(false);
    }

    /**
     * Lays out text from index 0 up to textEnd, exclusive, so passing text.length() covers all of
     * it; width is the wrap width in pixels.
     */
    public static StaticLayout.Builder obtainBuilder(CharSequence text, int textEnd, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, textEnd, paint, width);
    }

    public static StaticLayout.Builder obtainBuilderFromString(String text, int textEnd, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, textEnd, paint, width);
    }

    /**
     * Returns Object, so callers cast to NotificationManager.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /**
     * Same lookup as getNotificationManager but through the service's own context.
     */
    public static Object getServiceNotificationManager(WebSocketNotificationService service) {
        return service.getSystemService(NotificationManager.class);
    }

    /**
     * Index 1 is the second layer, so the drawable needs at least two layers.
     */
    public static void setLayerGravityCenter(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    /**
     * Sets the size in pixels of the layer at index 1, the same layer setLayerGravityCenter
     * targets.
     */
    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    /**
     * Same effect as withoutPadding but returns nothing, so it cannot be chained.
     */
    public static void disableIncludePad(StaticLayout.Builder builder) {
        builder.setIncludePad(false);
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float add, float mult) {
        builder.setLineSpacing(add, mult);
    }

    public static void applyEllipsizedWidth(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static StaticLayout.Builder singleLine(StaticLayout.Builder builder) {
        return builder.setMaxLines(1);
    }

    public static void applySingleLine(StaticLayout.Builder builder) {
        builder.setMaxLines(1);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static StaticLayout.Builder withLineSpacing14(StaticLayout.Builder builder) {
        // 14.65px of extra spacing is added to each line; the multiplier stays 1.
        return builder.setLineSpacing(14.65f, 1.0f);
    }

    /**
     * Zero added spacing with multiplier 1 leaves line height as the font gives it.
     */
    public static void applyDefaultLineSpacing(StaticLayout.Builder builder) {
        builder.setLineSpacing(0.0f, 1.0f);
    }
}
