/*
 * Holds one support ticket's id, title, detail, comment, status and request date, all as plain
 * strings. Fields start null and change only through the setters, which store values unchecked, so
 * status and requestDate are never parsed here.
 */
package com.welvodex.anp3.data.model.tickets;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, the serialization version is computed from
 * the class structure, so adding, removing or retyping a field breaks reading instances serialized
 * before that change.
 */
public class AgentTicketResponse implements Serializable {

    private String ticketId;
    private String title;
    private String ticketDetail;
    private String comment;
    private String status;
    private String requestDate;

    public String getComment() {
        return comment;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
