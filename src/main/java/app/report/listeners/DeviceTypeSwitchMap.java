/*
 * Lookup table from each DeviceType ordinal to a fixed case number from 1 to 4, so a switch can
 * branch on the table entry for type.ordinal(). An ordinal with no entry reads 0. Each store has
 * its own try block, so a constant absent from the DeviceType loaded at run time leaves only its
 * own slot at 0 instead of failing class setup.
 */
package app.report.listeners;

import com.welvodex.anp3.data.model.enums.DeviceType;

// Maps DeviceType ordinals to the case labels used by switches over DeviceType.
public abstract class DeviceTypeSwitchMap {
    /**
     * Sized from DeviceType.values() when the class loads, so every ordinal of the loaded enum is
     * a valid index.
     */
    public static final int[] $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType = new int[DeviceType.values().length];

    static {
        try {
            $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType[DeviceType.HORIZON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType[DeviceType.NEXGO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType[DeviceType.TELPO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType[DeviceType.TOPWISE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
