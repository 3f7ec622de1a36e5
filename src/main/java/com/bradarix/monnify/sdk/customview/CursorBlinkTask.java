/*
 * Re-posts itself every 500 ms to toggle a PinView cursor while blinking is wanted; setting
 * stopped ends the loop.
 */
package com.bradarix.monnify.sdk.customview;

public final class CursorBlinkTask implements Runnable {
    public boolean stopped;
    public final PinView pinView;

    public CursorBlinkTask(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public final void run() {
        if (this.stopped) {
            return;
        }
        PinView pinView = this.pinView;
        // Clears pending copies so only one cycle stays queued.
        pinView.removeCallbacks(this);
        if (PinView.shouldBlinkCursor(pinView)) {
            PinView.setCursorShown(pinView, !PinView.isCursorShown(pinView));
            pinView.postDelayed(this, 500L);
        }
    }
}
