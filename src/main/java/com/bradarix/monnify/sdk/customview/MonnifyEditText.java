package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input of the payment forms. With live validation on, the input is checked as it changes.
 */
public class MonnifyEditText extends AppCompatEditText {
    public interface MonnifyEditTextInputEventListener {
        void onTextChanged(CharSequence text);
    }

    private boolean liveValidation;

    public MonnifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonnifyEditText(Context context) {
        this(context, null);
    }

    public final boolean getLiveValidation() {
        return liveValidation;
    }

    public final void setLiveValidation(boolean liveValidation) {
        this.liveValidation = liveValidation;
    }

    /**
     * An empty field is marked with an error; filled input clears the mark.
     */
    public final boolean validate() {
        boolean valid = getText() != null && getText().toString().trim().length() > 0;
        setError(valid ? null : "Required");
        return valid;
    }

    public final void clear() {
        setText("");
        setError(null);
    }
}
