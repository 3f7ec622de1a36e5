/*
 * Abstract holder of a static hook receiving a non-null MyCallback and raw Retrofit Response.
 */
package com.welvodex.anp3.data.remote;

import androidx.annotation.NonNull;

import retrofit2.Response;

public abstract class CallbackHandler {

    public static void handleCallback(
            @NonNull ErrorHandlingAdapter.MyCallback callback,
            @NonNull Response apiResponse
    ) {
    }
}
