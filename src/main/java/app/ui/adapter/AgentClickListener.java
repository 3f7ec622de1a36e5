/*
 * Handles a tap on an agent row: it reaches the AgentListActivity through the holder's adapter,
 * copies the row's agent name and account number into the activity's agentData, and opens
 * AgentTransactionsActivity with agentData as the AGENT_DATA extra.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.callbacks.MultiCallback;

import com.welvodex.anp3.data.model.aggregator.AgentsResponseList;
import com.welvodex.anp3.ui.more.agentList.AgentListActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;

public final class AgentClickListener implements View.OnClickListener {
    public final AgentListHolder holder;
    public final AgentsResponseList agentsResponse;

    public AgentClickListener(AgentListHolder holder, AgentsResponseList agentsResponse) {
        this.holder = holder;
        this.agentsResponse = agentsResponse;
    }

    /**
     * adapter.extra must be a MultiCallback whose target is an AgentListActivity, or the casts
     * below throw ClassCastException.
     */
    @Override
    public void onClick(View v) {
        // Get the callback that holds the activity reference
        MultiCallback callback = (MultiCallback) holder.adapter.extra;

        // Get the current adapter position
        int position = holder.getAdapterPosition();

        // Access the AgentListActivity directly
        AgentListActivity activity = (AgentListActivity) callback.target;
        // The activity keeps a single agentData object, so each tap overwrites the previous
        // agent's values before they are sent.
        activity.agentData.setAgentName(agentsResponse.getAgentName());
        activity.agentData.setAccountNumber(agentsResponse.getAccountNo());

        activity.startActivity(new Intent(activity, AgentTransactionsActivity.class)
                .putExtra("AGENT_DATA", activity.agentData));
    }
}
