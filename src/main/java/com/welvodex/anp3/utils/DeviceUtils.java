package com.welvodex.anp3.utils;

import android.content.Context;
import android.os.BatteryManager;

/**
 * Device state sent with terminal requests.
 */
public final class DeviceUtils {
    /** The shared instance, created on first login. */
    public static DeviceUtils instance;

    /** The battery charge in percent (0 to 100), as sent in the x-battery-level header. */
    public static int getBatteryLevel(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** The battery level again, as the login screen's terminal profile request sends it. */
    public static int getChannelCode(Context context) {
        return getBatteryLevel(context);
    }
}
