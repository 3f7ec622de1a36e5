/*
 * Receives either a reverse-geocoded address or an error message.
 */
package com.welvodex.anp3.utils;

public interface GeocodeCallback {
    void onAddressResolved(String address);
    void onError(String errorMessage);
}
