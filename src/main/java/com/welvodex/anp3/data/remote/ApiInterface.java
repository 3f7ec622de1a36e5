/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. Retrofit builds the
 * implementation at run time and turns each annotated method into a request. Each relative path is
 * resolved against the base URL of the Retrofit instance that created the service. Headers such as
 * x-terminal-id, x-device-id, geolocation and x-enc-pwd are passed as arguments on each call, so
 * every caller must supply its own values. Methods that return ErrorHandlingAdapter.MyCall instead
 * of Call can only be built if a call adapter factory for that type is registered on the Retrofit
 * instance. Request and response bodies are converted by whatever converter that instance carries.
 */
package com.welvodex.anp3.data.remote;

import app.onboarding.VerifyMeRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.welvodex.anp3.data.model.ApkData;
import com.welvodex.anp3.data.model.BankUptime;
import com.welvodex.anp3.data.model.DeleteUserResponse;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.UserProfileSqaRequest;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.model.aggregator.AgentsCommissionList;
import com.welvodex.anp3.data.model.aggregator.AgentsResponseList;
import com.welvodex.anp3.data.model.aggregator.AgentsTransactionList;
import com.welvodex.anp3.data.model.aggregator.SupportDetailsResponse;
import com.welvodex.anp3.data.model.balance.ExternalAccountBalanceDto;
import com.welvodex.anp3.data.model.billpayment.BillPaymentResponse;
import com.welvodex.anp3.data.model.billpayment.BillerCategoryResponse;
import com.welvodex.anp3.data.model.billpayment.dto.PostBillRequest;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillRequest;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionResponse;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.model.igree.NIBSSResponse;
import com.welvodex.anp3.data.model.igree.NIBSSparams;
import com.welvodex.anp3.data.model.igree.ValidateBvnRequest;
import com.welvodex.anp3.data.model.igree.ValidateBvnResponse;
import com.welvodex.anp3.data.model.kyc.UpdateMobileKYCRequest;
import com.welvodex.anp3.data.model.kyc.UpdateMobileKYCResponse;
import com.welvodex.anp3.data.model.linkexternalaccount.LinkAccountRequest;
import com.welvodex.anp3.data.model.linkexternalaccount.ResendOtpRequest;
import com.welvodex.anp3.data.model.linkexternalaccount.ValidateOTP;
import com.welvodex.anp3.data.model.loan.ComputeLoanResponse;
import com.welvodex.anp3.data.model.loan.GuarantorInfoRequest;
import com.welvodex.anp3.data.model.loan.LoanLimitResponse;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.model.loan.LoanProductResponse;
import com.welvodex.anp3.data.model.loan.LoanRequest;
import com.welvodex.anp3.data.model.loan.RepayLoanRequest;
import com.welvodex.anp3.data.model.loan.UpdateLoanOfferDto;
import com.welvodex.anp3.data.model.loan.prl.LoanProduct;
import com.welvodex.anp3.data.model.loan.prl.PrlLoanRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.ValidateGuarantorBvnRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.VerifyGuarantorOtpRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.VerifyGuarantorOtpResponse;
import com.welvodex.anp3.data.model.login.LoginRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo;
import com.welvodex.anp3.data.model.lookupdata.StatesInfo;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;
import com.welvodex.anp3.data.model.merchantmanager.TransactionEntryResponse;
import com.welvodex.anp3.data.model.merchantmanager.merchant.MerchantDataResponse;
import com.welvodex.anp3.data.model.merchantmanager.sweephistory.SweepHistoryResponse;
import com.welvodex.anp3.data.model.mobilereport.AgentReportSummaryResponse;
import com.welvodex.anp3.data.model.mobilereport.MobileReportResponse;
import com.welvodex.anp3.data.model.notificationLogs.NotificationLogResponse;
import com.welvodex.anp3.data.model.notificationLogs.NotificationsData;
import com.welvodex.anp3.data.model.openAccount.AccountTypeResponse;
import com.welvodex.anp3.data.model.openAccount.OpenAccountOtpRequest;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.data.model.openAccount.OpenAccountResponse;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.otp.VerifyOtpRequest;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionRequest;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditsResponse;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountRequest;
import com.welvodex.anp3.data.model.profile.dto.LinkedBankAccountResponse;
import com.welvodex.anp3.data.model.referral.ReferralCodeResponse;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.welvodex.anp3.data.model.requestpos.PosStockList;
import com.welvodex.anp3.data.model.requestpos.RequestForPOS;
import com.welvodex.anp3.data.model.requestpos.RequestForPosResponse;
import com.welvodex.anp3.data.model.requestpos.RequestedPosResponse;
import com.welvodex.anp3.data.model.resetpin.ChangePinRequest;
import com.welvodex.anp3.data.model.resetpin.ResetPinRequest;
import com.welvodex.anp3.data.model.resetpin.UpdateSupervisorPinRequest;
import com.welvodex.anp3.data.model.statementrequest.StatementRequest;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.model.tickets.SupportTicketRequest;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.model.transactionlimit.FetchLimitResponse;
import com.welvodex.anp3.data.model.transfer.FundTransferRequest;
import com.welvodex.anp3.data.model.transfer.FundTransferResponse;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.model.transfer.PayTransferPendingResponse;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferRequest;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferResponse;
import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAccountResponse;
import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAgentAccountRequest;
import com.welvodex.anp3.data.model.virtualaccount.CreateAgentVirtualAccountRequest;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualResponse;
import com.welvodex.anp3.data.model.virtualaccount.RefreshVirtualTransferRequest;
import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.ui.loan.payload.GuarantorInfo;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.ui.loan.payload.request.MandateRequest;
import com.welvodex.anp3.ui.loan.payload.request.OTPActivateRequest;
import com.welvodex.anp3.ui.loan.payload.request.SetupMandateRequest;
import com.welvodex.anp3.ui.loan.payload.response.DebitMethodGuide;
import com.welvodex.anp3.ui.loan.payload.response.LoanBanksResponse;
import com.welvodex.anp3.ui.loan.payload.response.OTPMandateResponse;
import com.welvodex.anp3.ui.loan.payload.response.SetupMandateResponse;
import com.welvodex.anp3.ui.more.savings.model.SubscribeRequest;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * By default Retrofit parses a method's annotations the first time that method is invoked, so an
 * invalid annotation combination added here fails with an exception at that first call, not at
 * compile time.
 */
public interface ApiInterface {

    /**
     * This uptime list uses a plain Call, so its errors reach the standard Callback; the transfer
     * and card uptime lists below use the adapter type instead.
     */
    @GET("bankUptime/getBankUptimeRecords")
    Call<List<BankUptime>> bankUpTime();

    /**
     * Returns the same element type as bankUpTime but from a separate path, wrapped in the adapter
     * call type.
     */
    @GET("bankUptime/transfer")
    ErrorHandlingAdapter.MyCall<List<BankUptime>> transferUptime();

    @GET("bankUptime/card")
    ErrorHandlingAdapter.MyCall<List<BankUptime>> cardUptime();

    /**
     * appversion goes in the query string, while push id, geolocation, location and device name go
     * in headers. Retrofit leaves out any header or query parameter whose value is null, so a
     * missing location drops that item rather than sending an empty one.
     */
    @POST("usermanager/login")
    Call<LoginResponse> loginUser(@Query("appversion") String appVersion, @Header("x-push-id") String pushId, @Header("geolocation") String geolocation, @Header("x-location") String location , @Header("x-device-name") String deviceName, @Body LoginRequest login);

     /**
      * Sends the push id header with the registration body. preRegisterUser below posts the same
      * request type to a separate pre-validation path with no header, and both calls answer with
      * RegisterResponse.
      */
     @POST("usermanager/registeruser")
     Call<RegisterResponse> registerUser(@Header("x-push-id") String pushId, @Body RegisterRequest register);

    @POST("usermanager/preValidateRegistration")
    Call<RegisterResponse> preRegisterUser(@Body RegisterRequest register);

    /**
     * The transfer request goes in the body and the caller's geolocation goes in a header. The
     * result comes back through the adapter call type.
     */
    @POST("transfer/getTransactionFee")
    ErrorHandlingAdapter.MyCall<TransactionFeeResponse> getTransactionFee(@Body TransactionFeeRequest request, @Header("geolocation") String geolocation);

    /**
     * A POST whose body names the account whose linked bank accounts are listed; the reply is one
     * LinkedBankAccountResponse.
     */
    @POST("wallet/getlinkedbankaccounts")
    Call<LinkedBankAccountResponse> getLinkedBankAccounts(@Body LinkedBankAccountRequest request);

    /**
     * fundTransfer, commissionToWalletTransfer and agentToAgentTransfer share FundTransferRequest
     * and FundTransferResponse. Only the path tells them apart, so choosing the method chooses the
     * kind of transfer, and each carries the caller's x-enc-pwd header.
     */
    @POST("transfer/fundTransfer")
    ErrorHandlingAdapter.MyCall<FundTransferResponse> fundTransfer(@Header("x-enc-pwd") String encPwd, @Body FundTransferRequest fundTransferRequest);

    @POST("transfer/commissionToMainTransfer")
    ErrorHandlingAdapter.MyCall<FundTransferResponse> commissionToWalletTransfer(@Header("x-enc-pwd") String encPwd, @Body FundTransferRequest fundTransferRequest);

    /**
     * Both wallet transfer calls take WalletTransferRequest and x-enc-pwd. The path segment
     * fromBank or toBank alone sets the direction of the transfer.
     */
    @POST("wallettransfer/fromBank")
    ErrorHandlingAdapter.MyCall<WalletTransferResponse> bankToWalletTransfer(@Header("x-enc-pwd") String encPwd, @Body WalletTransferRequest walletTransferRequest);

    @POST("wallettransfer/toBank")
    ErrorHandlingAdapter.MyCall<WalletTransferResponse> walletToBankTransfer(@Header("x-enc-pwd") String encPwd, @Body WalletTransferRequest walletTransferRequest);

    @POST("transfer/agentToAgentTransfer")
    ErrorHandlingAdapter.MyCall<FundTransferResponse> agentToAgentTransfer(@Header("x-enc-pwd") String encPwd, @Body FundTransferRequest fundTransferRequest);

    /**
     * Both account lookups post the same body to transfer/accountLookUp. This one adds terminal
     * and device headers and returns a plain Call, while accountLookUp sends no extra headers and
     * uses the adapter type.
     */
    @POST("transfer/accountLookUp")
    Call<AccountNameLookUpResponse> accountLookUpQuickTransfer(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body AccountNameLookUpRequest accountNameLookUpRequest);

    @POST("transfer/accountLookUp")
    ErrorHandlingAdapter.MyCall<AccountNameLookUpResponse> accountLookUp(@Body AccountNameLookUpRequest accountNameLookUpRequest);

    /**
     * Sends transactionRefNo to the transfer service with a plain Call.
     * getTransferTransactionStatusQuery sends the same parameter to transactionmanager and uses
     * the adapter type.
     */
    @GET("transfer/statusQuery")
    Call<Transaction> getTransactionStatusQuery(@Query("transactionRefNo") String refNo);

    @GET("transactionmanager/statusQuery")
    ErrorHandlingAdapter.MyCall<Transaction> getTransferTransactionStatusQuery(@Query("transactionRefNo") String refNo);

    @GET
    @Streaming
    Call<ResponseBody> downloadApk(@Url String url);

    /**
     * Looks up a transaction by the external reference number rather than the internal
     * transactionRefNo used by the two status queries above.
     */
    @GET("transactionmanager/statusQueryByExternalRefNo")
    ErrorHandlingAdapter.MyCall<Transaction> doStatusQueryByExternalRefNo(@Query("externalRefNo") String externalRefNo);

    @GET("generic/apkData")
    Call<ApkData> fetchApkLink();

    @GET("generic/aggregators")
    Call<GenericDataInfo> getAggregators();

    /**
     * countryCode is optional: a null value omits the parameter, and the server then decides which
     * banks to list.
     */
    @GET("generic/banks")
    Call<GenericDataInfo> getBanks(@Query("countryCode") String countryCode);

    @GET("lookupdata/getdatabycategorycode/BUSINESS_TYPES")
    Call<List<LookUpDataInfo>> getBusinessTypes(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/BUSINESS_EXPERIENCE")
    Call<List<LookUpDataInfo>> getBusinessExperience(@Query("entityCode") String entityCode);

    /**
     * Among the lookupdata methods, this one alone returns the adapter call type; the others
     * return plain Call.
     */
    @GET("lookupdata/getdatabycategorycode/BUSINESS_CATEGORIES")
    ErrorHandlingAdapter.MyCall<List<LookUpDataInfo>> getBusinessCategories(@Query("entityCode") String entityCode);

    /**
     * States, ticket types, bank list and LGA codes below come from the same lookup service. Each
     * maps to its own element type rather than LookUpDataInfo.
     */
    @GET("lookupdata/getdatabycategorycode/STATE")
    Call<List<StatesInfo>> getStates(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/TICKET_SUPPORT_TYPE")
    Call<List<TicketTypeTable>> getTicketSupportTypes(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/LOAN_CAP")
    Call<List<LookUpDataInfo>> getLoanRequestCap(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/IDENTITY_TYPE")
    Call<List<LookUpDataInfo>> getIdentityType(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/EDUCATIONAL_QUALIFICATIONS")
    Call<List<LookUpDataInfo>> getEducationalQualifications(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/ANNUAL_INCOME_CATEGORY")
    Call<List<LookUpDataInfo>> getAnnualIncome(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/RELATIONSHIPS_WITH_NEXT_OF_KIN")
    Call<List<LookUpDataInfo>> getRelationshipsWithNextKin(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/EMPLOYMENT_DETAILS")
    Call<List<LookUpDataInfo>> getEmploymentDetails(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/ACCOUNT_OPENING_BANK")
    Call<List<SanefBanksInfo>> getSanefBanks(@Query("entityCode") String entityCode);

    @GET("lookupdata/getdatabycategorycode/LGA")
    Call<List<LgaCodeTable>> getLGACode(@Query("entityCode") String entityCode);

    /**
     * One parameter accepts either an account number or a mobile number, together with a country
     * code. Both the name lookup and the balance lookup below use the adapter type.
     */
    @GET("wallet/getwalletname")
    ErrorHandlingAdapter.MyCall<WalletInfoResponse> fetchWalletName(@Query("accountNoOrMobile") String accountNoOrMobile, @Query("countryCode") String country);

    @GET("wallet/getbalance")
    ErrorHandlingAdapter.MyCall<WalletInfoResponse> fetchWalletBalance(@Query("accountNo") String accountNo);

    @GET("loans/getlimit")
    Call<LoanLimitResponse> getLoanLimit(@Query("accountNo") String accountNo);

    /**
     * Dates are passed as raw strings, so their format is whatever the caller builds. Retrofit
     * only URL-encodes them.
     */
    @GET("loans/getLoanMasterList")
    Call<List<LoanMasterListResponse>> getLoanMasterList(@Query("accountNo") String accountNo, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("loans/getLoanRequestList?pageNumber=1&pageSize=100")
    Call<List<LoanMasterListResponse>> getLoanRequestList(@Query("accountNo") String accountNo, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("loans/getLoanProducts")
    Call<List<LoanProductResponse>> getLoanProducts();

    /**
     * The two submitLoanRequest overloads post to the same path. Java picks one at compile time
     * from the static type of the body argument, LoanRequest or PrlLoanRequest, and both send
     * x-enc-pwd and expect OtpResponse.
     */
    @POST("loans/submitLoanRequest")
    ErrorHandlingAdapter.MyCall<OtpResponse> submitLoanRequest(@Header("x-enc-pwd") String key, @Body LoanRequest loanRequest);

    @POST("loans/submitLoanRequest")
    ErrorHandlingAdapter.MyCall<OtpResponse> submitLoanRequest(@Header("x-enc-pwd") String key, @Body PrlLoanRequest loanRequest);

    /**
     * Posts VerifyOtpRequest, the same body type usermanager/verifyotp takes further down. Only
     * the path differs.
     */
    @POST("loans/verifyLoanotp")
    Call<OtpResponse> verifyLoanOtp(@Body VerifyOtpRequest verifyOtpRequest);

    /**
     * Posts the same LoanRequest used for submission, but without the x-enc-pwd header, and gets
     * back a ComputeLoanResponse.
     */
    @POST("loans/computeLoan")
    Call<ComputeLoanResponse> computeLoan(@Body LoanRequest loanRequest);

    /**
     * The getWalletDetail overloads are chosen by argument count. Three arguments go to
     * cardPurchase/getWalletDetail with a channel and return AgentReportSummaryResponse; two go to
     * wallet/getWalletDetail and return WalletDetailResponse. Both send the customer code under
     * the query name entityCode.
     */
    @GET("cardPurchase/getWalletDetail")
    Call<AgentReportSummaryResponse> getWalletDetail(@Query("entityCode") String customerCode, @Query("channel") String channel, @Query("accountNo") String accountNo);

    @GET("wallet/getWalletDetail")
    ErrorHandlingAdapter.MyCall<WalletDetailResponse> getWalletDetail(@Query("entityCode") String customerCode, @Query("accountNo") String accountNo);

    @POST("transactionFees")
    Call<WalletInfoResponse> fetchTransactionFees(@Query("accountNo") String accountNo);

    /**
     * Terminal and device ids travel as headers, and the account, date range and searchFilter
     * travel as query parameters. A null filter is left out of the URL.
     */
    @GET("transactionmanager/history")
    ErrorHandlingAdapter.MyCall<TransactionListResponse> getTransactionList(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Query("accountNo") String accountNo, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("searchFilter") String filter);

    @GET("loanBanks/getLoanBanks")
    Call<List<LoanBanksResponse>> fetchLoanBanks();

    /**
     * Sends the mandate method as a query parameter and maps the reply to a single
     * DebitMethodGuide object, not a list.
     */
    @GET("ddMethod/getdebitguides")
    Call<DebitMethodGuide> getSynoVoGuides(@Query("mandateMethod") String mandateMethod);
    /**
     * Starting a card transaction sends both x-enc-pwd and geolocation. postCardTranNotification
     * below sends geolocation only, with no x-enc-pwd.
     */
    @POST("cardPosTran/initiateCardTransaction")
    ErrorHandlingAdapter.MyCall<InitiateCardTransactionResponse> initiateCardTransaction(@Header("x-enc-pwd") String key, @Header("geolocation") String geolocation, @Body InitiateCardTransactionRequest request);

    @POST("cardPosTran/postCardTranNotification")
    ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> postCardTranNotification(@Header("geolocation") String geolocation, @Body PostCardTranNotificationRequest request);

    /**
     * The two repush methods take identical arguments. Only the trailing underscore in the name
     * separates the cardPurchase path from the transactionmanager path, so a caller must pick the
     * intended one by name.
     */
    @POST("cardPurchase/repushCardTranNotification")
    ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> repushCardTransaction(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body PostCardTranNotificationRequest request);

    @POST("transactionmanager/repushCardTranNotificationMobile")
    ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> repushCardTransaction_(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body PostCardTranNotificationRequest request);

    /**
     * Posts the updated offer without x-enc-pwd; repayLoan below needs that header.
     */
    @POST("loans/updateOffer")
    Call<OtpResponse> updateLoanOffer(@Body UpdateLoanOfferDto updateOffer);

    /**
     * Repayment sends x-enc-pwd and answers with OtpResponse, the reply type shared by most
     * OTP-related loan calls.
     */
    @POST("loans/loanRepayment")
    Call<OtpResponse> repayLoan(@Header("x-enc-pwd") String key, @Body RepayLoanRequest repayLoan);

    /**
     * Fetches an OTP for a loan identified by loanRef, passed as a query parameter.
     */
    @GET("loans/fetchOtp")
    Call<OtpResponse> fetchLoanOTP(@Query("loanRef") String loanRef);

    //---------------------------------------------PRL START---------------------------------------

    @GET("loanProduct/getLoanProducts")
    Call<List<LoanProduct>> getPrlLoanProducts(@Query("entityCode") String entityCode, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Java parameter names never reach the request; only the annotation values do. The argument
     * named accountNo is sent as the query parameter guarantorId.
     */
    @GET("guarantorInfo/validateGuarantor")
    Call<GuarantorInfo> validateGuarantor(@Query("guarantorId") String accountNo);

    /**
     * The body type is ValidateGuarantorBvnRequest, whatever the Java parameter is called. The
     * reply uses the adapter call type.
     */
    @POST("loans/sendGuarantorOtp")
    ErrorHandlingAdapter.MyCall<OtpResponse> sendGuarantorOtp(@Body ValidateGuarantorBvnRequest verifyGuarantorOtpRequest);

    /**
     * Saves the guarantor record and returns it as a GuarantorInfo, the same type
     * validateGuarantor returns.
     */
    @POST("guarantorInfo/save")
    Call<GuarantorInfo> saveGuarantorInfo(@Body GuarantorInfoRequest request);

    /**
     * A POST with query parameters only and an empty body. The argument named guarantorId is sent
     * as refNo, and otp is sent as otp.
     */
    @POST("guarantorInfo/validateGuarantorOtp")
    Call<GuarantorInfo> validateGuarantorOtp(@Query("otp") String otp, @Query("refNo") String guarantorId);

    /**
     * A second guarantor OTP check, on the loans path: it takes a JSON body and uses the adapter
     * call type, unlike validateGuarantorOtp above.
     */
    @POST("loans/verifyGuarantorOtp")
    ErrorHandlingAdapter.MyCall<VerifyGuarantorOtpResponse> verifyGuarantorOtp(@Body VerifyGuarantorOtpRequest verifyGuarantorOtpRequest);

    //---------------------------------------------PRL END-----------------------------------------

    @POST("paytransfer/generateAccount")
    Call<GenerateAccount> generateAccount(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body GenerateAccount account);

    /**
     * Lists pay-with-transfer banks, with the terminal and device ids sent only as headers.
     */
    @GET("paytransfer/banks")
    Call<PayWithTransferBanks> getPayTransferBanks(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId);

    /**
     * The getLinkedBankAccountsPWT overloads hit the same path. The one-argument form sends a
     * TerminalID header and returns a plain Call; the two-argument form sends x-terminal-id and
     * x-device-id and returns the adapter type.
     */
    @GET("paytransfer/fetchVirtualAccounts")
    Call<LinkedBankAccountResponse> getLinkedBankAccountsPWT(@Header("TerminalID") String terminalId);

    @GET("paytransfer/fetchVirtualAccounts")
    ErrorHandlingAdapter.MyCall<LinkedBankAccountResponse> getLinkedBankAccountsPWT(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId);

    /**
     * The action query parameter filters the pending credits. Passing null omits it from the URL.
     */
    @GET("paytransfer/suspense")
    ErrorHandlingAdapter.MyCall<PendingCreditsResponse> getPendingCredits(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Query("action") String filterAct);

    /**
     * Pending transfers use the same terminal and device headers as the suspense list above, with
     * no query parameters.
     */
    @GET("paytransfer/pending")
    Call<PayTransferPendingResponse> getPendingTransfers(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId);

    /**
     * Posts the caller's decision on a pending credit. The headers identify the terminal and
     * device making it.
     */
    @POST("paytransfer/credit/action")
    Call<PendingCreditDecisionResponse> pendingCreditDecision(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body PendingCreditDecisionRequest creditRequest);

    /**
     * PayTransferTSQ is both the body and the response type. The reply is a new object, so the
     * caller must read results from the returned instance, not the one it sent.
     */
    @POST("paytransfer/tsq")
    Call<PayTransferTSQ> paytransTSQ(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Body PayTransferTSQ payTransferTSQ);

    /**
     * Creating a virtual account replies with WalletInfoResponse, the same type the wallet name
     * and balance lookups return.
     */
    @POST("virtualaccount/createAgentVirtualAccount")
    Call<WalletInfoResponse> createAgentVirtualAccount(@Body CreateAgentVirtualAccountRequest request);

    /**
     * The pull request goes to transactionmanager, not virtualaccount, and uses the adapter call
     * type.
     */
    @POST("transactionmanager/pullVirtualAccountTransactions")
    ErrorHandlingAdapter.MyCall<RefreshVirtualResponse> pullVirtualAccountTransactions(@Body RefreshVirtualTransferRequest request);

    @GET("billpayment/getBillerCategories")
    Call<BillerCategoryResponse> getBillerCategories();

    /**
     * The argument named entityCode is sent as billerCategory. A null billName leaves out the name
     * filter.
     */
    @GET("billpayment/getbillers")
    Call<BillPaymentResponse> getBillers(@Query("billerCategory") String entityCode, @Query("name") String billName);

    /**
     * Bill validation and bill posting both use the adapter type. Only posting carries x-enc-pwd,
     * and it answers with the generic ApiResponse.
     */
    @POST("billpayment/validatebill")
    ErrorHandlingAdapter.MyCall<ValidateBillResponse> validateBill(@Body ValidateBillRequest request);

    @POST("billpayment/postbillpayment")
    ErrorHandlingAdapter.MyCall<ApiResponse> postBillPayment(@Header("x-enc-pwd") String key, @Body PostBillRequest postBillRequest);

    /**
     * validateBvn has three overloads, chosen by argument types. This one sends ValidateBvnRequest
     * to bvnLog/validate; the four-argument form goes to verifyme/identity, and the form with a
     * single VerifyMeRequest goes to validate/bvn.
     */
    @POST("bvnLog/validate")
    Call<ValidateBvnResponse> validateBvn(@Body ValidateBvnRequest validateBvnRequest);

    /**
     * Passes the scope as a query parameter and maps the reply to NIBSSparams. igreeInfomation
     * below sends the token as a query parameter, not as a header.
     */
    @GET("igree")
    Call<NIBSSparams> igree(@Query("scope") String scope);

    @GET("igree/customer")
    Call<NIBSSResponse> igreeInfomation(@Query("token") String authorizationToken);

    /**
     * The relative path json, with latlng and key as query parameters, is resolved against the
     * base URL of whichever Retrofit instance built this service. The reply is kept as a raw
     * JsonObject tree, so callers read its fields by name.
     */
    @GET("json")
    Call<JsonObject> fetchRealAddress(@Query("latlng") String latlng , @Query("key") String key);

    @GET
    Call<ResponseBody> downloadImage(@Url String url);

    /**
     * Fetches an arbitrary URL only to observe the response. The raw body comes back through the
     * adapter call type.
     */
    @GET
    ErrorHandlingAdapter.MyCall<ResponseBody> pingUrl(@Url String url);

//----------------------------------------Merchants Manger Start-------------------------------
    @GET("merchants/wallet/{walletId}")
    Call<MerchantDataResponse> fetchMerchantData(@Path("walletId") String walletId);

    @GET("merchants/transaction/entries/{tranRef}")
    Call<List<TransactionEntryResponse>> fetchTransactionEntries(@Path("tranRef") String tranRef);

    /**
     * Sweep history is selected by walletId and a date range, all sent as query strings.
     */
    @GET("merchants/transactions/history")
    Call<SweepHistoryResponse> fetchSweepHistory(@Query("walletId") String walletId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * This path begins with merchant (singular), unlike the merchants paths above.
     */
    @POST("merchant/updateSupervisorPin")
    Call<OtpResponse> updateSupervisorPin(@Body UpdateSupervisorPinRequest updateSupervisorPin);

//-----------------Agent Aggregator -------------------------------------//
    @GET("aggregatorview/fetchMyAgents")
    Call<List<AgentsResponseList>> getAgentList();

    /**
     * Aggregator commission is filtered by date range only. The transaction list below adds an
     * account number.
     */
    @GET("aggregatorview/fetchMyCommission")
    Call<List<AgentsCommissionList>> getAgentCommissionList(@Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("aggregatorview/fetchMyAgentTransaction")
    Call<List<AgentsTransactionList>> getAgentTransactionsList(@Query("accountNo") String accountNo, @Query("startDate") String startDate, @Query("endDate") String endDate);

//----------------------------------------Merchants Manger End--------------------------------

//-----------------Agent Get Agent Near Me List Start------------------------------------
    @GET("usermanager/getagentnearme")
    Call<List<Object>> getAgentNearMeRequestList(@Query("state") String state, @Query("location") String location, @Query("pageSize") String pageSize);

// ---------------------------------------MobileReport start---------------------------------

    @GET("generic/reports?reportCategory=MOBILE_REPORT")
    Call<GenericDataInfo> getAgentReportCategory();

    /**
     * The summary takes a date range plus a datePeriod string together with the account number.
     */
    @GET("dashboard/agentSummary")
    Call<AgentReportSummaryResponse> getAgentReportCommissionSummary(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("datePeriod") String datePeriod, @Query("accountNo") String accountNo);

    /**
     * Report generation adds reportType to the same kind of account, date and period parameters
     * the summary uses.
     */
    @GET("dashboard/generateMobileReport")
    Call<MobileReportResponse> generateMobileReport(@Query("accountNo") String accountNo, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("datePeriod") String datePeriod, @Query("reportType") String reportType);
// ---------------------------------------MobileReport end---------------------------------

    @GET("usermanager/getBalance")
    ErrorHandlingAdapter.MyCall<ExternalAccountBalanceDto> getExternalBalance(@Query("accountNumber") String accountNumber);


    @Multipart
    @POST("fileuploadservice/uploadfile")
    Call<FileData> uploadFile(@Query("FILETYPE") String fileType, @Part MultipartBody.Part data);

    /**
     * Business registration answers with OtpResponse through the adapter call type.
     */
    @POST("agentData/business")
    ErrorHandlingAdapter.MyCall<OtpResponse> registerBusiness(@Body BusinessRegistrationRequest request);

    /**
     * Saving the user profile answers with the generic ApiResponse.
     */
    @POST("userProfileSqa/save")
    Call<ApiResponse> saveUserProfileSqa(@Body UserProfileSqaRequest request);

    @GET("generic/virtualBanks")
    Call<GenericDataInfo> getVirtualBanks();

    /**
     * Each listlookupdata method fixes its lookupCode in the path literal, so the code value is
     * sent exactly as written there.
     */
    @GET("generic/listlookupdata?lookupCode=MSG_BROADCAST_CODE")
    Call<GenericDataInfo> getMessageBroadcastCodes();

    @GET("generic/listlookupdata?lookupCode=CUSTOMER_TYPES")
    Call<GenericDataInfo> getCustomerType();

    @GET("generic/listlookupdata?lookupCode=Language")
    Call<GenericDataInfo> getLanguages();

    /**
     * verifyMeIdentity and the four-argument validateBvn below have identical parameters, path and
     * return type. Either one sends the same request.
     */
    @POST("verifyme/identity")
    Call<ValidateBvnResponse> verifyMeIdentity(@Query("entityId") String nibssId,
                                                  @Query("bvn") String bvn,
                                                  @Query("nin") String nin,
                                                  @Body VerifyMeRequest request);

    /**
     * Sends nibssId as entityId, plus bvn and nin, with the VerifyMeRequest body; a null bvn or
     * nin is left out of the query.
     */
    @POST("verifyme/identity")
    Call<ValidateBvnResponse> validateBvn(@Query("entityId") String nibssId,
                                             @Query("bvn") String bvn,
                                             @Query("nin") String nin,
                                             @Body VerifyMeRequest request);

    /**
     * A single VerifyMeRequest argument selects this overload, which posts to validate/bvn and
     * answers with ApiResponse, not ValidateBvnResponse.
     */
    @POST("validate/bvn")
    Call<ApiResponse> validateBvn(@Body VerifyMeRequest request);

    /**
     * The upgrade request goes to usermanager as a JSON body, and the reply is an
     * UpgradeAccountResponse.
     */
    @POST("usermanager/account/upgrade")
    Call<UpgradeAccountResponse> upgradeAgentAccount(@Body UpgradeAgentAccountRequest request);

    /**
     * Posts SetupMandateRequest to the mandate service and maps the reply to SetupMandateResponse.
     */
    @POST("mandate/setupmandate")
    Call<SetupMandateResponse> setupSynoVo(@Body SetupMandateRequest setupMandateRequest);

    /**
     * The KYC update uses the adapter call type and posts its request as a JSON body.
     */
    @POST("wallet/updateMobileKYC")
    ErrorHandlingAdapter.MyCall<UpdateMobileKYCResponse> updateMobileKYC(@Body UpdateMobileKYCRequest request);

    /**
     * Posts a ResetPinRequest to the self password reset path and answers with OtpResponse.
     */
    @POST("usermanager/selfPasswordReset")
    Call<OtpResponse> resetPin(@Body ResetPinRequest request);

    /**
     * The customer code is sent as entityCode and the phone number as username.
     */
    @GET("usermanager/initiatePasswordReset")
    Call<OtpResponse> initiatePinReset(@Query("entityCode") String customerCode, @Query("username") String phoneNumber);

    /**
     * actionCode tells the resend which action the OTP belongs to. The reply maps to LookUpData,
     * not OtpResponse.
     */
    @GET("usermanager/resendotp")
    Call<LookUpData> resendOtp(@Query("entityCode") String entityCode, @Query("username") String username, @Query("actionCode") String action);

    /**
     * Posts the same VerifyOtpRequest type that loan OTP verification uses, but to the usermanager
     * path.
     */
    @POST("usermanager/verifyotp")
    Call<OtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    /**
     * Changing the PIN posts a ChangePinRequest and answers with OtpResponse.
     */
    @POST("usermanager/changePIN")
    Call<OtpResponse> changePIN(@Body ChangePinRequest request);

    /**
     * A GET that carries all of its inputs, including the connection id, as headers and none in
     * the query string.
     */
    @GET("notification/updateTerminalConnectionId")
    ErrorHandlingAdapter.MyCall<TerminalProfile> updateTerminalConnectionId(@Header("x-terminal-id") String terminalId, @Header("x-device-id") String deviceId, @Header("x-connection-id") String connectionId);

    /**
     * Page number and size are primitive ints, so both are always sent; unlike String parameters
     * they cannot be left out by passing null.
     */
    @GET("notificationLogs/getNotifications")
    ErrorHandlingAdapter.MyCall<NotificationLogResponse> fetchNotifications(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    @HTTP(method = "DELETE", path = "usermanager/deleteUser", hasBody = true)
    Call<DeleteUserResponse> deleteUser(
            @Body Map<String, String> request);

    @PUT("notificationLogs/{notificationId}/mark-as-read")
    ErrorHandlingAdapter.MyCall<NotificationsData> markNotificationRead(@Path("notificationId") String notificationId);

    /**
     * A new support ticket is posted as SupportTicketRequest. getAgentTicket below lists tickets
     * with no parameters.
     */
    @POST("supportTicket/save")
    Call<SaveSupportTicketResponse> saveSupportTicket(@Body SupportTicketRequest request);

    @GET("supportTicket/getAgentTickets")
    Call<List<AgentTicketResponse>> getAgentTicket();

    /**
     * Contact details are fetched by branchCode, sent as a query parameter.
     */
    @GET("aggregator/getContactDetail")
    Call<SupportDetailsResponse> getSupportDetails(@Query("branchCode") String branchCode);


    /**
     * resendOTP differs from the usermanager resendOtp above only in letter case. Java treats them
     * as separate methods with different paths and types.
     */
    @POST("linkExternalAccount/resendOtp")
    ErrorHandlingAdapter.MyCall<OtpResponse> resendOTP(@Body ResendOtpRequest request);

    /**
     * Linking an external account, and then validating its OTP below, both answer with OtpResponse
     * through the adapter call type.
     */
    @POST("linkExternalAccount/save")
    ErrorHandlingAdapter.MyCall<OtpResponse> linkAccount(@Body LinkAccountRequest linkAccountRequest);

    @POST("linkExternalAccount/validateOtp")
    ErrorHandlingAdapter.MyCall<OtpResponse> validateLinkOTP(@Body ValidateOTP validateOTP);

    /**
     * name is the only filter. A null value omits it and leaves the choice to the server.
     */
    @GET("generic/agent/referral")
    ErrorHandlingAdapter.MyCall<List<ReferralCodeResponse>> fetchReferralCodes(@Query("name") String name);


    /**
     * fetchOtpMandate and getPrintMandateUrl both post a MandateRequest. The print call returns
     * the raw ResponseBody, which the caller must read and close.
     */
    @POST("mandate/otpvalidaterequest")
    Call<OTPMandateResponse> fetchOtpMandate(@Body MandateRequest request);

    /**
     * Activation posts an OTPActivateRequest and returns the same OTPMandateResponse type as the
     * validate request.
     */
    @POST("mandate/otpactivaterequest")
    Call<OTPMandateResponse> activateOtpMandate(@Body OTPActivateRequest request);

    @POST("mandate/printmandate")
    Call<ResponseBody> getPrintMandateUrl(@Body MandateRequest request);

    /**
     * Card tokenization answers with OtpResponse rather than a token type of its own.
     */
    @POST("monnify/cardToken")
    Call<OtpResponse> cardTokenization(@Body CardTokenizationRequest request);

    /**
     * The savings GET returns a SubscribeRequest, and cancel and subscribe below post that same
     * type back.
     */
    @GET("savings")
    Call<SubscribeRequest> savings();

    @POST("savings/cancel")
    Call<ApiResponse> savingsCancel(@Body SubscribeRequest subscribeRequest);

    @POST("savings/subscribe")
    Call<ApiResponse> savingsSubscribe(@Body SubscribeRequest subscribeRequest);
//---------------------------OPEN ACCOUNT -------------------------
    @GET("openbankaccount/fetchAccountTypes")
    Call<List<AccountTypeResponse>> fetchAccountTypes();

    /**
     * Saving the account returns OpenAccountResponse. Resending and validating the OTP below share
     * OpenAccountOtpRequest and reply with OtpResponse.
     */
    @POST("openbankaccount/save")
    ErrorHandlingAdapter.MyCall<OpenAccountResponse> openBankAccountSave(@Body OpenAccountRequest request);

    @POST("openbankaccount/resendOtp")
    ErrorHandlingAdapter.MyCall<OtpResponse> resendAccountOpeningOtp(@Body OpenAccountOtpRequest request);

    @POST("openbankaccount/validateOtp")
    ErrorHandlingAdapter.MyCall<OtpResponse> validateAccountOpeningOtp(@Body OpenAccountOtpRequest request);


    /**
     * Like uploadFile, but it also sends accountNo in the query string so the document is tied to
     * an account.
     */
    @Multipart
    @POST("fileuploadservice/uploadAgentDoc")
    Call<FileData> uploadAgentDoc(@Query("FILETYPE") String fileType, @Query("accountNo") String accountNo, @Part MultipartBody.Part data);

    /**
     * A statement request carries x-enc-pwd with the body and answers with OtpResponse.
     */
    @POST("wallet/statementRequest")
    Call<OtpResponse> requestStatement(@Header("x-enc-pwd") String key, @Body StatementRequest statementRequest);

    @GET("wallet/getAgentLimit")
    Call<FetchLimitResponse> getAgentLimit(@Query("accountNo") String accountNo);


    /**
     * A POS request carries x-enc-pwd and answers with RequestForPosResponse.
     */
    @POST("pos/request")
    Call<RequestForPosResponse> requestPOS(@Header("x-enc-pwd") String key, @Body RequestForPOS request);


    /**
     * The path fixes pageNumber=0 and pageSize=50, so every call asks for that single page, with
     * no parameters to change it.
     */
    @GET("pos/request?pageNumber=0&pageSize=50")
    Call<List<RequestedPosResponse>> getRequestedPos();


    /**
     * Lists the POS stock as a plain list, with no parameters.
     */
    @GET("pos/stock")
    Call<List<PosStockList>> getPOSList();
}
