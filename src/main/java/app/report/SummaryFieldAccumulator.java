/*
 * Turns each label/summary pair it receives into two receipt fields added to the shared list:
 * "<label> Count" and "<label> Amount", the amount being a formatted total prefixed with "NGN ".
 * One fixed label is renamed, and long labels are shortened, before the fields are built.
 */
package app.report;

import com.welvodex.anp3.data.model.eod.EodSummary;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.utils.DateUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class SummaryFieldAccumulator implements BiConsumer
{
    public final List fields;

    public SummaryFieldAccumulator(final ArrayList fields) {
        this.fields = fields;
    }

    @Override
    public final BiConsumer andThen(final BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }

    @Override
    public final void accept(final Object key, final Object value) {
        String label = (String)key;
        final EodSummary eodSummary = (EodSummary)value;
        // The rename happens before the length check, and "Pay with Transfer" has 17 characters,
        // so it is never shortened.
        if (label.equalsIgnoreCase("NIP Inward Credit Transfer")) {
            label = "Pay with Transfer";
        }
        // Long labels are shortened to the initials of their words.
        if (label.length() > 24) {
            // An over-long label made only of whitespace becomes empty, which gives fields named "
            // Count" and " Amount".
            if (label.trim().isEmpty()) {
                label = "";
            }
            else {
                final String[] split = label.trim().split("\\s+");
                final StringBuilder builder = new StringBuilder();
                for (int i = 0; i < split.length; ++i) {
                    builder.append(Character.toUpperCase(split[i].charAt(0)));
                }
                label = builder.toString();
            }
        }
        this.fields.add(StringFields.labelValueField(String.valueOf(label) + " Count", String.valueOf(eodSummary.getCount())));
        this.fields.add(StringFields.labelValueField(String.valueOf(label) + " Amount", "NGN " + DateUtils.formatAmount(eodSummary.getTotalAmount())));
    }
}
