/*
 * Holds the result of a card or payment transaction as read from JSON, covering terminal,
 * merchant, bank, card, beneficiary, wallet and receipt details. Many values appear in several
 * fields whose names differ only by letter case, such as TerminalID and terminalID, MerchantID and
 * merchantId, PTSP and ptsp, statuscode and statusCode. Under Gson's default naming each spelling
 * binds only to the JSON key written the same way, so these fields fill independently. Some
 * capitalized public fields have no accessor, while the same-named getter reads the lower-case
 * twin.
 */
package com.welvodex.anp3.data.model.baseApp;

import com.welvodex.anp3.data.model.UdfData;

import com.google.gson.annotations.SerializedName;

public class GaTranResponseInfo {
    private String aid;
    private String appLabel;
    /**
     * Gson writes this field as TerminalID and, when reading, accepts either TerminalID or
     * terminalId; it is reached through getTID and setTID, not getTerminalID.
     */
    @SerializedName(value = "TerminalID", alternate = "terminalId")
    public String TerminalID;
    /**
     * Separate from TerminalID above: it binds to the key terminalID and is what getTerminalID
     * returns, so a reply that sends only TerminalID leaves this null.
     */
    private String terminalID;

    /**
     * Holds a single UdfData object; the annotation repeats the field name, so it only pins the
     * JSON key if the field is renamed.
     */
    @SerializedName("udfDataList")
    public UdfData udfDataList;

    public String cardScheme;
    /**
     * Binds to the key MerchantID and is returned by getMerchantID, whereas getMerchantId returns
     * the private merchantId.
     */
    public String MerchantID;
    /**
     * MerchantCategoryCode, BankName, BankLogo, FooterMessage and, further down, MerchantName have
     * no accessors. getBankName and its like return the lower-case private fields, so code wanting
     * these capitalized values must read the fields directly.
     */
    public String MerchantCategoryCode;
    public String BankName;
    public String BankLogo;
    public String FooterMessage;
    public String Location;
    public String customerName;
    public String beneficiaryAccount;
    public String beneficiaryName;
    public String beneficiaryBankCode;
    public String organization;
    public String payAuthCode;
    private String nuban;
    public String narration;
    public String phone;
    public String walletAccount;
    public String agentid;
    public String tranCode;
    public String MerchantName;
    public String merchantno;
    public String retrievalNumber;
    public String cardExpireDate;
    /**
     * Balance is kept as text exactly as received; it is not parsed or formatted here.
     */
    public String balance;
    public String transactionReference;
    public String providerReference;
    public String error;
    public String terminno;
    public String contactperson;
    /**
     * A boxed Boolean, so it stays null when the key is missing; unboxing the result of
     * getSupported into a boolean would then throw NullPointerException.
     */
    public Boolean Supported;
    public String PTSP;
    public String Biller_ID;
    /**
     * A third spelling beside MerchantName and merchantName, read by getMerchantname; each of the
     * three holds only what arrived under its own key.
     */
    public String merchantname;
    public String midaddress;

    private String currency;
    private String amount;
    private String transactionType;
    private String bankLogo;
    private String merchantId;
    private String ptsp;
    /**
     * Public, yet it also has getSerialNumber and setSerialNumber; both routes reach the same
     * field.
     */
    public String serialNumber;
    private String bankName;
    private String maskedPan;
    /**
     * authCode, authcode and payAuthCode are three distinct fields with their own getters:
     * getAuthCode, getAuthcode and getPayAuthCode.
     */
    private String authCode;
    private String merchantCategoryCode;
    private String footerMessage;
    private String merchantName;
    private String cardHolderName;
    private String baseAppVersion;
    private String message;
    /**
     * Spelled with a lower-case t, so under default naming it binds only to the key datetime, not
     * dateTime.
     */
    private String datetime;
    private String stan;
    private String rrn;
    /**
     * statuscode and statusCode further down are separate fields read by getStatuscode and
     * getStatusCode; a reply that fills one leaves the other null.
     */
    private String statuscode;
    private String authcode;
    private String pinType;
    private String statusCode;
    private String merchantAddress;

    public String getAid() { return aid; }
    public void setAid(String aid) { this.aid = aid; }

    public String getAppLabel() { return appLabel; }
    public void setAppLabel(String appLabel) { this.appLabel = appLabel; }

    /**
     * Reads the private terminalID, not the annotated TerminalID; see getTID.
     */
    public String getTerminalID() { return terminalID; }
    public void setTerminalID(String terminalID) { this.terminalID = terminalID; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }

    public String getTransactionType() { return transactionType; }
    public void setTransactionType(String transactionType) { this.transactionType = transactionType; }

    public String getBankLogo() { return bankLogo; }
    public void setBankLogo(String bankLogo) { this.bankLogo = bankLogo; }

    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }

    public String getPtsp() { return ptsp; }
    public void setPtsp(String ptsp) { this.ptsp = ptsp; }

    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }

    public String getMaskedPan() { return maskedPan; }
    public void setMaskedPan(String maskedPan) { this.maskedPan = maskedPan; }

    public String getAuthCode() { return authCode; }
    public void setAuthCode(String authCode) { this.authCode = authCode; }

    public String getMerchantCategoryCode() { return merchantCategoryCode; }
    public void setMerchantCategoryCode(String merchantCategoryCode) { this.merchantCategoryCode = merchantCategoryCode; }

    public String getFooterMessage() { return footerMessage; }
    public void setFooterMessage(String footerMessage) { this.footerMessage = footerMessage; }

    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }

    public String getCardHolderName() { return cardHolderName; }
    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }

    public String getBaseAppVersion() { return baseAppVersion; }
    public void setBaseAppVersion(String baseAppVersion) { this.baseAppVersion = baseAppVersion; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public String getDatetime() { return datetime; }
    public void setDatetime(String datetime) { this.datetime = datetime; }

    public String getStan() { return stan; }
    public void setStan(String stan) { this.stan = stan; }

    public String getRrn() { return rrn; }
    public void setRrn(String rrn) { this.rrn = rrn; }

    public String getStatuscode() { return statuscode; }
    public void setStatuscode(String statuscode) { this.statuscode = statuscode; }

    public String getAuthcode() { return authcode; }
    public void setAuthcode(String authcode) { this.authcode = authcode; }

    public String getPinType() { return pinType; }
    public void setPinType(String pinType) { this.pinType = pinType; }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getContactperson() { return contactperson; }
    public void setContactperson(String contactperson) { this.contactperson = contactperson; }

    /**
     * The parameter name differs from the field name only in case, so the assignment needs no this
     * qualifier.
     */
    public Boolean getSupported() { return Supported; }
    public void setSupported(Boolean supported) { Supported = supported; }

    /**
     * Returns the capitalized PTSP field, which is separate from the ptsp returned by getPtsp.
     */
    public String getPTSP() { return PTSP; }
    public void setPTSP(String PTSP) { this.PTSP = PTSP; }

    public String getBiller_ID() { return Biller_ID; }
    public void setBiller_ID(String biller_ID) { Biller_ID = biller_ID; }

    public String getMerchantname() { return merchantname; }
    public void setMerchantname(String merchantname) { this.merchantname = merchantname; }

    public String getMidaddress() { return midaddress; }
    public void setMidaddress(String midaddress) { this.midaddress = midaddress; }

    public String getTerminno() { return terminno; }
    public void setTerminno(String terminno) { this.terminno = terminno; }

    public String getError() { return error; }
    public void setError(String error) { this.error = error; }

    public String getTransactionReference() { return transactionReference; }
    public void setTransactionReference(String transactionReference) { this.transactionReference = transactionReference; }

    public String getProviderReference() { return providerReference; }
    public void setProviderReference(String providerReference) { this.providerReference = providerReference; }

    public String getRetrievalNumber() { return retrievalNumber; }
    public void setRetrievalNumber(String retrievalNumber) { this.retrievalNumber = retrievalNumber; }

    public String getCardExpireDate() { return cardExpireDate; }
    public void setCardExpireDate(String cardExpireDate) { this.cardExpireDate = cardExpireDate; }

    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }

    public String getMerchantno() { return merchantno; }
    public void setMerchantno(String merchantno) { this.merchantno = merchantno; }

    public String getTranCode() { return tranCode; }
    public void setTranCode(String tranCode) { this.tranCode = tranCode; }

    /**
     * Reads the capitalized MerchantID, while getMerchantId above reads merchantId.
     */
    public String getMerchantID() { return MerchantID; }
    public void setMerchantID(String MerchantID) { this.MerchantID = MerchantID; }

    public void setLocation(String Location) { this.Location = Location; }
    public String getLocation() { return this.Location; }

    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }

    public String getBeneficiaryAccount() { return beneficiaryAccount; }
    public void setBeneficiaryAccount(String beneficiaryAccount) { this.beneficiaryAccount = beneficiaryAccount; }

    public String getBeneficiaryName() { return beneficiaryName; }
    public void setBeneficiaryName(String beneficiaryName) { this.beneficiaryName = beneficiaryName; }

    public String getBeneficiaryBankCode() { return beneficiaryBankCode; }
    public void setBeneficiaryBankCode(String beneficiaryBankCode) { this.beneficiaryBankCode = beneficiaryBankCode; }

    public String getOrganization() { return organization; }
    public void setOrganization(String organization) { this.organization = organization; }

    public String getPayAuthCode() { return payAuthCode; }
    public void setPayAuthCode(String payAuthCode) { this.payAuthCode = payAuthCode; }

    public String getNuban() { return nuban; }
    public void setNuban(String nuban) { this.nuban = nuban; }

    public String getNarration() { return narration; }
    public void setNarration(String narration) { this.narration = narration; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public String getWalletAccount() { return walletAccount; }
    public void setWalletAccount(String walletAccount) { this.walletAccount = walletAccount; }

    public String getAgentid() { return agentid; }
    public void setAgentid(String agentid) { this.agentid = agentid; }

    /**
     * Returns the annotated TerminalID, the field filled from either TerminalID or terminalId in
     * the JSON.
     */
    public String getTID() { return TerminalID; }
    public void setTID(String TerminalID) { this.TerminalID = TerminalID; }

    /**
     * Returns null when the reply carried no udfDataList key.
     */
    public UdfData getUdfDataList() { return udfDataList; }
    public void setUdfDataList(UdfData udfDataList) { this.udfDataList = udfDataList; }

    public String getCardScheme() { return cardScheme; }
    public void setCardScheme(String cardScheme) { this.cardScheme = cardScheme; }
}
