package com.welvodex.anp3.data.remote;

import W6.U_2;

import androidx.annotation.NonNull;

public abstract class CallbackHandler {

    /**
     * The body is empty; neither the callback nor the response is used.
     */
    public static void handleCallback(
            @NonNull ErrorHandlingAdapter.MyCallback callback,
            @NonNull U_2 apiResponse
    ) {
    }
}
