/*
 * Groups agent profile details (business, location, employment, next-of-kin, signature and
 * identity fields) into one serializable bean, which WalletDetailResponse holds as its
 * agentUdfDataRequestDto. Each field has a plain getter and setter; there is no constructor with
 * arguments, no validation and no computed value, so an instance reflects exactly what was last
 * set. Three counters are primitive ints and the rest are strings.
 */
package com.welvodex.anp3.data.model.wallet;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; no serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field changes it and makes previously serialized copies fail to read back.
 */
public class AgentUdf implements Serializable {
    private String accountNo;
    /**
     * Age is a primitive int, so an unset value reads as 0 and cannot be told apart from a real 0;
     * the same holds for locationLengthStay and yearInBusiness.
     */
    private int age;
    private String businessName;
    private String businessType;
    /**
     * This cacLink is its own field, separate from the cacLink on WalletDetailResponse; setting
     * one never updates the other.
     */
    private String cacLink;
    private String customerSignature;
    private String customerSignatureTwo;
    private String customerTraffic;
    private String educationalQualification;
    private String employerName;
    /**
     * employmentDate is free text with no parsing or format check, so any string, including an
     * empty one, is stored as given.
     */
    private String employmentDate;
    private String entityCode;
    /**
     * expectedIncome is held as text rather than a number, so any arithmetic or comparison needs
     * the caller to parse it first.
     */
    private String expectedIncome;
    private String languageProficiency;
    private String locationCategory;
    /**
     * No unit or range is enforced on locationLengthStay; a negative value is stored and returned
     * as given.
     */
    private int locationLengthStay;
    private String locationOwnershipType;
    /**
     * The four next-of-kin values are independent strings; setting one neither requires nor clears
     * the others, and the phone number is not checked for format.
     */
    private String motherMaidenName;
    private String nextOfKin;
    private String nextOfKinAddress;
    private String nextOfKinPhone;
    private String nextOfKinRelationship;
    private String occupation;
    private String politicalAffiliation;
    private String politicalAffiliationRelationship;
    private String primaryBusiness;
    private String techFamiliarity;
    private String virtualNin;
    /**
     * yearInBusiness also defaults to 0 and accepts any int, including negatives, and it is not
     * cross-checked against age.
     */
    private int yearInBusiness;

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the primitive directly, so it never returns null and never throws on a fresh object;
     * callers simply see 0.
     */
    public int getAge() {
        return age;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCacLink() {
        return cacLink;
    }

    public String getCustomerSignature() {
        return customerSignature;
    }

    public String getCustomerSignatureTwo() {
        return customerSignatureTwo;
    }

    public String getCustomerTraffic() {
        return customerTraffic;
    }

    public String getEducationalQualification() {
        return educationalQualification;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getEmploymentDate() {
        return employmentDate;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExpectedIncome() {
        return expectedIncome;
    }

    public String getLanguageProficiency() {
        return languageProficiency;
    }

    public String getLocationCategory() {
        return locationCategory;
    }

    public int getLocationLengthStay() {
        return locationLengthStay;
    }

    public String getLocationOwnershipType() {
        return locationOwnershipType;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public String getNextOfKinAddress() {
        return nextOfKinAddress;
    }

    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    public String getNextOfKinRelationship() {
        return nextOfKinRelationship;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPoliticalAffiliation() {
        return politicalAffiliation;
    }

    public String getPoliticalAffiliationRelationship() {
        return politicalAffiliationRelationship;
    }

    public String getPrimaryBusiness() {
        return primaryBusiness;
    }

    public String getTechFamiliarity() {
        return techFamiliarity;
    }

    public String getVirtualNin() {
        return virtualNin;
    }

    public int getYearInBusiness() {
        return yearInBusiness;
    }

    /**
     * Stores the value as given; this accountNo is not linked to WalletDetailResponse.accountNo,
     * so the two can differ.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * No range check is made; for example setAge(-5) stores -5 and getAge later returns -5.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCacLink(String cacLink) {
        this.cacLink = cacLink;
    }

    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }

    public void setCustomerSignatureTwo(String customerSignatureTwo) {
        this.customerSignatureTwo = customerSignatureTwo;
    }

    public void setCustomerTraffic(String customerTraffic) {
        this.customerTraffic = customerTraffic;
    }

    public void setEducationalQualification(String educationalQualification) {
        this.educationalQualification = educationalQualification;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEmploymentDate(String employmentDate) {
        this.employmentDate = employmentDate;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExpectedIncome(String expectedIncome) {
        this.expectedIncome = expectedIncome;
    }

    public void setLanguageProficiency(String languageProficiency) {
        this.languageProficiency = languageProficiency;
    }

    public void setLocationCategory(String locationCategory) {
        this.locationCategory = locationCategory;
    }

    /**
     * Like setAge, any int is kept as passed, with no bounds and no conversion.
     */
    public void setLocationLengthStay(int locationLengthStay) {
        this.locationLengthStay = locationLengthStay;
    }

    public void setLocationOwnershipType(String locationOwnershipType) {
        this.locationOwnershipType = locationOwnershipType;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public void setNextOfKinAddress(String nextOfKinAddress) {
        this.nextOfKinAddress = nextOfKinAddress;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public void setNextOfKinRelationship(String nextOfKinRelationship) {
        this.nextOfKinRelationship = nextOfKinRelationship;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPoliticalAffiliation(String politicalAffiliation) {
        this.politicalAffiliation = politicalAffiliation;
    }

    public void setPoliticalAffiliationRelationship(String politicalAffiliationRelationship) {
        this.politicalAffiliationRelationship = politicalAffiliationRelationship;
    }

    public void setPrimaryBusiness(String primaryBusiness) {
        this.primaryBusiness = primaryBusiness;
    }

    public void setTechFamiliarity(String techFamiliarity) {
        this.techFamiliarity = techFamiliarity;
    }

    public void setVirtualNin(String virtualNin) {
        this.virtualNin = virtualNin;
    }

    /**
     * Any int is stored unchanged; nothing checks that yearInBusiness is smaller than age or zero
     * or above.
     */
    public void setYearInBusiness(int yearInBusiness) {
        this.yearInBusiness = yearInBusiness;
    }
}
