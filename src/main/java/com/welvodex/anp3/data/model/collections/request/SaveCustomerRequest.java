/*
 * Holds the details saved for one customer: names, gender, date of birth, contacts, identifiers
 * such as bvn and patientNumber, grouping codes and a status. Each field has a getter and setter
 * that store and return values unchanged, with no checks, so callers must supply formatting and
 * required fields themselves. It has no @Keep annotation and is not Serializable.
 */
package com.welvodex.anp3.data.model.collections.request;

public class SaveCustomerRequest {

    /**
     * hospitalCode and patientNumber sit beside the generic customerId; the class does not tie any
     * of them together.
     */
    private String hospitalCode;
    private String billerCode;
    private String customerId;
    private String firstname;
    private String lastname;
    private String otherName;
    private String gender;
    /**
     * Date of birth kept as text; no format is enforced, so whatever string a caller sets is what
     * is read back.
     */
    private String dob;
    private String mobileNo;
    private String address;
    /**
     * A primitive int, so it reads 0 until setId is called and cannot show that no id was given;
     * every other field is a String that reads null when unset.
     */
    private int id;
    private String patientNumber;
    private String email;
    private String bvn;
    private String entityCode;
    private String merchantGroupCode;
    /**
     * Free text; nothing here parses or structures it.
     */
    private String otherDetails;
    /**
     * Any string is accepted; no set of status values is enforced here.
     */
    private String status;

    public String getAddress() {
        return address;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBvn() {
        return bvn;
    }

    public String getCustomerId() {
        return customerId;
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

    public String getHospitalCode() {
        return hospitalCode;
    }

    public int getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMerchantGroupCode() {
        return merchantGroupCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getPatientNumber() {
        return patientNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    /**
     * Overwrites any earlier id; passing 0 looks the same as never setting one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setPatientNumber(String patientNumber) {
        this.patientNumber = patientNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
