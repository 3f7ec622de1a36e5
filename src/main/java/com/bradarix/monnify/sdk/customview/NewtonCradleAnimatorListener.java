/*
 * Animator update listener for MonnifyNewtonCradleIndicator that passes each frame's ValueAnimator
 * to the left-ball handler when kind is 0, or to the right-ball handler otherwise.
 */
package com.bradarix.monnify.sdk.customview;

import android.animation.ValueAnimator;

public final class NewtonCradleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which ball's update handler is called
    public final int kind;
    public final MonnifyNewtonCradleIndicator indicator;

    public NewtonCradleAnimatorListener(MonnifyNewtonCradleIndicator indicator, int kind) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                MonnifyNewtonCradleIndicator.onLeftBallAnimationUpdate(this.indicator, valueAnimator);
                return;
            // Any kind other than 0, negatives included, drives the right ball.
            default:
                MonnifyNewtonCradleIndicator.onRightBallAnimationUpdate(this.indicator, valueAnimator);
                return;
        }
    }
}
