/*
 * Custom button built from an inflated AppCompatButton and a processing indicator, whose look and
 * clickability follow a three-value ButtonState. The constructor reads the initial text and state
 * from XML attributes and routes them through setState, which stores the state and then updates
 * the child views. setOnClickListener only stores the listener; the touch and key dispatch
 * overrides call it themselves, and only while the state is ENABLED.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradarix.monnify.sdk.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class MonnifyRoundedOrangeGradientButton extends ConstraintLayout {

    public enum ButtonState {
        /**
         * These ints are the values of the monnifyButtonState attribute and the keys used by
         * fromInt.
         */
        DISABLED(0), ENABLED(1), LOADING(2);

        private final int value;
        ButtonState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        public static final Companion Companion = new Companion();
        private final static Map<Integer, ButtonState> map;

        public static final class Companion {
            private Companion() {}

            /**
             * Returns null for an int with no state, for example 3.
             */
            public final ButtonState fromInt(int value) {
                return map.get(value);
            }
        }

        static {
            ButtonState[] buttonStates = values();
            // mapCapacity sizes the map for three entries; the result is raised to at least 16.
            int capacity = MapsKt.mapCapacity(buttonStates.length);
            LinkedHashMap<Integer, ButtonState> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (ButtonState buttonState : buttonStates) {
                linkedHashMap.put(buttonState.value, buttonState);
            }
            map = linkedHashMap;
        }
    }

    private final AppCompatButton button;
    private final MonnifyProcessingIndicatorView loadingIndicator;

    /**
     * The constructor reads this value as the attribute default; field initializers run after
     * super() and before the constructor body, so it is already ENABLED (1) there.
     */
    private ButtonState state = ButtonState.ENABLED;
    /**
     * Kept here instead of being passed to View.setOnClickListener, so only the dispatch overrides
     * invoke it.
     */
    private OnClickListener listener;

    private final void setButtonState(ButtonState value) {
        switch (value) {
            case ENABLED: {
                button.setClickable(true);
                button.setEnabled(true);
                setEnabled(true);
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.end();
            }
            break;

            case DISABLED: {
                button.setClickable(false);
                button.setEnabled(false);
                setEnabled(false);
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.end();
            }
            break;

            // Unlike DISABLED, the inner button stays enabled and is only made non-clickable while
            // the indicator runs.
            case LOADING: {
                button.setClickable(false);
                button.setEnabled(true);
                setEnabled(false);
                loadingIndicator.setVisibility(VISIBLE);
                loadingIndicator.start();
            }
            break;
        }
    }

    private final void setViewProperties(CharSequence text, int buttonStateValue) {
        // A missing android:text attribute gives null, which becomes an empty string.
        setText((text == null) ? "" : text);
        ButtonState buttonState = ButtonState.Companion.fromInt(buttonStateValue);
        // An attribute value outside 0 to 2 makes fromInt return null, and this throws
        // NullPointerException during inflation.
        Objects.requireNonNull(buttonState);
        setState(buttonState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Releasing enter or the d-pad centre counts as a click on the whole view
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // The listener runs before super dispatches the event, and only while the button is
                // enabled.
                if (listener != null && state == ButtonState.ENABLED) {
                    Objects.requireNonNull(listener);
                    listener.onClick(this);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch release inside the view is reported to the click listener
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The pointer must be released inside the view while the button is enabled.
            if (listener != null && state == ButtonState.ENABLED
                    && event.getX() >= 0 && event.getX() < getWidth()
                    && event.getY() >= 0 && event.getY() < getHeight()) {
                // With width 300, a release at x 299.5 is reported but one at x 300 is not, since
                // the right and bottom edges are exclusive.
                Objects.requireNonNull(listener);
                listener.onClick(this);
            }
        }
        // The event still reaches the children, so the inner button sees the whole gesture.
        return super.dispatchTouchEvent(event);
    }

    public MonnifyRoundedOrangeGradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes first because both child lookups below search the inflated layout.
        View.inflate(context, R.layout.plugin_monnify_rounded_orange_gradient_button, this);
        View findViewById = findViewById(R.id.primaryButton);
        button = (AppCompatButton) findViewById;
        View findViewById2 = findViewById(R.id.progressIndicator);
        loadingIndicator = (MonnifyProcessingIndicatorView) findViewById2;
        int[] attributes = R.styleable.MonnifyRoundedOrangeGradientButton;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attributes);
        try {
            int buttonStateValue =
                    typedArray.getInt(
                            R.styleable.MonnifyRoundedOrangeGradientButton_monnifyButtonState,
                            state.getValue()
                    );

            // Going through setViewProperties makes the initial state update the child views, not
            // just the field.
            setViewProperties(
                    typedArray.getText(R.styleable.MonnifyRoundedOrangeGradientButton_android_text),
                    buttonStateValue
            );
        }
        finally {
            // In finally so the TypedArray is recycled even if setViewProperties throws.
            typedArray.recycle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }

    public MonnifyRoundedOrangeGradientButton(Context context) {
        this(context, null);
    }

    public final void setState(ButtonState value) {
        state = value;
        setButtonState(value);
    }

    public final ButtonState getState() {
        return state;
    }

    public final void setText(CharSequence value) {
        button.setText(value);
    }

    public final CharSequence getText() {
        CharSequence text = button.getText();
        return text;
    }
}
