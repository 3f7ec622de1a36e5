/*
 * Callback trio reporting an upload's start, its completion with reference numbers and filename,
 * or its error message.
 */
package com.welvodex.anp3.data.listeners;

public interface UploadFileListener {

    void onUploadLoading();

    void onUploadComplete(String transRefNo, String extRefNo, String filename);

    void onUploadError(String message);
}
