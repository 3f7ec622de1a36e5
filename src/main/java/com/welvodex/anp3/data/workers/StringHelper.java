package com.welvodex.anp3.data.workers;

/** Joins a label and a value for display text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String label, Object value) {
        return label + value;
    }
}
