package com.welvodex.anp3.data.model.enums;

/**
 * Roles a logged-in user can hold. The value is the role text the server sends, so it equals the
 * constant name.
 */
public enum UserRole {
    AGENT("AGENT"),
    MERCHANT("MERCHANT"),
    MERCHANT_MANAGER("MERCHANT_MANAGER"),
    COLLECTION_TELLER("COLLECTION_TELLER");

    final String value;

    UserRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
