/*
 * Turns a button press on the pending-credit details screen into the action chosen by the caller
 * code given at construction. A code of 1 submits an ACCEPTED decision, 0 closes the screen, and
 * any other value submits DECLINED. Both decisions carry the transaction reference of the
 * activity's pendingCredit and are sent through the activity's submitDecision.
 */
package app.merchant;

import android.view.View;

import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionRequest;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;

public final class PendingCreditClickListener implements View.OnClickListener{

    public final RXBPendingCreditDetailsActivity context;
    public final int type;


    public PendingCreditClickListener(RXBPendingCreditDetailsActivity context, int caller){
        this.context = context;
        this.type = caller;
    }



    @Override
    public void onClick(View v){
        switch (this.type){

            case 1:
                PendingCreditDecisionRequest acceptanceRequest = new PendingCreditDecisionRequest();
                acceptanceRequest.setAction("ACCEPTED");
                acceptanceRequest.setTransactionRef(context.pendingCredit.getTransactionReference());
                context.submitDecision(acceptanceRequest);
                break;
            // default sits between the cases but still catches every value other than 0 and 1, so
            // a code of 2 or -1 submits a decline.
            default:
                PendingCreditDecisionRequest rejectionRequest = new PendingCreditDecisionRequest();
                rejectionRequest.setAction("DECLINED");
                rejectionRequest.setTransactionRef(context.pendingCredit.getTransactionReference());
                context.submitDecision(rejectionRequest);
                break;
            case 0:
                context.finish();
                break;
        }
    }
}
