/*
 * Callback delivering a selected range string together with a filtered string.
 */
package com.welvodex.anp3.data.listeners;

public interface AppDateRangePicker {
    void onDateRangePicked(String selectedRange, String filtered);
}
