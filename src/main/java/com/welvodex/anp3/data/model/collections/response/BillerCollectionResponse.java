package com.welvodex.anp3.data.model.collections.response;

import java.util.List;

/**
 * Response carrying the biller list and the category names. Fields stay null when not set, and no
 * accessor turns a missing list into an empty one.
 */
public class BillerCollectionResponse{

    private String responseMessage;

    private List<CollectionBiller> billers;

    private List<String> categories;

    private String responseCode;

    /**
     * Returns the List of Billers
     *
     * @return The List of Billers
     */
    public List<CollectionBiller> getBillers() {
        return billers;
    }

    /**
     * Returns the Biller Categories List
     *
     * @return The Biller Categories List
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Returns the Response Code
     *
     * @return The Response Code
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the Response Message
     *
     * @return The Response Message
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getBillers.
     */
    public void setBillers(List<CollectionBiller> billers) {
        this.billers = billers;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
