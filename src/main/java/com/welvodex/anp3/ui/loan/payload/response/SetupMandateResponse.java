package com.welvodex.anp3.ui.loan.payload.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to setupSynoVo. mandateId is what the OTP step later sends back in a MandateRequest;
 * statusCode comes under the lowercase key "statuscode", as in OTPMandateResponse.
 */
public class SetupMandateResponse {
    private String mandateId;
    private String status;
    @SerializedName("statuscode")
    private String statusCode;

    public String getMandateId() {
        return this.mandateId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusCode() {
        return this.statusCode;
    }
}
