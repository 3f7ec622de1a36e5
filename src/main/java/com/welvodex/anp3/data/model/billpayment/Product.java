/*
 * Holds one product entry: its biller code, amount, charge and cost price, several type and code
 * texts, three payment codes, a quantity, start and end dates as strings, and modification
 * details. Every field has a getter and a setter with no checks, so any value, null included, is
 * stored as given. toString writes the fields in declaration order and passes the status value and
 * the closing text to ToStringHelper.finish, returning its result.
 */
package com.welvodex.anp3.data.model.billpayment;

import com.welvodex.anp3.data.workers.ToStringHelper;

public class Product {

    /**
     * Boxed, like charge and costPrice, so a missing amount is null, and auto-unboxing a null
     * throws NullPointerException.
     */
    private Double amount;

    private String billerCode;

    private Double charge;

    /**
     * chargeType and priceType are plain text with no allowed values enforced here, and nothing in
     * this class combines charge with amount.
     */
    private String chargeType;

    private Double costPrice;

    /**
     * Kept as text, like startDate and modifiedDate; no date format is parsed or checked here, so
     * callers must parse it before comparing dates.
     */
    private String endDate;

    private Long id;

    private String modifiedBy;

    private String modifiedDate;

    /**
     * The three payment code fields are independent strings; none is derived from another, and
     * none is required here.
     */
    private String paymentCode;

    private String paymentCode2;

    private String paymentCode3;

    private String priceType;

    private String productCode;

    private String productDesc;

    private String productLogo;

    private String productName;

    private String productType;

    /**
     * Boxed Long, so it can be null, and unboxing it for arithmetic throws if no quantity was set.
     */
    private Long qty;

    private String startDate;

    private String status;


    public Double getAmount() {
        return amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public Double getCharge() {
        return charge;
    }

    public String getChargeType() {
        return chargeType;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentCode2() {
        return paymentCode2;
    }

    public String getPaymentCode3() {
        return paymentCode3;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public Long getQty() {
        return qty;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentCode2(String paymentCode2) {
        this.paymentCode2 = paymentCode2;
    }

    public void setPaymentCode3(String paymentCode3) {
        this.paymentCode3 = paymentCode3;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(Long qty) {
        this.qty = qty;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The builder collects every part of the output except the status value and the closing
        // quote and brace.
        StringBuilder finish = new StringBuilder();
        finish.append("Product{");
        // Numeric fields print unquoted, so amount 100.0 gives Product{amount=100.0, and a null
        // amount prints as amount=null.
        finish.append("amount=").append(amount);
        // Text fields are wrapped in single quotes, so billerCode A gives , billerCode='A', and a
        // null prints as 'null'.
        finish.append(", billerCode='").append(billerCode).append('\'');
        finish.append(", charge=").append(charge);
        finish.append(", chargeType='").append(chargeType).append('\'');
        finish.append(", costPrice=").append(costPrice);
        finish.append(", endDate='").append(endDate).append('\'');
        finish.append(", id=").append(id);
        finish.append(", modifiedBy='").append(modifiedBy).append('\'');
        finish.append(", modifiedDate='").append(modifiedDate).append('\'');
        finish.append(", paymentCode='").append(paymentCode).append('\'');
        finish.append(", paymentCode2='").append(paymentCode2).append('\'');
        finish.append(", paymentCode3='").append(paymentCode3).append('\'');
        finish.append(", priceType='").append(priceType).append('\'');
        finish.append(", productCode='").append(productCode).append('\'');
        finish.append(", productDesc='").append(productDesc).append('\'');
        finish.append(", productLogo='").append(productLogo).append('\'');
        finish.append(", productName='").append(productName).append('\'');
        finish.append(", productType='").append(productType).append('\'');
        // qty is a Long and prints unquoted, so a quantity of 3 gives , qty=3.
        finish.append(", qty=").append(qty);
        finish.append(", startDate='").append(startDate).append('\'');
        // Only the opening quote of status is written here; ToStringHelper.finish receives the
        // builder, the status value and the closing text, and its result is returned.
        finish.append(", status='");
        return ToStringHelper.finish(finish, status, "'}");
    }
}
