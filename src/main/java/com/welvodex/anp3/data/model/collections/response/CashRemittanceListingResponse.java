/*
 * Wraps one page's remittances in a single list; the getter returns the stored list itself, or
 * null when none was set.
 */
package com.welvodex.anp3.data.model.collections.response;

import java.util.List;

/**
 * One page of cash remittances.
 */
public class CashRemittanceListingResponse {
    private List<CashRemittanceListingContent> content;

    public List<CashRemittanceListingContent> getContent() {
        return content;
    }

    public void setContent(List<CashRemittanceListingContent> content) {
        this.content = content;
    }

}
