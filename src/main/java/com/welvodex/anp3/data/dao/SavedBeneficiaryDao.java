/*
 * Declares the Room queries for saved transfer beneficiaries: list them all with the highest id
 * first, find one by bank code and account number, and insert one. With the IGNORE insert, a row
 * whose key already exists is left unchanged.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;

import java.util.List;

@Dao
public interface SavedBeneficiaryDao {
    @Query("SELECT * FROM saved_beneficiary_tbl ORDER BY id DESC")
    List<SavedBeneficiary> getAll();

    /**
     * Matches on both bank code and account number. LIMIT 1 returns a single beneficiary or null.
     */
    @Query("SELECT * FROM saved_beneficiary_tbl WHERE bankCode = :bankCode AND accountNumber = :accountNumber LIMIT 1")
    SavedBeneficiary findByBankAndAccount(String bankCode, String accountNumber);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SavedBeneficiary beneficiary);
}
