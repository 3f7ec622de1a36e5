/*
 * Gathers the details for an agent account upgrade: identity and next-of-kin data, business
 * profile, location facts, signatures and three numeric counts. All twenty-seven fields are set
 * and read only through plain setters and getters with no validation, so presence and format
 * checks fall to the callers. The class is Serializable and does not override toString, so
 * printing an instance shows only the class name and hash, never field values.
 */
package com.welvodex.anp3.data.model.upgradeaccount;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the fields, and any field change
 * alters it and breaks reading back instances serialized before the change.
 */
public class UpgradeAgentAccountRequest implements Serializable {

    private String accountNo;
    /**
     * age, locationLengthStay and yearInBusiness are boxed Long values, so null can mean not
     * supplied; unboxing a null one into a long throws NullPointerException.
     */
    private Long age;
    private String businessName;
    private String businessType;
    /**
     * Both signatures are held as plain strings; nothing here checks their length or content or
     * requires the second when the first is set.
     */
    private String customerSignature;
    private String customerSignatureTwo;
    private String customerTraffic;
    private String educationalQualification;
    private String employerName;
    /**
     * Kept as free text with no date type or format check, as are expectedIncome and the other
     * descriptive fields below.
     */
    private String employmentDate;
    private String expectedIncome;
    private String languageProficiency;
    private String locationCategory;
    private Long locationLengthStay;
    private String locationOwnershipType;
    /**
     * Personal details such as this one and the next-of-kin fields travel with the serialized
     * form, since no field is marked transient.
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
     * Last of the three Long fields, all of which the no-argument constructor leaves null.
     */
    private Long yearInBusiness;

    public UpgradeAgentAccountRequest() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * May return null when age was never set; assigning the result to a primitive long then throws
     * NullPointerException.
     */
    public Long getAge() {
        return age;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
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

    public String getExpectedIncome() {
        return expectedIncome;
    }

    public String getLanguageProficiency() {
        return languageProficiency;
    }

    public String getLocationCategory() {
        return locationCategory;
    }

    /**
     * Same null rule as getAge: the result is a Long that is null until setLocationLengthStay
     * stores a value.
     */
    public Long getLocationLengthStay() {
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

    /**
     * Returns null if setYearInBusiness was never called, so arithmetic on the result needs a null
     * check.
     */
    public Long getYearInBusiness() {
        return yearInBusiness;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Accepts null, which clears a previously set age; no range is enforced, so a negative or very
     * large value is kept as given.
     */
    public void setAge(Long age) {
        this.age = age;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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
     * Stores any Long including null or a negative number; no unit is attached to the value.
     */
    public void setLocationLengthStay(Long locationLengthStay) {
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

    /**
     * Stored as given with no length or character check.
     */
    public void setVirtualNin(String virtualNin) {
        this.virtualNin = virtualNin;
    }

    /**
     * Accepts any Long including null; as with the other setters, no range check is made.
     */
    public void setYearInBusiness(Long yearInBusiness) {
        this.yearInBusiness = yearInBusiness;
    }
}
