/*
 * Adapts one kind of list row per instance: the viewType fixed at construction picks, in every one
 * of the three switches, the layout to inflate, the holder class to create and the element type to
 * cast from the backing list. RecyclerView first calls getItemCount, which sizes the list held in
 * data (or items for kind 12). It then calls onCreateViewHolder to inflate and check the row
 * layout, and onBindViewHolder to fill text, status colours, credit/debit icons and click
 * listeners for one element. The list elements must therefore match the viewType, or the casts in
 * onBindViewHolder throw ClassCastException. The public fields are shared with the holders and
 * click listeners, which reach them through the adapter instance passed to most holder
 * constructors.
 */
package app.ui.list;

import com.welvodex.anp3.R;
import tickets.TicketDetailActivityBinding;

import app.callbacks2.ResponseCallback;
import app.callbacks2.ResultHandler;

import app.listeners.ClickDispatcher;

import app.ui.adapter.AgentTransactionClickListener;
import app.ui.adapter.AgentTransactionHolder;
import app.ui.adapter.RepushClickListener;
import app.ui.adapter.RepushHolder;
import app.ui.adapter.TransactionHolder;

import app.ui.binding.AccountOpening1Binding;
import bindings.LinkedAgentBinding;
import bindings.ServiceBinding;
import bindings.ServiceGridBinding;

import app.holders.BillerItemHolder;
import app.holders.CollectionCardHolder;
import app.holders.TransferRowHolder;

import common.CommonUtils;

import dialogs.DialogUtils;

import merchant.LinkedAgentHolder;
import merchant.TransactionEntryHolder;
import merchant.TransactionRowHolder;

import notifications.NotificationHolder;

import selection.BankItem;
import selection.ItemSelectListener;
import search.SearchItemClickListener;
import search.SearchItemHolder;

import services.ServiceGridHolder;
import services.ServiceHolder;
import services.TransactionDefaultHolder;

import binding.ViewFinder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.aggregator.AgentsTransactionList;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceListingContent;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.merchantmanager.TransactionEntryResponse;
import com.welvodex.anp3.data.model.merchantmanager.merchant.LinkedAgent;
import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.PayTransferResponseBody;
import com.welvodex.anp3.data.workers.StringHelper;
import com.welvodex.anp3.ui.notification.AppNotification;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import identity.VerifyIdentityUploadIDBinding;

import savings.SavingsBinding;

public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which item layout, holder and data type this adapter instance works with
    public final int viewType;
    /**
     * Holds the row list for every kind except 12; for kind 12 the search constructor stores the
     * ItemSelectListener here instead, and the rows come from items.
     */
    public Object data;
    /**
     * In the shown methods only kind 12 reads this list; the single-list constructor also fills it
     * with a separate copy of data's elements.
     */
    public Object items;
    /**
     * The screen's row listener; ClickDispatcher reads it through the holder's adapter and casts
     * it to the listener type its row kind expects.
     */
    public Object listener;

    /**
     * Leaves data null, so data must be assigned before the adapter is attached, because
     * getItemCount casts it to List and calls size() with no null check.
     */
    public MultiTypeListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the size of the backing list for the current viewType; the conditional forms used by
     * some cases yield the same number as size(), e.g. an empty list gives 0 and a list of 3 gives
     * 3.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
            case 1:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
            case 2:
                return ((List) this.data).size();
            case 3:
                return ((List) this.data).size();
            case 4:
                return ((List) this.data).size();
            case 5:
                return ((List) this.data).size();
            case 6:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
            case 7:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
            case 8:
                return ((List) this.data).size();
            case 9:
                return ((List) this.data).size();
            case 10:
                return ((List) this.data).size();
            case 11:
                return ((List) this.data).size();
            case 12:
                // Kind 12 keeps its rows in items, because data holds the selection listener for
                // that kind.
                return ((ArrayList) this.items).size();
            case 13:
                {
                    List list = (List) this.data;
                    // isEmpty() gives the same result as the size() comparisons in the other
                    // cases.
                    return list.isEmpty() ? 0 : list.size();
                }
            case 14:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
            default:
                {
                    List list = (List) this.data;
                    return list.size() != 0 ? list.size() : 0;
                }
        }
    }

    /**
     * Casts the holder to the class created for the same viewType in onCreateViewHolder, takes the
     * element at the row's position and writes its fields into the holder's binding; each case
     * ends with return, so only one branch runs per bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                {
                    // Pending-credit rows: the reference, message, bank and date are copied
                    // straight into the row, then the response code drives both the status colour
                    // and the credit/debit styling.
                    PendingCreditHolder holder2 = (PendingCreditHolder) holder;
                    // The element is looked up by the holder's own adapter position rather than
                    // the position argument; for a freshly bound row the two are equal.
                    int adapterPosition = holder2.getAdapterPosition();
                    PendingCredit pendingCredit = (PendingCredit) ((List) this.data).get(adapterPosition);
                    TicketDetailActivityBinding binding = holder2.binding;
                    binding.titleText.setText(pendingCredit.getTransactionReference());
                    String responseMessage = pendingCredit.getResponseMessage();
                    TextView statusText = binding.statusText;
                    statusText.setText(responseMessage);
                    binding.bankText.setText(pendingCredit.getBankName());
                    binding.dateText.setText(pendingCredit.getDateCreated());
                    String responseCode = pendingCredit.getResponseCode();
                    TextView amountText = binding.amountText;
                    // Three-way colour choice on the response code: "Pending" gets one colour,
                    // "Failed" another, and every other code, including "C", gets the success
                    // colour used elsewhere for "Successful".
                    if (!responseCode.equals("Pending")) {
                        if (!responseCode.equals("Failed")) {
                            statusText.setTextColor(Color.parseColor("#13A500"));
                            amountText.setTextColor(Color.parseColor("#13A500"));
                        } else {
                            statusText.setTextColor(Color.parseColor("#EB0808"));
                            amountText.setTextColor(Color.parseColor("#EB0808"));
                        }
                    } else {
                        statusText.setTextColor(Color.parseColor("#1991FE"));
                        amountText.setTextColor(Color.parseColor("#1991FE"));
                    }
                    // With no stored login the currency text falls back to "NGN", so the row still
                    // renders before login data exists.
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String ccy;
                    if (loginInfo != null) {
                        ccy = loginInfo.getCcy();
                    } else {
                        ccy = "NGN";
                    }
                    // The credit test reads the same response code as the colour choice, so a "C"
                    // row is always shown in the success colour with the "+ " prefix and the
                    // credit icons.
                    boolean isCredit = pendingCredit.getResponseCode().equals("C");
                    View iconA = binding.iconA;
                    View iconB = binding.iconB;
                    if (isCredit) {
                        // Builds "+ " + currency + " " + the formatted amount; e.g. currency "NGN"
                        // and amount "1500" give "+ NGN " followed by formatAmount(1500.0). The
                        // amount string must parse as a double, or Double.parseDouble throws
                        // NumberFormatException.
                        amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(pendingCredit.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    } else {
                        // Any non-"C" code takes the ". " prefix and the debit icon pair.
                        amountText.setText(CommonUtils.builderOf(". ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(pendingCredit.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                    }
                    // The click listener receives the holder and the bound element with its own
                    // integer, so the handler can act on the exact row that was tapped.
                    binding.root.setOnClickListener(new ClickDispatcher(5, holder2, pendingCredit));
                    return;
                }
            case 1:
                {
                    // Pay-transfer rows follow the same layout, colour rules, currency fallback
                    // and credit test as pending credits; only the element type and the integer
                    // given to ClickDispatcher differ.
                    PayTransferHolder holder3 = (PayTransferHolder) holder;
                    int adapterPosition = holder3.getAdapterPosition();
                    PayTransferResponseBody payTransferResponseBody = (PayTransferResponseBody) ((List) this.data)
                            .get(adapterPosition);
                    TicketDetailActivityBinding binding = holder3.binding;
                    binding.titleText.setText(payTransferResponseBody.getTransactionReference());
                    String responseMessage = payTransferResponseBody.getResponseMessage();
                    TextView statusText = binding.statusText;
                    statusText.setText(responseMessage);
                    binding.bankText.setText(payTransferResponseBody.getBankName());
                    binding.dateText.setText(payTransferResponseBody.getDateCreated());
                    String responseCode = payTransferResponseBody.getResponseCode();
                    TextView amountText = binding.amountText;
                    // Same colour rule as pending credits: "Pending" and "Failed" get their own
                    // colours, any other code the success colour.
                    if (!responseCode.equals("Pending")) {
                        if (!responseCode.equals("Failed")) {
                            statusText.setTextColor(Color.parseColor("#13A500"));
                            amountText.setTextColor(Color.parseColor("#13A500"));
                        } else {
                            statusText.setTextColor(Color.parseColor("#EB0808"));
                            amountText.setTextColor(Color.parseColor("#EB0808"));
                        }
                    } else {
                        statusText.setTextColor(Color.parseColor("#1991FE"));
                        amountText.setTextColor(Color.parseColor("#1991FE"));
                    }
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String ccy;
                    if (loginInfo != null) {
                        ccy = loginInfo.getCcy();
                    } else {
                        ccy = "NGN";
                    }
                    // A response code of "C" chooses the "+ " prefix and credit icons; anything
                    // else the ". " prefix and debit icons.
                    boolean isCredit = payTransferResponseBody.getResponseCode().equals("C");
                    View iconA = binding.iconA;
                    View iconB = binding.iconB;
                    if (isCredit) {
                        amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(payTransferResponseBody.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    } else {
                        amountText.setText(CommonUtils.builderOf(". ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(payTransferResponseBody.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                    }
                    // Tapping the whole row dispatches with this row's holder and transfer body.
                    binding.root
                            .setOnClickListener(new ClickDispatcher(6, holder3, payTransferResponseBody));
                    return;
                }
            case 2:
                {
                    // Lookup rows show only a name and report taps on the row's root layout.
                    TransactionHolder holder4 = (TransactionHolder) holder;
                    int adapterPosition = holder4.getAdapterPosition();
                    LookUpData lookUpData = (LookUpData) ((List) this.data).get(adapterPosition);
                    // The name is lower-cased before the test, so "Daily", "DAILY" and "daily" all
                    // match.
                    boolean isDaily = lookUpData.getName().toLowerCase().contains("daily");
                    ResultHandler binding = holder4.binding;
                    // On the daily branch the name must be at least six characters long, or
                    // substring(6) throws StringIndexOutOfBoundsException.
                    if (isDaily) {
                        // Daily entries are shown without their first six characters
                        ((TextView) binding.secondary).setText(lookUpData.getName().substring(6));
                    } else {
                        ((TextView) binding.secondary).setText(lookUpData.getName());
                    }
                    ((ConstraintLayout) binding.primary).setOnClickListener(new ClickDispatcher(7, holder4, lookUpData));
                    return;
                }
            case 3:
                {
                    // Agent transaction rows; the click listener is attached before any text is
                    // set, so it is in place even if a later line throws.
                    AgentTransactionHolder holder5 = (AgentTransactionHolder) holder;
                    int adapterPosition = holder5.getAdapterPosition();
                    AgentsTransactionList agentsTransactionList = (AgentsTransactionList) ((List) this.data)
                            .get(adapterPosition);
                    VerifyIdentityUploadIDBinding verifyIdentityUploadIDBinding = holder5.binding;
                    verifyIdentityUploadIDBinding.root
                            .setOnClickListener(new AgentTransactionClickListener(holder5, agentsTransactionList));
                    // Here the login info must be present, since getCcy() is called on it with no
                    // fallback.
                    String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                    String tranType = agentsTransactionList.getTranType();
                    verifyIdentityUploadIDBinding.typeText.setText(tranType);
                    verifyIdentityUploadIDBinding.dateText.setText(agentsTransactionList.getTranDate());
                    // The currency symbol is prefixed directly to the amount's toString() with no
                    // formatting; e.g. a symbol and 250.5 give the symbol followed by "250.5".
                    String amount = DialogUtils.currencySymbol(ccy) + agentsTransactionList.getAmount().toString();
                    TextView amountText = verifyIdentityUploadIDBinding.amountText;
                    amountText.setText(amount);
                    String status = agentsTransactionList.getStatus();
                    TextView statusText = verifyIdentityUploadIDBinding.statusText;
                    statusText.setText(status);
                    // The status must be non-null, because a switch on a null String throws
                    // NullPointerException. Statuses other than the three listed leave both text
                    // colours as they were set by the layout or by an earlier bind of the recycled
                    // view.
                    switch (agentsTransactionList.getStatus()) {
                        case "Pending":
                            statusText.setTextColor(Color.parseColor("#1991FE"));
                            amountText.setTextColor(Color.parseColor("#1991FE"));
                            break;
                        case "Successful":
                            statusText.setTextColor(Color.parseColor("#13A500"));
                            amountText.setTextColor(Color.parseColor("#13A500"));
                            break;
                        case "Failed":
                            statusText.setTextColor(Color.parseColor("#EB0808"));
                            amountText.setTextColor(Color.parseColor("#EB0808"));
                            break;
                        default:
                            break;
                    }
                    // Three-way icon choice on the credit/debit flag: "C" credit icons, "D" debit
                    // icons, and any other value a third icon pair; the flag must be non-null.
                    boolean isCredit = agentsTransactionList.getCrDr().equals("C");
                    View iconA = verifyIdentityUploadIDBinding.iconA;
                    View iconB = verifyIdentityUploadIDBinding.iconB;
                    if (isCredit) {
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    } else if (agentsTransactionList.getCrDr().equals("D")) {
                        iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                    } else {
                        iconB.setBackgroundResource(R.drawable.bg_icon_b_2);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_3);
                    }
                    return;
                }
            case 4:
                {
                    // Repush rows for card transaction notifications, each with labelled fields
                    // and three action buttons.
                    RepushHolder holder6 = (RepushHolder) holder;
                    int adapterPosition = holder6.getAdapterPosition();
                    PostCardTranNotificationRequest postCardTranNotificationRequest = (PostCardTranNotificationRequest) ((List) this.data)
                            .get(adapterPosition);
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    TerminalProfile terminalProfile = SharedPrefUtil.getTerminalProfile();
                    // Falls back to the terminal profile's currency when no login info is stored;
                    // in that case the terminal profile must be present.
                    String ccy = loginInfo != null ? loginInfo.getCcy() : terminalProfile.getCcy();
                    AccountOpening1Binding accountOpening1Binding = holder6.binding;
                    accountOpening1Binding.stanText.setText("STAN:  " + postCardTranNotificationRequest.getStan());
                    String rrn = "RRN:  " + postCardTranNotificationRequest.getRetrievalNumber();
                    accountOpening1Binding.rrnText.setText(rrn);
                    String amount = "Amount:  " + DialogUtils.currencySymbol(ccy) + postCardTranNotificationRequest.getAmount();
                    ((TextView) accountOpening1Binding.amountText).setText(amount);
                    String dateTime = "Date/Time:  " + postCardTranNotificationRequest.getDateTime();
                    accountOpening1Binding.dateTimeText.setText(dateTime);
                    // A null message or status code is shown as "N/A" rather than the text "null".
                    String message = postCardTranNotificationRequest.getMessage() != null
                            ? postCardTranNotificationRequest.getMessage()
                            : "N/A";
                    String statusCode = postCardTranNotificationRequest.getStatusCode() != null
                            ? postCardTranNotificationRequest.getStatusCode()
                            : "N/A";
                    accountOpening1Binding.responseMessageText
                            .setText(StringHelper.concat("Response Message:  ", message));
                    accountOpening1Binding.statusCodeText.setText("Status Code:  " + statusCode);
                    // All three buttons share one listener class and differ only by the index 0, 1
                    // or 2, which tells the listener which action was pressed.
                    accountOpening1Binding.actionOne
                            .setOnClickListener(new RepushClickListener(holder6, postCardTranNotificationRequest, 0));
                    accountOpening1Binding.actionTwo
                            .setOnClickListener(new RepushClickListener(holder6, postCardTranNotificationRequest, 1));
                    accountOpening1Binding.actionThree
                            .setOnClickListener(new RepushClickListener(holder6, postCardTranNotificationRequest, 2));
                    return;
                }
            case 5:
                {
                    // Linked-agent rows use getBindingAdapterPosition, the position within this
                    // adapter, and show name, terminal, wallet and balance.
                    LinkedAgentHolder holder7 = (LinkedAgentHolder) holder;
                    int bindingAdapterPosition = holder7.getBindingAdapterPosition();
                    LinkedAgent linkedAgent = (LinkedAgent) ((List) this.data).get(bindingAdapterPosition);
                    // Login info is required here; there is no currency fallback.
                    String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                    LinkedAgentBinding linkedAgentBinding = holder7.binding;
                    linkedAgentBinding.text1.setText(linkedAgent.getUsername());
                    linkedAgentBinding.text3.setText(linkedAgent.getTerminalId());
                    linkedAgentBinding.text2.setText(linkedAgent.getWalletId());
                    // Balance text is symbol, a space, then the balance as returned; e.g. a symbol
                    // and "1000" give the symbol, a space and "1000".
                    String balance = DialogUtils.currencySymbol(ccy) + " " + linkedAgent.getBalance();
                    linkedAgentBinding.text4.setText(balance);
                    return;
                }
            case 6:
                {
                    // Transaction rows that tolerate missing fields: a null status or null
                    // credit/debit flag gets default styling instead of throwing.
                    TransactionRowHolder holder8 = (TransactionRowHolder) holder;
                    int bindingAdapterPosition = holder8.getBindingAdapterPosition();
                    Transaction transaction = (Transaction) ((List) this.data).get(bindingAdapterPosition);
                    TicketDetailActivityBinding binding = holder8.binding;
                    binding.titleText.setText(transaction.getTranType());
                    binding.dateText.setText(transaction.getTranDate());
                    String status = transaction.getStatus();
                    TextView statusText = binding.statusText;
                    statusText.setText(status);
                    TextView amountText = binding.amountText;
                    // The null check guards the switch, which would throw on a null String.
                    if (status != null) {
                        switch (transaction.getStatus()) {
                            case "Pending":
                                statusText.setTextColor(Color.parseColor("#1991FE"));
                                amountText.setTextColor(Color.parseColor("#1991FE"));
                                break;
                            case "Successful":
                                statusText.setTextColor(Color.parseColor("#13A500"));
                                amountText.setTextColor(Color.parseColor("#13A500"));
                                break;
                            case "Failed":
                                statusText.setTextColor(Color.parseColor("#EB0808"));
                                amountText.setTextColor(Color.parseColor("#EB0808"));
                                break;
                            default:
                                break;
                        }
                    } else {
                        // A missing status is displayed as "Successful" with the success colour on
                        // both texts.
                        statusText.setText("Successful");
                        statusText.setTextColor(Color.parseColor("#13A500"));
                        amountText.setTextColor(Color.parseColor("#13A500"));
                    }
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String ccy;
                    if (loginInfo != null) {
                        ccy = loginInfo.getCcy();
                    } else {
                        ccy = "NGN";
                    }
                    // The flag decides prefix and icons: "C" gives "+ " and credit icons, "D"
                    // gives "- " and debit icons, any other value ". " with the third icon pair.
                    String crDr = transaction.getCrDr();
                    View iconA = binding.iconA;
                    View iconB = binding.iconB;
                    if (crDr != null) {
                        if (transaction.getCrDr().equals("C")) {
                            // getAmount() must return a non-null number, since doubleValue() is
                            // called on it.
                            amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                    .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                    .toString());
                            iconB.setBackgroundResource(R.drawable.bg_icon_b);
                            iconA.setBackgroundResource(R.drawable.bg_icon_a);
                        } else if (transaction.getCrDr().equals("D")) {
                            amountText.setText(CommonUtils.builderOf("- ", ccy, " ")
                                    .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                    .toString());
                            iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                            iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                        } else {
                            amountText.setText(CommonUtils.builderOf(". ", ccy, " ")
                                    .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                    .toString());
                            iconB.setBackgroundResource(R.drawable.bg_icon_b_2);
                            iconA.setBackgroundResource(R.drawable.bg_icon_a_3);
                        }
                    } else {
                        // A null flag is treated exactly like "C": "+ " prefix and credit icons.
                        amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    }
                    binding.root.setOnClickListener(new ClickDispatcher(9, holder8, transaction));
                    return;
                }
            case 7:
                {
                    // Transaction-entry rows hide the status text entirely and always colour the
                    // amount with the success colour.
                    TransactionEntryHolder holder9 = (TransactionEntryHolder) holder;
                    int bindingAdapterPosition = holder9.getBindingAdapterPosition();
                    TransactionEntryResponse transactionEntryResponse = (TransactionEntryResponse) ((List) this.data)
                            .get(bindingAdapterPosition);
                    TicketDetailActivityBinding binding = holder9.binding;
                    binding.statusText.setVisibility(View.GONE);
                    String transactionType = transactionEntryResponse.getTransactionType();
                    binding.titleText.setText(transactionType);
                    binding.dateText.setText(transactionEntryResponse.getTransactionDate());
                    int green = Color.parseColor("#13A500");
                    TextView amountText = binding.amountText;
                    amountText.setTextColor(green);
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String ccy;
                    if (loginInfo != null) {
                        ccy = loginInfo.getCcy();
                    } else {
                        ccy = "NGN";
                    }
                    // The credit/debit flag must be non-null; "C", "D" and other values map to "+
                    // ", "- " and ". " with their icon pairs, as in the other transaction rows.
                    boolean isCredit = transactionEntryResponse.getCreditOrDebitFlag().equals("C");
                    View iconA = binding.iconA;
                    View iconB = binding.iconB;
                    if (isCredit) {
                        // The amount is a string here and must parse as a double, or
                        // NumberFormatException is thrown.
                        amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(transactionEntryResponse.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    } else if (transactionEntryResponse.getCreditOrDebitFlag().equals("D")) {
                        amountText.setText(CommonUtils.builderOf("- ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(transactionEntryResponse.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                    } else {
                        amountText.setText(CommonUtils.builderOf(". ", ccy, " ")
                                .append(DateUtils.formatAmount(Double.parseDouble(transactionEntryResponse.getAmount())))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b_2);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_3);
                    }
                    // The whole row dispatches taps with this holder and entry.
                    binding.root
                            .setOnClickListener(new ClickDispatcher(10, holder9, transactionEntryResponse));
                    return;
                }
            case 8:
                {
                    // Notification rows show title and body; the tap target is the alias label,
                    // not the whole row.
                    NotificationHolder holder10 = (NotificationHolder) holder;
                    int adapterPosition = holder10.getAdapterPosition();
                    AppNotification appNotification = (AppNotification) ((List) this.data).get(adapterPosition);
                    SavingsBinding savingsBinding = holder10.binding;
                    savingsBinding.titleText.setText(appNotification.getTitle());
                    savingsBinding.aliasText.setText(appNotification.getBody());
                    savingsBinding.aliasLabel
                            .setOnClickListener(new ClickDispatcher(18, holder10, appNotification));
                    return;
                }
            case 9:
                {
                    // Cash remittance rows fill four labelled text fields; login info must be
                    // present for the currency.
                    TransferRowHolder holder11 = (TransferRowHolder) holder;
                    int adapterPosition = holder11.getAdapterPosition();
                    CashRemittanceListingContent cashRemittanceListingContent = (CashRemittanceListingContent) ((List) this.data)
                            .get(adapterPosition);
                    String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                    LinkedAgentBinding linkedAgentBinding = holder11.row;
                    // Each field is prefixed with its label, e.g. a teller ID of "T1" shows as
                    // "Teller ID:  T1".
                    linkedAgentBinding.text1.setText("Teller ID:  " + cashRemittanceListingContent.getTellerId());
                    String amount = "Amount:  " + DialogUtils.currencySymbol(ccy) + cashRemittanceListingContent.getAmount();
                    linkedAgentBinding.text2.setText(amount);
                    String status = "Status:  " + cashRemittanceListingContent.getStatus();
                    linkedAgentBinding.text4.setText(status);
                    String dateTime = "Date/Time:  " + cashRemittanceListingContent.getDate();
                    linkedAgentBinding.text3.setText(dateTime);
                    // Taps go to a multi-action listener given the holder, the remittance and the
                    // integer 18.
                    linkedAgentBinding.root.setOnClickListener(
                            new com.bradarix.monnify.sdk.customview.MultiActionClickListener(holder11, cashRemittanceListingContent, 18));
                    return;
                }
            case 10:
                {
                    // Payment-method rows read the element by the position argument and show the
                    // enum constant's name() as declared.
                    CollectionCardHolder holder12 = (CollectionCardHolder) holder;
                    PaymentMethod paymentMethod = (PaymentMethod) ((List) this.data).get(position);
                    ResponseCallback binding = holder12.row;
                    ((TextView) binding.label).setText(paymentMethod.name());
                    ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher(23, holder12, paymentMethod));
                    return;
                }
            case 11:
                {
                    // Biller collection rows mirror the card repush rows but use " :  " label
                    // spacing, need login info for the currency, and show only two action buttons.
                    BillerItemHolder holder13 = (BillerItemHolder) holder;
                    int adapterPosition = holder13.getAdapterPosition();
                    PostBillerCollectionRequest postBillerCollectionRequest = (PostBillerCollectionRequest) ((List) this.data)
                            .get(adapterPosition);
                    String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                    AccountOpening1Binding accountOpening1Binding = holder13.row;
                    accountOpening1Binding.stanText.setText("STAN :  " + postBillerCollectionRequest.getStan());
                    String rrn = "RRN :  " + postBillerCollectionRequest.getRrn();
                    accountOpening1Binding.rrnText.setText(rrn);
                    String amount = "Amount :  " + DialogUtils.currencySymbol(ccy) + postBillerCollectionRequest.getAmount();
                    ((TextView) accountOpening1Binding.amountText).setText(amount);
                    String dateTime = "Date/Time :  " + postBillerCollectionRequest.getPaymentDateTime();
                    accountOpening1Binding.dateTimeText.setText(dateTime);
                    // Null response message or code is displayed as "N/A".
                    String responseMessage = postBillerCollectionRequest.getResponseMessage() != null
                            ? postBillerCollectionRequest.getResponseMessage()
                            : "N/A";
                    String responseCode = postBillerCollectionRequest.getResponseCode() != null
                            ? postBillerCollectionRequest.getResponseCode()
                            : "N/A";
                    accountOpening1Binding.responseMessageText
                            .setText(StringHelper.concat("Response Message:  ", responseMessage));
                    accountOpening1Binding.statusCodeText.setText("Status Code:  " + responseCode);
                    // The two visible buttons share one listener class, told apart by index 0 or
                    // 1.
                    accountOpening1Binding.actionOne
                            .setOnClickListener(new app.holders.RepushClickListener(holder13, postBillerCollectionRequest, 0));
                    accountOpening1Binding.actionTwo
                            .setOnClickListener(new app.holders.RepushClickListener(holder13, postBillerCollectionRequest, 1));
                    // The third button is hidden with GONE, so its listener can only fire if other
                    // code makes the button visible again.
                    View actionThree = accountOpening1Binding.actionThree;
                    actionThree.setVisibility(View.GONE);
                    actionThree.setOnClickListener(
                            new com.bradarix.monnify.sdk.customview.MultiActionClickListener(holder13, postBillerCollectionRequest, 19));
                    return;
                }
            case 12:
                {
                    // Search rows: the bank name is written into a child view found by ID on each
                    // bind, since this holder carries no binding.
                    RecyclerView.ViewHolder searchItemHolder = (SearchItemHolder) holder;
                    Object item = ((ArrayList) this.items).get(position);
                    BankItem bankItem = (BankItem) item;
                    // For this kind data holds the selection listener passed to the search
                    // constructor, not a list.
                    ItemSelectListener listener = (ItemSelectListener) this.data;
                    View view = searchItemHolder.itemView;
                    TextView textView = (TextView) view.findViewById(2131363311);
                    textView.setText(bankItem.name);
                    View itemView = searchItemHolder.itemView;
                    ((TextView) itemView.findViewById(2131363311))
                            .setOnClickListener(new SearchItemClickListener(listener, position, bankItem));
                    return;
                }
            case 13:
                {
                    // Service list rows show a label and an icon resource; taps are taken on the
                    // serviceList view.
                    ServiceHolder holder14 = (ServiceHolder) holder;
                    ServicesItem servicesItem = (ServicesItem) ((List) this.data).get(position);
                    ServiceBinding serviceBinding = holder14.binding;
                    serviceBinding.label.setText(servicesItem.getLabel());
                    serviceBinding.icon.setImageResource(servicesItem.getIcon());
                    serviceBinding.serviceList.setOnClickListener(new ClickDispatcher(26, holder14, servicesItem));
                    return;
                }
            case 14:
                {
                    // Grid variant of the service row: same ServicesItem data, grid binding and a
                    // different dispatch integer.
                    ServiceGridHolder holder15 = (ServiceGridHolder) holder;
                    ServicesItem servicesItem = (ServicesItem) ((List) this.data).get(position);
                    ServiceGridBinding serviceGridBinding = holder15.binding;
                    serviceGridBinding.icon.setImageResource(servicesItem.getIcon());
                    serviceGridBinding.label.setText(servicesItem.getLabel());
                    serviceGridBinding.serviceListGrid.setOnClickListener(new ClickDispatcher(27, holder15, servicesItem));
                    return;
                }
            default:
                {
                    // Fallback for unknown viewType values: transaction rows like kind 6, but
                    // status and credit/debit flag must be non-null because switch and equals()
                    // are called on them directly.
                    TransactionDefaultHolder holder16 = (TransactionDefaultHolder) holder;
                    int adapterPosition = holder16.getAdapterPosition();
                    Transaction transaction = (Transaction) ((List) this.data).get(adapterPosition);
                    TicketDetailActivityBinding binding = holder16.binding;
                    binding.titleText.setText(transaction.getTranType());
                    binding.dateText.setText(transaction.getTranDate());
                    String status = transaction.getStatus();
                    TextView statusText = binding.statusText;
                    statusText.setText(status);
                    TextView amountText = binding.amountText;
                    // Statuses other than "Pending", "Successful" or "Failed" leave the text
                    // colours unchanged from the layout or a previous bind.
                    switch (transaction.getStatus()) {
                        case "Pending":
                            statusText.setTextColor(Color.parseColor("#1991FE"));
                            amountText.setTextColor(Color.parseColor("#1991FE"));
                            break;
                        case "Successful":
                            statusText.setTextColor(Color.parseColor("#13A500"));
                            amountText.setTextColor(Color.parseColor("#13A500"));
                            break;
                        case "Failed":
                            statusText.setTextColor(Color.parseColor("#EB0808"));
                            amountText.setTextColor(Color.parseColor("#EB0808"));
                            break;
                        default:
                            break;
                    }
                    LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                    String ccy;
                    if (loginInfo != null) {
                        ccy = loginInfo.getCcy();
                    } else {
                        ccy = "NGN";
                    }
                    // "C" gives "+ " with credit icons, "D" gives "- " with debit icons, anything
                    // else ". " with the third icon pair.
                    boolean isCredit = transaction.getCrDr().equals("C");
                    View iconA = binding.iconA;
                    View iconB = binding.iconB;
                    if (isCredit) {
                        amountText.setText(CommonUtils.builderOf("+ ", ccy, " ")
                                .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a);
                    } else if (transaction.getCrDr().equals("D")) {
                        amountText.setText(CommonUtils.builderOf("- ", ccy, " ")
                                .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_debit);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_2);
                    } else {
                        amountText.setText(CommonUtils.builderOf(". ", ccy, " ")
                                .append(DateUtils.formatAmount(transaction.getAmount().doubleValue()))
                                .toString());
                        iconB.setBackgroundResource(R.drawable.bg_icon_b_2);
                        iconA.setBackgroundResource(R.drawable.bg_icon_a_3);
                    }
                    // The whole row dispatches taps with this holder and transaction.
                    binding.root.setOnClickListener(new ClickDispatcher(28, holder16, transaction));
                    return;
                }
        }
    }

    /**
     * The int argument from RecyclerView is not consulted; the viewType field alone picks the
     * layout, which works because getItemViewType is not overridden and every row of an instance
     * is the same kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                {
                    // The first two kinds and kinds 6, 7 and the default all reuse the same
                    // binding class, so they share one row layout and differ only in holder class.
                    TicketDetailActivityBinding binding = TicketDetailActivityBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new PendingCreditHolder(this, binding);
                }
            case 1:
                {
                    TicketDetailActivityBinding binding = TicketDetailActivityBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new PayTransferHolder(this, binding);
                }
            case 2:
                {
                    // Each required child is looked up in turn; missingId is updated before every
                    // lookup, so if one is absent the exception names the first missing view.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list, parent, false);
                    int missingId = 2131362088;
                    TextView textView = (TextView) ViewFinder.findChildView(view, 2131362088);
                    if (textView != null) {
                        missingId = 2131363757;
                        // This second view is only checked for presence and is not passed to the
                        // ResultHandler.
                        if (ViewFinder.findChildView(view, 2131363757) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ResultHandler resultHandler = new ResultHandler(layout, textView, 13, false);
                            return new TransactionHolder(this, resultHandler);
                        }
                    }
                    // Reached only when a required view was not found; getResourceName turns
                    // missingId into its resource name for the message.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            case 3:
                {
                    // Seven child lookups in nesting order; if, say, the first is found but the
                    // second is not, missingId still holds the second ID when the exception is
                    // built.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list_2, parent, false);
                    int missingId = 2131362565;
                    // The first view is required but only checked for presence; it is not passed
                    // to the binding.
                    if ((FrameLayout) ViewFinder.findChildView(view, 2131362565) != null) {
                        missingId = 2131363315;
                        TextView textView2 = (TextView) ViewFinder.findChildView(view, 2131363315);
                        if (textView2 != null) {
                            missingId = 2131363318;
                            TextView textView3 = (TextView) ViewFinder.findChildView(view, 2131363318);
                            if (textView3 != null) {
                                missingId = 2131363341;
                                TextView textView4 = (TextView) ViewFinder.findChildView(view, 2131363341);
                                if (textView4 != null) {
                                    missingId = 2131363542;
                                    ImageView imageView = (ImageView) ViewFinder.findChildView(view, 2131363542);
                                    if (imageView != null) {
                                        missingId = 2131363543;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(view, 2131363543);
                                        if (imageView2 != null) {
                                            missingId = 2131363544;
                                            TextView textView5 = (TextView) ViewFinder.findChildView(view, 2131363544);
                                            if (textView5 != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                VerifyIdentityUploadIDBinding verifyIdentityUploadIDBinding = new VerifyIdentityUploadIDBinding(
                                                        layout, textView2, textView3, textView4, imageView, imageView2,
                                                        textView5);
                                                return new AgentTransactionHolder(this, verifyIdentityUploadIDBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Names the first child that could not be found.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            case 4:
                {
                    // Card repush rows and biller rows use the same binding with different
                    // holders.
                    AccountOpening1Binding binding = AccountOpening1Binding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new RepushHolder(this, binding);
                }
            case 5:
                {
                    // Unlike the other holders, this one is constructed from the root view alone
                    // and gets its binding assigned afterwards; the binding must be set before
                    // onBindViewHolder reads holder.binding.
                    LinkedAgentBinding binding = LinkedAgentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    ConstraintLayout constraintLayout = binding.root;
                    LinkedAgentHolder holder = new LinkedAgentHolder(constraintLayout);
                    holder.binding = binding;
                    return holder;
                }
            case 6:
                {
                    TicketDetailActivityBinding binding = TicketDetailActivityBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new TransactionRowHolder(this, binding);
                }
            case 7:
                {
                    TicketDetailActivityBinding binding = TicketDetailActivityBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new TransactionEntryHolder(this, binding);
                }
            case 8:
                {
                    // Inflates with attachToRoot false, leaving RecyclerView to add the row, then
                    // binds the inflated view.
                    SavingsBinding binding = SavingsBinding
                            .bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_type_list_3, parent, false));
                    return new NotificationHolder(this, binding);
                }
            case 9:
                {
                    // Five lookups; the second view is required but not kept, and the remaining
                    // four views become the row binding.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list_4, parent, false);
                    int missingId = 2131362109;
                    TextView textView6 = (TextView) ViewFinder.findChildView(view, 2131362109);
                    if (textView6 != null) {
                        missingId = 2131362747;
                        if (ViewFinder.findChildView(view, 2131362747) != null) {
                            missingId = 2131363638;
                            TextView textView7 = (TextView) ViewFinder.findChildView(view, 2131363638);
                            if (textView7 != null) {
                                missingId = 2131363683;
                                TextView textView8 = (TextView) ViewFinder.findChildView(view, 2131363683);
                                if (textView8 != null) {
                                    missingId = 2131363685;
                                    TextView textView9 = (TextView) ViewFinder.findChildView(view, 2131363685);
                                    if (textView9 != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        LinkedAgentBinding linkedAgentBinding = new LinkedAgentBinding(layout, textView6,
                                                textView7, textView8, textView9);
                                        return new TransferRowHolder(this, linkedAgentBinding);
                                    }
                                }
                            }
                        }
                    }
                    // Names the first child that could not be found.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            case 10:
                {
                    // Only one child is required for payment-method rows.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list_5, parent, false);
                    TextView textView10 = (TextView) ViewFinder.findChildView(view, 2131363659);
                    // Without this text view the holder cannot show the method name, so creation
                    // fails with NullPointerException.
                    if (textView10 == null) {
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view10)));
                    }
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ResponseCallback responseCallback = new ResponseCallback(layout, textView10, 13, false);
                    return new CollectionCardHolder(this, responseCallback);
                }
            case 11:
                {
                    AccountOpening1Binding binding = AccountOpening1Binding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new BillerItemHolder(this, binding);
                }
            case 12:
                {
                    // Search rows are inflated without a binding; onBindViewHolder finds the text
                    // view by ID.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_type_list_6, parent, false);
                    return new SearchItemHolder(view);
                }
            case 13:
                {
                    // Requires a text view then an image view; missingId tracks which lookup
                    // failed.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list_7, parent, false);
                    int missingId = 2131362706;
                    TextView textView11 = (TextView) ViewFinder.findChildView(view, 2131362706);
                    if (textView11 != null) {
                        missingId = 2131362881;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildView(view, 2131362881);
                        if (imageView3 != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ServiceBinding serviceBinding = new ServiceBinding(layout, textView11, imageView3);
                            return new ServiceHolder(this, serviceBinding);
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            case 14:
                {
                    // Grid rows require an image view then a text view, and their root is a
                    // LinearLayout rather than a ConstraintLayout.
                    View view = CommonUtils.inflate(parent, R.layout.item_multi_type_list_8, parent, false);
                    int missingId = 2131362651;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildView(view, 2131362651);
                    if (imageView4 != null) {
                        missingId = 2131362717;
                        TextView textView12 = (TextView) ViewFinder.findChildView(view, 2131362717);
                        if (textView12 != null) {
                            LinearLayout layout = (LinearLayout) view;
                            ServiceGridBinding serviceGridBinding = new ServiceGridBinding(layout, imageView4, textView12);
                            return new ServiceGridHolder(this, serviceGridBinding);
                        }
                    }
                    // Names the first child that could not be found.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            default:
                {
                    // Default rows use the shared transaction binding with the default holder.
                    TicketDetailActivityBinding binding = TicketDetailActivityBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new TransactionDefaultHolder(this, binding);
                }
        }
    }

    /**
     * Common constructor: the list must hold elements of the type the chosen viewType casts to.
     */
    public MultiTypeListAdapter(int viewType, List data) {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * Search constructor fixes viewType to 12, stores the listener in data and the rows in items,
     * matching what getItemCount and onBindViewHolder read for that kind.
     */
    public MultiTypeListAdapter(ItemSelectListener onSearchItemSelected, ArrayList items) {
        this.viewType = 12;
        this.data = onSearchItemSelected;
        this.items = items;
    }

    /**
     * Fixes viewType to 5 (linked agents) and also fills items with a new ArrayList of the same
     * elements; later changes to data are not reflected in items, and vice versa.
     */
    public MultiTypeListAdapter(List data) {
        this.viewType = 5;
        this.data = data;
        ArrayList itemsCopy = new ArrayList<>();
        this.items = itemsCopy;
        itemsCopy.addAll(data);
    }
}
