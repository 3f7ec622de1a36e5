/*
 * Flat bean of sixteen String fields describing a direct-debit mandate setup: payer contact
 * details, bank account and code, card type and expiry, amount, start and end dates, debit method,
 * monthly debit limit and three references. Every field is text, including the amount, the dates
 * and the debit count, so this class does no parsing, range or format checking. Callers must
 * format each value the way the receiving side expects, because whatever string is set is carried
 * unchanged.
 */
package com.welvodex.anp3.ui.loan.payload.request;

public class SetupMandateRequest {
    private String accountName;
    /**
     * Kept as text, not a number; "5000" and "5,000.00" are both stored exactly as given, and
     * neither a negative nor an empty value is rejected.
     */
    private String amount;
    private String bankAccount;
    private String bankCode;
    private String cardType;
    /**
     * A free-form String; nothing here restricts it to any fixed set of method names.
     */
    private String debitMethod;
    /**
     * startDate and endDate are independent strings, so nothing stops an end date that falls
     * before the start date.
     */
    private String endDate;
    /**
     * Separate from endDate and from the mandate date range; it is stored as plain text in
     * whatever date format the caller chooses.
     */
    private String expiryDate;
    private String externalRef;
    private String loanRefNo;
    private String mandateRef;
    /**
     * A String rather than an int, so a count such as "3" is never parsed, bounded or checked for
     * being positive.
     */
    private String maxMonthlyDebits;
    private String payerEmail;
    private String payerName;
    private String payerPhone;
    private String startDate;

    /**
     * Leaves all sixteen fields null; callers set only the ones they need, and unset fields stay
     * null.
     */
    public SetupMandateRequest() {
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getDebitMethod() {
        return this.debitMethod;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getExternalRef() {
        return this.externalRef;
    }

    public String getLoanRefNo() {
        return this.loanRefNo;
    }

    public String getMandateRef() {
        return this.mandateRef;
    }

    public String getMaxMonthlyDebits() {
        return this.maxMonthlyDebits;
    }

    public String getPayerEmail() {
        return this.payerEmail;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayerPhone() {
        return this.payerPhone;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDebitMethod(String debitMethod) {
        this.debitMethod = debitMethod;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }

    public void setLoanRefNo(String loanRefNo) {
        this.loanRefNo = loanRefNo;
    }

    public void setMandateRef(String mandateRef) {
        this.mandateRef = mandateRef;
    }

    public void setMaxMonthlyDebits(String maxMonthlyDebits) {
        this.maxMonthlyDebits = maxMonthlyDebits;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
