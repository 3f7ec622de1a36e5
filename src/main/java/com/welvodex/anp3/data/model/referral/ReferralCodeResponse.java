/*
 * Holds a name and a referral code as a plain mutable bean; @Keep on the class keeps it and its
 * members in place through code shrinking.
 */
package com.welvodex.anp3.data.model.referral;

import androidx.annotation.Keep;

@Keep
public class ReferralCodeResponse {

    private String name;
    private String referralCode;

    public String getName() {
        return name;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

}
