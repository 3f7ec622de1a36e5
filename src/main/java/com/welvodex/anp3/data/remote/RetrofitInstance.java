/*
 * Builds Retrofit service proxies for the bank API. A static base client with a 60-second read
 * timeout, an ApiLoggingInterceptor and a header-redacting HTTP logger is created at class load.
 * Each createService call copies that client and appends a RoutingInterceptor, which calls back
 * into proceedWithAuth or proceedWithoutAuth to rebuild each request with common headers from
 * stored login info and app settings. One Retrofit instance, holding the base URL, Gson converter
 * and ErrorHandlingAdapter call adapter, is made on the first service request and copied per
 * service with its own client. Static initialisers call AppController.getInstance(), so the
 * application must exist before first use.
 */
package com.welvodex.anp3.data.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;

import dialogs.DialogUtils;


import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {
    private static final String TAG = "RetrofitInstance";
    /**
     * Stays null until the first createService or createServiceWithAuth call builds it, and is
     * then shared by every later call.
     */
    private static Retrofit retrofit = null;

    // Shared HTTP logging interceptor
    private static final HttpLoggingInterceptor httpLoggingInterceptor = createLoggingInterceptor();

    // Logs request and response bodies in debuggable builds while keeping credential headers out of the log
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        // Read once at class load from the installed package's ApplicationInfo; level NONE
        // suppresses every log line, not only bodies.
        boolean debuggable = (AppController.getInstance().getApplicationContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // These header names show as redacted wherever they come from, including per-call values.
        // Bodies are logged at BODY level only in debuggable builds.
        interceptor.redactHeader("Authorization");
        interceptor.redactHeader("x-client-secret");
        interceptor.redactHeader("x-username");
        interceptor.redactHeader("x-enc-pwd");
        return interceptor;
    }

    // Shared OkHttpClient base builder
    private static final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new ApiLoggingInterceptor(AppController.getInstance().getApplicationContext(),
                    new ApiTimingEventListener()))
            .addInterceptor(httpLoggingInterceptor);

    // Builds a copy of the request carrying the headers shared by all services
    private static Request.Builder requestBuilder(@NonNull Request original, boolean addAuthToken) {
        // Re-read from preferences on every request, so a login or logout takes effect on the next
        // call without rebuilding clients; null means no stored login.
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
        String language = "en";
        if (loginResponse != null && loginResponse.getLanguage() != null) {
            // Only the exact value "French" maps to "fr"; "french" or any other language falls
            // back to "en".
            language = loginResponse.getLanguage().equals("French") ? "fr" : "en";
        }

        // Start building the new request from the original one
        Request.Builder requestBuilder = original.newBuilder();

        // Header values
        String entityCode;
        // Keeps the text before the first hyphen of the build string, so a string shaped like
        // "1.0.0-x" yields "1.0.0".
        String version = "2.1.4-20260915".split("-", 2)[0];
        // Written to standard output on every request that passes through a routing interceptor.
        System.out.println("xVersion=> "+version);

        // The stored entity code is used only in the app-settings branch below; the fallback
        // branch sends the resource value instead.
        if (loginResponse != null) {
            entityCode = loginResponse.getEntityCode();
        } else {
            entityCode = SharedPrefUtil.getStringPref("ENTITY_CODE");
        }

        // Check for app settings and add headers accordingly
        AppSettingsDto appSettingsDto = SharedPrefUtil.getAppSettings();
        // Settings count only when they hold a non-empty client id; otherwise every credential
        // header comes from string resources, and the two sources are never mixed.
        if (appSettingsDto != null && appSettingsDto.getClientId() != null && !appSettingsDto.getClientId().isEmpty()) {
            requestBuilder.addHeader("x-client-id", appSettingsDto.getClientId());
            requestBuilder.addHeader("x-client-secret", appSettingsDto.getClientSecret());
            requestBuilder.addHeader("x-source-code", appSettingsDto.getSourceCode());
            requestBuilder.addHeader("x-entity-code", entityCode);
            // TODO It looks like a wrong value for the username
            requestBuilder.addHeader("x-username", appSettingsDto.getClientSecret());
            requestBuilder.addHeader("x-version", version);
        } else {
            // Fallback credentials from string resources, used whenever no stored settings with a
            // client id exist.
            Context context = AppController.getInstance().getApplicationContext();
            String defaultEntityCode = context.getString(R.string.local_entity_code);
            String defaultSourceCode = context.getString(R.string.local_source_code);
            String defaultClientId = context.getString(R.string.local_client_id);
            String defaultClientSecret = context.getString(R.string.local_client_secret);
            String defaultUsername = context.getString(R.string.local_username);

            requestBuilder.addHeader("x-client-id", defaultClientId);
            requestBuilder.addHeader("x-client-secret", defaultClientSecret);
            requestBuilder.addHeader("x-source-code", defaultSourceCode);
            requestBuilder.addHeader("x-entity-code", defaultEntityCode);
            requestBuilder.addHeader("x-username", defaultUsername);
            requestBuilder.addHeader("x-version", version);
        }

        // Add common headers
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("x-language", language);
        requestBuilder.addHeader("channel", "MOBILE");
        requestBuilder.addHeader("channelType", android.support.v4.media.session.PosBaseApp.channelType());

        // The device id header is sent only when the lookup returns a non-empty value.
        String deviceId = DialogUtils.getDeviceId(AppController.getInstance().getApplicationContext());
        if (deviceId != null && !deviceId.isEmpty()) {
            requestBuilder.addHeader("x-device-id", deviceId);
        }

        // addHeader appends rather than replaces, so when an API method also passes x-terminal-id
        // through a @Header parameter, the request carries both values.
        if (loginResponse != null && loginResponse.getTerminalId() != null && !loginResponse.getTerminalId().isEmpty()) {
            requestBuilder.addHeader("x-terminal-id", loginResponse.getTerminalId().trim());
        }

        // Only add Authorization header if the request needs auth and the token exists
        if (addAuthToken && loginResponse != null && loginResponse.getTicketID() != null && !loginResponse.getTicketID().isEmpty()) {
            // In auth mode with no stored ticket, the request still goes out, just without an
            // Authorization header.
            requestBuilder.addHeader("Authorization", AppConstants.bearerPrefix + loginResponse.getTicketID());
        }

        // The original request is left unchanged; callers build this builder into the request they
        // pass down the chain.
        return requestBuilder;
    }

    /**
     * Called by RoutingInterceptor in mode 0, which createServiceWithAuth installs.
     */
    public static Response proceedWithAuth(Interceptor.Chain chain) throws IOException {
        Request request = requestBuilder(chain.request(), true).build();
        return chain.proceed(request);
    }

    /**
     * Called by RoutingInterceptor in mode 1, which createService installs; no ticket is ever
     * attached here.
     */
    public static Response proceedWithoutAuth(Interceptor.Chain chain) throws IOException {
        Request request = requestBuilder(chain.request(), false).build();
        return chain.proceed(request);
    }

    // Base OkHttpClient shared by all services
    private static final OkHttpClient okHttpClient = okHttpClientBuilder
            .build();

    // Creates a service API. This version adds the common headers but no auth token.
    public static <T> T createService(Class<T> serviceClass) {
        // Built only once, so the base URL read here stays fixed for the life of the process.
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            Objects.requireNonNull(okHttpClient, "client == null");
            retrofitBuilder.client(okHttpClient);
            retrofitBuilder.baseUrl(getBaseUrl());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofitBuilder.addCallAdapterFactory(new ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory());
            retrofit = retrofitBuilder.build();
        }
        // newBuilder copies the shared client, so the routing interceptor lands only on this copy.
        // It runs after both logging interceptors, so the HTTP logger records the request before
        // the common headers are added.
        OkHttpClient noAuthClient = okHttpClient.newBuilder()
                .addInterceptor(new RoutingInterceptor(1)) // 1 = no auth
                .build();
        // The copy keeps the base URL, converter and call adapter and swaps in the no-auth client;
        // each call makes a fresh client and proxy.
        Retrofit.Builder serviceBuilder = retrofit.newBuilder();
        Objects.requireNonNull(noAuthClient, "client == null");
        serviceBuilder.client(noAuthClient);
        return serviceBuilder.build().create(serviceClass);
    }

    // Creates a service API. This version ALWAYS intercepts the request to check for and add the auth token.
    public static <T> T createServiceWithAuth(Class<T> serviceClass) {
        // Same lazy setup as createService; whichever method runs first creates the shared
        // instance.
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            Objects.requireNonNull(okHttpClient, "client == null");
            retrofitBuilder.client(okHttpClient);
            retrofitBuilder.baseUrl(getBaseUrl());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofitBuilder.addCallAdapterFactory(new ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory());
            retrofit = retrofitBuilder.build();

        }
        // Mode 0 makes the routing interceptor attach the bearer token whenever a ticket is
        // stored.
        OkHttpClient authClient = okHttpClient.newBuilder()
                .addInterceptor(new RoutingInterceptor(0)) // 0 = auth
                .build();
        Retrofit.Builder serviceBuilder = retrofit.newBuilder();
        Objects.requireNonNull(authClient, "client == null");
        serviceBuilder.client(authClient);
        return serviceBuilder.build().create(serviceClass);

    }

    public static String getBaseUrl() {
        // Retrofit rejects a base URL that does not end in a slash, and the relative paths in the
        // API interfaces resolve against it.
        return AppController.getInstance().getApplicationContext().getString(R.string.bank_base_url);
    }

    public static Retrofit getRetrofit() {
        // Null until a service has been created; its client is the base one without a routing
        // interceptor, so calls made straight from it carry no common headers.
        return retrofit;
    }
}
