/*
 * Holds the values returned for one sign-in as plain fields, each with a getter and a setter and
 * nothing else. No setter validates, converts or copies its argument, and no getter derives a
 * value. The nested AccountType, AppMenu, AppSettingsDto, MenuInfo, Role, MessageActionDto and
 * PaymentMethod values are stored by reference, exactly as given. Values such as expiryDate,
 * lastLoginDate and forcePwdChange are kept as text, so any parsing falls to whoever reads them.
 */
package com.welvodex.anp3.data.model.login;

import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.AccountType;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;

import java.util.List;

/**
 * Fields mix primitives and wrappers. creditWallet, retryNo and twoFactorLimit start at false or 0
 * and cannot be null. walletBalance and savingSubscription start null and stay null until set.
 */
public class LoginResponse {
    /**
     * An enum value that is null until set; a switch on it throws NullPointerException while it is
     * null.
     */
    private AccountType accountType;
    private String ccy;
    private String entityType;
    /**
     * Primitive, so a response that never sets it reads as false, the same as an explicit false.
     */
    private boolean creditWallet;
    private String deviceID;
    private String businessName;
    /**
     * Kept as text, like lastLoginDate; no date format is parsed or checked here.
     */
    private String expiryDate;
    private String email;
    private String externalAccount;
    private String firstname;
    /**
     * Text rather than a boolean, so callers compare strings: "true", "TRUE" and "Y" are three
     * different values, and this class interprets none of them.
     */
    private String forcePwdChange;
    private String fullname;
    private String lastLoginDate;
    private String medium;
    private String mobileNo;
    private String photoLinks;
    private String pwd;
    private String referalCode;
    /**
     * An int starting at 0, so a count that was never set cannot be told apart from a real zero.
     */
    private int retryNo;
    private String softTokenQrCodeLink;
    private String state;
    private String storeCode;
    private String supervisor;
    private String supervisorPassword;
    private String merchantCode;
    private String merchantGroupCode;
    private String terminalId;
    private String ticketID;
    private String twoFactorType;
    private String userID;
    /**
     * A single role as text, separate from the userRoles array. Nothing keeps the two consistent,
     * because each setter changes only its own field.
     */
    private String userRole;
    private String walletType;
    private String branchName;
    private String responseCode;
    private String responseMessage;
    private String walletAcc;
    /**
     * A Double that may be null. Assigning getWalletBalance() to a primitive double unboxes it and
     * throws NullPointerException if it was never set. As binary floating point, amounts such as
     * 0.1 are only approximate.
     */
    private Double walletBalance;
    private String branchID;
    private String language;
    private String username;
    private String entityCode;
    private String country;
    private String entityLogo;
    private String entityName;
    private String entityStyle;
    /**
     * A Boolean with three states: null, true and false. Writing if (getSavingSubscription())
     * throws NullPointerException when it is null, while
     * Boolean.TRUE.equals(getSavingSubscription()) treats null as false.
     */
    private Boolean savingSubscription;
    /**
     * An int starting at 0, so 0 is both the unset value and a possible real limit.
     */
    private int twoFactorLimit;
    /**
     * An array, so its length is fixed once set. Both its getter and its setter pass this same
     * array, so writing to an element changes this object.
     */
    private Role [] userRoles;
    private MessageActionDto messageActionDto;
    /**
     * The lists are held by reference. Their getters return the stored list itself, so adding or
     * removing through a getter's result changes this object. A list passed to a setter stays
     * shared with the caller.
     */
    private List<AppMenu> appMenuList;
    /**
     * Each entry is a MenuInfo carrying tranCode, name, status and a nullable hardTokenLimit.
     */
    private List<MenuInfo> menuInfoList;
    private List<PaymentMethod> paymentMethodAllowed;
    private List<String> metaData;
    /**
     * Like messageActionDto, this starts null, and its getter returns null until the setter is
     * called.
     */
    private AppSettingsDto appSettingsDto;



    public AccountType getAccountType() {
        return accountType;
    }

    public List<AppMenu> getAppMenuList() {
        return appMenuList;
    }

    public AppSettingsDto getAppSettingsDto() {
        return appSettingsDto;
    }

    public String getBranchID() {
        return branchID;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCcy() {
        return ccy;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getEntityLogo() {
        return entityLogo;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityStyle() {
        return entityStyle;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExternalAccount() {
        return externalAccount;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getForcePwdChange() {
        return forcePwdChange;
    }

    public String getFullname() {
        return fullname;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getMedium() {
        return medium;
    }

    public List<MenuInfo> getMenuInfoList() {
        return menuInfoList;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantGroupCode() {
        return merchantGroupCode;
    }

    public MessageActionDto getMessageActionDto() {
        return messageActionDto;
    }

    public List<String> getMetaData() {
        return metaData;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public List<PaymentMethod> getPaymentMethodAllowed() {
        return paymentMethodAllowed;
    }

    public String getPhotoLinks() {
        return photoLinks;
    }

    public String getPwd() {
        return pwd;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getRetryNo() {
        return retryNo;
    }

    /**
     * Returns the wrapper, not a boolean, so an unset value reaches the caller as null.
     */
    public Boolean getSavingSubscription() {
        return savingSubscription;
    }

    public String getSoftTokenQrCodeLink() {
        return softTokenQrCodeLink;
    }

    public String getState() {
        return state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getSupervisorPassword() {
        return supervisorPassword;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTicketID() {
        return ticketID;
    }

    public int getTwoFactorLimit() {
        return twoFactorLimit;
    }

    public String getTwoFactorType() {
        return twoFactorType;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * Returns the stored array itself, not a copy. An empty array and null are different states:
     * length 0 versus no array at all.
     */
    public Role[] getUserRoles() {
        return userRoles;
    }

    public String getUsername() {
        return username;
    }

    public String getWalletAcc() {
        return walletAcc;
    }

    /**
     * Returns null when never set; for example, (double) getWalletBalance() then throws rather
     * than giving 0.0.
     */
    public Double getWalletBalance() {
        return walletBalance;
    }

    public String getWalletType() {
        return walletType;
    }

    /**
     * Uses the is prefix, the bean convention for a primitive boolean, so the property name is
     * creditWallet. The wrapper Boolean uses get instead, as getSavingSubscription shows.
     */
    public boolean isCreditWallet() {
        return creditWallet;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    /**
     * Stores the list passed in, null included, without copying. Later changes the caller makes to
     * that list show through getAppMenuList.
     */
    public void setAppMenuList(List<AppMenu> appMenuList) {
        this.appMenuList = appMenuList;
    }

    public void setAppSettingsDto(AppSettingsDto appSettingsDto) {
        this.appSettingsDto = appSettingsDto;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreditWallet(boolean creditWallet) {
        this.creditWallet = creditWallet;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setEntityLogo(String entityLogo) {
        this.entityLogo = entityLogo;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityStyle(String entityStyle) {
        this.entityStyle = entityStyle;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExternalAccount(String externalAccount) {
        this.externalAccount = externalAccount;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setForcePwdChange(String forcePwdChange) {
        this.forcePwdChange = forcePwdChange;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setMenuInfoList(List<MenuInfo> menuInfoList) {
        this.menuInfoList = menuInfoList;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public void setMessageActionDto(MessageActionDto messageActionDto) {
        this.messageActionDto = messageActionDto;
    }

    public void setMetaData(List<String> metaData) {
        this.metaData = metaData;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPaymentMethodAllowed(List<PaymentMethod> paymentMethodAllowed) {
        this.paymentMethodAllowed = paymentMethodAllowed;
    }

    public void setPhotoLinks(String photoLinks) {
        this.photoLinks = photoLinks;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Accepts any int, negatives included; no range check is made.
     */
    public void setRetryNo(int retryNo) {
        this.retryNo = retryNo;
    }

    /**
     * Passing null returns the field to its unset, third state.
     */
    public void setSavingSubscription(Boolean savingSubscription) {
        this.savingSubscription = savingSubscription;
    }

    public void setSoftTokenQrCodeLink(String softTokenQrCodeLink) {
        this.softTokenQrCodeLink = softTokenQrCodeLink;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public void setSupervisorPassword(String supervisorPassword) {
        this.supervisorPassword = supervisorPassword;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    /**
     * Accepts any int, including 0 and negatives; nothing ties this value to twoFactorType.
     */
    public void setTwoFactorLimit(int twoFactorLimit) {
        this.twoFactorLimit = twoFactorLimit;
    }

    public void setTwoFactorType(String twoFactorType) {
        this.twoFactorType = twoFactorType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * Stores the caller's array reference. Passing null clears the roles, and getUserRoles then
     * returns null.
     */
    public void setUserRoles(Role[] userRoles) {
        this.userRoles = userRoles;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAcc(String walletAcc) {
        this.walletAcc = walletAcc;
    }

    /**
     * Accepts null, which getWalletBalance then returns unchanged.
     */
    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
