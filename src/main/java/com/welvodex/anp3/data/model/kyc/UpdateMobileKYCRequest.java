/*
 * Holds the fields of a KYC update: names, date of birth and gender, contact details, business
 * name, type and region, address, city, state and LGA, identity details, device id, geolocation
 * and a list of KycDocument entries. Every value is stored as given by its setter and returned
 * unchanged by its getter, so nothing is validated, trimmed or defaulted and unset fields read as
 * null. KycDocument is used without an import, so it resolves to a class in this same package.
 */
package com.welvodex.anp3.data.model.kyc;

import java.util.List;

/**
 * Each field has one getter and one setter with matching names, so a field added here needs both
 * to be reachable from outside.
 */
public class UpdateMobileKYCRequest {
    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessRegion() {
        return businessRegion;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBvn() {
        return bvn;
    }

    public String getCity() {
        return city;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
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

    public String getIdentityLink() {
        return identityLink;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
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

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getSmsEnabled() {
        return smsEnabled;
    }

    public String getState() {
        return state;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessRegion(String businessRegion) {
        this.businessRegion = businessRegion;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setIdentityLink(String identityLink) {
        this.identityLink = identityLink;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    /**
     * Stores the caller's list reference, not a copy, so changes made to that list after this call
     * show up in getKycDocumentList.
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

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setSmsEnabled(String smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String accountNo;
    /**
     * address and residentialAddress are separate fields with no link between them; setting one
     * leaves the other untouched.
     */
    private String address;
    private String businessName;
    private String businessRegion;
    private String businessType;
    private String bvn;
    private String city;
    /**
     * Kept as free text; no date format is enforced here, so callers must agree on one.
     */
    private String dateOfBirth;
    private String deviceId;
    private String email;
    private String firstname;
    private String gender;
    /**
     * A single String; this class sets no rule for how coordinates are packed into it.
     */
    private String geolocation;
    /**
     * identityType, identityNo and identityLink are set independently, so nothing here keeps them
     * consistent with each other.
     */
    private String identityLink;
    private String identityNo;
    private String identityType;
    private List<KycDocument> kycDocumentList;
    private String lastname;
    private String lga;
    private String middlename;
    private String mobileNo;
    private String residentialAddress;
    /**
     * A String rather than a boolean, so any text can be stored and callers must compare its value
     * themselves.
     */
    private String smsEnabled;
    private String state;
}
