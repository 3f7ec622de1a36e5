/*
 * Five device types; the trailing comma after the last constant is legal Java.
 */
package com.welvodex.anp3.data.model.enums;

public enum DeviceType {
    MOBILE,
    NEXGO,
    HORIZON,
    TELPO,
    TOPWISE,
    }
