/*
 * Draws five equal balls hanging from the top edge and animates the two outer ones. Each of two
 * ValueAnimators drives one end ball's swing angle: it writes the angle into a field through an
 * update listener and invalidates the view, so onDraw repaints at the new angle. start runs both
 * animators; end stops them and resets both angles to zero so the balls hang straight down.
 */
package com.bradarix.monnify.sdk.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five balls in a row; the outer two swing in turn while the indicator runs.
 */
public class MonnifyNewtonCradleIndicator extends View {
    private static final float MAX_SWING = 30f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyframes 0, 30, 0, 0, 0 are spread evenly over 800 ms. The ball swings out to 30 degrees
     * and back in roughly the first 400 ms, then rests for the remainder.
     */
    private final ValueAnimator leftAnimator = ValueAnimator.ofFloat(0f, MAX_SWING, 0f, 0f, 0f);
    private final ValueAnimator rightAnimator = ValueAnimator.ofFloat(0f, MAX_SWING, 0f, 0f, 0f);
    private float leftAngle;
    private float rightAngle;

    public MonnifyNewtonCradleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xF0, 0x8A, 0x24));
        leftAnimator.setDuration(800L);
        rightAnimator.setDuration(800L);
        // The 400 ms delay puts the right ball's swing into the left ball's resting half. With
        // equal durations the two ends keep alternating.
        rightAnimator.setStartDelay(400L);
        leftAnimator.addUpdateListener(new NewtonCradleAnimatorListener(this, 0));
        rightAnimator.addUpdateListener(new NewtonCradleAnimatorListener(this, 1));
        leftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rightAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public MonnifyNewtonCradleIndicator(Context context) {
        this(context, null);
    }

    public static void onLeftBallAnimationUpdate(MonnifyNewtonCradleIndicator indicator, ValueAnimator animator) {
        indicator.leftAngle = (Float) animator.getAnimatedValue();
        indicator.invalidate();
    }

    public static void onRightBallAnimationUpdate(MonnifyNewtonCradleIndicator indicator, ValueAnimator animator) {
        indicator.rightAngle = (Float) animator.getAnimatedValue();
        indicator.invalidate();
    }

    public final void start() {
        leftAnimator.start();
        rightAnimator.start();
    }

    public final void end() {
        leftAnimator.end();
        rightAnimator.end();
        leftAngle = 0f;
        rightAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius fits five diameters across the width and one diameter within half the height,
        // e.g. a 200 by 100 view gives min(20, 25) = 20.
        float radius = Math.min(getWidth() / 10f, getHeight() / 4f);
        // Ball centres sit one radius above the bottom edge, so a resting ball touches it; the
        // string length is the distance from the top pivot.
        float cy = getHeight() - radius;
        float pivotY = 0f;
        float length = cy - pivotY;
        for (int i = 0; i < 5; i++) {
            // Centres are two radii apart so the balls touch in a row: with radius 20 they sit at
            // 20, 60, 100, 140 and 180.
            float cx = radius + i * 2 * radius;
            // The left ball takes the negated angle so it swings out to the left, the right ball
            // swings right, and the middle three stay at 0.
            float angle = i == 0 ? -leftAngle : i == 4 ? rightAngle : 0f;
            double rad = Math.toRadians(angle);
            // Each ball is rotated about a pivot straight above its rest point. x shifts by
            // sin(angle) times length and y is cos(angle) times length, so at angle 0 it rests at
            // cy.
            canvas.drawCircle(cx + (float) (Math.sin(rad) * length), pivotY + (float) (Math.cos(rad) * length), radius, paint);
        }
    }
}
