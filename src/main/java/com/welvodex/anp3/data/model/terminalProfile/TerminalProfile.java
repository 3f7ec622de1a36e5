/*
 * Mutable profile of a terminal and its owner, carried with a response code and message. It holds
 * identity and account fields, business and receipt details, a token, nested pay and app-settings
 * objects, a menu list and the payment methods allowed. Setters store values as given and getters
 * hand them back, including the same list instances, so nothing is copied or checked. toString
 * renders a subset of the fields, and @Keep retains the class through code shrinking.
 */
package com.welvodex.anp3.data.model.terminalProfile;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.horizonInfo.HorizonPayDto;

import java.util.List;

@Keep
public class TerminalProfile {
    /**
     * The response code and message travel in the same object as the profile data. This class
     * never inspects them, so the fields below may be null whatever the code says.
     */
    private String responseCode;
    private String responseMessage;
    private String entityCode;
    private String email;
    private String accountNo;
    /**
     * Opaque string stored and returned unchanged. No expiry or format is tracked here, and
     * toString includes it.
     */
    private String token;
    private String terminalId;
    private String customerType;
    private String ccy;
    private String businessName;
    private String businessAddress;
    /**
     * receiptLogo and footer also exist on AppSettingsDto. The two pairs are separate fields, and
     * nothing here keeps them in step.
     */
    private String receiptLogo;
    private String countryCode;
    private String username;
    private String externalAccountNo;
    /**
     * Held as given and returned by its getter; toString leaves it out.
     */
    private String supervisorPassword;
    private String merchantCode;
    /**
     * Nested objects are stored by reference and stay null until set, so code reading through them
     * must check for null first.
     */
    private HorizonPayDto horizonPayDto;
    private AppSettingsDto appSettingsDto;
    /**
     * The setter keeps the caller's list object and the getter returns that same object. Adding to
     * or clearing a list obtained from either side therefore changes this profile too.
     */
    private List<AppMenu> appMenuList;
    private String merchantGroupCode;
    private String footer;
    /**
     * Null until set, which differs from an empty list. The same shared-reference rule as for
     * appMenuList applies.
     */
    private List<PaymentMethod> paymentMethodAllowed;

    public String getAccountNo() {
        return accountNo;
    }

    public List<AppMenu> getAppMenuList() {
        return appMenuList;
    }

    public AppSettingsDto getAppSettingsDto() {
        return appSettingsDto;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCcy() {
        return ccy;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExternalAccountNo() {
        return externalAccountNo;
    }

    public String getFooter() {
        return footer;
    }

    public HorizonPayDto getHorizonPayDto() {
        return horizonPayDto;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantGroupCode() {
        return merchantGroupCode;
    }

    public List<PaymentMethod> getPaymentMethodAllowed() {
        return paymentMethodAllowed;
    }

    public String getReceiptLogo() {
        return receiptLogo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSupervisorPassword() {
        return supervisorPassword;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAppMenuList(List<AppMenu> appMenuList) {
        this.appMenuList = appMenuList;
    }

    public void setAppSettingsDto(AppSettingsDto appSettingsDto) {
        this.appSettingsDto = appSettingsDto;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExternalAccountNo(String externalAccountNo) {
        this.externalAccountNo = externalAccountNo;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHorizonPayDto(HorizonPayDto horizonPayDto) {
        this.horizonPayDto = horizonPayDto;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public void setPaymentMethodAllowed(List<PaymentMethod> paymentMethodAllowed) {
        this.paymentMethodAllowed = paymentMethodAllowed;
    }

    public void setReceiptLogo(String receiptLogo) {
        this.receiptLogo = receiptLogo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSupervisorPassword(String supervisorPassword) {
        this.supervisorPassword = supervisorPassword;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Appends horizonPayDto first, through its own toString and without quotes, then fourteen
     * string fields in single quotes, from responseCode to username. StringBuilder.append writes
     * the text null for any null value, so an unset token reads token='null'. externalAccountNo,
     * supervisorPassword, merchantCode, merchantGroupCode, footer, appSettingsDto, appMenuList and
     * paymentMethodAllowed are not appended, and the token is written in full.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("QuickTransParams{")
                .append("horizonPayDto=")
                .append(horizonPayDto)
                .append(", responseCode='")
                .append(responseCode)
                .append('\'')
                .append(", responseMessage='")
                .append(responseMessage)
                .append('\'')
                .append(", entityCode='")
                .append(entityCode)
                .append('\'')
                .append(", emaill='")
                .append(email)
                .append('\'')
                .append(", accountNo='")
                .append(accountNo)
                .append('\'')
                .append(", token='")
                .append(token)
                .append('\'')
                .append(", terminalId='")
                .append(terminalId)
                .append('\'')
                .append(", customerType='")
                .append(customerType)
                .append('\'')
                .append(", ccy='")
                .append(ccy)
                .append('\'')
                .append(", businessName='")
                .append(businessName)
                .append('\'')
                .append(", businessAddress='")
                .append(businessAddress)
                .append('\'')
                .append(", receiptLogo='")
                .append(receiptLogo)
                .append('\'')
                .append(", countryCode='")
                .append(countryCode)
                .append('\'')
                .append(", username='")
                .append(username)
                .append('\'')
                .append('}').toString();
    }
}
