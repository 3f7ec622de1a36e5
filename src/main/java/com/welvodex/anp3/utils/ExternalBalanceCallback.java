/*
 * Handles the reply to an external account balance request. On an accepted code it saves the
 * balance as text under EXTERNAL_BALANCE in shared preferences and passes the DTO to the listener.
 * Platform and exception errors, rejected codes and an empty body become error messages.
 */
package com.welvodex.anp3.utils;

import retrofit2.Response;

import com.welvodex.anp3.data.model.balance.ExternalAccountBalanceDto;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

public final  class ExternalBalanceCallback implements ErrorHandlingAdapter.MyCallback {

    public final ApiResultListener listener;

    public ExternalBalanceCallback(ApiResultListener listener) {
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
        // An authentication failure carries no message; the listener gets its own unauthenticated
        // callback.
        this.listener.onUnAuthenticatedError();
    }

    @Override
    public void success(Response response) {
        if (response.body() != null) {
            ExternalAccountBalanceDto balance = (ExternalAccountBalanceDto) response.body();
            String balanceResponseCode = balance.getCode();
            if (balanceResponseCode != null) {
                // Both "00" and "000" count as success. Other or null codes are reported
                // as errors.
                if (balanceResponseCode.equals("00") || balanceResponseCode.equals("000")) {
                    ExternalAccountBalanceDto accountBalanceDto = (ExternalAccountBalanceDto) response.body();
                    // getData is stored through String.valueOf, so a balance of 1500 is saved as
                    // "1500.0".
                    double accountBalance = accountBalanceDto.getData();
                    SharedPrefUtil.instance.putStringPref("EXTERNAL_BALANCE", String.valueOf(accountBalance));
                    listener.onApiResultSuccess(accountBalanceDto);
                    return;
                }
            }
            // Reached when the code is null or is neither accepted value; no preference has been
            // written by then.
            this.listener.onApiResultError("Unsuccessful balance response code");
        } else {
            this.listener.onApiResultError("Response body is null");
        }
    }
}
