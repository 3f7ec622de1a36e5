/*
 * Turns a click on the agent transactions screen into one of three actions, chosen by the integer
 * given at construction: open a date picker for the start date input, open one for the end date
 * input, or finish the activity.
 */
package app.agent.click;

import android.view.View;
import android.widget.TextView;

import com.welvodex.anp3.ui.more.agentList.AgentTransactionsActivity;

public final class AgentTransactionsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always takes the same branch in onClick.
     */
    public final int action;
    public final AgentTransactionsActivity activity;

    public AgentTransactionsClickListener(AgentTransactionsActivity agentTransactionsActivity, int i) {
        this.action = i;
        this.activity = agentTransactionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AgentTransactionsActivity agentTransactionsActivity = this.activity;
        // 0 and 1 open the date pickers, anything else closes the screen
        switch (this.action) {
            case 0:
                // The binding field is cast to TextView for showDatePicker; if the view is not a
                // TextView, the cast throws at runtime.
                agentTransactionsActivity.showDatePicker((TextView) agentTransactionsActivity.binding.startDateInput);
                return;
            case 1:
                agentTransactionsActivity.showDatePicker((TextView) agentTransactionsActivity.binding.endDateInput);
                return;
            default:
                int i = AgentTransactionsActivity.defaultCode;
                agentTransactionsActivity.finish();
                return;
        }
    }
}
