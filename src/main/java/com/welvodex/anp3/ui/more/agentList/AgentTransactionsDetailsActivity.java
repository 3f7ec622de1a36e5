/*
 * Shows the details of one agent transaction taken from the AGENT_TRANSACTION intent extra.
 * onCreate checks a long fixed sequence of child views and builds an
 * AgentTransactionsDetailsBinding. It picks the visible share control by device type and fills
 * sender or beneficiary fields depending on whether getCrDr() equals "C". Amount, charge and
 * commission get the stored currency symbol, and the status text is colored for three known
 * values. On MOBILE it also creates a CursorQuery and a SharingHelper kept in fields. onResume
 * hides flashLayout and shows the share control again; onValue runs a CallbackRunnable on the UI
 * thread; execute shows a snackbar message.
 */
package com.welvodex.anp3.ui.more.agentList;

import app.callbacks2.CursorQuery;

import app.ui.tasks.CallbackRunnable;

import com.welvodex.anp3.R;
import views.SnackbarUtils;

import app.ui.binding.AgentTransactionsDetailsBinding;

import app.report.ValueListener;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import app.agent.click.AgentTransactionsDetailsClickListener;

import binding.ViewFinder;

import com.welvodex.anp3.data.model.aggregator.AgentsTransactionList;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.sharing.SharingHelper;

import base.BaseActivity;

/**
 * Implements ValueListener through onValue and Callback2 through execute, so the activity itself
 * can be passed to code that calls either method.
 */
public class AgentTransactionsDetailsActivity extends BaseActivity implements ValueListener, Callback2 {

    public static final int defaultCode;

    /**
     * Set in onCreate only when every view check passes. onResume and execute read it and need it
     * to be non-null.
     */
    public AgentTransactionsDetailsBinding binding;
    /**
     * Created only when the device type is MOBILE; on any other device type it stays null.
     */
    public SharingHelper sharingHelper;
    /**
     * Like sharingHelper, created only on MOBILE and otherwise left null.
     */
    public CursorQuery mobileHelper;
    /**
     * Read once from the intent in onCreate. Every value shown on screen comes from this object.
     */
    public AgentsTransactionList transaction;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // super.onCreate runs before the inflation so the base activity is set up before any view
        // work.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false; setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_agent_transactions_details, null, false);
        // every required child view is checked in turn; the first missing one is reported
        int missingId = 2131362109;
        // Views kept in local variables are the ones passed to the binding. Lookups whose result
        // is discarded only confirm the view is present.
        TextView txtFinalAmount = (TextView) ViewFinder.findChildViewById(view, 2131362109);
        if (txtFinalAmount != null) {
            missingId = 2131362122;
            if (ViewFinder.findChildViewById(view, 2131362122) != null) {
                missingId = 2131362208;
                TextView shareToClipboard = (TextView) ViewFinder.findChildViewById(view, 2131362208);
                if (shareToClipboard != null) {
                    missingId = 2131362218;
                    TextView mobileShareOption = (TextView) ViewFinder.findChildViewById(view, 2131362218);
                    if (mobileShareOption != null) {
                        missingId = 2131362236;
                        ImageButton mobileCancel = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                        if (mobileCancel != null) {
                            missingId = 2131362637;
                            if (ViewFinder.findChildViewById(view, 2131362637) != null) {
                                missingId = 2131362638;
                                if (ViewFinder.findChildViewById(view, 2131362638) != null) {
                                    missingId = 2131363103;
                                    LinearLayout flashLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363103);
                                    if (flashLayout != null) {
                                        missingId = 2131363166;
                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, 2131363166);
                                        if (scrollView != null) {
                                            missingId = 2131363504;
                                            TextView txtTransactionDate = (TextView) ViewFinder.findChildViewById(view, 2131363504);
                                            if (txtTransactionDate != null) {
                                                missingId = 2131363520;
                                                if (ViewFinder.findChildViewById(view, 2131363520) != null) {
                                                    missingId = 2131363545;
                                                    TextView txtRecepientTitle = (TextView) ViewFinder.findChildViewById(view, 2131363545);
                                                    if (txtRecepientTitle != null) {
                                                        missingId = 2131363546;
                                                        if (ViewFinder.findChildViewById(view, 2131363546) != null) {
                                                            missingId = 2131363550;
                                                            if (ViewFinder.findChildViewById(view, 2131363550) != null) {
                                                                missingId = 2131363551;
                                                                TextView txtNarrationTitle = (TextView) ViewFinder.findChildViewById(view, 2131363551);
                                                                if (txtNarrationTitle != null) {
                                                                    missingId = 2131363552;
                                                                    if (ViewFinder.findChildViewById(view, 2131363552) != null) {
                                                                        missingId = 2131363553;
                                                                        if (ViewFinder.findChildViewById(view, 2131363553) != null) {
                                                                            missingId = 2131363554;
                                                                            if (ViewFinder.findChildViewById(view, 2131363554) != null) {
                                                                                missingId = 2131363556;
                                                                                TextView txtRecipientTitle = (TextView) ViewFinder.findChildViewById(view, 2131363556);
                                                                                if (txtRecipientTitle != null) {
                                                                                    missingId = 2131363557;
                                                                                    if (ViewFinder.findChildViewById(view, 2131363557) != null) {
                                                                                        missingId = 2131363559;
                                                                                        if (ViewFinder.findChildViewById(view, 2131363559) != null) {
                                                                                            missingId = 2131363560;
                                                                                            if (ViewFinder.findChildViewById(view, 2131363560) != null) {
                                                                                                missingId = 2131363577;
                                                                                                TextView txtBankDetails = (TextView) ViewFinder.findChildViewById(view, 2131363577);
                                                                                                if (txtBankDetails != null) {
                                                                                                missingId = 2131363578;
                                                                                                TextView txtDetailsCommission = (TextView) ViewFinder.findChildViewById(view, 2131363578);
                                                                                                if (txtDetailsCommission != null) {
                                                                                                missingId = 2131363580;
                                                                                                TextView txtSenderName = (TextView) ViewFinder.findChildViewById(view, 2131363580);
                                                                                                if (txtSenderName != null) {
                                                                                                missingId = 2131363581;
                                                                                                TextView txtDetailsCharges = (TextView) ViewFinder.findChildViewById(view, 2131363581);
                                                                                                if (txtDetailsCharges != null) {
                                                                                                missingId = 2131363582;
                                                                                                TextView txtNarration = (TextView) ViewFinder.findChildViewById(view, 2131363582);
                                                                                                if (txtNarration != null) {
                                                                                                missingId = 2131363583;
                                                                                                TextView txtSenderPhoneNumber = (TextView) ViewFinder.findChildViewById(view, 2131363583);
                                                                                                if (txtSenderPhoneNumber != null) {
                                                                                                missingId = 2131363585;
                                                                                                TextView txtTransactionId = (TextView) ViewFinder.findChildViewById(view, 2131363585);
                                                                                                if (txtTransactionId != null) {
                                                                                                missingId = 2131363588;
                                                                                                TextView txtHistoryStatus = (TextView) ViewFinder.findChildViewById(view, 2131363588);
                                                                                                if (txtHistoryStatus != null) {
                                                                                                missingId = 2131363592;
                                                                                                TextView txtTransactionType = (TextView) ViewFinder.findChildViewById(view, 2131363592);
                                                                                                if (txtTransactionType != null) {
                                                                                                missingId = 2131363757;
                                                                                                if (ViewFinder.findChildViewById(view, 2131363757) != null) {
                                                                                                // The cast requires the layout's root to be a
                                                                                                // ConstraintLayout; any other root type throws
                                                                                                // ClassCastException.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Most arguments are TextViews, so they must stay in
                                                                                                // the constructor's parameter order. A swap would
                                                                                                // still compile but would send text to the wrong
                                                                                                // view.
                                                                                                binding = new AgentTransactionsDetailsBinding(root, txtFinalAmount,
                                                                                                        shareToClipboard, mobileShareOption, mobileCancel, flashLayout,
                                                                                                        scrollView, txtTransactionDate, txtRecepientTitle, txtNarrationTitle,
                                                                                                        txtRecipientTitle, txtBankDetails, txtDetailsCommission, txtSenderName,
                                                                                                        txtDetailsCharges, txtNarration, txtSenderPhoneNumber, txtTransactionId,
                                                                                                        txtHistoryStatus, txtTransactionType);
                                                                                                // Views are installed before they are filled, so
                                                                                                // every setText and setVisibility below acts on the
                                                                                                // displayed hierarchy.
                                                                                                setContentView(root);

                                                                                                // getSerializableExtra returns whatever was stored
                                                                                                // under AGENT_TRANSACTION. The cast and the many
                                                                                                // getter calls below need an AgentsTransactionList
                                                                                                // to be present.
                                                                                                transaction = (AgentsTransactionList) getIntent().getSerializableExtra("AGENT_TRANSACTION");

                                                                                                // The currency symbol is read once and reused as the
                                                                                                // prefix for amount, charge and commission. Each
                                                                                                // line is the symbol, one space, then whatever
                                                                                                // DateUtils.formatAmount returns for the value
                                                                                                // converted to double.
                                                                                                String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);

                                                                                                // Exactly one of the two share controls is visible
                                                                                                // after this block: mobileShareOption on MOBILE,
                                                                                                // shareToClipboard on any other device type.
                                                                                                if (PosBaseApp.deviceType() == DeviceType.MOBILE){
                                                                                                    mobileHelper = new CursorQuery(this);
                                                                                                    // SharingHelper is given this activity, the constant
                                                                                                    // 7 and false; it and mobileHelper are kept in
                                                                                                    // fields and are never assigned on non-MOBILE
                                                                                                    // devices.
                                                                                                    sharingHelper = new SharingHelper(this, 7, false);

                                                                                                    binding.shareToClipboard.setVisibility(View.GONE);
                                                                                                    binding.mobileShareOption.setVisibility(View.VISIBLE);
                                                                                                }else {
                                                                                                    binding.shareToClipboard.setVisibility(View.VISIBLE);
                                                                                                    binding.mobileShareOption.setVisibility(View.GONE);
                                                                                                }

                                                                                                // Only the exact string "C" selects the sender
                                                                                                // layout. Any other value, including lowercase "c",
                                                                                                // takes the beneficiary branch.
                                                                                                if (transaction.getCrDr().equals("C")){
                                                                                                    // The same title and value views serve both
                                                                                                    // branches: txtSenderName and txtSenderPhoneNumber
                                                                                                    // hold beneficiary data in the else branch, so only
                                                                                                    // the titles tell which party is shown. setText with
                                                                                                    // a resolved string and setText with a resource id
                                                                                                    // produce the same text.
                                                                                                    binding.txtNarrationTitle.setText(getString(R.string.label_sender_name));
                                                                                                    binding.txtRecipientTitle.setText(R.string.label_sender_phone);
                                                                                                    binding.txtSenderName.setText(transaction.getSenderName());
                                                                                                    binding.txtSenderPhoneNumber.setText(transaction.getSenderMobile());

                                                                                                    // The account row follows the same pattern: the
                                                                                                    // title and the account value come from the same
                                                                                                    // side as the name and phone above.
                                                                                                    binding.txtRecepientTitle.setText(R.string.label_sender_account);
                                                                                                    binding.txtBankDetails.setText(transaction.getSourceAccount());
                                                                                                }else {
                                                                                                    // Beneficiary branch, taken whenever getCrDr() is
                                                                                                    // anything other than "C". It fills the same views
                                                                                                    // the sender branch fills.
                                                                                                    binding.txtNarrationTitle.setText(getString(R.string.label_beneficiary_name));
                                                                                                    binding.txtRecipientTitle.setText(R.string.label_beneficiary_phone);
                                                                                                    binding.txtSenderName.setText(transaction.getBeneficiaryName());
                                                                                                    binding.txtSenderPhoneNumber.setText(transaction.getBeneficiaryMobile());

                                                                                                    binding.txtRecepientTitle.setText(R.string.label_beneficiary_account);
                                                                                                    // getBeneficiaryAccount fills txtBankDetails here,
                                                                                                    // while the sender branch uses getSourceAccount for
                                                                                                    // the same view.
                                                                                                    binding.txtBankDetails.setText(transaction.getBeneficiaryAccount());
                                                                                                }

                                                                                                // The fields from here on are set the same way for
                                                                                                // both credit and debit transactions.
                                                                                                binding.txtTransactionType.setText(transaction.getTranType());
                                                                                                // getAmount, getCharge and getAgentCommission are
                                                                                                // each converted with doubleValue before formatting,
                                                                                                // so the shown amounts are formatted from a double.
                                                                                                binding.txtFinalAmount.setText(currency + " " + DateUtils.formatAmount(transaction.getAmount().doubleValue()));
                                                                                                binding.txtTransactionDate.setText(transaction.getTranDate());
                                                                                                binding.txtTransactionId.setText(transaction.getTranRefNo());
                                                                                                // The status text is shown exactly as stored; the
                                                                                                // switch below only adjusts its color.
                                                                                                binding.txtHistoryStatus.setText(transaction.getStatus());
                                                                                                binding.txtDetailsCharges.setText(currency + " " + DateUtils.formatAmount(transaction.getCharge().doubleValue()));
                                                                                                binding.txtDetailsCommission.setText(currency + " " + DateUtils.formatAmount(transaction.getAgentCommission().doubleValue()));
                                                                                                binding.txtNarration.setText(transaction.getNarration());

                                                                                                // The String switch compares with equals and is
                                                                                                // case-sensitive. Statuses other than the three
                                                                                                // listed keep the color the layout gave the view,
                                                                                                // and a null status throws NullPointerException at
                                                                                                // the switch.
                                                                                                switch (transaction.getStatus()){
                                                                                                    case "Successful":
                                                                                                        // parseColor reads a #RRGGBB string as a fully
                                                                                                        // opaque color.
                                                                                                        binding.txtHistoryStatus.setTextColor(Color.parseColor("#008E28"));
                                                                                                        // Each case ends in break, so exactly one color is
                                                                                                        // applied per status.
                                                                                                        break;
                                                                                                    case "Pending":
                                                                                                        binding.txtHistoryStatus.setTextColor(Color.parseColor("#1991FE"));
                                                                                                        break;
                                                                                                    case "Failed":
                                                                                                        binding.txtHistoryStatus.setTextColor(Color.parseColor("#EF0000"));
                                                                                                        break;
                                                                                                }

                                                                                                // Each listener gets this activity and a code: 0 for
                                                                                                // shareToClipboard, 1 for mobileShareOption and 2
                                                                                                // for mobileCancel. All three are attached whatever
                                                                                                // the device type, even though one share control is
                                                                                                // hidden.
                                                                                                binding.shareToClipboard.setOnClickListener(new AgentTransactionsDetailsClickListener(this, 0));
                                                                                                binding.mobileShareOption.setOnClickListener(new AgentTransactionsDetailsClickListener(this, 1));
                                                                                                binding.mobileCancel.setOnClickListener(new AgentTransactionsDetailsClickListener(this, 2));
                                                                                                // The return skips the exception below, which is
                                                                                                // reached only when a lookup returned null.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs after onCreate and each time the activity comes back to the foreground, so these
     * visibility settings are applied again on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // flashLayout is hidden on every resume whatever the device type, discarding whatever
        // visibility it had when the activity was paused.
        binding.flashLayout.setVisibility(View.GONE);
        // On MOBILE, mobileShareOption is made visible here; on other device types it keeps the
        // GONE state set in onCreate.
        if (PosBaseApp.deviceType() == DeviceType.MOBILE)
            binding.mobileShareOption.setVisibility(View.VISIBLE);
        // The non-MOBILE branch shows shareToClipboard again. Neither branch hides the opposite
        // control, so whatever visibility it was given elsewhere stays.
        if (PosBaseApp.deviceType() != DeviceType.MOBILE)
            binding.shareToClipboard.setVisibility(View.VISIBLE);
    }

    /**
     * runOnUiThread runs the CallbackRunnable at once if called on the UI thread and otherwise
     * posts it there. The runnable is built with code 15, this activity and the received value.
     */
    @Override
    public final void onValue(String value) {

        runOnUiThread(new CallbackRunnable(15, this, value));

    }

    /**
     * Shows the msg_permission_granted_try_again string in a snackbar anchored on binding.root,
     * which needs onCreate to have assigned binding.
     */
    @Override
    public final void execute() {
        SnackbarUtils.showSnackBar(binding.root, getString(R.string.msg_permission_granted_try_again));
    }

}
