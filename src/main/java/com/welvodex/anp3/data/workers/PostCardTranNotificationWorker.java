/*
 * Posts one stored card-transaction notification to the server in the background and turns the
 * reply into a WorkManager result. workRequest packs the RRN into the input data, requires a
 * network and delays the first run by three minutes; the constructor reads that RRN back and opens
 * the transaction DAO. startWork bridges the asynchronous Retrofit callback to a ListenableFuture
 * through ApiResultListener, where apiSuccess completes the work with success and apiFailed with
 * retry. callPostCardTranApi loads the record by RRN and posts it through the authenticated or the
 * merchant API, depending on the login flag. It then saves the returned code on the record and
 * deletes the record once the code is one of AppConstants.errorCodes.
 */
package com.welvodex.anp3.data.workers;

import dialogs.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.dao.TransactionDAO;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.ui.cardtransaction.TransactionErrorDialogActivity;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class PostCardTranNotificationWorker extends ListenableWorker {
    private final TransactionDAO transactionDAO;
    private final AnalyticsLogger firebaseAnalyticsUtil;
    public static String INPUT_RRN = "INPUT_RRN";

    /**
     * Read once from the input data in the constructor. getString yields null when the INPUT_RRN
     * key is absent, and this value is the only key used for the DAO lookup.
     */
    private final String rrn;

    public PostCardTranNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        rrn = getInputData().getString(INPUT_RRN);
        firebaseAnalyticsUtil = AnalyticsLogger.getInstance(context);
        AppDatabase db = AppDatabase.getAppDatabase(getApplicationContext());
        transactionDAO = db.transactionDAO();

    }

    public static OneTimeWorkRequest workRequest(String rrn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(INPUT_RRN, rrn);
        Data inputData = new Data.Builder().putAll(map).build();
        // Both branches give an empty set, so no content-URI trigger applies on any API level;
        // only the concrete set type differs.
        final Set<Constraints.ContentUriTrigger> contentUriSet = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? new LinkedHashSet<>() : Collections.emptySet();
        // Only network connectivity gates the run, since all four boolean flags are false and the
        // trigger set is empty.
        Constraints constraints = new Constraints(
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1,
                -1,
                contentUriSet
        );
        // The three-minute initial delay applies to the first run only. Later runs after a retry
        // result follow WorkManager's default backoff, because no backoff policy is set here.
        return new OneTimeWorkRequest.Builder(PostCardTranNotificationWorker.class)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setInitialDelay(3, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Each path through callPostCardTranApi calls exactly one of these methods once, and that call
     * completes the future for the current run.
     */
    public interface ApiResultListener{
        void apiSuccess();
        void apiFailed();
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The resolver's return value serves only as a debug label for the future. Here it is
        // either the listener or the boolean returned by result.set.
        return CallbackToFutureAdapter.getFuture(
                result -> {
                    ApiResultListener apiResultListener = new ApiResultListener() {
                        @Override
                        public void apiSuccess() {
                            result.set(Result.success());
                        }

                        @Override
                        public void apiFailed() {
                            result.set(Result.retry());

                        }
                    };

                    // give up after the third attempt
                    if (getRunAttemptCount() > 2) {
                       return result.set(Result.failure());
                    }
                    callPostCardTranApi(apiResultListener);
                    return apiResultListener;
                }
        );
    }

    private void callPostCardTranApi(final ApiResultListener apiResultListener) {
        // A null result means no notification is stored for this RRN, which the final else treats
        // as success.
        PostCardTranNotificationRequest postCardTranNotificationRequest = transactionDAO.getPostCardTranNotificationWithRRN(rrn);
        String deviceId = DialogUtils.getDeviceId(getApplicationContext());
        String tid = SharedPrefUtil.getStringPref("BASE_APP_TID").trim();
        String geoLocation = SharedPrefUtil.getStringPref("GEOLOCATION");
        if (postCardTranNotificationRequest != null) {
            ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> cardTransactionCall;
            // The login flag picks the endpoint. Logged in, it passes the geolocation and the
            // request to the ApiInterface auth service; otherwise it calls the merchant endpoint
            // with the trimmed terminal ID and the device ID.
            if (SharedPrefUtil.getBooleanPref("USER_DID_LOGIN")) {
                cardTransactionCall = RetrofitInstance
                        .createServiceWithAuth(ApiInterface.class)
                        .postCardTranNotification(geoLocation, postCardTranNotificationRequest);

            } else {
                cardTransactionCall = RetrofitInstance
                        .createService(MerchantApi.class)
                        .postCardPurchaseTranNotification(tid, deviceId, postCardTranNotificationRequest);

            }
            cardTransactionCall.enqueue(new ErrorHandlingAdapter.MyCallback<PostTranNotificationResponse>() {
                @Override
                public void unauthenticated(Response<?> unauthenticatedResponse) {
                    apiResultListener.apiFailed();

                }

                @Override
                public void success(Response<PostTranNotificationResponse> response) {
                    if (response.body() != null) {
                        firebaseAnalyticsUtil.logPostingResponse(response.body().getDesc(),
                                response.body().getCode(),
                                postCardTranNotificationRequest);
                        String respCode = response.body().getCode();
                        String message = response.body().getDesc();
                        // The status code is always overwritten, while the message is replaced
                        // only when the reply's description is non-empty, so an earlier message
                        // survives a blank one.
                        postCardTranNotificationRequest.setStatusCode(respCode);
                        if (message != null && !message.isEmpty()) {
                            postCardTranNotificationRequest.setMessage(message);
                        }
                        // Saved before the error-code check, so the returned code stays on the
                        // record when the run ends in a retry.
                        transactionDAO.saveCardTransaction(postCardTranNotificationRequest);
                        // A null code skips the dialog. Any code other than "000", compared
                        // ignoring case, opens TransactionErrorDialogActivity with the
                        // description, or "Transaction failed" when it is blank, as ERROR_MESSAGE.
                        if (respCode != null && !respCode.equalsIgnoreCase("000")) {
                            String errorMessage = message == null || message.isEmpty() ? "Transaction failed" : message;
                            Intent intent = new Intent(getApplicationContext(), TransactionErrorDialogActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Needed to start an activity outside an activity context
                            intent.putExtra("ERROR_MESSAGE", errorMessage);
                            getApplicationContext().startActivity(intent);
                        }
                        // Only codes listed in AppConstants.errorCodes end the work: the record is
                        // deleted by its retrieval reference number and the run succeeds. Any
                        // other code keeps the record and requests a retry.
                        boolean isErrorCode = Arrays.asList(AppConstants.errorCodes).contains(respCode);
                        if (isErrorCode) {
                            transactionDAO.deleteCardTransactionByRrn(postCardTranNotificationRequest.getRetrievalRefNumber());
                            apiResultListener.apiSuccess();
                        } else {
                            apiResultListener.apiFailed();
                        }

                    } else {
                        // A response without a body is treated as a failure and retried.
                        apiResultListener.apiFailed();
                    }
                }

                @Override
                public void exceptionError(String error) {
                    // Exception and platform errors are logged with a null code and then retried.
                    // Unauthenticated replies retry without being logged.
                    firebaseAnalyticsUtil.logPostingResponse(error, null, postCardTranNotificationRequest);
                    apiResultListener.apiFailed();
                }

                @Override
                public void platformError(String message) {
                    firebaseAnalyticsUtil.logPostingResponse(message, null, postCardTranNotificationRequest);
                    apiResultListener.apiFailed();
                }
            });
        } else {
            apiResultListener.apiSuccess(); // to prevent worker from retrying when there is no transaction
        }
    }
}
