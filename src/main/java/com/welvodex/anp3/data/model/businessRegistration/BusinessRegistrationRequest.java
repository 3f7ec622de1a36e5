/*
 * Holds the text of a business registration form as twenty-nine String fields, each read and
 * written only through its own getter and setter pair. Nothing is computed, checked or defaulted:
 * every field starts as null and each getter returns exactly what its setter last stored, so empty
 * strings, nulls and repeated values all pass through unchanged. No method depends on another, so
 * setters may be called in any order, and the object can be carried through Java serialization.
 */
package com.welvodex.anp3.data.model.businessRegistration;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BusinessRegistrationRequest implements Serializable {

    /**
     * Every field is non-transient and part of the serialized form; because no serialVersionUID is
     * declared, Java derives one from the class structure, so adding, removing or retyping a field
     * makes previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private String businessCommencementDate;
    private String companyAddress;
    private String companyCity;
    private String companyEmail;
    private String companyState;
    private String companyStreetNumber;
    /**
     * Dates such as this one, businessCommencementDate and proprietorDob are plain Strings, so no
     * format is parsed or enforced here; whatever text the caller sets is what the getter returns.
     */
    private String createdDate;
    private String lineOfBusiness;
    private String meansOfId;
    /**
     * passport, signature, supportingDoc and meansOfId are also plain Strings; this class sets no
     * limit on their length and never inspects their content.
     */
    private String passport;
    /**
     * The three proposed options are separate numbered fields rather than a list, so their order
     * is fixed by field name, and an option that is never set stays null instead of being dropped.
     */
    private String proposedOption1;
    private String proposedOption2;
    private String proposedOption3;
    private String proprietorCity;
    private String proprietorDob;
    private String proprietorEmail;
    private String proprietorFirstname;
    private String proprietorGender;
    private String proprietorLga;
    private String proprietorNationality;
    private String proprietorOthername;
    private String proprietorPhonenumber;
    private String proprietorPostcode;
    private String proprietorServiceAddress;
    private String proprietorState;
    private String proprietorStreetNumber;
    private String proprietorSurname;
    private String signature;
    private String supportingDoc;

    /**
     * Getters return the stored reference directly; a field that was never set returns null, so
     * callers must check before calling String methods on the result.
     */
    public String getBusinessCommencementDate() {
        return businessCommencementDate;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyState() {
        return companyState;
    }

    public String getCompanyStreetNumber() {
        return companyStreetNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public String getMeansOfId() {
        return meansOfId;
    }

    public String getPassport() {
        return passport;
    }

    public String getProposedOption1() {
        return proposedOption1;
    }

    public String getProposedOption2() {
        return proposedOption2;
    }

    public String getProposedOption3() {
        return proposedOption3;
    }

    public String getProprietorCity() {
        return proprietorCity;
    }

    public String getProprietorDob() {
        return proprietorDob;
    }

    public String getProprietorEmail() {
        return proprietorEmail;
    }

    public String getProprietorFirstname() {
        return proprietorFirstname;
    }

    public String getProprietorGender() {
        return proprietorGender;
    }

    public String getProprietorLga() {
        return proprietorLga;
    }

    public String getProprietorNationality() {
        return proprietorNationality;
    }

    public String getProprietorOthername() {
        return proprietorOthername;
    }

    public String getProprietorPhonenumber() {
        return proprietorPhonenumber;
    }

    public String getProprietorPostcode() {
        return proprietorPostcode;
    }

    public String getProprietorServiceAddress() {
        return proprietorServiceAddress;
    }

    public String getProprietorState() {
        return proprietorState;
    }

    public String getProprietorStreetNumber() {
        return proprietorStreetNumber;
    }

    public String getProprietorSurname() {
        return proprietorSurname;
    }

    public String getSignature() {
        return signature;
    }

    public String getSupportingDoc() {
        return supportingDoc;
    }

    /**
     * Setters store the argument as given, without trimming or validation; passing null clears the
     * field, and a later call simply replaces an earlier value.
     */
    public void setBusinessCommencementDate(String businessCommencementDate) {
        this.businessCommencementDate = businessCommencementDate;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyState(String companyState) {
        this.companyState = companyState;
    }

    public void setCompanyStreetNumber(String companyStreetNumber) {
        this.companyStreetNumber = companyStreetNumber;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public void setMeansOfId(String meansOfId) {
        this.meansOfId = meansOfId;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setProposedOption1(String proposedOption1) {
        this.proposedOption1 = proposedOption1;
    }

    public void setProposedOption2(String proposedOption2) {
        this.proposedOption2 = proposedOption2;
    }

    public void setProposedOption3(String proposedOption3) {
        this.proposedOption3 = proposedOption3;
    }

    public void setProprietorCity(String proprietorCity) {
        this.proprietorCity = proprietorCity;
    }

    public void setProprietorDob(String proprietorDob) {
        this.proprietorDob = proprietorDob;
    }

    public void setProprietorEmail(String proprietorEmail) {
        this.proprietorEmail = proprietorEmail;
    }

    public void setProprietorFirstname(String proprietorFirstname) {
        this.proprietorFirstname = proprietorFirstname;
    }

    public void setProprietorGender(String proprietorGender) {
        this.proprietorGender = proprietorGender;
    }

    public void setProprietorLga(String proprietorLga) {
        this.proprietorLga = proprietorLga;
    }

    public void setProprietorNationality(String proprietorNationality) {
        this.proprietorNationality = proprietorNationality;
    }

    public void setProprietorOthername(String proprietorOthername) {
        this.proprietorOthername = proprietorOthername;
    }

    public void setProprietorPhonenumber(String proprietorPhonenumber) {
        this.proprietorPhonenumber = proprietorPhonenumber;
    }

    public void setProprietorPostcode(String proprietorPostcode) {
        this.proprietorPostcode = proprietorPostcode;
    }

    public void setProprietorServiceAddress(String proprietorServiceAddress) {
        this.proprietorServiceAddress = proprietorServiceAddress;
    }

    public void setProprietorState(String proprietorState) {
        this.proprietorState = proprietorState;
    }

    public void setProprietorStreetNumber(String proprietorStreetNumber) {
        this.proprietorStreetNumber = proprietorStreetNumber;
    }

    public void setProprietorSurname(String proprietorSurname) {
        this.proprietorSurname = proprietorSurname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Like every other setter, this only changes this object in memory; whatever was set before
     * serialization is what a deserialized copy returns from the matching getter.
     */
    public void setSupportingDoc(String supportingDoc) {
        this.supportingDoc = supportingDoc;
    }
}
