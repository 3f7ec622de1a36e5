/*
 * Holds a BVN validation reply: a response code and message, then the holder's BVN, names, gender,
 * birthdate and photo, all kept as strings with plain getters and setters. It implements
 * java.io.Serializable, so an instance can be passed whole through Java serialization; it declares
 * no serialVersionUID, so the runtime derives one from the class shape.
 */
package com.welvodex.anp3.data.model.igree;

/**
 * Reply to a BVN validation with the holder's details.
 */
public class ValidateBvnResponse implements java.io.Serializable {
    private String responseCode;
    private String responseMessage;
    private String bvn;
    private String firstname;
    private String lastname;
    private String middlename;
    private String gender;
    /**
     * The birthdate is a raw string with no parsing or format check, so any code that needs a date
     * must parse it and handle bad formats itself.
     */
    private String birthdate;
    /**
     * The photo is kept as a string with no decoding here; it stays exactly as it was set.
     */
    private String photo;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
