/*
 * Abstract holder of a static hook that accepts an ApiResultListener.
 */
package com.welvodex.anp3.data.remote;

public abstract class ApiResultHandler {

    public static void handleResult(ApiResultListener listener) {
    }
}
