/*
 * Holds the id, description, image, model and price for one device offer; the fields are public
 * and also reachable through getters and setters.
 */
package com.welvodex.anp3.data.model.requestpos;

import java.io.Serializable;

public class RequestPosDetails implements Serializable {

    /**
     * Public fields let callers skip the setters, which add nothing beyond assignment; id is a
     * primitive int, so it reads 0 until set rather than null.
     */
    public int id;
    public String posDescription;
    public String posImage;
    public String posModel;
    public String posPrice;

    public int getId() {
        return id;
    }

    public String getPosDescription() {
        return posDescription;
    }

    public String getPosImage() {
        return posImage;
    }

    public String getPosModel() {
        return posModel;
    }

    public String getPosPrice() {
        return posPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosDescription(String posDescription) {
        this.posDescription = posDescription;
    }

    public void setPosImage(String posImage) {
        this.posImage = posImage;
    }

    public void setPosModel(String posModel) {
        this.posModel = posModel;
    }

    public void setPosPrice(String posPrice) {
        this.posPrice = posPrice;
    }
}
