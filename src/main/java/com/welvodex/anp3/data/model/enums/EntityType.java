/*
 * A single-constant enum, so values() always returns exactly one element.
 */
package com.welvodex.anp3.data.model.enums;

public enum EntityType {
    ANL
}
