/*
 * Receives the wallet-detail response for the home fragment and caches its body as JSON under the
 * WALLET_DETAIL preference. Errors are only logged, and an unauthenticated reply is ignored.
 */
package com.welvodex.anp3.ui.dashboard;

import retrofit2.Response;

import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.AppLogger;

import java.lang.reflect.Type;

public final class WalletDetailCallback implements ErrorHandlingAdapter.MyCallback {
    public final HomeFragment fragment;

    public WalletDetailCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void exceptionError(String e) {
        // Nothing is shown to the user; the cached detail keeps its previous value.
        AppLogger.instance.logError(e, new Object[0]);
    }

    @Override
    public final void platformError(String e) {
        AppLogger.instance.logError(e, new Object[0]);
    }

    @Override
    public final void success(Response response) {
        if (!fragment.isAdded()) {
            return;
        }
        if (response.body() != null) {
            // store the wallet details as JSON
            final Type usertype = new TypeToken<Object>() {
            }.getType();
            final String userObject = new Gson().toJson(response.body(), usertype);
            // Overwritten on every successful response; a response without a body leaves the last
            // cached value in place.
            SharedPrefUtil.putStringPref("WALLET_DETAIL", userObject);

        }

    }

    /**
     * Deliberately empty: this response never redirects to login.
     */
    @Override
    public final void unauthenticated(Response apiResponse) {
    }
}
