/*
 * Carries one identity-lookup result: personal details such as names, date of birth, gender,
 * origin and a face image, each held as a plain String, plus a response code and message and an
 * untyped watchlisted value. Every field starts null and is filled only through its setter, with
 * no checks or conversion, so the getters return exactly what was stored. The class is
 * Serializable, so a whole instance can be written and read back by Java object serialization, and
 * toString builds a one-line dump of the fields for inspection.
 */
package com.welvodex.anp3.data.model.igree;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written with the older shape then fail to deserialize.
 */
public class NIBSSResponse implements Serializable {

    public String getAdditionalInfo1() {
        return additionalInfo1;
    }

    public String getBvn() {
        return bvn;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEnrollUserName() {
        return enrollUserName;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getGender() {
        return gender;
    }

    public String getLga_of_origin() {
        return lga_of_origin;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getNin() {
        return nin;
    }

    public String getPhone_number2() {
        return phone_number2;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getState_of_origin() {
        return state_of_origin;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * Returns Object because the watchlisted value has no fixed type in this class; callers must
     * check its runtime type before casting.
     */
    public Object getWatchlisted() {
        return watchlisted;
    }

    public void setAdditionalInfo1(String additionalInfo1) {
        this.additionalInfo1 = additionalInfo1;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEnrollUserName(String enrollUserName) {
        this.enrollUserName = enrollUserName;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLga_of_origin(String lga_of_origin) {
        this.lga_of_origin = lga_of_origin;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setNin(String nin) {
        this.nin = nin;
    }

    public void setPhone_number2(String phone_number2) {
        this.phone_number2 = phone_number2;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setState_of_origin(String state_of_origin) {
        this.state_of_origin = state_of_origin;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setWatchlisted(Object watchlisted) {
        this.watchlisted = watchlisted;
    }

    private String additionalInfo1;
    private String maritalStatus;
    private String gender;
    private String nin;
    private String surname;
    /**
     * Held as a String like the other fields; no decoding or size limit is applied to it here.
     */
    private String faceImage;
    private String middle_name;
    private String phone_number2;
    private String bvn;
    private String first_name;
    private String enrollUserName;
    private String state_of_origin;
    private String lga_of_origin;
    private Object watchlisted;
    private String responseCode;

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null surname prints as
        // surname='null', while watchlisted is printed without quotes through its own toString.
        // bvn is the only field left out, so a new field appears here only if it is added to this
        // concatenation as well.
        return "NIBSSResponse{" +
                "maritalStatus='" + maritalStatus + '\'' +
                ", gender='" + gender + '\'' +
                ", surname='" + surname + '\'' +
                ", middle_name='" + middle_name + '\'' +
                ", first_name='" + first_name + '\'' +
                ", enrollUserName='" + enrollUserName + '\'' +
                ", state_of_origin='" + state_of_origin + '\'' +
                ", lga_of_origin='" + lga_of_origin + '\'' +
                ", nin='" + nin + '\'' +
                ", phone_number2='" + phone_number2 + '\'' +
                ", watchlisted=" + watchlisted +
                ", additionalInfo1='" + additionalInfo1 + '\'' +
                ", faceImage='" + faceImage + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                '}';
    }

    private String responseMessage;
    private String dateOfBirth;
}
