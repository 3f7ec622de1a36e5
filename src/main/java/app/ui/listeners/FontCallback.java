package app.ui.listeners;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import textlayout.TextChangeListener;
import textlayout.TextLayoutState;

/**
 * Kind 0 expects a Chip target and any other kind a TextLayoutState. A target of the wrong type
 * makes the cast throw.
 */
public final class FontCallback extends fonts.FontRequestCallback {
    public final int kind;
    public final Object target;

    public FontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch(this.kind) {
            case 0:
                Chip chip = (Chip)this.target;
                ChipContent chipDrawable = chip.v;
                // Resets the text so it is measured with the new typeface, then relayouts and
                // redraws.
                chip.setText(chipDrawable.showText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // Only a font that arrives asynchronously marks the layout dirty and notifies the
                // listener.
                if (!fontResolvedSynchronously) {
                    TextLayoutState layoutState = (TextLayoutState)this.target;
                    layoutState.dirty = true;
                    // The reference may hold no listener. A null result skips the notification.
                    TextChangeListener listener = (TextChangeListener)layoutState.listenerRef.get();
                    if (listener != null) {
                        listener.onTextChanged();
                    }
                }
        }

    }

    private void reset(int fds) {
    }

    @Override
    public void onFontRequestFailed(int reason) {
        switch(this.kind) {
            case 0:
                break;
            default:
                TextLayoutState layoutState = (TextLayoutState)this.target;
                // A failed request also marks the layout dirty and notifies, the same as a late
                // font.
                layoutState.dirty = true;
                TextChangeListener listener = (TextChangeListener)layoutState.listenerRef.get();
                if (listener != null) {
                    listener.onTextChanged();
                }
                break;
        }
    }
}
