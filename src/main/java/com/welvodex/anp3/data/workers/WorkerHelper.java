package com.welvodex.anp3.data.workers;

/** Builds identifiers that start with a fixed prefix. */
public final class WorkerHelper {
    private WorkerHelper() {
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }
}
