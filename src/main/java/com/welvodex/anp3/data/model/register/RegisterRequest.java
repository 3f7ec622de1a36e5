/*
 * Gathers every value of one registration submission into a single mutable bean, filled through
 * setters and read back through getters, with no checks or derived values in between. Most String
 * fields start as empty strings, so an unset field reads as "" rather than null; signature,
 * cacLink and agentUdf start as null and bvnIsValid as false. One field, referralCode, carries a
 * Gson @SerializedName, so its JSON key differs from its Java name. toString builds a debug string
 * that masks three secret fields and leaves a few others out.
 */
package com.welvodex.anp3.data.model.register;

import com.welvodex.anp3.data.model.wallet.AgentUdf;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable only works for an instance if every field type it reaches can be
 * serialized too, which here includes AgentUdf.
 */
public class RegisterRequest implements Serializable {

    /**
     * This and the String fields after it start as empty strings, so getters return "" until a
     * setter runs; passing null to a setter replaces that default with null.
     */
    private String accountType = "";
    private String businessType = "";
    private String username = "";
    private String entityCode = "";
    private String email = "";
    private String mobileNo = "";
    private String firstname = "";
    private String lastname = "";
    private String middlename = "";
    private String password = "";
    private String userRole = "";
    private String address = "";
    private String city = "";
    /**
     * Gson reads and writes this field under the JSON key "referalCode", not "referralCode"; the
     * Java name can change freely, but changing the annotation value changes the key sent and
     * expected.
     */
    @SerializedName("referalCode")
    private String referralCode = "";
    private String countryCode = "";
    private String country = "";
    private String bvn = "";
    private String userType = "";
    private String businessRegNo = "";
    private String photoLink = "";
    private String identityLink = "";
    private String otherDocLink = "";
    private String residentialAddress = "";
    private String landmark = "";
    /**
     * Utility, IDPhotoURI, UtilityPhotoURI and UtilityType start with a capital; Gson's default
     * naming uses the field name as the key, so these keys keep that capitalisation unless a
     * naming policy is set.
     */
    private String Utility = "";
    private String identityNo = "";
    private String identityType = "";
    private String userLanguage = "";
    private String dob = "";
    private String gender = "";
    private String deviceId = "";
    private String geolocation = "";
    private String issueDate = "";
    private String expiryDate = "";
    private String branchCode = "";
    private String lga = "";
    private String state = "";
    /**
     * Kept as a separate value next to password; nothing in this class compares the two, so any
     * match check happens wherever the setters are called.
     */
    private String confirmPassword = "";
    /**
     * Stored apart from mobileNo and countryCode; no method builds one from the others, so setting
     * one does not update the rest.
     */
    private String phoneNoWithoutCode = "";
    /**
     * photoURI, IDPhotoURI and UtilityPhotoURI are separate from photoLink, identityLink and
     * Utility; no method copies a value from one group into the other.
     */
    private String photoURI = "";
    private String IDPhotoURI = "";
    private String UtilityPhotoURI = "";
    private String UtilityType = "";
    /**
     * signature and cacLink have no initialiser, so unlike the fields above they stay null until
     * set, and with Gson's default settings a null field is left out of the JSON instead of being
     * sent as "".
     */
    private String signature;
    private String cacLink;
    /**
     * Primitive boolean, so it can never be null and defaults to false; only setBvnIsValid changes
     * it, and nothing here derives it from bvn.
     */
    private boolean bvnIsValid = false;
    /**
     * Null until setAgentUdf is called; toString then prints null for it, and otherwise whatever
     * AgentUdf's own toString returns.
     */
    private AgentUdf agentUdf;

    /**
     * The accessors below are plain field reads and writes in alphabetical order; none trims,
     * validates or copies, so a getter returns exactly the reference last given to its setter.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public AgentUdf getAgentUdf() {
        return agentUdf;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBusinessRegNo() {
        return businessRegNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBvn() {
        return bvn;
    }

    public String getCacLink() {
        return cacLink;
    }

    public String getCity() {
        return city;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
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

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return gender;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public String getIDPhotoURI() {
        return IDPhotoURI;
    }

    public String getIdentityLink() {
        return identityLink;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLandmark() {
        return landmark;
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

    public String getOtherDocLink() {
        return otherDocLink;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNoWithoutCode() {
        return phoneNoWithoutCode;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public String getPhotoURI() {
        return photoURI;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getSignature() {
        return signature;
    }

    public String getState() {
        return state;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public String getUtility() {
        return Utility;
    }

    public String getUtilityPhotoURI() {
        return UtilityPhotoURI;
    }

    public String getUtilityType() {
        return UtilityType;
    }

    /**
     * Boolean getter with the is prefix, so bean-style tools see a property named bvnIsValid.
     */
    public boolean isBvnIsValid() {
        return bvnIsValid;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the given reference, not a copy, so any later change made to that AgentUdf object
     * also shows through this request.
     */
    public void setAgentUdf(AgentUdf agentUdf) {
        this.agentUdf = agentUdf;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBusinessRegNo(String businessRegNo) {
        this.businessRegNo = businessRegNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    /**
     * The only way this flag changes; callers must set it themselves after whatever check they run
     * on bvn.
     */
    public void setBvnIsValid(boolean bvnIsValid) {
        this.bvnIsValid = bvnIsValid;
    }

    public void setCacLink(String cacLink) {
        this.cacLink = cacLink;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setIDPhotoURI(String IDPhotoURI) {
        this.IDPhotoURI = IDPhotoURI;
    }

    public void setIdentityLink(String identityLink) {
        this.identityLink = identityLink;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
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

    public void setOtherDocLink(String otherDocLink) {
        this.otherDocLink = otherDocLink;
    }

    /**
     * Stores the value unchanged; the masking seen in toString applies only to that string, not to
     * what this getter and setter hold.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNoWithoutCode(String phoneNoWithoutCode) {
        this.phoneNoWithoutCode = phoneNoWithoutCode;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Assigns without this. because the capitalised field name differs from the parameter name
     * utility; the two setters below work the same way.
     */
    public void setUtility(String utility) {
        Utility = utility;
    }

    public void setUtilityPhotoURI(String utilityPhotoURI) {
        UtilityPhotoURI = utilityPhotoURI;
    }

    public void setUtilityType(String utilityType) {
        UtilityType = utilityType;
    }

    /**
     * Concatenates the fields in declaration order for logging and debugging. password, bvn and
     * confirmPassword are written as a fixed *** so their values never appear, while signature,
     * cacLink and bvnIsValid are left out entirely. For example, a fresh request with only
     * username set to "ada" prints username='ada', the other unset String fields as '', the three
     * masked fields as '***' and agentUdf=null; a field set to null prints the word null inside
     * its quotes.
     */
    @Override
    public String toString() {
        return "RegisterRequest{" +
                "accountType='" + accountType + '\'' +
                ", businessType='" + businessType + '\'' +
                ", username='" + username + '\'' +
                ", entityCode='" + entityCode + '\'' +
                ", email='" + email + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", middlename='" + middlename + '\'' +
                ", password='***'" +
                ", userRole='" + userRole + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", referralCode='" + referralCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", country='" + country + '\'' +
                ", bvn='***'" +
                ", userType='" + userType + '\'' +
                ", businessRegNo='" + businessRegNo + '\'' +
                ", photoLink='" + photoLink + '\'' +
                ", identityLink='" + identityLink + '\'' +
                ", otherDocLink='" + otherDocLink + '\'' +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", landmark='" + landmark + '\'' +
                ", Utility='" + Utility + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", identityType='" + identityType + '\'' +
                ", userLanguage='" + userLanguage + '\'' +
                ", dob='" + dob + '\'' +
                ", gender='" + gender + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", geolocation='" + geolocation + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", lga='" + lga + '\'' +
                ", state='" + state + '\'' +
                ", confirmPassword='***'" +
                ", phoneNoWithoutCode='" + phoneNoWithoutCode + '\'' +
                ", photoURI='" + photoURI + '\'' +
                ", IDPhotoURI='" + IDPhotoURI + '\'' +
                ", UtilityPhotoURI='" + UtilityPhotoURI + '\'' +
                ", UtilityType='" + UtilityType + '\'' +
                ", agentUdf=" + agentUdf +
                '}';
    }
}
