/*
 * Four amount kinds; valueOf throws IllegalArgumentException for any other name.
 */
package com.welvodex.anp3.data.model.collections.response.enums;

public enum AmountType {
    FIXED,
    RANGE,
    PERCENT,
    FLAT
}
