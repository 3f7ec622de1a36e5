/*
 * Holds four strings, a BVN, an entity code and a first and last name, each null until its setter
 * runs; @Keep keeps code shrinking from removing or renaming it.
 */
package com.welvodex.anp3.data.model.igree;

import androidx.annotation.Keep;

@Keep
public class ValidateBvnRequest {

    public String getBvn() {
        return bvn;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * No format or length check is made on the BVN here.
     */
    private String bvn;
    private String entityCode;
    private String firstName;
    private String lastName;

}
