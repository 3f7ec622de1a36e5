package com.bradarix.monnify.sdk.rest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network helpers of the checkout.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    /**
     * Sends the request on as JSON: the checkout's endpoints take and return JSON bodies.
     */
    public static Response acceptJson(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
