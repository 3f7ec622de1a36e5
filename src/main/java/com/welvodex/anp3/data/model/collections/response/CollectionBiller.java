/*
 * Holds one biller as carried in the billers list of BillerCollectionResponse: its codes and
 * names, category, contact and logo, commission shares, allowed amount range, and the lists of
 * payment data fields and products that belong to it. Each field is read and written through a
 * plain getter and setter with no checks. toString prints all twenty-eight fields in a fixed order
 * for logging.
 */
package com.welvodex.anp3.data.model.collections.response;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.util.List;

/**
 * Keep marks the class so that build-time code shrinking does not remove it.
 */
@Keep
public class CollectionBiller{

    /**
     * All six commission fields are boxed Double, so each may be null when no value was given;
     * callers that unbox one into a double must check for null first or get a
     * NullPointerException.
     */
    private Double agentCommission;

    private Double aggregatorCommission;

    private String billerCategory;

    private String billerCategoryCode;

    private String billerCode;

    private String billerDescription;

    private String billerName;

    private String billerRef;

    private String billerShortName;

    /**
     * A primitive int that reads as 0 when never set, unlike the separate boxed id field below,
     * which reads as null.
     */
    private int collectionBillerId;

    private String contactEmail;

    private String countryCode;

    private String entityCode;

    /**
     * Separate from collectionBillerId; toString prints both, so an unset id shows there as
     * id=null.
     */
    private Integer id;

    private String logoURL;

    /**
     * The amount bounds are boxed too: with minAmount 100.0 and maxAmount unset, toString prints
     * minAmount=100.0, maxAmount=null, and any numeric comparison against maxAmount must handle
     * null first.
     */
    private Double maxAmount;

    private Double minAmount;

    private Double networkCommission;

    /**
     * The setter stores the caller's list object itself and the getter hands back that same
     * object, so changes made to the list elsewhere show up in this biller and in its toString;
     * the same holds for products.
     */
    private List<CollectionPaymentData> paymentData;

    private Double platformCommission;

    private List<CollectionProduct> products;

    private Double purchaseCommission;

    private Double serviceProviderCommission;

    private String serviceProvider;

    private String sharingType;

    private String status;

    private String merchantGroupCode;

    private String merchantCode;

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAggregatorCommission() {
        return aggregatorCommission;
    }

    public String getBillerCategory() {
        return billerCategory;
    }

    public String getBillerCategoryCode() {
        return billerCategoryCode;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerDescription() {
        return billerDescription;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerRef() {
        return billerRef;
    }

    public String getBillerShortName() {
        return billerShortName;
    }

    public int getCollectionBillerId() {
        return collectionBillerId;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    /**
     * Returns the boxed id, which is null rather than 0 when no id was set; compare it with equals
     * rather than ==, since it is an Integer.
     */
    public Integer getId() {
        return id;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantGroupCode() {
        return merchantGroupCode;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Double getNetworkCommission() {
        return networkCommission;
    }

    public List<CollectionPaymentData> getPaymentData() {
        return paymentData;
    }

    public Double getPlatformCommission() {
        return platformCommission;
    }

    public List<CollectionProduct> getProducts() {
        return products;
    }

    public Double getPurchaseCommission() {
        return purchaseCommission;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public Double getServiceProviderCommission() {
        return serviceProviderCommission;
    }

    public String getSharingType() {
        return sharingType;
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

    public void setBillerCategory(String billerCategory) {
        this.billerCategory = billerCategory;
    }

    public void setBillerCategoryCode(String billerCategoryCode) {
        this.billerCategoryCode = billerCategoryCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillerDescription(String billerDescription) {
        this.billerDescription = billerDescription;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerRef(String billerRef) {
        this.billerRef = billerRef;
    }

    public void setBillerShortName(String billerShortName) {
        this.billerShortName = billerShortName;
    }

    public void setCollectionBillerId(int collectionBillerId) {
        this.collectionBillerId = collectionBillerId;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public void setNetworkCommission(Double networkCommission) {
        this.networkCommission = networkCommission;
    }

    public void setPaymentData(List<CollectionPaymentData> paymentData) {
        this.paymentData = paymentData;
    }

    public void setPlatformCommission(Double platformCommission) {
        this.platformCommission = platformCommission;
    }

    public void setProducts(List<CollectionProduct> products) {
        this.products = products;
    }

    public void setPurchaseCommission(Double purchaseCommission) {
        this.purchaseCommission = purchaseCommission;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceProviderCommission(Double serviceProviderCommission) {
        this.serviceProviderCommission = serviceProviderCommission;
    }

    public void setSharingType(String sharingType) {
        this.sharingType = sharingType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds the text in its own order, not declaration order. Strings are wrapped in single
     * quotes while numbers, ids and lists are not, and a null prints as null, inside quotes for
     * strings. With collectionBillerId 7, entityCode unset and billerCode ABC, the text starts
     * CollectionBiller{collectionBillerId=7, entityCode='null', billerCode='ABC'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CollectionBiller{");
        sb.append("collectionBillerId=").append(collectionBillerId);
        sb.append(", entityCode='").append(entityCode).append('\'');
        sb.append(", billerCode='").append(billerCode).append('\'');
        sb.append(", billerName='").append(billerName).append('\'');
        sb.append(", billerShortName='").append(billerShortName).append('\'');
        sb.append(", billerDescription='").append(billerDescription).append('\'');
        sb.append(", billerCategoryCode='").append(billerCategoryCode).append('\'');
        sb.append(", billerCategory='").append(billerCategory).append('\'');
        sb.append(", contactEmail='").append(contactEmail).append('\'');
        sb.append(", logoURL='").append(logoURL).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append(", billerRef='").append(billerRef).append('\'');
        sb.append(", id=").append(id);
        sb.append(", countryCode='").append(countryCode).append('\'');
        sb.append(", serviceProvider='").append(serviceProvider).append('\'');
        // Both lists are appended through their own toString, so each element's toString text is
        // embedded here, and a long list makes a long line.
        sb.append(", products=").append(products);
        sb.append(", paymentData=").append(paymentData);
        sb.append(", agentCommission=").append(agentCommission);
        sb.append(", networkCommission=").append(networkCommission);
        sb.append(", serviceProviderCommission=").append(serviceProviderCommission);
        sb.append(", platformCommission=").append(platformCommission);
        sb.append(", aggregatorCommission=").append(aggregatorCommission);
        sb.append(", purchaseCommission=").append(purchaseCommission);
        sb.append(", sharingType='").append(sharingType).append('\'');
        sb.append(", minAmount=").append(minAmount);
        sb.append(", maxAmount=").append(maxAmount);
        sb.append(", merchantGroupCode='").append(merchantGroupCode).append('\'');
        // Only the opening quote for merchantCode is appended here; the value and the closing
        // quote and brace are passed to ToStringHelper.build, whose return value becomes the
        // result, so the quote opened here and the one in "'}" must stay paired.
        sb.append(", merchantCode='");
        return ToStringHelper.build(sb, merchantCode, "'}");
    }
}
