package com.welvodex.anp3.data.workers;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Small shared string and schema helpers: the tail of the models' toString builders, plain
 * concatenation for log lines, and the column and message steps of the database schema check.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing text, then returns the whole built string. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String build(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String join(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String concat(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String buildMessage(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Puts the last expected column of a table into its column map and returns a new, empty
     * foreign-key set of the given capacity for the same table description.
     */
    public static HashSet putColumn(HashMap columns, String name, TableInfo.Column column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    /** Text naming a table whose expected description differs from the one found in the file. */
    public static String mismatchMessage(String table, Object expected, String found, Object actual) {
        return table + expected + found + actual;
    }
}
