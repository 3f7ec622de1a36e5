/*
 * Groups nineteen values of one device request record behind plain getters and setters, among them
 * account number, agent username, name, entity code, delivery address, city and state, model,
 * serial number, quantity, amount paid, reference number, status, remarks and three dates. No
 * field has an initialiser and the class defines no toString, so printing an instance gives
 * Object's default class name and hash form rather than its values.
 */
package com.welvodex.anp3.data.model.requestpos;

public class RequestedPosResponse {

    private String accountNo;
    private String agentUsername;
    /**
     * amountPaid, id and quantity are Integer, so they can be null; unboxing one of them into an
     * int then throws NullPointerException.
     */
    private Integer amountPaid;
    private String city;
    /**
     * dateCreated and requestDate are Long while dateModified is a String, so the three dates need
     * different handling before they can be compared or formatted together.
     */
    private Long dateCreated;
    private String dateModified;
    private String deliveryAddress;
    private String entityCode;
    private Integer id;
    private String modifiedBy;
    private String name;
    private String posModel;
    /**
     * Stored independently of posModel and quantity; the class does not link the serial number to
     * either or check one against another.
     */
    private String posSerialNo;
    private Integer quantity;
    private String referenceNo;
    /**
     * remarks and status are free strings; the class defines no set of allowed values and does not
     * check them.
     */
    private String remarks;
    private Long requestDate;
    private String state;
    private String status;


    /**
     * Each getter returns its field as stored, so any value never set reads as null, and each
     * setter accepts null without complaint.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public String getAgentUsername() {
        return agentUsername;
    }

    public Integer getAmountPaid() {
        return amountPaid;
    }

    public String getCity() {
        return city;
    }

    public Long getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public Integer getId() {
        return id;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getName() {
        return name;
    }

    public String getPosModel() {
        return posModel;
    }

    public String getPosSerialNo() {
        return posSerialNo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getRequestDate() {
        return requestDate;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentUsername(String agentUsername) {
        this.agentUsername = agentUsername;
    }

    public void setAmountPaid(Integer amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosModel(String posModel) {
        this.posModel = posModel;
    }

    public void setPosSerialNo(String posSerialNo) {
        this.posSerialNo = posSerialNo;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestDate(Long requestDate) {
        this.requestDate = requestDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
