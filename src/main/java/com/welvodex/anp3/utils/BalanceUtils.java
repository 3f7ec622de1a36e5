/*
 * Starts authenticated balance requests for the logged-in user's wallet or external account. It
 * takes the account number from stored login info and hands the asynchronous reply to a callback,
 * which reports to the listener. isWithinBalance compares an amount with a balance.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.data.remote.RetrofitInstance;

public final class BalanceUtils {

    public static void fetchWalletBalance2(final ApiResultListener listener) {
        listener.onApiResultLoading();
        final String accountNumber = SharedPrefUtil.instance.getLoginInfo().getWalletAcc();
        final ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The listener hears loading at once; the result or error arrives later through
        // WalletBalanceCallback.
        apiInterface.fetchWalletBalance(accountNumber).enqueue(new WalletBalanceCallback(listener));
    }

    public static void fetchWalletBalance(final ApiResultListener listener) {
        fetchWalletBalance2(listener);
    }

    public static void fetchExternalBalance(final ApiResultListener listener) {
        listener.onApiResultLoading();
        final String accountNumber = SharedPrefUtil.instance.getLoginInfo().getExternalAccount();
        final ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.getExternalBalance(accountNumber).enqueue(new ExternalBalanceCallback(listener));
    }

    /**
     * Returns true when amount does not exceed balance, so equal values pass: balance 100 with
     * amount 100 gives true. A null amount throws on unboxing.
     */
    public static Boolean isWithinBalance(double balance, Double amount) {
        return !(amount > balance);
    }

}
