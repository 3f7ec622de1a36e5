/*
 * Gives each DeviceType constant a fixed case number, from 1 for HORIZON to 5 for MOBILE, indexed
 * by the constant's ordinal so that switches can branch on device type.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.enums.DeviceType;

/**
 * Ordinal lookup table used by switches over {@link DeviceType}.
 */
public abstract class DeviceTypeMapping {
    /**
     * Sized to the enum's constant count when the class loads; any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType = new int[DeviceType.values().length];

    static {
        // Each entry has its own guard, so a constant absent from the loaded DeviceType raises
        // NoSuchFieldError only for that entry and the rest are still filled.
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
        try {
            $SwitchMap$com$welvodex$anp3$data$model$enums$DeviceType[DeviceType.MOBILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
