/*
 * Collects the details for an account opening request: personal and address data, identity
 * document data, BVN, bank and account fields, and links to a photo, an identity document and
 * another document. Most fields are public and can be written directly as well as through the
 * matching setter, since both reach the same field; accountOpenReference, the three link fields,
 * identityNo, identityType and productType are private and reachable only through their accessors.
 * toString builds a one-line summary with the BVN masked. The class is Serializable, so an
 * instance can be written out with Java serialization.
 */
package com.welvodex.anp3.data.model.openAccount;

import java.io.Serializable;

public class OpenAccountRequest implements Serializable {
    /**
     * id is a primitive int and defaults to 0; every other field is a string that defaults to
     * null.
     */
    public int id;
    /**
     * These twenty public strings can be assigned directly; the setters do nothing beyond the same
     * assignment, so both paths leave identical state. dateOfBirth is a string, so its format is
     * whatever the caller supplies.
     */
    public String
            status,
            username,
            partnerTransId,
            firstName,
            middleName,
            lastName,
            address,
            houseNumber,
            email,
            maritalStatus,
            gender,
            postCode,
            state,
            lgaCode,
            nationality,
            city,
            dateOfBirth,
            phoneNumber,
            idNumber,
            idType;

    /**
     * Private, so it is read and written only through getAccountOpenReference and
     * setAccountOpenReference.
     */
    private String accountOpenReference;

    /**
     * bvn is public, so code reading the field directly sees the full value even though toString
     * hides it.
     */
    public String
            bvn,
            entityCode,
            bankCode,
            accountType,
            accountNumber,
            accountOpeningBalance;

    /**
     * The three link fields hold document links as plain strings; nothing here validates them.
     */
    private String photoLink;


    private String identityLink;
    private String otherDocLink;
    /**
     * identityNo and identityType sit beside the public idNumber and idType as separate fields;
     * nothing here copies one pair into the other, so setting one pair leaves the other null.
     */
    private String identityNo;
    private String identityType;
    private String productType;

    /**
     * Lists every field except accountOpenReference and productType, so those two never appear in
     * this output. bvn is masked; idNumber, phoneNumber, dateOfBirth and the document links are
     * printed as stored.
     */
    @Override
    public String toString() {
        // Built by string concatenation, so each null field appears as the text null inside
        // quotes; a request with id 7, status "NEW" and no username begins
        // OpenAccountRequest{id=7, status='NEW', username='null', and so on. The bvn part is a
        // fixed literal, so the output is the same whether bvn is set, empty or null.
        return "OpenAccountRequest{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", username='" + username + '\'' +
                ", partnerTransId='" + partnerTransId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", address='" + address + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", email='" + email + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", gender='" + gender + '\'' +
                ", postCode='" + postCode + '\'' +
                ", state='" + state + '\'' +
                ", lgaCode='" + lgaCode + '\'' +
                ", nationality='" + nationality + '\'' +
                ", city='" + city + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", idType='" + idType + '\'' +
                ", bvn='***'" +
                ", entityCode='" + entityCode + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", accountOpeningBalance='" + accountOpeningBalance + '\'' +
                ", photoLink='" + photoLink + '\'' +
                ", identityLink='" + identityLink + '\'' +
                ", otherDocLink='" + otherDocLink + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", identityType='" + identityType + '\'' +
                '}';
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountOpenReference() {
        return accountOpenReference;
    }

    public String getAccountOpeningBalance() {
        return accountOpeningBalance;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Returns the unmasked value, unlike toString.
     */
    public String getBvn() {
        return bvn;
    }

    public String getCity() {
        return city;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     * Returns 0 when no id was set, since id is a primitive.
     */
    public int getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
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

    public String getLastName() {
        return lastName;
    }

    public String getLgaCode() {
        return lgaCode;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOtherDocLink() {
        return otherDocLink;
    }

    public String getPartnerTransId() {
        return partnerTransId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public String getPostCode() {
        return postCode;
    }

    /**
     * Returns null until setProductType is called.
     */
    public String getProductType() {
        return productType;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountOpenReference(String accountOpenReference) {
        this.accountOpenReference = accountOpenReference;
    }

    /**
     * The balance is stored as text, so a value such as "5000.00" is kept exactly as given and
     * must be parsed before any arithmetic.
     */
    public void setAccountOpeningBalance(String accountOpeningBalance) {
        this.accountOpeningBalance = accountOpeningBalance;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Stores the value as given; masking happens only in toString.
     */
    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Stores the date of birth as text; no format or range check is applied.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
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

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLgaCode(String lgaCode) {
        this.lgaCode = lgaCode;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOtherDocLink(String otherDocLink) {
        this.otherDocLink = otherDocLink;
    }

    public void setPartnerTransId(String partnerTransId) {
        this.partnerTransId = partnerTransId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
