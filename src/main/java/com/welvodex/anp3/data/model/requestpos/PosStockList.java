/*
 * Describes one stock entry with an id, a model, a price, a description, a stock flag and a logo
 * link, exposed through plain getters and setters and printed by toString.
 */
package com.welvodex.anp3.data.model.requestpos;

import java.io.Serializable;

public class PosStockList implements Serializable {

    /**
     * Integer and Boolean wrappers stay null when unset, so unboxing getId or getInStock into int
     * or boolean throws NullPointerException in that case.
     */
    private Integer id;
    private String posModel;
    /**
     * Kept as a String; the class does no number parsing or formatting of the price.
     */
    private String price;
    private String description;
    private Boolean inStock;
    private String logoUrl;

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInStock() {
        return inStock;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPosModel() {
        return posModel;
    }

    public String getPrice() {
        return price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPosModel(String posModel) {
        this.posModel = posModel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Wraps every value in quotes, numbers and booleans included, so id 3 and inStock true print
     * as id='3' and inStock='true', and unset values as 'null'.
     */
    @Override
    public String toString() {
        return "PosStockList{" +
                "id='" + id + '\'' +
                ", posModel='" + posModel + '\'' +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", inStock='" + inStock + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                '}';
    }
}
