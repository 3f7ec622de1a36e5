/*
 * Describes one bank option by code, name, description, other info and provider, each a plain
 * string that starts null. Nothing checks that code is unique or non-empty. Because equals and
 * hashCode are not overridden, two objects with the same code still compare as different.
 */
package com.welvodex.anp3.data.model.transfer;

/**
 * A bank a customer can pay from by transfer, stored in paywithtransfer_banks_tbl.
 */
public class PayTransferBank {
    private String code;
    private String name;
    private String description;
    private String otherInfo;
    private String provider;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

}
