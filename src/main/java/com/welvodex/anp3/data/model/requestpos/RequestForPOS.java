/*
 * Holds one POS terminal request in settable fields: a POS id, the account number and name, an
 * address split into street text, city and state, the number of terminals and a channel type.
 * Because it is Serializable, the whole object can be passed between screens as an extra. Every
 * field keeps Java's default of 0 or null until its setter runs.
 */
package com.welvodex.anp3.data.model.requestpos;

import java.io.Serializable;

/**
 * A request for POS terminals, sent from the request-POS screen.
 */
public class RequestForPOS implements Serializable {
    private int posId;
    private String accountNo;
    private String name;
    private String address;
    private String city;
    private String state;
    /**
     * Count of terminals asked for. There is no bounds check here, so 0 or a negative value passes
     * through unchanged.
     */
    private int quantity;
    private String channelType;

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

}
