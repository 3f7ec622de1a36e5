/*
 * Describes one bank: id, code, name, country code, status and the array of direct-debit methods
 * it supports, all filled through setters. toString prints all six fields, converting the method
 * array into readable text.
 */
package com.welvodex.anp3.ui.loan.payload.response;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.util.Arrays;

public class LoanBanksResponse {
    private String bankCode;
    private String bankName;
    private String countryCode;
    /**
     * Stored and returned by reference, so edits to the array a caller passed in or received back
     * are visible here.
     */
    private String[] directDebitMethod;
    private String id;
    private String status;

    public LoanBanksResponse() {
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String[] getDirectDebitMethod() {
        return this.directDebitMethod;
    }

    public String getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDirectDebitMethod(String[] directDebitMethod) {
        this.directDebitMethod = directDebitMethod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with id rather than following declaration order; the printed order is id,
        // bankCode, bankName, directDebitMethod, countryCode, status.
        sb.append("LoanBanksResponse{id='");
        sb.append(this.id);
        sb.append("', bankCode='");
        sb.append(this.bankCode);
        sb.append("', bankName='");
        sb.append(this.bankName);
        sb.append("', directDebitMethod='");
        // Arrays.toString turns a two-element array into "[A, B]" and a null array into "null";
        // appending the array directly would print only its type and hash. The result still sits
        // inside quote marks.
        sb.append(Arrays.toString(this.directDebitMethod));
        sb.append("', countryCode='");
        sb.append(this.countryCode);
        sb.append("', status='");
        // ToStringHelper.finish receives the builder, the final status field and the closing text
        // to produce the returned string.
        return ToStringHelper.finish(sb, this.status, "'}");
    }
}
