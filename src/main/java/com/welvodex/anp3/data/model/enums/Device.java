/*
 * Two device kinds; valueOf throws IllegalArgumentException for any other string.
 */
package com.welvodex.anp3.data.model.enums;

public enum Device {
    POS,
    MOBILE
}
