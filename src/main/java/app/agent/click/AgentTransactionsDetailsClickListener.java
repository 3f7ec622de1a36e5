/*
 * Handles the buttons on the agent transaction details screen, chosen by the integer given at
 * construction. Action 0 builds a receipt from the activity's transaction and hands it to the
 * printer. Action 1 checks the mobile helper's permissions and either starts a delayed task or
 * requests them. Any other action finishes the activity. The receipt is a single ReceiptField that
 * holds a logo path and an ordered list of rows: header, reference, optional beneficiary and card
 * details, the amount and response message between separator lines, the date, and a footer.
 */
package app.agent.click;

import app.callbacks2.CursorQuery;
import app.loan.ui2.DispatchRunnable;
import app.receipt.ReceiptBuilder;

import android.os.Handler;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.aggregator.AgentsTransactionList;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.more.agentList.AgentTransactionsDetailsActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.ImageHelper;

import java.util.ArrayList;

public final class AgentTransactionsDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 prints, 1 shares, anything else closes.
     */
    public final int action;
    public final AgentTransactionsDetailsActivity activity;

    public AgentTransactionsDetailsClickListener(AgentTransactionsDetailsActivity agentTransactionsDetailsActivity, int i) {
        this.action = i;
        this.activity = agentTransactionsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AgentTransactionsDetailsActivity agentTransactionsDetailsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AgentTransactionsDetailsActivity.defaultCode;
                agentTransactionsDetailsActivity.getClass();
                ReceiptField receiptField = new ReceiptField();
                new ImageHelper(agentTransactionsDetailsActivity).saveLogoToStorage();
                receiptField.setLogoPath("https://receipt-assets.example/18408_app_logo_print.bmp");
                String receiptTitle = agentTransactionsDetailsActivity.getString(R.string.android_label_transaction_receipt);
                AgentsTransactionList agentsTransactionList = agentTransactionsDetailsActivity.transaction;
                // Rows print in the order they are added, so the sequence of add calls below is
                // the layout of the receipt.
                ArrayList rows = new ArrayList();
                rows.addAll(ReceiptBuilder.buildHeaderFields(receiptTitle, agentsTransactionList.getTranType()));
                rows.add(StringFields.labelValueField("REF NO", agentsTransactionList.getTranRefNo()));
                String beneficiaryAccount = agentsTransactionList.getBeneficiaryAccount();
                // Each optional field is added only when it is non-null and non-empty, so a
                // transaction without, say, a card number has no CARD PAN row and the rows after
                // it move up.
                if (beneficiaryAccount != null && !beneficiaryAccount.isEmpty()) {
                    rows.add(StringFields.labelValueField("BENEFICIARY ACCOUNT", beneficiaryAccount));
                }
                String beneficiaryName = agentsTransactionList.getBeneficiaryName();
                if (beneficiaryName != null && !beneficiaryName.isEmpty()) {
                    rows.add(StringFields.labelValueField("BENEFICIARY NAME", beneficiaryName));
                }
                String rrn = agentsTransactionList.getRrn();
                if (rrn != null && !rrn.isEmpty()) {
                    rows.add(StringFields.labelValueField("RRN", rrn));
                }
                String stan = agentsTransactionList.getStan();
                if (stan != null && !stan.isEmpty()) {
                    rows.add(StringFields.labelValueField("STAN", stan));
                }
                String cardNo = agentsTransactionList.getCardNo();
                if (cardNo != null && !cardNo.isEmpty()) {
                    rows.add(StringFields.labelValueField("CARD PAN", cardNo));
                }
                String narration = agentsTransactionList.getNarration();
                if (narration != null && !narration.isEmpty()) {
                    rows.add(StringFields.labelValueField("NARRATION", narration));
                }
                rows.add(ReceiptBuilder.separatorLine());
                // The amount must not be null, since doubleValue is called on it directly; the
                // formatted value is prefixed with NGN and printed as a header row.
                rows.add(StringFields.headerField("NGN " + DateUtils.formatAmount(agentsTransactionList.getAmount().doubleValue())));
                rows.add(StringFields.headerField(agentsTransactionList.getResponseMessage()));
                rows.add(ReceiptBuilder.separatorLine());
                rows.add(StringFields.labelValueField("DATE/TIME", agentsTransactionList.getTranDate()));
                rows.addAll(ReceiptBuilder.buildFooterFields(agentTransactionsDetailsActivity));
                receiptField.setStringFields(rows);
                // A Receipt takes a list of ReceiptFields; this one holds just the single field
                // built above.
                ArrayList<ReceiptField> receiptFields = new ArrayList<>();
                receiptFields.add(receiptField);
                // The activity is passed twice, once as context and once as the third argument,
                // together with the request code 1009.
                android.support.v4.media.session.PosBaseApp.printReceipt(agentTransactionsDetailsActivity, new Receipt(receiptFields), agentTransactionsDetailsActivity, 1009);
                return;
            case 1:
                // With the permissions granted, show progress and continue after a short delay; otherwise ask for them
                CursorQuery cursorQuery = agentTransactionsDetailsActivity.mobileHelper;
                cursorQuery.getClass();
                if (cursorQuery.hasPermissions(CursorQuery.getPermissions())) {
                    // Hiding print and share while the progress bar shows keeps both buttons out
                    // of reach for the 500 ms before the task runs.
                    agentTransactionsDetailsActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    agentTransactionsDetailsActivity.binding.printButton.setVisibility(View.GONE);
                    agentTransactionsDetailsActivity.binding.shareButton.setVisibility(View.GONE);
                    // new Handler() binds to the calling thread's Looper, which is the UI thread
                    // for a click, so the DispatchRunnable built with 7 runs there after 500 ms.
                    new Handler().postDelayed(new DispatchRunnable(7, agentTransactionsDetailsActivity), 500L);
                    return;
                }
                CursorQuery mobileHelper = agentTransactionsDetailsActivity.mobileHelper;
                mobileHelper.getClass();
                // The activity is passed to the permission request; this click does nothing more,
                // so the task is not started on this path.
                mobileHelper.requestPermissions(CursorQuery.getPermissions(), agentTransactionsDetailsActivity);
                return;
            default:
                int i2 = AgentTransactionsDetailsActivity.defaultCode;
                agentTransactionsDetailsActivity.finish();
                return;
        }
    }
}
