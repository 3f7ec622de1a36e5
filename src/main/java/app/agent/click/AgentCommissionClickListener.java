/*
 * Turns a click on the agent commission screen into one of three actions, chosen by the integer
 * given at construction: open a date picker bound to the start date input, open one bound to the
 * end date input, or finish the activity.
 */
package app.agent.click;

import android.view.View;

import com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity;

public final class AgentCommissionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance performs the same action on every click; only 0 and 1
     * are matched, and any other value closes the screen.
     */
    public final int action;
    public final AgentCommissionActivity activity;

    public AgentCommissionClickListener(AgentCommissionActivity agentCommissionActivity, int i) {
        this.action = i;
        this.activity = agentCommissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AgentCommissionActivity agentCommissionActivity = this.activity;
        // 0 and 1 open the date pickers, anything else closes the screen
        switch (this.action) {
            case 0:
                agentCommissionActivity.showDatePicker(agentCommissionActivity.binding.startDateInput);
                return;
            case 1:
                agentCommissionActivity.showDatePicker(agentCommissionActivity.binding.endDateInput);
                return;
            default:
                int i = AgentCommissionActivity.DEFAULT_CODE;
                agentCommissionActivity.finish();
                return;
        }
    }
}
