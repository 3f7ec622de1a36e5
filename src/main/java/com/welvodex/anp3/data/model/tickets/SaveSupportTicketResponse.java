/*
 * Carries the outcome of saving a support ticket as three strings: response code, response message
 * and ticket id. Nothing links them, so ticketId can be null whatever responseCode holds; read the
 * code before relying on the id.
 */
package com.welvodex.anp3.data.model.tickets;

/**
 * Reply to a support ticket submission, with the new ticket's id.
 */
public class SaveSupportTicketResponse {
    private String responseCode;
    private String responseMessage;
    private String ticketId;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

}
