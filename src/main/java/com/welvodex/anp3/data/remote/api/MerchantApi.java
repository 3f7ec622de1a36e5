/*
 * Declares the Retrofit endpoints the terminal uses for card purchases, fee quotes, disputes,
 * transaction and eod listings, pending virtual-account credits, supervisor PIN changes, account
 * lookup, SIM and terminal-profile sync, support tickets and audit logging. Each method sends the
 * x-terminal-id and x-device-id headers. Most methods return ErrorHandlingAdapter.MyCall, whose
 * outcome arrives through a MyCallback split into unauthenticated, success, exception and
 * platform-error branches, as PostCardTranNotificationWorker shows. getTransactionFeeCardPurchase
 * and cardRePush return a plain Retrofit Call instead. Every path except the audit log sits under
 * cardPurchase/ and is resolved against the base URL of whichever Retrofit instance creates the
 * service.
 */
package com.welvodex.anp3.data.remote.api;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.model.apilogging.AuditApiLogRequest;
import com.welvodex.anp3.data.model.apilogging.AuditApiLogResponse;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionResponse;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.model.card.tsq.CardTsqRequest;
import com.welvodex.anp3.data.model.card.tsq.CardTsqResponse;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionRequest;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditsResponse;
import com.welvodex.anp3.data.model.resetpin.UpdateSupervisorPinRequest;
import com.welvodex.anp3.data.model.siminfo.SimInfoRequest;
import com.welvodex.anp3.data.model.siminfo.SimInfoResponse;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.model.tickets.SupportTicketRequest;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.model.transfer.CardDisputeRequest;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualResponse;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualTransferRequest;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

import java.util.List;

public interface MerchantApi {

    /**
     * Starts a card purchase by POSTing the initiate request. Only this method, cardRePush and
     * cardPurchaseTSQ also send the x-language header.
     */
    @POST("cardPurchase/initiateCardTransaction")
    ErrorHandlingAdapter.MyCall<InitiateCardTransactionResponse> initiateCardPurchaseTransaction(@Header("x-terminal-id") String terminalId,
                                                                                                 @Header("x-language") String language,
                                                                                                 @Header("x-device-id") String deviceId,
                                                                                                 @Body InitiateCardTransactionRequest initiateCardTransactionRequest);


    /**
     * Fee quote for a card purchase that also carries the geolocation header. It returns a plain
     * Call, so the caller handles Retrofit's standard response and failure callbacks rather than
     * MyCallback's four branches.
     */
    @POST("cardPurchase/getTransactionFee")
    Call<TransactionFeeResponse> getTransactionFeeCardPurchase(@Header("x-terminal-id") String tid,
                                                               @Header("x-device-id") String deviceId,
                                                               @Header("geolocation") String geolocation,
                                                               @Body TransactionFeeRequest transactionFeeRequest);

    /**
     * Files a card dispute. The reply is read as OtpResponse, the same type that
     * updateSupervisorPinMerchant returns.
     */
    @POST("cardPurchase/saveDispute")
    ErrorHandlingAdapter.MyCall<OtpResponse> saveCardDispute(@Header("x-terminal-id") String terminalId,
                                                               @Header("x-device-id") String deviceId,
                                                               @Body CardDisputeRequest request);

    /**
     * Lists card transactions for accountNo between startDate and endDate, narrowed by
     * searchFilter. The date strings are sent unchanged, so their format must match what the
     * server parses. getQuickTransactionHistory calls the same path with the same parameters.
     */
    @GET("cardPurchase/history")
    ErrorHandlingAdapter.MyCall<TransactionListResponse> getTransactionHistory(@Header("x-terminal-id") String terminalId,
                                                                               @Header("x-device-id") String deviceId,
                                                                               @Query("accountNo") String accountNo,
                                                                               @Query("startDate") String startDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("searchFilter") String searchFilter);

    /**
     * Takes exactly the same headers and query parameters as getTransactionHistory but targets the
     * eodhistory path. Both return TransactionListResponse.
     */
    @GET("cardPurchase/eodhistory")
    ErrorHandlingAdapter.MyCall<TransactionListResponse> getTransactionEODHistory(@Header("x-terminal-id") String terminalId,
                                                                               @Header("x-device-id") String deviceId,
                                                                               @Query("accountNo") String accountNo,
                                                                               @Query("startDate") String startDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("searchFilter") String searchFilter);

    /**
     * Posts a stored card-transaction notification. PostCardTranNotificationWorker uses this
     * merchant variant when the USER_DID_LOGIN preference is false, and the authenticated
     * ApiInterface otherwise.
     */
    @POST("cardPurchase/postCardTranNotification")
    ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> postCardPurchaseTranNotification(@Header("x-terminal-id") String terminalId,
                                                                                               @Header("x-device-id") String deviceId,
                                                                                               @Body PostCardTranNotificationRequest request);


    /**
     * Re-sends a card notification on the mobile repush path with an extra x-enc-pwd header. It
     * shares its request and response types with postCardPurchaseTranNotification, so one
     * PostCardTranNotificationRequest object serves both calls.
     */
    @POST("cardPurchase/repushCardTranNotificationMobile")
    ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> repushCardTransaction(@Header("x-terminal-id") String terminalId,
                                                                                    @Header("x-device-id") String deviceId,
                                                                                    @Header("x-enc-pwd") String pwd,
                                                                                    @Body PostCardTranNotificationRequest request);


    /**
     * Repush on the path without the Mobile suffix. It takes a CardTsqRequest and returns
     * CardTsqResponse in a plain Call, so despite the similar name it shares neither its path nor
     * its types with repushCardTransaction.
     */
    @POST("cardPurchase/repushCardTranNotification")
    Call<CardTsqResponse> cardRePush(@Body CardTsqRequest request,
                                     @Header("x-terminal-id") String tid,
                                     @Header("x-language") String language,
                                     @Header("x-device-id") String deviceId);

    /**
     * Posts a CardTsqRequest to the tsq path. It returns the same CardTsqResponse type as
     * cardRePush, but wrapped in MyCall, so the error branches are already separated for the
     * caller.
     */
    @POST("cardPurchase/tsq")
    ErrorHandlingAdapter.MyCall<CardTsqResponse> cardPurchaseTSQ(@Header("x-terminal-id") String terminalId,
                                                                  @Header("x-language") String language,
                                                                  @Header("x-device-id") String deviceId,
                                                                  @Body CardTsqRequest request);

    /**
     * Extends the history query with format and email parameters against the eodTransactions path.
     * The reply type is still TransactionListResponse.
     */
    @GET("cardPurchase/eodTransactions")
    ErrorHandlingAdapter.MyCall<TransactionListResponse> getTransactionHistoryToEmail(@Header("x-terminal-id") String terminalId,
                                                                                      @Header("x-device-id") String deviceId,
                                                                                      @Query("accountNo") String accountNo,
                                                                                      @Query("startDate") String startDate,
                                                                                      @Query("endDate") String endDate,
                                                                                      @Query("searchFilter") String searchFilter,
                                                                                      @Query("format") String format,
                                                                                      @Query("email") String email);

    /**
     * Shares its path with getPendingCreditsMerchant, so only the HTTP method tells them apart:
     * POST with a decision body here, and GET with an action query there.
     */
    @POST("cardPurchase/account/virtual/credit")
    ErrorHandlingAdapter.MyCall<PendingCreditDecisionResponse> pendingCreditDecisionMerchant(@Header("x-terminal-id") String terminalId,
                                                                              @Header("x-device-id") String deviceId,
                                                                              @Body PendingCreditDecisionRequest request);

    /**
     * Reads pending virtual-account credits. The action value is passed through as a query string
     * without any check on this side.
     */
    @GET("cardPurchase/account/virtual/credit")
    ErrorHandlingAdapter.MyCall<PendingCreditsResponse> getPendingCreditsMerchant(@Header("x-terminal-id") String terminalId,
                                                                                  @Header("x-device-id") String deviceId,
                                                                                  @Query("action") String action);


    /**
     * Changes the supervisor PIN through the merchant path. The reply is typed as OtpResponse, as
     * for saveCardDispute.
     */
    @POST("cardPurchase/updateSupervisorPin")
    ErrorHandlingAdapter.MyCall<OtpResponse> updateSupervisorPinMerchant(@Header("x-terminal-id") String terminalId,
                                                                         @Header("x-device-id") String deviceId,
                                                                         @Body UpdateSupervisorPinRequest request);

    /**
     * POSTs a RefreshVirtualTransferRequest to the virtual-account refresh path, using only the
     * terminal and device headers.
     */
    @POST("cardPurchase/account/virtual/refresh")
    ErrorHandlingAdapter.MyCall<RefreshVirtualResponse> refreshVirtualTransactions(@Header("x-terminal-id") String terminalId,
                                                              @Header("x-device-id") String deviceId,
                                                              @Body RefreshVirtualTransferRequest request);

    /**
     * Account-name lookup used for quick transactions. It sends a body with only the two identity
     * headers.
     */
    @POST("cardPurchase/accountLookUp")
    ErrorHandlingAdapter.MyCall<AccountNameLookUpResponse> accountLookUpQuickTransaction(@Header("x-terminal-id") String terminalId,
                                                                                         @Header("x-device-id") String deviceId,
                                                                                         @Body AccountNameLookUpRequest request);

    /**
     * Same path, headers and query parameters as getTransactionHistory, so the two calls differ
     * only in the method name callers use.
     */
    @GET("cardPurchase/history")
    ErrorHandlingAdapter.MyCall<TransactionListResponse> getQuickTransactionHistory(@Header("x-terminal-id") String terminalId,
                                                                               @Header("x-device-id") String deviceId,
                                                                               @Query("accountNo") String accountNo,
                                                                               @Query("startDate") String startDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("searchFilter") String searchFilter);

    /**
     * Uploads SIM details as a SimInfoRequest body.
     */
    @POST("cardPurchase/simInfo")
    ErrorHandlingAdapter.MyCall<SimInfoResponse> syncSimInfo(@Header("x-terminal-id") String terminalId,
                                                             @Header("x-device-id") String deviceId,
                                                             @Body SimInfoRequest request);

    /**
     * The only method whose reply is a list, so its MyCall is parameterised with
     * List<AgentTicketResponse>. username is the only filter sent.
     */
    @GET("cardPurchase/getMerchantTickets")
    ErrorHandlingAdapter.MyCall<List<AgentTicketResponse>> getMerchantTickets(@Header("x-terminal-id") String terminalId,
                                                                              @Header("x-device-id") String deviceId,
                                                                              @Query("username") String username);

    /**
     * Submits a support ticket. Besides the terminal and device IDs, it attaches geolocation,
     * battery level and app version headers.
     */
    @POST("cardPurchase/submitTicket")
    ErrorHandlingAdapter.MyCall<SaveSupportTicketResponse> submitTicket(@Body SupportTicketRequest supportTicketReq,
                                                                        @Header("x-terminal-id") String terminalId,
                                                                        @Header("x-device-id") String deviceId,
                                                                        @Header("geolocation") String geolocation,
                                                                        @Header("x-battery-level") String batteryLevel,
                                                                        @Header("appversion") String appVersion);

    /**
     * Fetches the terminal profile with eight headers, more than any other method here: identity,
     * app version, geolocation, location, device name, battery level and printer status.
     */
    @GET("cardPurchase/getTerminalProfile")
    ErrorHandlingAdapter.MyCall<TerminalProfile> getTerminalProfile(@Header("x-terminal-id") String terminalId,
                                                                    @Header("x-device-id") String deviceId,
                                                                    @Header("appversion") String appVersion,
                                                                    @Header("geolocation") String geolocation,
                                                                    @Header("x-location") String location,
                                                                    @Header("x-device-name") String deviceName,
                                                                    @Header("x-battery-level") String batteryLevel,
                                                                    @Header("x-printer-status") String printerStatus);

    /**
     * The only endpoint outside cardPurchase/. It posts an AuditApiLogRequest to audit/log/error.
     */
    @POST("audit/log/error")
    ErrorHandlingAdapter.MyCall<AuditApiLogResponse> auditLogError(@Header("x-terminal-id") String terminalId,
                                                                   @Header("x-device-id") String deviceId,
                                                                   @Body AuditApiLogRequest request);
}
