/*
 * Holds the full wallet detail record for one account: identity, contact and address text,
 * balances and commission amounts as Double, authorisation and status strings, nested agent
 * profile data in an AgentUdf, and three lists of bank accounts, KYC documents and transaction
 * summary rows. Every field is read and written only through its own getter and setter, with no
 * validation, defaults or derived values, so the object holds exactly what was last assigned.
 * toString renders a fixed subset of the fields into one line.
 */
package com.welvodex.anp3.data.model.wallet;

import com.welvodex.anp3.data.model.kyc.KycDocument;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null; a fresh
 * instance reads and prints as nulls until its setters run.
 */
public class WalletDetailResponse {
    /**
     * Fields are declared in alphabetical order, which differs from the order toString prints them
     * in, starting with id, entityCode and accountType.
     */
    private String accountManager;
    private String accountName;
    private String accountNo;
    private String accountOfficer;
    private String accountOwnerId;
    private String accountType;
    private String address;
    private String agentManager;
    /**
     * Holds a reference to a separate AgentUdf; the setter keeps the object it is given, so later
     * changes made through that object show up here, and toString leaves this field out.
     */
    private AgentUdf agentUdfDataRequestDto;
    /**
     * authDate, authStatus and authorizer are three independent strings; setting the status does
     * not stamp a date or authorizer, so each must be set on its own.
     */
    private String authDate;
    private String authStatus;
    private String authorizer;
    /**
     * availableBalance, blockedAmount, currentBalance, commissionBalance and unearnCommission are
     * boxed Doubles that can each be null, and unboxing an unset one into a double throws
     * NullPointerException; no balance is derived from another, each is exactly what its last
     * setter call stored.
     */
    private Double availableBalance;
    /**
     * The three list fields start null rather than empty, so a loop over getBankAccountList() on a
     * fresh instance throws NullPointerException unless the caller checks for null first.
     */
    private List<BankAccount> bankAccountList;
    private String bankCode;
    private String bankPos;
    private Double blockedAmount;
    private String branchCode;
    private String businessRegNo;
    private String businessRegion;
    private String bvn;
    private String cacLink;
    private String ccy;
    private String city;
    private String commissionAccount;
    /**
     * commissionBalance and commissionAccount sit beside the main balances but are set
     * independently, and both are among the fields toString skips, so a printed instance never
     * shows them.
     */
    private Double commissionBalance;
    private String country;
    private String createdBy;
    private Double currentBalance;
    private String customerCategory;
    private String customerId;
    private String delFlg;
    private String deviceId;
    private String dob;
    private String email;
    private String entityCode;
    private String firstname;
    private String gender;
    /**
     * id is a boxed Integer that may be null; compare ids with equals rather than ==, because ==
     * on Integer compares references and only small cached values reliably match.
     */
    private Integer id;
    private String identityCardLink;
    private String identityNo;
    private String identityType;
    private String introducer;
    private String keyCode;
    /**
     * toString prints this list through the list's own toString, which in turn calls each
     * KycDocument's toString.
     */
    private List<KycDocument> kycDocumentList;
    private String lastname;
    private String lga;
    private String middlename;
    private String mobileNo;
    private String oldAccount;
    /**
     * openBalance is stored as a String, unlike the Double balances, so it must be parsed before
     * any arithmetic and may hold text that is not a number.
     */
    private String openBalance;
    /**
     * openDate, authDate and dob are free-form strings; no date parsing or format check happens
     * anywhere in this class.
     */
    private String openDate;
    private String otherDocLink;
    private String photoLink;
    private String pnc;
    private String pnd;
    /**
     * The field and its accessors use the spelling referalCode; only the toString label spells it
     * referralCode.
     */
    private String referalCode;
    private String referalName;
    private String residentialAddress;
    private String saltCode;
    private String saveComm;
    /**
     * smsEnabled, pnc, pnd, saveComm and delFlg are strings rather than booleans and are not
     * interpreted here, so any test on them is a string comparison done outside this class.
     */
    private String smsEnabled;
    private String state;
    private String status;
    private String supportDoc1;
    private String supportDoc2;
    private String terminalId;
    /**
     * The rows are TranSummaryInfo objects, which override no toString, so when this object is
     * printed each row appears as its class name and hash code rather than its values.
     */
    private List<TranSummaryInfo> tranSummaryList;
    private Double unearnCommission;
    private String userRole;
    private String username;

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

    public String getAddress() {
        return address;
    }

    public String getAgentManager() {
        return agentManager;
    }

    /**
     * Returns the stored AgentUdf reference itself, not a copy, so edits through the returned
     * object change this response's nested data.
     */
    public AgentUdf getAgentUdfDataRequestDto() {
        return agentUdfDataRequestDto;
    }

    public String getAuthDate() {
        return authDate;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthorizer() {
        return authorizer;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Returns the list held in the field, or null if none was set; adding or removing entries on
     * the result changes this response's list directly.
     */
    public List<BankAccount> getBankAccountList() {
        return bankAccountList;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankPos() {
        return bankPos;
    }

    public Double getBlockedAmount() {
        return blockedAmount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBusinessRegNo() {
        return businessRegNo;
    }

    public String getBusinessRegion() {
        return businessRegion;
    }

    public String getBvn() {
        return bvn;
    }

    public String getCacLink() {
        return cacLink;
    }

    public String getCcy() {
        return ccy;
    }

    public String getCity() {
        return city;
    }

    public String getCommissionAccount() {
        return commissionAccount;
    }

    public Double getCommissionBalance() {
        return commissionBalance;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getCustomerCategory() {
        return customerCategory;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDelFlg() {
        return delFlg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns null, not 0, when no id was set, so call intValue only after a null check.
     */
    public Integer getId() {
        return id;
    }

    public String getIdentityCardLink() {
        return identityCardLink;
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

    public List<KycDocument> getKycDocumentList() {
        return kycDocumentList;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLga() {
        return lga;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOldAccount() {
        return oldAccount;
    }

    /**
     * Returns the raw text; for example "2500.50" must go through Double.parseDouble, which throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public String getOpenBalance() {
        return openBalance;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOtherDocLink() {
        return otherDocLink;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public String getPnc() {
        return pnc;
    }

    public String getPnd() {
        return pnd;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public String getReferalName() {
        return referalName;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getSaltCode() {
        return saltCode;
    }

    public String getSaveComm() {
        return saveComm;
    }

    public String getSmsEnabled() {
        return smsEnabled;
    }

    public String getState() {
        return state;
    }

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
     * Returns the stored list itself; each TranSummaryInfo row may carry null counts, values or
     * fees, so totals over the list need a null check per row.
     */
    public List<TranSummaryInfo> getTranSummaryList() {
        return tranSummaryList;
    }

    public Double getUnearnCommission() {
        return unearnCommission;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUsername() {
        return username;
    }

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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentManager(String agentManager) {
        this.agentManager = agentManager;
    }

    public void setAgentUdfDataRequestDto(AgentUdf agentUdfDataRequestDto) {
        this.agentUdfDataRequestDto = agentUdfDataRequestDto;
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
     * Accepts null, which later prints as availableBalance=null and makes any unboxing of the
     * getter's result fail.
     */
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * Stores the caller's list as is; passing null clears it, and giving the same list to two
     * responses makes them share it.
     */
    public void setBankAccountList(List<BankAccount> bankAccountList) {
        this.bankAccountList = bankAccountList;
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

    public void setBusinessRegion(String businessRegion) {
        this.businessRegion = businessRegion;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setCacLink(String cacLink) {
        this.cacLink = cacLink;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommissionAccount(String commissionAccount) {
        this.commissionAccount = commissionAccount;
    }

    public void setCommissionBalance(Double commissionBalance) {
        this.commissionBalance = commissionBalance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Nothing adjusts availableBalance or blockedAmount when this changes; each balance has to be
     * set separately.
     */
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

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentityCardLink(String identityCardLink) {
        this.identityCardLink = identityCardLink;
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

    /**
     * Keeps the given list by reference, with entries unchecked, so duplicates or null entries
     * stay as passed.
     */
    public void setKycDocumentList(List<KycDocument> kycDocumentList) {
        this.kycDocumentList = kycDocumentList;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLga(String lga) {
        this.lga = lga;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOldAccount(String oldAccount) {
        this.oldAccount = oldAccount;
    }

    /**
     * Any string is stored, including empty or non-numeric text; parsing is left to whoever reads
     * it.
     */
    public void setOpenBalance(String openBalance) {
        this.openBalance = openBalance;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOtherDocLink(String otherDocLink) {
        this.otherDocLink = otherDocLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setPnc(String pnc) {
        this.pnc = pnc;
    }

    public void setPnd(String pnd) {
        this.pnd = pnd;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public void setReferalName(String referalName) {
        this.referalName = referalName;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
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

    public void setState(String state) {
        this.state = state;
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
     * Stores the list by reference; an empty list and null are kept as different values, and
     * toString prints a standard empty list as [] but a missing one as null.
     */
    public void setTranSummaryList(List<TranSummaryInfo> tranSummaryList) {
        this.tranSummaryList = tranSummaryList;
    }

    public void setUnearnCommission(Double unearnCommission) {
        this.unearnCommission = unearnCommission;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Builds one line from a fixed subset of fields: strings are wrapped in single quotes, so an
     * unset one prints as 'null', while the Doubles, the Integer id and the lists print bare. For
     * example, id 7, accountNo "0123" and currentBalance 1500.0 give WalletDetailResponse{id=7,
     * ..., accountNo='0123', ..., currentBalance=1500.0, ...}.
     */
    @Override
    public String toString() {
        // Eight fields are not printed: agentUdfDataRequestDto, businessRegion, cacLink,
        // commissionAccount, commissionBalance, referalName, userRole and username; a new field
        // also stays out of the output until a term for it is added to this chain.
        return "WalletDetailResponse{" +
                "id=" + id +
                ", entityCode='" + entityCode + '\'' +
                ", accountType='" + accountType + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountName='" + accountName + '\'' +
                ", ccy='" + ccy + '\'' +
                ", status='" + status + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", openDate='" + openDate + '\'' +
                ", currentBalance=" + currentBalance +
                ", availableBalance=" + availableBalance +
                ", blockedAmount=" + blockedAmount +
                ", openBalance='" + openBalance + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", accountManager='" + accountManager + '\'' +
                ", keyCode='" + keyCode + '\'' +
                ", saltCode='" + saltCode + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", email='" + email + '\'' +
                ", accountOwnerId='" + accountOwnerId + '\'' +
                ", authStatus='" + authStatus + '\'' +
                ", authorizer='" + authorizer + '\'' +
                ", authDate='" + authDate + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", oldAccount='" + oldAccount + '\'' +
                ", supportDoc1='" + supportDoc1 + '\'' +
                ", supportDoc2='" + supportDoc2 + '\'' +
                ", identityType='" + identityType + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", businessRegNo='" + businessRegNo + '\'' +
                ", customerCategory='" + customerCategory + '\'' +
                ", bankPos='" + bankPos + '\'' +
                ", referralCode='" + referalCode + '\'' +
                ", saveComm='" + saveComm + '\'' +
                ", unearnCommission=" + unearnCommission +
                ", bvn='" + bvn + '\'' +
                ", smsEnabled='" + smsEnabled + '\'' +
                ", customerId='" + customerId + '\'' +
                ", pnd='" + pnd + '\'' +
                ", pnc='" + pnc + '\'' +
                ", introducer='" + introducer + '\'' +
                ", accountOfficer='" + accountOfficer + '\'' +
                ", agentManager='" + agentManager + '\'' +
                ", delFlg='" + delFlg + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", lga='" + lga + '\'' +
                ", state='" + state + '\'' +
                ", gender='" + gender + '\'' +
                ", dob='" + dob + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", middlename='" + middlename + '\'' +
                ", country='" + country + '\'' +
                ", photoLink='" + photoLink + '\'' +
                ", identityCardLink='" + identityCardLink + '\'' +
                ", otherDocLink='" + otherDocLink + '\'' +
                ", bankAccountList=" + bankAccountList +
                ", tranSummaryList=" + tranSummaryList +
                ", kycDocumentList=" + kycDocumentList +
                '}';
    }
}
