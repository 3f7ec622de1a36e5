/*
 * Keeps one process-wide checkout configuration. getInstance lazily creates the single Monnify,
 * the setters store the API key, contract code and mode, and initializePayment copies them into
 * the intent that starts SdkActivity for a result. The setters must run before initializePayment,
 * because the values are read at launch time. An unset key or code goes into the intent as null,
 * and the mode defaults to TEST.
 */
package com.bradarix.monnify.sdk;

import android.app.Activity;
import android.content.Intent;

import com.bradarix.monnify.sdk.data.model.TransactionDetails;
import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;
import com.bradarix.monnify.sdk.service.ApplicationMode;

/**
 * Entry point of the checkout: holds the merchant credentials and starts the checkout screen.
 */
public final class Monnify {
    public static final Companion Companion = new Companion();
    /**
     * Written only inside the synchronized getInstance, whose lock is the single Companion, so
     * concurrent first calls still create one instance.
     */
    private static Monnify instance;

    private String apiKey;
    private String contractCode;
    /**
     * Passed to the checkout by enum name, e.g. TEST travels as the string "TEST".
     */
    private ApplicationMode applicationMode = ApplicationMode.TEST;

    private Monnify() {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized Monnify getInstance() {
            if (instance == null) {
                instance = new Monnify();
            }
            return instance;
        }
    }

    public final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public final void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public final void setApplicationMode(ApplicationMode applicationMode) {
        this.applicationMode = applicationMode;
    }

    /**
     * Starts the checkout for the given payment; its outcome comes back to the activity under
     * requestCode, as a MonnifyTransactionResponse extra named resultKey.
     */
    public final void initializePayment(Activity activity, TransactionDetails transactionDetails, int requestCode, String resultKey) {
        // The mode travels as a string rather than as the enum, so the receiving screen has to map
        // the name back.
        Intent intent = new Intent(activity, SdkActivity.class)
                .putExtra(SdkActivity.EXTRA_TRANSACTION_DETAILS, transactionDetails)
                .putExtra(SdkActivity.EXTRA_RESULT_KEY, resultKey)
                .putExtra(SdkActivity.EXTRA_API_KEY, apiKey)
                .putExtra(SdkActivity.EXTRA_CONTRACT_CODE, contractCode)
                .putExtra(SdkActivity.EXTRA_APPLICATION_MODE, applicationMode.name());
        // The outcome arrives in the caller's onActivityResult tagged with requestCode, which lets
        // the caller tell this result apart from others.
        activity.startActivityForResult(intent, requestCode);
    }
}
