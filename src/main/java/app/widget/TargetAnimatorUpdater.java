/*
 * One animator update listener serves several widgets, with kind choosing how each frame's
 * animated value is applied to target. The target must be the type its kind expects, or the cast
 * fails on the first frame. Floats drive text pop-in on OTP and PIN views, text field hint
 * expansion, bottom sheet shape interpolation and TextView scaling, while tab scrolling takes an
 * Integer.
 */
package app.widget;

import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeDrawableState;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;

public final class TargetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public TargetAnimatorUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The fraction scales both text size and opacity: at 0.5 the text is drawn at half
                // the view's text size with alpha 127.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                OtpView otpView = (OtpView) this.target;
                otpView.animatorTextPaint.setTextSize(otpView.getTextSize() * floatValue);
                otpView.animatorTextPaint.setAlpha((int) (255.0f * floatValue));
                otpView.postInvalidate();
                return;
            case 1:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 2:
                ((TextInputLayout) this.target).collapsingTextHelper.setExpansionFraction((Float) valueAnimator.getAnimatedValue());
                return;
            case 3:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PinView pinView = (PinView) this.target;
                pinView.mAnimatorTextPaint.setTextSize(pinView.getTextSize() * floatValue2);
                pinView.mAnimatorTextPaint.setAlpha((int) (255.0f * floatValue2));
                pinView.postInvalidate();
                return;
            case 4:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                com.bradarix.monnify.sdk.customview.PinView pinView2 = (com.bradarix.monnify.sdk.customview.PinView) this.target;
                // This PinView class from another package exposes its paint through a static
                // getter, but the scaling matches kind 3.
                com.bradarix.monnify.sdk.customview.PinView.getAnimatorTextPaint(pinView2).setTextSize(pinView2.getTextSize() * floatValue3);
                com.bradarix.monnify.sdk.customview.PinView.getAnimatorTextPaint(pinView2).setAlpha((int) (floatValue3 * 255.0f));
                pinView2.postInvalidate();
                return;
            case 5:
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapeBackgroundDrawable shapeDrawable = ((BottomSheetBehavior) this.target).materialShapeDrawable;
                // A bottom sheet with no shape drawable simply ignores the frame.
                if (shapeDrawable != null) {
                    ShapeDrawableState drawableState = shapeDrawable.drawableState;
                    // Skipping an unchanged value avoids marking the path dirty and redrawing.
                    if (drawableState.interpolation != floatValue4) {
                        drawableState.interpolation = floatValue4;
                        shapeDrawable.pathDirty = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            default:
                float floatValue5 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Default covers every kind above 5 and scales the view equally on both axes.
                View view = (TextView) this.target;
                view.setScaleX(floatValue5);
                view.setScaleY(floatValue5);
                return;
        }
    }
}
