package com.welvodex.anp3.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's Room database as the transfer and card-repush screens use it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final AppDatabase database = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void savedBeneficiariesAreFoundByBankAndAccountNewestFirst() {
        SavedBeneficiaryDao dao = database.savedBeneficiaryDao();
        dao.insert(beneficiary("044", "Bank A", "0123456789", "Ada Obi"));
        dao.insert(beneficiary("058", "Bank B", "9876543210", "Tunde Bello"));
        // the bank and account pair is unique: a second save of it is dropped
        dao.insert(beneficiary("044", "Bank A", "0123456789", "Ada Obi"));

        List<SavedBeneficiary> all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals("Tunde Bello", all.get(0).accountName);
        assertEquals("Ada Obi", dao.findByBankAndAccount("044", "0123456789").accountName);
        assertNull(dao.findByBankAndAccount("058", "0123456789"));
    }

    @Test
    public void unpostedCardTransactionIsKeptUntilDeletedByRrn() {
        TransactionDAO dao = database.transactionDAO();
        // the database outlives a test class: a card screen's test run before may have left its own
        int before = dao.getPostCardTranNotification().size();
        PostCardTranNotificationRequest request = new PostCardTranNotificationRequest();
        request.setRetrievalNumber("000111222333");
        request.setRetrievalRefNumber("000111222333");
        dao.saveCardTransaction(request);

        assertNotNull(dao.getPostCardTranNotificationWithRRN("000111222333"));
        assertEquals(before + 1, dao.getPostCardTranNotification().size());
        dao.deleteCardTransactionByRrn("000111222333");
        assertNull(dao.getPostCardTranNotificationWithRRN("000111222333"));
    }

    private static SavedBeneficiary beneficiary(String bankCode, String bankName, String account, String name) {
        SavedBeneficiary beneficiary = new SavedBeneficiary();
        beneficiary.bankCode = bankCode;
        beneficiary.bankName = bankName;
        beneficiary.accountNumber = account;
        beneficiary.accountName = name;
        beneficiary.createdAt = System.currentTimeMillis();
        return beneficiary;
    }
}
