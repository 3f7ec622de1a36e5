/*
 * Nine loan states named in mixed case; valueOf matching is case-sensitive.
 */
package com.welvodex.anp3.data.model.enums;

public enum LoanStatus {
    Active,
    Disbursed,
    Rejected,
    Pending,
    Mandate,
    Declined,
    Approved,
    Paid,
    Completed
}
