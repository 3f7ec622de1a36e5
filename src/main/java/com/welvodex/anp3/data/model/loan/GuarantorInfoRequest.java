/*
 * Carries the entity code, mobile number, name and wallet id of a loan guarantor as plain text,
 * with getters and setters that do no checks.
 */
package com.welvodex.anp3.data.model.loan;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation tells code shrinking not to remove or rename this class or its
 * members, so their names survive in release builds.
 */
@Keep
public class GuarantorInfoRequest {

    private String entityCode;
    private String mobileNo;
    private String nameOfGuarantor;
    private String walletId;

    public String getEntityCode() {
        return entityCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNameOfGuarantor() {
        return nameOfGuarantor;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNameOfGuarantor(String nameOfGuarantor) {
        this.nameOfGuarantor = nameOfGuarantor;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
