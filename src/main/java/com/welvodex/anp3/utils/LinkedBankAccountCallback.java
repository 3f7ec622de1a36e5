/*
 * Stores the user's linked bank accounts from a successful response through SharedPrefUtil and
 * records the first account's bank name. Every failure path only logs, and no listener or caller
 * is told of the result.
 */
package com.welvodex.anp3.utils;

import retrofit2.Response;
import logging.AppLogger;

import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.workers.ToStringHelper;

public final class LinkedBankAccountCallback implements ErrorHandlingAdapter.MyCallback {
    @Override
    public final void exceptionError(String error) {
        AppLogger.instance.error(ToStringHelper.concat(":::::::: API ERROR ::::::::", error), new Object[0]);
    }

    @Override
    public final void platformError(String error) {
        AppLogger.instance.error(ToStringHelper.concat(":::::::: API ERROR ::::::::", error), new Object[0]);
    }

    @Override
    public final void unauthenticated(Response errorResponse) {
        AppLogger.instance.error(":::::::: API ERROR ::::::::" + errorResponse.raw().message(), new Object[0]);
    }

    @Override
    public final void success(Response generic) {
        // The cast happens before the null check; casting a null body is allowed and yields null.
        LinkedBankAccountResponse resp = (LinkedBankAccountResponse) generic.body();
        // A missing body or header info ends the call silently, with nothing saved or logged.
        if (generic.body() == null || ((LinkedBankAccountResponse) generic.body()).getHeaderInfo() == null) {
            return;
        }

        // Any response code other than "000" is logged with the server's message, and nothing is
        // stored.
        if (!resp.getHeaderInfo().getResponseCode()
                .equals("000")) {
            AppLogger.instance.error(resp.getHeaderInfo().getResponseMessage(), new Object[0]);
            return;
        }

        // The list is passed on even when it is empty. VIRTUAL_BANK_NAME is written only when
        // there is at least one account, so an empty list leaves any earlier value unchanged.
        SharedPrefUtil.instance.savePwtBankAccounts(resp.getBankAccountDtoList());
        if (resp.getBankAccountDtoList() != null && !resp.getBankAccountDtoList().isEmpty()) {
            SharedPrefUtil.instance.putStringPref("VIRTUAL_BANK_NAME", resp.getBankAccountDtoList().get(0).getBankName());
        }

    }
}
