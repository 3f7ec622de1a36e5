/*
 * Holds one product offered for bill collection as a mutable bean whose getters and setters store
 * and return each value with no checks, defaults or conversion. Money values are boxed Double, so
 * a value never set stays null rather than zero, and unboxing such a null into a double throws
 * NullPointerException; id is a primitive int and reads 0 when unset. Because the class is
 * Serializable, writing an instance with Java serialization also writes every nested product held
 * in lineItems, which are of this same type.
 */
package com.welvodex.anp3.data.model.collections.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CollectionProduct implements Serializable {

    private int id;
    private String productId;
    private String productName;
    private String productCode;
    private String productDesc;
    /**
     * Double cannot hold every decimal fraction exactly; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so sums built from these amounts may need rounding before they are
     * shown or compared.
     */
    private Double amount;
    /**
     * Kept as free text, not as the AmountType enum, so any string is stored; turning it into the
     * enum with AmountType.valueOf throws IllegalArgumentException for names other than FIXED,
     * RANGE, PERCENT and FLAT, including a difference in case, and NullPointerException for null.
     */
    private String amountType;
    /**
     * Nothing here checks that minAmount is not above maxAmount or that amount lies between them;
     * the setters store whatever they receive.
     */
    private Double minAmount;
    private Double maxAmount;
    private String paymentCode;
    private String paymentCode2;
    private String paymentCode3;
    private Double charge;
    private String chargeType;
    /**
     * Each commission is stored on its own and is never summed or compared with charge or
     * costPrice in this class; any split has to be worked out by the caller, which must also allow
     * for nulls.
     */
    private Double platformCommission;
    private Double agentCommission;
    private Double aggregatorCommission;
    private Double serviceProviderCommission;
    private Double networkCommission;
    private Double costPrice;
    private String billerCode;
    private String status;
    private String serviceProvider;
    /**
     * The parts a product is made of, when it is sold as a bundle; null or empty otherwise.
     */
    private List<CollectionProduct> lineItems;

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAggregatorCommission() {
        return aggregatorCommission;
    }

    public Double getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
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

    public int getId() {
        return id;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Double getNetworkCommission() {
        return networkCommission;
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

    public Double getPlatformCommission() {
        return platformCommission;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this product.
     */
    public List<CollectionProduct> getLineItems() {
        return lineItems;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public Double getServiceProviderCommission() {
        return serviceProviderCommission;
    }

    public String getStatus() {
        return status;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAggregatorCommission(Double aggregatorCommission) {
        this.aggregatorCommission = aggregatorCommission;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public void setNetworkCommission(Double networkCommission) {
        this.networkCommission = networkCommission;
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

    public void setPlatformCommission(Double platformCommission) {
        this.platformCommission = platformCommission;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceProviderCommission(Double serviceProviderCommission) {
        this.serviceProviderCommission = serviceProviderCommission;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
