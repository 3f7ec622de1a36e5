/*
 * Purges stale local transaction rows on a daily schedule. The 24-hour periodic request runs
 * doWork, which computes a cutoff two days before now and passes it to both the transaction DAO
 * and the collection-biller DAO before reporting success.
 */
package com.welvodex.anp3.data.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.dao.CollectionBillerDao;
import com.welvodex.anp3.data.dao.TransactionDAO;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DeleteOldUnPostedTransactionWorker extends Worker {

    public DeleteOldUnPostedTransactionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Builds, but does not enqueue, a request that repeats every 24 hours with no constraints.
     * Enqueueing and the uniqueness policy are left to the caller.
     */
    public static PeriodicWorkRequest workRequest() {
        return new PeriodicWorkRequest
                .Builder(DeleteOldUnPostedTransactionWorker.class, 24, TimeUnit.HOURS)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Timber.d("Deleting old unposted transactions", new Object[0]);
        AppDatabase db = AppDatabase.getAppDatabase(getApplicationContext());
        TransactionDAO transactionDAO = db.transactionDAO();
        CollectionBillerDao collectionBillerDao = db.collectionBillerDao();
        // Cutoff example: two days is 1000*60*60*24*2 = 172,800,000 ms, which fits in int
        // arithmetic. At a current time of 1,000,000,000,000 ms the threshold is 999,827,200,000.
        long millisUnixEpoch = System.currentTimeMillis();
        // Delete transactions older than 2 days
        long millisThreshold = millisUnixEpoch - (1000 * 60 * 60 * 24 * 2);
        transactionDAO.deleteOldTransactions(millisThreshold);
        collectionBillerDao.deleteOldTransactions(millisThreshold);
        // Reports success once both deletes return, so WorkManager keeps the regular 24-hour
        // cadence and schedules no retry.
        return Result.success();
    }
}
