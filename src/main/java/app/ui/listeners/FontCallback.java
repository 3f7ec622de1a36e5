/*
 * Reacts to a text appearance font finishing its load. For kind 0 it refreshes the target chip so
 * the chip is measured and drawn with the new typeface; other kinds do nothing. A failed retrieval
 * does nothing for any kind.
 */
package app.ui.listeners;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * Kind 0 expects a Chip target. A target of the wrong type makes the cast throw.
 */
public final class FontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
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
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Setting the drawable's text again makes the chip apply it with the loaded
                // typeface.
                chip.setText(chipDrawable.getText());
                // requestLayout is needed because the new font can change the chip's width, and
                // invalidate then redraws it.
                chip.requestLayout();
                chip.invalidate();
                break;
        }

    }

    private void reset(int fds) {
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        switch(this.kind) {
            case 0:
                break;
        }
    }
}
