/*
 * Checks three DAOs of the app's Room database, run against the application Robolectric provides:
 * saved beneficiaries (one row per bank-and-account pair, newest first), card transaction
 * notifications kept until deleted by retrieval reference, and ticket support types replaced as a
 * whole while the LGA codes stay. The database instance outlives a single test, so the card and
 * LGA checks count rows relative to what was there before. The beneficiary check still expects
 * exactly two rows, so it needs that table empty when it starts.
 */
package com.welvodex.anp3.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The app's Room database as the transfer and card-repush screens use it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Every test in this class reaches the same stored data through this instance, so rows one
     * test adds can still be there for the next.
     */
    private final AppDatabase database = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void savedBeneficiariesAreFoundByBankAndAccountNewestFirst() {
        SavedBeneficiaryDao dao = database.savedBeneficiaryDao();
        // Each beneficiary gets its createdAt when it is built, so the order of these calls
        // decides which row counts as newest.
        dao.insert(beneficiary("044", "Bank A", "0123456789", "Ada Obi"));
        dao.insert(beneficiary("058", "Bank B", "9876543210", "Tunde Bello"));
        // the bank and account pair is unique: a second save of it is dropped
        dao.insert(beneficiary("044", "Bank A", "0123456789", "Ada Obi"));

        List<SavedBeneficiary> all = dao.getAll();
        assertEquals(2, all.size());
        // The second save comes first. If the repeated save had replaced the older row instead of
        // being dropped, its createdAt would be the latest and the 044 row would lead.
        assertEquals("Tunde Bello", all.get(0).accountName);
        assertEquals("Ada Obi", dao.findByBankAndAccount("044", "0123456789").accountName);
        // The lookup needs both fields to match: the 058 bank with the 044 row's account number
        // finds nothing.
        assertNull(dao.findByBankAndAccount("058", "0123456789"));
    }

    @Test
    public void unpostedCardTransactionIsKeptUntilDeletedByRrn() {
        TransactionDAO dao = database.transactionDAO();
        // the database outlives a test class: a card screen's test run before may have left its own
        int before = dao.getPostCardTranNotification().size();
        PostCardTranNotificationRequest request = new PostCardTranNotificationRequest();
        // Both retrieval fields hold the same value, so the check does not depend on which one the
        // RRN lookup and delete read.
        request.setRetrievalNumber("000111222333");
        request.setRetrievalRefNumber("000111222333");
        dao.saveCardTransaction(request);

        assertNotNull(dao.getPostCardTranNotificationWithRRN("000111222333"));
        assertEquals(before + 1, dao.getPostCardTranNotification().size());
        dao.deleteCardTransactionByRrn("000111222333");
        assertNull(dao.getPostCardTranNotificationWithRRN("000111222333"));
    }

    @Test
    public void replacingTicketSupportTypesKeepsTheLgaCodes() {
        GenericDataDAO dao = database.genericDataDAO();
        // LGA rows from earlier tests may already be stored, so only the growth is checked.
        int lgas = dao.getAllLGA().size();
        dao.saveLGACodes(Arrays.asList(lga(9001, "Ikeja"), lga(9002, "Surulere")));
        dao.deleteAndInsertTicketSupportTypes(Arrays.asList(ticketType(1, "Card Transaction Issue")));
        // The second replacement must remove the first type. Only the name of the last list's row
        // is expected back.
        dao.deleteAndInsertTicketSupportTypes(Arrays.asList(ticketType(2, "Account Issue")));

        assertEquals(Arrays.asList("Account Issue"), dao.getTicketSupportTypes());
        // The LGA table grows by exactly the two rows saved here, which shows the
        // delete-and-insert touched only the ticket types.
        assertEquals(lgas + 2, dao.getAllLGA().size());
    }

    /**
     * Sets only the id and lookup name, which are all the checks above read.
     */
    private static LgaCodeTable lga(int id, String name) {
        LgaCodeTable lga = new LgaCodeTable();
        lga.setId(id);
        lga.setLookupName(name);
        return lga;
    }

    private static TicketTypeTable ticketType(int id, String name) {
        TicketTypeTable type = new TicketTypeTable();
        type.setId(id);
        type.setLookupName(name);
        return type;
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
