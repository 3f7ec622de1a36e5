/*
 * Runnable whose behaviour is picked by kind. Kinds 0 and 1 blink the cursor of an OTP view or a
 * PIN view, reposting themselves every 500 ms while the cursor is visible and the view is focused.
 * Kind 2 stores a new default data-collection flag on the controller's service, logs how it
 * compares with the old default and the actual state, then notifies the controller.
 */
package app.widget;

import app.measurement.session.MeasurementController;
import app.measurement.session.MeasurementLogger;
import app.measurement.session.MeasurementService;

import android.text.InputFilter;

import androidx.appcompat.widget.AppCompatEditText;

import com.chaos.view.PinView;
import com.mukesh.OtpView;

public final class DeferredAction implements Runnable {

    public final Object target;

    public final int kind;

    /**
     * For kinds 0 and 1 this is a stop flag: while it is true, run does nothing and the blink
     * ends; for kind 2 it holds the requested default.
     */
    public boolean enabled;

    public DeferredAction(AppCompatEditText appCompatEditText, int kind) {
        this.kind = kind;
        this.target = appCompatEditText;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Cursor blink for OtpView
                if (!this.enabled) {
                    OtpView otpView = (OtpView) this.target;
                    // Removing pending posts of this runnable first keeps at most one blink
                    // queued, even if run was posted twice.
                    otpView.removeCallbacks(this);
                    InputFilter[] noFilters = OtpView.NO_FILTERS;
                    if (otpView.isCursorVisible && otpView.isFocused()) {
                        // Flipping drawCursor each tick shows the cursor for 500 ms, then hides it
                        // for 500 ms; losing focus ends the loop because nothing is reposted.
                        otpView.invalidateCursor(!otpView.drawCursor);
                        otpView.postDelayed(this, 500L);
                    }
                }
                return;
            }
            case 1: {
                // Cursor blink for PinView
                if (!this.enabled) {
                    PinView pinView = (PinView) this.target;
                    pinView.removeCallbacks(this);
                    InputFilter[] noFilters = PinView.NO_FILTERS;
                    if (pinView.isCursorVisible && pinView.isFocused()) {
                        pinView.invalidateCursor(!pinView.drawCursor);
                        pinView.postDelayed(this, 500L);
                    }
                }
                return;
            }
            default: {
                MeasurementController controller = (MeasurementController) this.target;
                // The actual state is read before the default changes so the two can be compared
                // afterwards.
                boolean wasEnabled = ((MeasurementService) controller.service).isDataCollectionEnabled();
                MeasurementService service = (MeasurementService) controller.service;
                // A null default counts as false, so setting false over an unset default is logged
                // as already set.
                boolean previousDefault = service.defaultDataCollectionEnabled != null && service.defaultDataCollectionEnabled;
                ((MeasurementService) controller.service).defaultDataCollectionEnabled = this.enabled;
                if (previousDefault == this.enabled) {
                    MeasurementLogger logger = ((MeasurementService) controller.service).logger;
                    MeasurementService.checkInitialized(logger);
                    logger.verboseLog.logValue(this.enabled, "Default data collection state already set to");
                }
                // If the actual state changed, the warning is logged only when it now differs from
                // the stored default; if it did not change, the warning is logged every time.
                if (((MeasurementService) controller.service).isDataCollectionEnabled() != wasEnabled) {
                    boolean nowEnabled = ((MeasurementService) controller.service).isDataCollectionEnabled();
                    MeasurementService current = (MeasurementService) controller.service;
                    if (nowEnabled != (current.defaultDataCollectionEnabled != null && current.defaultDataCollectionEnabled)) {
                        MeasurementLogger logger = ((MeasurementService) controller.service).logger;
                        MeasurementService.checkInitialized(logger);
                        logger.warnLog.logValues(this.enabled, wasEnabled, "Default data collection is different than actual status");
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementService) controller.service).logger;
                    MeasurementService.checkInitialized(logger);
                    logger.warnLog.logValues(this.enabled, wasEnabled, "Default data collection is different than actual status");
                }
                // The controller is notified on every run, whether or not anything changed.
                controller.onDataCollectionStateChanged();
                return;
            }
        }
    }

    /**
     * Only this constructor creates kind 2 and sets enabled.
     */
    public DeferredAction(MeasurementController controller, boolean enabled) {
        this.kind = 2;
        this.target = controller;
        this.enabled = enabled;
    }
}
