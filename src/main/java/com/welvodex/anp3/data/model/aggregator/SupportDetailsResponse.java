package com.welvodex.anp3.data.model.aggregator;

/** The support contacts of a branch: e-mail, phone and WhatsApp number (without +234). */
public class SupportDetailsResponse {
    private String email;
    private String phoneNumber;
    private String whatsappNumber;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }
}
