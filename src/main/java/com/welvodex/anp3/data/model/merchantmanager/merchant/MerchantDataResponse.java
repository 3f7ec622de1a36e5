package com.welvodex.anp3.data.model.merchantmanager.merchant;

import java.util.List;

/** A merchant wallet's data: the agents linked to it, as the linked-agents list shows them. */
public class MerchantDataResponse {
    private List<LinkedAgent> linkedAgents;

    public List<LinkedAgent> getLinkedAgents() {
        return linkedAgents;
    }
}
