/*
 * Holds one authentication parameter: two parameter names, two descriptions and a value.
 * OTPActivateRequest and OTPMandateResponse both use it as a list element. It can be built empty
 * and filled by setters, or from the three-argument constructor. toString renders all five fields
 * for logging or debugging.
 */
package com.welvodex.anp3.ui.loan.payload.response;

import com.welvodex.anp3.data.workers.ToStringHelper;

public class AuthParam {
    private String description1;
    private String description2;
    private String param1;
    private String param2;
    private String value;

    public AuthParam() {
    }

    /**
     * Sets only param1, param2 and value; description1 and description2 stay null, and toString
     * then prints each of them as the word null.
     */
    public AuthParam(String param1, String param2, String value) {
        this.param1 = param1;
        this.param2 = param2;
        this.value = value;
    }

    public String getDescription1() {
        return this.description1;
    }

    public String getDescription2() {
        return this.description2;
    }

    public String getParam1() {
        return this.param1;
    }

    public String getParam2() {
        return this.param2;
    }

    public String getValue() {
        return this.value;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Appends the fields in the order param1, param2, description1, description2, which
        // differs from declaration order; StringBuilder writes "null" for any unset field.
        StringBuilder sb = new StringBuilder();
        sb.append("AuthParam{param1='");
        sb.append(this.param1);
        sb.append("', param2='");
        sb.append(this.param2);
        sb.append("', description1='");
        sb.append(this.description1);
        sb.append("', description2='");
        sb.append(this.description2);
        sb.append("', value='");
        // Passes the builder, the value and the closing quote-brace to ToStringHelper.finish,
        // which produces the returned string.
        return ToStringHelper.finish(sb, this.value, "'}");
    }
}
