/*
 * Plain record of a sender phone, bank and account details and a long creation time, all in public
 * fields.
 */
package com.welvodex.anp3.data.model.beneficiary;

public class SavedBeneficiary {
    public int id;
    public String senderPhone;
    public String bankCode;
    public String bankName;
    public String accountNumber;
    public String accountName;
    public long createdAt;
}
