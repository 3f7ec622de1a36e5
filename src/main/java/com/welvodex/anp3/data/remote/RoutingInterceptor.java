/*
 * OkHttp interceptor whose mode, fixed at construction, picks how each request is handled.
 * RetrofitInstance installs mode 0 or 1 to rebuild requests with common headers, with or without
 * the bearer token, and any other mode hands the chain to ApiUtils.acceptJson.
 */
package com.welvodex.anp3.data.remote;

import androidx.annotation.NonNull;

import com.bradarix.monnify.sdk.rest.ApiUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RoutingInterceptor implements Interceptor {
    // 0 = auth, 1 = no auth, anything else goes through the Monnify SDK
    public final int mode;

    public RoutingInterceptor(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        switch (this.mode) {
            case 0: return RetrofitInstance.proceedWithAuth(chain);
            case 1: return RetrofitInstance.proceedWithoutAuth(chain);
            default: return ApiUtils.acceptJson(chain);
        }
    }
}
