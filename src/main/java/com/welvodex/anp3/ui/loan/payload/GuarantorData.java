/*
 * Holds one guarantor's account and customer record as plain mutable properties with no logic of
 * its own. Each field has a matching getter and setter that read or write it directly, with no
 * validation or derived values. Numeric fields use boxed types, so every field can be null, and
 * since no constructor is declared, the implicit one leaves all fields null until set.
 */
package com.welvodex.anp3.ui.loan.payload;

/**
 * equals and hashCode are not overridden, so two instances holding identical values compare
 * unequal and act as distinct keys in hash-based collections.
 */
public class GuarantorData {

    /**
     * Getters and Setters
     */
    public String getAccountManager() {
        return accountManager;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountOfficer() {
        return accountOfficer;
    }

    public String getAccountOwnerId() {
        return accountOwnerId;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Unlike the other date fields, which are Long, this one is kept as text, so ordering or
     * arithmetic on it needs parsing first.
     */
    public String getAuthDate() {
        return authDate;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthorizer() {
        return authorizer;
    }

    /**
     * Returns the Double as stored, possibly null; assigning it to a primitive double unboxes it
     * and throws NullPointerException when null, so callers should check first.
     */
    public Double getAvailableBalance() {
        return availableBalance;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankPos() {
        return bankPos;
    }

    /**
     * Same null rule as the balances: the value is a Double that may be absent, and unboxing a
     * null throws.
     */
    public Double getBlockedAmount() {
        return blockedAmount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBusinessRegNo() {
        return businessRegNo;
    }

    public String getBvn() {
        return bvn;
    }

    public String getCcy() {
        return ccy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Returns the Long as stored; comparing two such values with == compares object identity, so
     * use equals, or unbox after a null check.
     */
    public Long getCreatedDate() {
        return createdDate;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getCustomerCategory() {
        return customerCategory;
    }

    /**
     * Returned as a String, so leading zeros or non-digit characters in the identifier are kept
     * exactly as set.
     */
    public String getCustomerId() {
        return customerId;
    }

    public String getDelFlg() {
        return delFlg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    /**
     * This Integer id is separate from GuarantorInfo's id, which is a String; nothing here
     * converts one into the other.
     */
    public Integer getId() {
        return id;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Kept as text, so any formatting such as spaces or a leading plus sign is returned unchanged.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getOldAccount() {
        return oldAccount;
    }

    public Double getOpenBalance() {
        return openBalance;
    }

    public Long getOpenDate() {
        return openDate;
    }

    public String getPnc() {
        return pnc;
    }

    public String getPnd() {
        return pnd;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSaltCode() {
        return saltCode;
    }

    public String getSaveComm() {
        return saveComm;
    }

    /**
     * A String rather than a boolean, so any text may be stored; this class does not restrict it
     * to particular values.
     */
    public String getSmsEnabled() {
        return smsEnabled;
    }

    public String getSmsToken() {
        return smsToken;
    }

    /**
     * Returned as raw text, with no fixed set of values enforced here.
     */
    public String getStatus() {
        return status;
    }

    public String getSupportDoc1() {
        return supportDoc1;
    }

    public String getSupportDoc2() {
        return supportDoc2;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * An Integer rather than a Double, so it holds whole numbers only, from -2147483648 to
     * 2147483647, or null.
     */
    public Integer getUnearnCommission() {
        return unearnCommission;
    }

    /**
     * Setters store the argument as given, including null, and overwrite any earlier value; none
     * of them check format or range.
     */
    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountOfficer(String accountOfficer) {
        this.accountOfficer = accountOfficer;
    }

    public void setAccountOwnerId(String accountOwnerId) {
        this.accountOwnerId = accountOwnerId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthorizer(String authorizer) {
        this.authorizer = authorizer;
    }

    /**
     * Takes a Double, so an int literal does not autobox to it: setAvailableBalance(100) fails to
     * compile, while setAvailableBalance(100.0) works.
     */
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankPos(String bankPos) {
        this.bankPos = bankPos;
    }

    public void setBlockedAmount(Double blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBusinessRegNo(String businessRegNo) {
        this.businessRegNo = businessRegNo;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Takes a Long, so an int argument such as 5 must be written 5L; an int literal will not box
     * to Long.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCustomerCategory(String customerCategory) {
        this.customerCategory = customerCategory;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDelFlg(String delFlg) {
        this.delFlg = delFlg;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    /**
     * Plain int arguments autobox to Integer here, so setId(7) compiles; passing null clears the
     * id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setLastUpdateDate(Long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOldAccount(String oldAccount) {
        this.oldAccount = oldAccount;
    }

    /**
     * Like the other Double setters, a null argument marks the amount as absent rather than zero.
     */
    public void setOpenBalance(Double openBalance) {
        this.openBalance = openBalance;
    }

    public void setOpenDate(Long openDate) {
        this.openDate = openDate;
    }

    public void setPnc(String pnc) {
        this.pnc = pnc;
    }

    public void setPnd(String pnd) {
        this.pnd = pnd;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSaltCode(String saltCode) {
        this.saltCode = saltCode;
    }

    public void setSaveComm(String saveComm) {
        this.saveComm = saveComm;
    }

    public void setSmsEnabled(String smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportDoc1(String supportDoc1) {
        this.supportDoc1 = supportDoc1;
    }

    public void setSupportDoc2(String supportDoc2) {
        this.supportDoc2 = supportDoc2;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * A null here is distinct from 0; getUnearnCommission then returns null, not zero.
     */
    public void setUnearnCommission(Integer unearnCommission) {
        this.unearnCommission = unearnCommission;
    }

    /**
     * Fields carry no initializers, so each starts null; getters therefore return null for
     * anything never set.
     */
    private String accountManager;
    private String accountName;
    private String accountNo;
    private String accountOfficer;
    private String accountOwnerId;
    private String accountType;
    private String authDate;
    private String authStatus;
    private String authorizer;
    private Double availableBalance;
    private String bankCode;
    private String bankPos;
    private Double blockedAmount;
    private String branchCode;
    private String businessRegNo;
    private String bvn;
    private String ccy;

    /**
     * No field is final, so any value can be replaced at any time through its setter.
     */
    private String createdBy;
    private Long createdDate;
    private Double currentBalance;
    private String customerCategory;
    private String customerId;
    private String delFlg;
    private String deviceId;
    private String email;

    private String entityCode;
    private Integer id;
    private String identityNo;
    private String identityType;
    private String introducer;

    /**
     * Fields are neither volatile nor guarded, so a value set on one thread has no visibility
     * guarantee on another without outside synchronization.
     */
    private String keyCode;
    private Long lastUpdateDate;
    private String mobileNo;
    private String modifiedBy;
    private Long modifiedDate;
    private String oldAccount;
    private Double openBalance;
    private Long openDate;
    private String pnc;
    private String pnd;
    private String referralCode;
    private String saltCode;
    private String saveComm;
    private String smsEnabled;
    private String smsToken;
    private String status;
    private String supportDoc1;
    private String supportDoc2;
    private String terminalId;
    private Integer unearnCommission;
}
