/*
 * Holds one biller's descriptive text fields, four boxed commission amounts and two nested lists,
 * one of Product entries and one of ProductData entries. Each field has a matching getter and
 * setter that store and return the value with no checks, so nulls and empty lists pass through
 * unchanged. toString writes every field in declaration order as a labelled dump, then hands the
 * status value and the closing text to ToStringHelper.finish and returns its result.
 */
package com.welvodex.anp3.data.model.billpayment;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.util.List;

public class Biller {

    /**
     * Boxed Double, like the other three commission fields, so an absent value stays null rather
     * than zero, and unboxing a null into a double throws NullPointerException.
     */
    private Double agentCommission;

    private String billerCategory;

    private String billerCategoryCode;

    private String billerCode;

    private String billerDescription;

    private String billerName;

    private String billerRef;

    private String billerShortName;

    private String contactEmail;

    private String countryCode;

    private String entityCode;

    /**
     * Boxed Long that may be null; compare ids with equals, because == on boxed values outside the
     * small cached range compares object identity.
     */
    private Long id;

    /**
     * Kept as plain text; the URL is neither parsed nor checked here.
     */
    private String logoURL;

    private Double networkCommission;

    /**
     * Held separately from the products list below; nothing in this class checks one list against
     * the other.
     */
    private List<ProductData> productData;

    private List<Product> products;

    private Double purchaseCommission;

    private String serviceProvider;

    private Double serviceProviderCommission;

    /**
     * Free text with no allowed values enforced here; it is also the last field that toString
     * writes.
     */
    private String status;

    public Double getAgentCommission() {
        return agentCommission;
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

    public String getContactEmail() {
        return contactEmail;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public Long getId() {
        return id;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public Double getNetworkCommission() {
        return networkCommission;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this Biller.
     */
    public List<ProductData> getProductData() {
        return productData;
    }

    public List<Product> getProducts() {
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

    public String getStatus() {
        return status;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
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

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setNetworkCommission(Double networkCommission) {
        this.networkCommission = networkCommission;
    }

    /**
     * Keeps the given reference as it is, null included, so later changes the caller makes to that
     * list are seen here.
     */
    public void setProductData(List<ProductData> productData) {
        this.productData = productData;
    }

    public void setProducts(List<Product> products) {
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

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The builder named finish collects every part of the output except the status value and
        // the closing quote and brace.
        StringBuilder finish = new StringBuilder();
        finish.append("Biller{");
        // Numbers are written without quotes, so agentCommission 1.5 starts the text as
        // Biller{agentCommission=1.5.
        finish.append("agentCommission=").append(agentCommission);
        // Text fields are wrapped in single quotes, so billerCategory A gives ,
        // billerCategory='A', while a null is appended as the word null and prints as
        // billerCategory='null'.
        finish.append(", billerCategory='").append(billerCategory).append('\'');
        finish.append(", billerCategoryCode='").append(billerCategoryCode).append('\'');
        finish.append(", billerCode='").append(billerCode).append('\'');
        finish.append(", billerDescription='").append(billerDescription).append('\'');
        finish.append(", billerName='").append(billerName).append('\'');
        finish.append(", billerRef='").append(billerRef).append('\'');
        finish.append(", billerShortName='").append(billerShortName).append('\'');
        finish.append(", contactEmail='").append(contactEmail).append('\'');
        finish.append(", countryCode='").append(countryCode).append('\'');
        finish.append(", entityCode='").append(entityCode).append('\'');
        finish.append(", id=").append(id);
        finish.append(", logoURL='").append(logoURL).append('\'');
        finish.append(", networkCommission=").append(networkCommission);
        // The lists print through their elements' own toString, so ProductData entries, which have
        // no override, show a class name and hash code, while Product entries use
        // Product.toString; a null list prints as null.
        finish.append(", productData=").append(productData);
        finish.append(", products=").append(products);
        finish.append(", purchaseCommission=").append(purchaseCommission);
        finish.append(", serviceProvider='").append(serviceProvider).append('\'');
        finish.append(", serviceProviderCommission=").append(serviceProviderCommission);
        // Only the opening quote of status is written here; the builder, the status value and the
        // closing text go to ToStringHelper.finish, and its result is returned.
        finish.append(", status='");
        return ToStringHelper.finish(finish, status, "'}");
    }
}
