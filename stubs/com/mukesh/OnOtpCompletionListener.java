// Stand-in for com.mukesh:android-otpview-pinview (no registry serves it): the completion callback of OtpView.
package com.mukesh;

/**
 * Told once the OtpView holds as many characters as its item count.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
