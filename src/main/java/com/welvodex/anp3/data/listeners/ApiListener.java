/*
 * Callback contract reporting an outcome as either a success message or an error string.
 */
package com.welvodex.anp3.data.listeners;

public interface ApiListener {
    void onSuccess(String message);
    void onError(String throwable);
}
