/*
 * Loads reference lists such as banks, billers, languages and states into the app. A list is
 * requested from the server only when the local database lacks it or when the cache is to be
 * skipped. fetchReferenceData drives the run by calling the smaller fetch methods in a fixed
 * order, but each request is enqueued asynchronously, so responses can arrive in any order. Most
 * requests get a SharedPrefUtil built with its own number as the callback; collection billers get
 * a CollectionBillersCallback instead. The database handle is kept in a static field that all
 * instances share.
 */
package com.welvodex.anp3.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.listeners.ApiListener;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;

import java.util.List;

import logging.AppLogger;

public final class ReferenceDataLoader {
    public final Context context;
    /**
     * When true, every list is requested from the server even if the database already holds rows.
     */
    public final boolean skipCache;
    /**
     * Static and reassigned by each constructor, so all instances use whichever handle was opened
     * last.
     */
    public static AppDatabase database;
    /**
     * Captured once at construction and sent with the ticket support type, LGA, SANEF bank and
     * state requests.
     */
    public final String entityCode;

    public ReferenceDataLoader(Context context, boolean skipCache) {
        this.context = context;
        this.skipCache = skipCache;
        database = AppDatabase.getAppDatabase(context);
        this.entityCode = SharedPrefUtil.getEntityCode();
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Also true for a network that is still connecting; false when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    // Each list is read from the local database once; it is fetched from the server when
    // the cache is skipped, missing or empty.
    public final void fetchReferenceData() {
        // Banks and ticket support types are enqueued first, then the lists below in order; the
        // order sets only when requests are enqueued, not when they complete.
        fetchBanks();
        fetchTicketSupportTypes();

        List agentMobileReportCategories;
        // skipCache is tested first, so when it is set the database is not read at all; otherwise
        // a null list and an empty list both count as missing.
        if (skipCache || (agentMobileReportCategories = database.genericDataDAO().getAgentMobileReportCategories()) == null ||
                agentMobileReportCategories.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // Sent through the authenticated service; the SharedPrefUtil built with 18 receives
            // the response.
            call.getAgentReportCategory().enqueue(new SharedPrefUtil(18));
        } else  AppLogger.log.d(":::::::: Cached Agent Mobile Report Categories ::::::::" + agentMobileReportCategories.size(), new Object[0]);

        List messageBroadcastCodes;
        if (skipCache || (messageBroadcastCodes = database.genericDataDAO().getMessageBroadcastCodes()) == null ||
                messageBroadcastCodes.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            call.getMessageBroadcastCodes().enqueue(new SharedPrefUtil(4));
        } else  AppLogger.log.d(":::::::: Cached Message Broadcast Codes ::::::::" + messageBroadcastCodes.size(), new Object[0]);

        fetchAgentTransactionLimit();

        List billerCategories;
        if (skipCache || (billerCategories = database.billPaymentDAO().getBillerCategories()) == null ||
                billerCategories.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            call.getBillerCategories().enqueue(new SharedPrefUtil(11));
        } else
            AppLogger.log.d(":::::::: Cached Biller Categories ::::::::" + billerCategories.size(), new Object[0]);

        List billers;
        if (skipCache || (billers = database.billPaymentDAO().getBillers()) == null ||
                billers.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // Both filter arguments are passed as empty strings.
            call.getBillers("", "").enqueue(new SharedPrefUtil(12));
        } else  AppLogger.log.d(":::::::: Cached Billers ::::::::" + billers.size(), new Object[0]);


        // Collection billers are fetched only when the customer type equals COLLECTION_TELLER,
        // with a SharedPrefUtil built with 10 as the listener.
        if (SharedPrefUtil.getCustomerType().equals(UserRole.COLLECTION_TELLER.name())) {
            fetchCollectionBillers(new SharedPrefUtil(10));
        }


        List customerType;
        if (skipCache || (customerType = database.genericDataDAO().getCustomerType()) == null ||
                customerType.isEmpty()) {
            // Customer types, languages, LGAs, SANEF banks and states use the service without
            // authentication, unlike the lists above.
            ApiInterface call = RetrofitInstance.createService(ApiInterface.class);
            call.getCustomerType().enqueue(new SharedPrefUtil(16));
        } else AppLogger.log.d(":::::::: Cached Customer Types ::::::::" + customerType.size(), new Object[0]);


        List languages;
        if (skipCache || (languages = database.genericDataDAO().getLanguages()) == null ||
                languages.isEmpty()) {
            ApiInterface call = RetrofitInstance.createService(ApiInterface.class);
            call.getLanguages().enqueue(new SharedPrefUtil(15));
        } else AppLogger.log.d(":::::::: Cached Languages ::::::::" + languages.size(), new Object[0]);

        List virtualBanks;
        if (skipCache || (virtualBanks = database.genericDataDAO().getVirtualBanks()) == null ||
                virtualBanks.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            call.getVirtualBanks().enqueue(new SharedPrefUtil(14));
        } else AppLogger.log.d(":::::::: Cached Virtual Banks ::::::::" + virtualBanks.size(), new Object[0]);

        List allLGA;
        if (skipCache || (allLGA = database.genericDataDAO().getAllLGA()) == null ||
                allLGA.isEmpty()) {
            ApiInterface call = RetrofitInstance.createService(ApiInterface.class);
            call.getLGACode(entityCode).enqueue(new SharedPrefUtil(5));
        } else AppLogger.log.d(":::::::: Cached LGACODES ::::::::" + allLGA.size(), new Object[0]);

        List sanefBanks;
        if (skipCache || (sanefBanks = database.genericDataDAO().getSanefBanks()) == null ||
                sanefBanks.isEmpty()) {
            ApiInterface call = RetrofitInstance.createService(ApiInterface.class);
            call.getSanefBanks(entityCode).enqueue(new SharedPrefUtil(7));
        } else AppLogger.log.d(":::::::: Cached SANEF Banks ::::::::" + sanefBanks.size(), new Object[0]);

        List state;
        if (skipCache || (state = database.genericDataDAO().getState()) == null ||
                state.isEmpty()) {
            ApiInterface call = RetrofitInstance.createService(ApiInterface.class);
            call.getStates(entityCode).enqueue(new SharedPrefUtil(8));
        } else AppLogger.log.d(":::::::: Cached States ::::::::" + state.size(), new Object[0]);
    }


    public final void fetchAgentTransactionLimit() {
        List agentTransactionLimit;
        // Uses the same cache rule as the other lists; the account number is worked out only when
        // a fetch is needed.
        if (skipCache || (agentTransactionLimit = database.genericDataDAO().getAgentTransactionLimit()) == null ||
                agentTransactionLimit.isEmpty()) {
            LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
            // Prefers the wallet account from the saved login and falls back to the ACCOUNT_NUMBER
            // preference when there is no login info or it has no wallet account.
            String baseAppPhoneNo = loginInfo != null ? loginInfo.getWalletAcc() : null;
            String phoneNumber = SharedPrefUtil.getStringPref("ACCOUNT_NUMBER");
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).getAgentLimit(baseAppPhoneNo != null ? baseAppPhoneNo : phoneNumber)
                    .enqueue(new SharedPrefUtil(17));
        } else {
            AppLogger.log.d(":::::::: Cached Agent Transaction Limit ::::::::" + agentTransactionLimit.size(), new Object[0]);
        }
    }

    public final void fetchBanks() {

        List banks;
        if (skipCache || (banks = database.genericDataDAO().getBanks()) == null ||
                banks.isEmpty()) {
            LoginResponse response = SharedPrefUtil.getLoginInfo();
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // Without saved login info the country defaults to "NG"; otherwise the login's country
            // is sent as is.
            call.getBanks(response != null ? response.getCountry() : "NG").enqueue(new SharedPrefUtil(13));

        } else {
            AppLogger.log.d(":::::::: Cached Banks ::::::::" + banks.size(), new Object[0]);
        }
    }


    public final void fetchTicketSupportTypes() {
        List ticketSupportTypes;
        if (skipCache || (ticketSupportTypes = database.genericDataDAO().getTicketSupportTypes()) == null ||
                ticketSupportTypes.isEmpty()) {
            ApiInterface call = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            call.getTicketSupportTypes(entityCode).enqueue(new SharedPrefUtil(6));
        } else {
            AppLogger.log.d(":::::::: Cached Ticket Support Types ::::::::" + ticketSupportTypes.size(), new Object[0]);
        }
    }

    /**
     * The listener is wrapped in a CollectionBillersCallback and hears only about a server fetch;
     * when the cached list is used, it is not called.
     */
    public final void fetchCollectionBillers(ApiListener listener) {
        List collectionBillers;
        if (skipCache || (collectionBillers = database.collectionBillerDao().getCollectionBillers()) == null ||
                collectionBillers.isEmpty()) {
            CollectionApi call = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
            call.getAllCollectionsBiller().enqueue(new CollectionBillersCallback(listener));

        } else
            AppLogger.log.d(":::::::: Cached Collection Billers ::::::::" + collectionBillers.size(), new Object[0]);
    }
}
