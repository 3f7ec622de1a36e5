package com.welvodex.anp3.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;
import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo;
import com.welvodex.anp3.data.model.lookupdata.StatesInfo;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;
import com.welvodex.anp3.data.model.print.PrintedTransaction;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.ui.notification.AppNotification;

/**
 * The app's local database. Room builds AppDatabase_Impl, which defines the tables and hands out
 * one DAO of each kind. The whole app shares a single instance, obtained through getAppDatabase.
 */
@Database(entities = {BillerCategories.class, Biller.class, Transaction.class, LookUpData.class,
        TransactionLimitInfo.class, LgaCodeTable.class, TicketTypeTable.class, SanefBanksInfo.class,
        StatesInfo.class, PostCardTranNotificationRequest.class, AppNotification.class,
        PayTransferBank.class, PrintedTransaction.class, CollectionBiller.class,
        PostBillerCollectionRequest.class, CollectionBillerCategory.class, ApiErrorLog.class,
        SavedBeneficiary.class}, version = 44, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "anp3_database";

    private static volatile AppDatabase instance;

    public abstract GenericDataDAO genericDataDAO();

    public abstract BillPaymentDAO billPaymentDAO();

    public abstract TransactionDAO transactionDAO();

    public abstract NotificationDAO notificationDAO();

    public abstract CollectionBillerDao collectionBillerDao();

    public abstract ApiLogDao apiLogDao();

    public abstract SavedBeneficiaryDao savedBeneficiaryDao();

    /**
     * Screens read reference data while they are created, so queries are allowed on the main
     * thread. The schema carries no migrations: a file from another version is rebuilt empty and
     * filled again from the server.
     */
    public static AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
