package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.callbacks.MultiCallback;

import com.welvodex.anp3.data.model.aggregator.AgentsTransactionList;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity;

/**
 * Opens the details screen for one agent transaction and passes it as the AGENT_TRANSACTION extra.
 */
public final class AgentTransactionClickListener implements View.OnClickListener {
    public final AgentTransactionHolder holder;
    public final AgentsTransactionList transaction;

    public AgentTransactionClickListener(AgentTransactionHolder holder, AgentsTransactionList transaction) {
        this.holder = holder;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View v) {
        // Get the callback that holds the activity reference
        MultiCallback callback = (MultiCallback) holder.adapter.listener;

        // Get the current adapter position
        int position = holder.getAdapterPosition();

        // Access the AgentTransactionsActivity directly
        AgentTransactionsActivity activity = (AgentTransactionsActivity) callback.target;
        // The casts above throw ClassCastException unless adapter.listener is a MultiCallback whose
        // target is an AgentTransactionsActivity.
        Intent intent = new Intent(activity, AgentTransactionsDetailsActivity.class);
        intent.putExtra("AGENT_TRANSACTION", transaction);
        activity.startActivity(intent);
    }
}
