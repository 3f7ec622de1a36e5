/*
 * Bundles the six text inputs of an account name lookup in a mutable bean; callers fill it through
 * the setters and read it back through the getters, with no checks, defaults or conversion in
 * between.
 */
package com.welvodex.anp3.data.model.accountnamelookup;

import androidx.annotation.Keep;

/**
 * Keep stops R8 or ProGuard shrinking from removing or renaming this class.
 */
@Keep
public class AccountNameLookUpRequest {

    /**
     * All fields start null, since only the implicit no-argument constructor exists, and each
     * setter stores null or empty text unchanged.
     */
    private String accountNumber;
    private String accountType;
    private String countryCode;
    private String finEntityCode;
    private String finEntityType;
    private String provider;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFinEntityCode() {
        return finEntityCode;
    }

    public String getFinEntityType() {
        return finEntityType;
    }

    public String getProvider() {
        return provider;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFinEntityCode(String finEntityCode) {
        this.finEntityCode = finEntityCode;
    }

    public void setFinEntityType(String finEntityType) {
        this.finEntityType = finEntityType;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
