/*
 * Wraps the transactions of a sweep history reply as a single list of Transaction items.
 */
package com.welvodex.anp3.data.model.merchantmanager.sweephistory;

import com.welvodex.anp3.data.model.transaction.Transaction;
import java.util.List;

/**
 * The data part of a sweep history reply.
 */
public class SweepDataResponse {
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

}
