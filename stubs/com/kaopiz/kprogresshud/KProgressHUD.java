// Stand-in for com.kaopiz:kprogresshud (KProgressHUD, no registry serves it): a dimmed dialog with a spinner and labels, only the members the app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a dialog, not cancellable unless setCancellable allows it, holding a white spinning arc
 * and optional label and details lines on a rounded translucent dark panel; the chained setters
 * configure it, show applies the dim amount to the window and starts the spinner, and dismissing
 * the dialog stops the spinner.
 */
public class KProgressHUD {

    /**
     * This stub offers only the spinner style, whereas the library's Style also has pie, annular
     * and bar styles that show determinate progress.
     */
    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final SpinView spinView;
    private final TextView labelText;
    private final TextView detailsText;
    private float dimAmount = 0f;
    private int animateSpeed = 1;
    private boolean autoDismiss = true;

    public KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        container.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#b0000000"));
        background.setCornerRadius(10 * density);
        container.setBackground(background);
        spinView = new SpinView(context);
        int size = (int) (40 * density);
        container.addView(spinView, new LinearLayout.LayoutParams(size, size));
        labelText = new TextView(context);
        labelText.setTextColor(Color.WHITE);
        labelText.setVisibility(View.GONE);
        container.addView(labelText);
        detailsText = new TextView(context);
        detailsText.setTextColor(Color.WHITE);
        detailsText.setVisibility(View.GONE);
        container.addView(detailsText);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> spinView.stop());
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context).setStyle(Style.SPIN_INDETERMINATE);
    }

    public KProgressHUD setStyle(Style style) {
        spinView.setVisibility(style == Style.SPIN_INDETERMINATE ? View.VISIBLE : View.GONE);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        if (dimAmount >= 0 && dimAmount <= 1) {
            this.dimAmount = dimAmount;
        }
        return this;
    }

    public KProgressHUD setLabel(String label) {
        setText(labelText, label);
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        setText(detailsText, detailsLabel);
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        dialog.setCancelable(isCancellable);
        return this;
    }

    public KProgressHUD setAnimationSpeed(int scale) {
        animateSpeed = scale;
        return this;
    }

    /** Whether a determinate HUD closes itself at full progress; the spinner style has no progress. */
    public KProgressHUD setAutoDismiss(boolean isAutoDismiss) {
        autoDismiss = isAutoDismiss;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = dimAmount;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            spinView.start(animateSpeed);
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    /** A ring segment that turns 30 degrees every 83 ms divided by the animation speed. */
    private static final class SpinView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();
        private float rotateDegrees;
        private int frameTime = 83;
        private boolean running;
        private final Runnable frame = new Runnable() {
            @Override
            public void run() {
                rotateDegrees = (rotateDegrees + 30) % 360;
                invalidate();
                if (running) {
                    postDelayed(this, frameTime);
                }
            }
        };

        SpinView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        void start(int speed) {
            frameTime = (int) (83 / (float) Math.max(speed, 1));
            if (!running) {
                running = true;
                post(frame);
            }
        }

        void stop() {
            running = false;
            removeCallbacks(frame);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(bounds, rotateDegrees, 270, false, paint);
        }
    }
}
