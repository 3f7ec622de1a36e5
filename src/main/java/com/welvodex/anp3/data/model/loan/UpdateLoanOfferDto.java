/*
 * Holds a loan reference and a status string with plain accessors; @Keep keeps the class through
 * code shrinking, and no value of status is restricted.
 */
package com.welvodex.anp3.data.model.loan;

import androidx.annotation.Keep;

@Keep
public class UpdateLoanOfferDto {
    private String loanRef;
    private String status;

    public String getLoanRef() {
        return this.loanRef;
    }

    public String getStatus() {
        return this.status;
    }

    public void setLoanRef(String loanRef) {
        this.loanRef = loanRef;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
