/*
 * Gathers the values for raising a support ticket: who asks (username, requester name, email,
 * mobile number), where from (branch, entity, source channel), what it is (ticket type, title,
 * detail) and which transaction it concerns (transaction reference and type, external reference).
 * Every field is a plain mutable value written and read through its setter and getter with no
 * validation or defaults, so any of them may be null when read.
 */
package com.welvodex.anp3.data.model.tickets;

/**
 * Unlike AgentTicketResponse and Transaction, this class does not implement Serializable, so
 * passing an instance to Java serialization throws NotSerializableException.
 */
public class SupportTicketRequest {

    private String branchCode;
    private String email;
    private String entityCode;
    private String externalRefNo;
    /**
     * id is a boxed Integer and the only non-String field; it stays null until setId is called,
     * and unboxing it to an int before then throws NullPointerException.
     */
    private Integer id;
    private String mobileNo;
    private String requesterName;
    private String sourceChannel;
    private String ticketDetail;
    /**
     * ticketId and id are separate fields, and nothing here keeps the two consistent with each
     * other.
     */
    private String ticketId;
    private String ticketType;
    private String title;
    private String tranRefNo;
    private String tranType;
    private String username;

    public String getBranchCode() {
        return branchCode;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public Integer getId() {
        return id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTitle() {
        return title;
    }

    public String getTranRefNo() {
        return tranRefNo;
    }

    public String getTranType() {
        return tranType;
    }

    public String getUsername() {
        return username;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
