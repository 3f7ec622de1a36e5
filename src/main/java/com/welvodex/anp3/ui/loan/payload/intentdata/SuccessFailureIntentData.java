/*
 * Holds the display values for a success or failure result: title, message, button text, a failure
 * flag and an optional navigation target. The empty constructor leaves the fields at their
 * defaults, and setters fill the rest one at a time, unchecked.
 */
package com.welvodex.anp3.ui.loan.payload.intentdata;

import java.io.Serializable;

public class SuccessFailureIntentData implements Serializable {
    /**
     * Starts as "Done", so a caller that never calls setButtonText still gets a label; passing
     * null to the setter replaces it with null.
     */
    private String buttonText = "Done";
    /**
     * A primitive that stays false until setFailure(true), so a fresh instance reads as a success.
     */
    private boolean isFailure;
    private String message;
    /**
     * Set to null explicitly, which is also the default; getNavigateTo returns null unless a
     * setter supplied a target.
     */
    private String navigateTo = null;
    private String title;

    public SuccessFailureIntentData() {
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNavigateTo() {
        return this.navigateTo;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isFailure() {
        return this.isFailure;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setFailure(boolean isFailure) {
        this.isFailure = isFailure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
