/*
 * Declares Retrofit endpoints, relative to the bank base URL, for bill collection, customer
 * registration, cash remittance, mobile reports and pending collection transfers. Each method
 * returns ErrorHandlingAdapter.MyCall, which only the call adapter factory registered in
 * RetrofitInstance produces, so proxies must come from createService or createServiceWithAuth.
 * Bodies are serialised with the shared Gson converter. Retrofit leaves out a @Query or @Header
 * argument that is null, and it rejects a null @Body argument when the request is built.
 */
package com.welvodex.anp3.data.remote.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.welvodex.anp3.data.model.collections.request.CashRemittanceRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.request.RegisterCustomerRequest;
import com.welvodex.anp3.data.model.collections.request.SaveCustomerRequest;
import com.welvodex.anp3.data.model.collections.request.ValidateBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.BillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceListingResponse;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceResponse;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceSummaryResponse;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategoryResponse;
import com.welvodex.anp3.data.model.collections.response.FetchValidateBillCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.SaveCustomerResponse;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.pwt.DynamicVirtualAccountResponse;
import com.welvodex.anp3.data.model.collections.response.pwt.PwtStatusQueryResponse;
import com.welvodex.anp3.data.model.collections.response.regForm.RegFormDataResponse;
import com.welvodex.anp3.data.model.mobilereport.MobileReportResponse;
import com.welvodex.anp3.data.model.transfer.PayTransferPendingResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

public interface CollectionApi {
    /**
     * Has no per-call headers or queries; the request carries only what the client's interceptors
     * add.
     */
    @GET("mbillcollection/getBillersList")
    ErrorHandlingAdapter.MyCall<BillerCollectionResponse> getAllCollectionsBiller();

    /**
     * Takes the same request type as postBillerCollection but targets the virtual-account path and
     * returns a DynamicVirtualAccountResponse.
     */
    @POST("mbillcollection/virtual/account")
    ErrorHandlingAdapter.MyCall<DynamicVirtualAccountResponse> generateVirtualAccount(
            @Body PostBillerCollectionRequest postBillerCollectionRequest
    );
    /**
     * Terminal and device ids are passed per call on top of the interceptor's own; entityCode goes
     * in the query string.
     */
    @GET("mbillcollection/getBillerCategories")
    ErrorHandlingAdapter.MyCall<CollectionBillerCategoryResponse> getCollectionBillerCategories(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Query("entityCode") String entityCode
    );
    /**
     * A GET keyed by externalRefNo that reuses PostBillerCollectionResponse, the type
     * postBillerCollection returns.
     */
    @GET("mbillcollection/paymentStatusQuery")
    ErrorHandlingAdapter.MyCall<PostBillerCollectionResponse> paymentStatusQuery(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Query("externalRefNo") String externalRefNo
    );
    /**
     * Looks up form data for one biller code without per-call terminal or device headers.
     */
    @GET("mbillcollection/regFormData")
    ErrorHandlingAdapter.MyCall<RegFormDataResponse> fetchDynamicFormData(
            @Query("billerCode") String billerCode
    );
    /**
     * Shares its headers and request type with fetchBillsCollection but differs in path and
     * response type.
     */
    @POST("mbillcollection/validatebill")
    ErrorHandlingAdapter.MyCall<ValidateBillerCollectionResponse> validateBillerCollection(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Body ValidateBillerCollectionRequest validateBillerCollectionRequest
    );

    @POST("mbillcollection/fetchBills")
    ErrorHandlingAdapter.MyCall<FetchValidateBillCollectionResponse> fetchBillsCollection(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Body ValidateBillerCollectionRequest validateBillerCollectionRequest
    );

    /**
     * Unlike saveCustomer, this call takes no per-call terminal or device headers.
     */
    @POST("customer/register")
    ErrorHandlingAdapter.MyCall<SaveCustomerResponse> registerCustomer(
            @Body RegisterCustomerRequest registerCustomerRequest
    );

    @POST("customer/save")
    ErrorHandlingAdapter.MyCall<SaveCustomerResponse> saveCustomer(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Body SaveCustomerRequest saveCustomerRequest
    );

    /**
     * The x-enc-pwd value travels as a header, which the shared HTTP logger shows as redacted.
     */
    @POST("mbillcollection/postbillpayment")
    ErrorHandlingAdapter.MyCall<PostBillerCollectionResponse> postBillerCollection(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Header("x-enc-pwd") String xEncPwd,
            @Body PostBillerCollectionRequest postBillerCollectionRequest
    );

    /**
     * All six filters are URL-encoded query values, and terminalId here is a query parameter, not
     * the x-terminal-id header.
     */
    @GET("collectionDashboard/generateMobileReport")
    ErrorHandlingAdapter.MyCall<MobileReportResponse> fetchPaymentMethodSummaryForCollection(
            @Query("reportType") String reportType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("datePeriod") String datePeriod,
            @Query("accountNo") String accountNo,
            @Query("terminalId") String terminalId
    );

    @POST("cashRemit/save")
    ErrorHandlingAdapter.MyCall<CashRemittanceResponse> saveCashRemittance(
            @Header("x-terminal-id") String terminalId,
            @Header("x-device-id") String deviceId,
            @Body CashRemittanceRequest cashRemittanceRequest
    );

    /**
     * Only a date range is sent; both strings go into the query as given, URL-encoded, with no
     * format check here.
     */
    @GET("cashRemit/fetchPerUser")
    ErrorHandlingAdapter.MyCall<CashRemittanceListingResponse> fetchCashRemittances(
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @POST("mbillcollection/transactionStatus")
    ErrorHandlingAdapter.MyCall<PwtStatusQueryResponse> collectionTransactionStatus(
            @Query("externalRefNo") String tranRef
    );

    /**
     * Only the terminal id is passed per call; the device id comes from the interceptor, and only
     * when it is non-empty.
     */
    @GET("paytransfer/collection/pending")
    ErrorHandlingAdapter.MyCall<PayTransferPendingResponse> fetchPendingCollectionTransfers(
             @Header("x-terminal-id") String terminalId
    );

    @GET("cashRemit/cashRemittanceSummary")
    ErrorHandlingAdapter.MyCall<CashRemittanceSummaryResponse> fetchCashRemittanceSummary();


}
