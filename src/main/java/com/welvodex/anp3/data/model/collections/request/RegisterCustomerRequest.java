/*
 * Groups a biller code, provider and customer id with a list of RegisterCustomerUdf entries for
 * registering a customer; plain getters and setters with no checks, and @Keep preserves the class
 * through code shrinking.
 */
package com.welvodex.anp3.data.model.collections.request;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RegisterCustomerRequest {

    private String billerCode;
    private String provider;
    private String customerId;


    private List<RegisterCustomerUdf> udfData;

    public String getBillerCode() {
        return billerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<RegisterCustomerUdf> getUdfData() {
        return udfData;
    }

    public String getProvider() {
        return provider;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Stores the given list reference itself, so later edits to that list show through getUdfData.
     */
    public void setUdfData(List<RegisterCustomerUdf> udfData) {
        this.udfData = udfData;
    }

}
