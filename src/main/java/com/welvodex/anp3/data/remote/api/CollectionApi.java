package com.welvodex.anp3.data.remote.api;

import Z6.a_2;
import Z6.f_2;
import Z6.i_2;
import Z6.o_2;
import Z6.t_2;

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

/**
 * Every method returns ErrorHandlingAdapter.MyCall. That only works with the call adapter factory
 * RetrofitInstance registers, so build this through createService or createServiceWithAuth.
 */
public interface CollectionApi {
    @f_2("mbillcollection/getBillersList")
    ErrorHandlingAdapter.MyCall<BillerCollectionResponse> getAllCollectionsBiller();

    @o_2("mbillcollection/virtual/account")
    ErrorHandlingAdapter.MyCall<DynamicVirtualAccountResponse> generateVirtualAccount(
            @a_2 PostBillerCollectionRequest postBillerCollectionRequest
    );
    /**
     * x-terminal-id and x-device-id are the same names RetrofitInstance adds to every request from
     * login info and the device id.
     */
    @f_2("mbillcollection/getBillerCategories")
    ErrorHandlingAdapter.MyCall<CollectionBillerCategoryResponse> getCollectionBillerCategories(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @t_2("entityCode") String entityCode
    );
    @f_2("mbillcollection/paymentStatusQuery")
    ErrorHandlingAdapter.MyCall<PostBillerCollectionResponse> paymentStatusQuery(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @t_2("externalRefNo") String externalRefNo
    );
    @f_2("mbillcollection/regFormData")
    ErrorHandlingAdapter.MyCall<RegFormDataResponse> fetchDynamicFormData(
            @t_2("billerCode") String billerCode
    );
    @o_2("mbillcollection/validatebill")
    ErrorHandlingAdapter.MyCall<ValidateBillerCollectionResponse> validateBillerCollection(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @a_2 ValidateBillerCollectionRequest validateBillerCollectionRequest
    );

    @o_2("mbillcollection/fetchBills")
    ErrorHandlingAdapter.MyCall<FetchValidateBillCollectionResponse> fetchBillsCollection(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @a_2 ValidateBillerCollectionRequest validateBillerCollectionRequest
    );

    /**
     * Unlike saveCustomer, no terminal or device id is passed here. Those names come only from the
     * shared request builder, and only when they are available.
     */
    @o_2("customer/register")
    ErrorHandlingAdapter.MyCall<SaveCustomerResponse> registerCustomer(
            @a_2 RegisterCustomerRequest registerCustomerRequest
    );

    @o_2("customer/save")
    ErrorHandlingAdapter.MyCall<SaveCustomerResponse> saveCustomer(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @a_2 SaveCustomerRequest saveCustomerRequest
    );

    /**
     * x-enc-pwd is one of the names the shared logging interceptor redacts.
     */
    @o_2("mbillcollection/postbillpayment")
    ErrorHandlingAdapter.MyCall<PostBillerCollectionResponse> postBillerCollection(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @i_2("x-enc-pwd") String xEncPwd,
            @a_2 PostBillerCollectionRequest postBillerCollectionRequest
    );

    /**
     * Dates and period are passed as raw strings; no format is checked on this side. terminalId
     * here is a plain named value, separate from x-terminal-id.
     */
    @f_2("collectionDashboard/generateMobileReport")
    ErrorHandlingAdapter.MyCall<MobileReportResponse> fetchPaymentMethodSummaryForCollection(
            @t_2("reportType") String reportType,
            @t_2("startDate") String startDate,
            @t_2("endDate") String endDate,
            @t_2("datePeriod") String datePeriod,
            @t_2("accountNo") String accountNo,
            @t_2("terminalId") String terminalId
    );

    @o_2("cashRemit/save")
    ErrorHandlingAdapter.MyCall<CashRemittanceResponse> saveCashRemittance(
            @i_2("x-terminal-id") String terminalId,
            @i_2("x-device-id") String deviceId,
            @a_2 CashRemittanceRequest cashRemittanceRequest
    );

    @f_2("cashRemit/fetchPerUser")
    ErrorHandlingAdapter.MyCall<CashRemittanceListingResponse> fetchCashRemittances(
            @t_2("startDate") String startDate,
            @t_2("endDate") String endDate
    );

    /**
     * The parameter is named tranRef but is bound to externalRefNo, the same name
     * paymentStatusQuery uses.
     */
    @o_2("mbillcollection/transactionStatus")
    ErrorHandlingAdapter.MyCall<PwtStatusQueryResponse> collectionTransactionStatus(
            @t_2("externalRefNo") String tranRef
    );

    @f_2("paytransfer/collection/pending")
    ErrorHandlingAdapter.MyCall<PayTransferPendingResponse> fetchPendingCollectionTransfers(
             @i_2("x-terminal-id") String terminalId
    );

    /**
     * Takes no arguments, so only the shared request headers identify the caller.
     */
    @f_2("cashRemit/cashRemittanceSummary")
    ErrorHandlingAdapter.MyCall<CashRemittanceSummaryResponse> fetchCashRemittanceSummary();


}
