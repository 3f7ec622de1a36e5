package com.welvodex.anp3.utils.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.synovo.listeners.MultiModeTextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An amount field that formats what is typed as a currency amount (see MultiModeTextWatcher mode
 * 17): the currency text first, then the grouped amount. With decimals on, typed digits are minor
 * units, so "123456" shows as 1,234.56.
 */
public class AmountEditText extends TextInputEditText {
    /** The text the watcher last wrote, so its own setText is not formatted again. */
    public String formattedText = "";
    public final EditText editText;
    public String currency = "";
    public String separator = ",";
    public boolean spaceAfterCurrency = false;
    public boolean dotAfterCurrency = false;
    public boolean withDecimals = true;
    /** The formatting watcher attached at construction. */
    public final MultiModeTextWatcher amountWatcher;

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editText = this;
        this.amountWatcher = new MultiModeTextWatcher(this, 17);
        addTextChangedListener(amountWatcher);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /** The amount shown, without currency text and grouping; 0 when the field is empty. */
    public double getNumericValue() {
        String text = String.valueOf(getText());
        if (currency != null && !currency.isEmpty()) {
            text = text.replace(currency, "");
        }
        text = text.replaceAll("\\s+", "");
        if (dotAfterCurrency && text.startsWith(".")) {
            text = text.substring(1);
        }
        if (withDecimals) {
            text = text.replaceAll("[$,]", "");
        } else {
            text = text.replaceAll("[$,.]", "").replace(separator, "");
        }
        return text.isEmpty() ? 0.0 : Double.parseDouble(text);
    }
}
