/*
 * Carries the result of posting a collection payment: a response code and message, two reference
 * numbers and a nested CollectionPaymentDto, each stored and returned unchanged by plain getters
 * and setters.
 */
package com.welvodex.anp3.data.model.collections.response;

import java.io.Serializable;

public class PostBillerCollectionData implements Serializable {
    private String responseCode;
    private String responseMessage;
    private String paymentRefNo;
    private String tranRefNo;
    /**
     * When set, Java serialization of this object also writes this nested object, so its type must
     * be serializable too or writing fails with NotSerializableException.
     */
    private CollectionPaymentDto collectionPaymentDto;

    public CollectionPaymentDto getCollectionPaymentDto() {
        return collectionPaymentDto;
    }

    public String getPaymentRefNo() {
        return paymentRefNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTranRefNo() {
        return tranRefNo;
    }

    public void setCollectionPaymentDto(CollectionPaymentDto collectionPaymentDto) {
        this.collectionPaymentDto = collectionPaymentDto;
    }

    public void setPaymentRefNo(String paymentRefNo) {
        this.paymentRefNo = paymentRefNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }
}
