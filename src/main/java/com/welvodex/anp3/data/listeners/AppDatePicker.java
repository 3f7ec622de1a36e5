/*
 * Callback that receives one picked date value as a single string.
 */
package com.welvodex.anp3.data.listeners;

public interface AppDatePicker {
    void onDatePicked(String filtered);
}
