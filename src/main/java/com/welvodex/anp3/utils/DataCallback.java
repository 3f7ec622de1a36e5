/*
 * Receives the filled Data result once an asynchronous status query finishes.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.transfer.Data;

public interface DataCallback {
    void onResult(Data data);
}
