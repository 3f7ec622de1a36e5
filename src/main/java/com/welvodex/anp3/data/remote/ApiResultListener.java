/*
 * Callback contract for one API result: a success value, an error message, a loading signal, or
 * lost authentication.
 */
package com.welvodex.anp3.data.remote;

public interface ApiResultListener<T> {
    void onApiResultSuccess(T response);

    void onApiResultError(String errorMessage);

    void onApiResultLoading();

    void onUnAuthenticatedError();
}
