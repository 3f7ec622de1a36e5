/*
 * Pairs a data id with its value; both are plain strings, stored unchecked and null until set.
 */
package com.welvodex.anp3.data.model.collections.request;

/**
 * One payment data entry sent with a collection payment.
 */
public class PaymentDataList {
    private String dataId;
    private String dataValue;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

}
