package com.welvodex.anp3.data.model.enums;

/**
 * Kinds of business an account can be registered as. The label is the text shown and sent.
 */
public enum BusinessType {
    INDIVIDUAL("Individual"),
    CORPORATE("Corporate");

    final String label;

    BusinessType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
