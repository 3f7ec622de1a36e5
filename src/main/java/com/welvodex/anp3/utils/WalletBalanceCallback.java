/*
 * Handles the reply to a wallet balance request. On code "000" it stores the wallet and commission
 * balances as text in shared preferences and passes the response to the listener. Platform and
 * exception errors, other codes and an empty body become error messages.
 */
package com.welvodex.anp3.utils;

import retrofit2.Response;

import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

public final class WalletBalanceCallback implements ErrorHandlingAdapter.MyCallback {

    public final ApiResultListener listener;

    public WalletBalanceCallback(ApiResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void platformError(String message) { this.listener.onApiResultError(message); }

    @Override
    public void exceptionError(String message) {
        this.listener.onApiResultError(message);
    }

    @Override
    public void unauthenticated(Response response) {
        // An authentication failure goes to the listener's own callback instead of arriving as a
        // message.
        this.listener.onUnAuthenticatedError();
    }

    @Override
    public void success(Response response) {
        if (response.body() != null) {
            final WalletInfoResponse walletInfoResponse = (WalletInfoResponse) response.body();
            // Only "000" stores the balances and notifies the listener. Any other or null code
            // is reported to the listener as an error.
            if (walletInfoResponse.getResponseCode() != null && walletInfoResponse.getResponseCode().equals("000")) {
                // The balance arrives as a string: "250" is parsed to 250.0 and saved as "250.0".
                // A non-numeric value throws NumberFormatException before anything is saved or
                // reported.
                final double balance = Double.parseDouble(walletInfoResponse.getBalance());
                SharedPrefUtil.instance.putStringPref("WALLET_BALANCE", String.valueOf(balance));

                final double commBalance = walletInfoResponse.getCommBalance();
                SharedPrefUtil.instance.putStringPref("COMMISSION", String.valueOf(commBalance));

                // Both preferences are written before the listener runs, so the listener can
                // already read them.
                listener.onApiResultSuccess(walletInfoResponse);
            } else {
                this.listener.onApiResultError("Unexpected response code: " + walletInfoResponse.getResponseCode());
            }
        } else {
            this.listener.onApiResultError("Response body is null");
        }
    }
}
