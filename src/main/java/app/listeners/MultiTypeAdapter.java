/*
 * Turns a list of models into RecyclerView rows of one of nine kinds, chosen once per adapter by
 * the type passed to the constructor. onCreateViewHolder switches on that stored type, inflates
 * the matching layout, checks that its required child views exist and wraps them in a binding on a
 * kind-specific holder. onBindViewHolder switches on the same field, casts the holder back to that
 * class and the list item to the matching model, then writes the model's fields, formatted amounts
 * and currency text into the views. Since both methods key off one field, the holder built and the
 * holder cast always match, and items must hold only that kind's model type.
 */
package app.listeners;

import dialogs.DialogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.callbacks.MultiCallback;
import app.callbacks2.CallbackHolder;
import app.callbacks2.LinkedAgentsBinding;
import app.callbacks2.MultiActionHandler;
import app.ui.adapter.AgentViewHolder;
import app.ui.adapter.CardHolder;
import app.ui.adapter.PosHolder;
import app.ui.adapter.PosStockClickListener;
import app.ui.adapter.RequestPosHolder;
import app.ui.adapter.RequestPosNoOpClickListener;
import app.ui.adapter.StatementHolder;
import app.ui.adapter.VirtualAccountHolder;
import app.ui.binding.BankUptimeBinding;
import app.ui.binding.TransactionRowBinding;
import app.ui.tasks.ReportRowViewHolder;
import binding.ViewFinder;
import recycler.ChildrenHelper;
import actions.ActionHelper;
import dialog.SelectionDialog;
import app.holders.BillerRowHolder;
import text.StringBuilderFactory;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.aggregator.AgentsCommissionList;
import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;
import com.welvodex.anp3.data.model.mobilereport.MobileReportRowData;
import com.welvodex.anp3.data.model.requestpos.PosStockList;
import com.welvodex.anp3.data.model.requestpos.RequestedPosResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.wallet.TranSummaryInfo;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so holders arrive typed only as RecyclerView.ViewHolder and each
 * branch casts them to its own holder class.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by index during binding; its element type is unchecked and must match
     * viewType, e.g. ApiErrorLog for 1 or Transaction for 4, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    public List<?> items;
    public static ActionHelper actionHelper;
    /**
     * Selects the row kind for the whole adapter: 0 to 7 pick a case, and any other value falls
     * through to the biller report row.
     */
    public final int viewType;
    public static MultiCallback callback;

    /**
     * Leaves items null, so the list must be assigned before RecyclerView asks for the item count.
     */
    public MultiTypeAdapter(int type) {
        this.viewType = type;
    }

    public MultiTypeAdapter(int type, List<?> items) {
        this.viewType = type;
        this.items = items;
    }

    /**
     * Returns the list size for every type, since each case and the default yield items.size(); no
     * extra header or footer rows are added.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            default:
                return (items.size() != 0) ? items.size() : 0;
        }
    }

    /**
     * Indexes items with the holder's adapter position in most branches and with the position
     * argument in cases 1 and 6; both give the same row while no adapter change is pending. Each
     * branch sets the same views on every call, so a recycled holder shows the newest item's data.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (viewType) {
            case 0:
                StringViewHolder stringViewHolder = (StringViewHolder) holder;
                int pos = stringViewHolder.getAdapterPosition();
                // The secondary view below shows the 1-based row number, so position 0 reads "1"
                // and position 4 reads "5".
                String orgName = (String) items.get(pos);

                ((TextView) stringViewHolder.binding.primary).setText(orgName);
                ((TextView) stringViewHolder.binding.secondary).setText(stringViewHolder.getAdapterPosition() + 1 + "");

                break;

            case 1:

                ReportRowViewHolder reportRowViewHolder = (ReportRowViewHolder) holder;
                ApiErrorLog data = (ApiErrorLog) items.get(position);

                reportRowViewHolder.dateTimeView.setText(data.getDateTime());
                reportRowViewHolder.requestMethodView.setText(data.getRequestMethod());
                // The int status code is turned into a String first, because TextView.setText(int)
                // would treat the number as a string resource id.
                reportRowViewHolder.statusCodeView.setText(String.valueOf(data.getStatusCode()));
                reportRowViewHolder.urlView.setText(data.getUrl());
                reportRowViewHolder.responseMessageView.setText(data.getResponseMessage());

                break;

            case 2:

                AgentViewHolder agentViewHolder = (AgentViewHolder) holder;
                int position_ = agentViewHolder.getAdapterPosition();
                AgentsCommissionList agentsCommissionList = (AgentsCommissionList) items.get(position_);

                // The currency for this branch comes from the stored login info, while case 4
                // reads a separate "CCY" preference and cases 5 and 7 use
                // FormHelpers.currencySymbol.
                String ccy = SharedPrefUtil.getLoginInfo().getCcy();

                // With amount 5000 and ccy "NGN" the title reads "Amount: 5000 NGN"; the
                // commission line instead puts DialogUtils.currencyPrefix(ccy) directly before the
                // value's toString() with no space.
                agentViewHolder.binding.title.setText("Amount: " + agentsCommissionList.getTransactionAmount() + " " + ccy);
                agentViewHolder.binding.txValue.setText("Volume: " + agentsCommissionList.getTransactionVolume());
                agentViewHolder.binding.totalCommissionValue.setText(DialogUtils.currencyPrefix(ccy) + agentsCommissionList.getCommissionEarned().toString());
                agentViewHolder.binding.txDate.setText("Date: " + agentsCommissionList.getTranDate());

                break;

            case 3:

                PosHolder posHolder = (PosHolder) holder;
                int position___ = posHolder.getAdapterPosition();
                TranSummaryInfo inventorySummaryInfo = (TranSummaryInfo) items.get(position___);

                String ccy1 = SharedPrefUtil.getLoginInfo().getCcy();

                ((TextView) posHolder.binding.secondary).setText(inventorySummaryInfo.getName());

                // The formatted amount is shown after the currency prefix with one space between
                // them, unlike cases 4 and 7, which join the two directly.
                String val = DateUtils.formatAmount(inventorySummaryInfo.getTxnValue());

                ((TextView) posHolder.binding.primary).setText(DialogUtils.currencyPrefix(ccy1) + " " + val);

                break;
            case 4:

                VirtualAccountHolder virtualAccountHolder = (VirtualAccountHolder) holder;
                int position__ = virtualAccountHolder.getAdapterPosition();
                Transaction transaction = (Transaction) items.get(position__);

                String ccy2 = SharedPrefUtil.getStringPref("CCY");

                virtualAccountHolder.binding.tranType.setText(transaction.getTranType());

                virtualAccountHolder.binding.tranRefNo.setText(transaction.getTranRefNo());

                virtualAccountHolder.binding.tranDate2.setText(transaction.getTranDate());

                // Prefix and formatted amount are joined with no separator.
                String amount = DateUtils.formatAmount(transaction.getAmount());
                virtualAccountHolder.binding.virtualAccountNoViewID.setText(DialogUtils.currencyPrefix(ccy2) + amount);

                // Zebra striping by position parity: odd rows such as position 3 (3 % 2 = 1) get
                // #F9F9F9 and even rows get #FFFFFF. The colour is set in both branches so a
                // recycled row never keeps the previous row's shade.
                if ((virtualAccountHolder.getAdapterPosition() % 2) != 0) {
                    virtualAccountHolder.binding.root.setBackgroundColor(Color.parseColor("#F9F9F9"));
                } else {
                    virtualAccountHolder.binding.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                break;

            case 5:

                RequestPosHolder requestPosHolder = (RequestPosHolder) holder;
                int position____ = requestPosHolder.getAdapterPosition();
                PosStockList posStockList = (PosStockList) items.get(position____);

                // A new listener is attached on every bind and replaces the previous one, so a
                // recycled row reacts with its current holder and stock item.
                requestPosHolder.binding.root.setOnClickListener(new PosStockClickListener(requestPosHolder, posStockList));
                requestPosHolder.binding.requestedPos.setText(posStockList.getPosModel());

                // Price text is the currency symbol followed directly by getPrice(), with no
                // formatting of the number.
                requestPosHolder.binding.title5.setText(StringBuilderFactory.newBuilder(FormHelpers.currencySymbol(SharedPrefUtil.instance))
                        .append(posStockList.getPrice())
                        .toString());

                // The contains test below matches appName anywhere in the URL, not only at its
                // start; a URL without it, such as "logo.png", is loaded as appName followed by
                // "logo.png".
                ImageView logoView = requestPosHolder.binding.imageView4;

                // Logo URLs that don't already contain the prefix get it prepended
                if (posStockList.getLogoUrl().contains(AppConstants.appName)) {

                    // fit() makes Picasso wait until the ImageView is measured and scale the image
                    // to its bounds; into() then starts the load.
                    RequestCreator request = Picasso
                            .get()
                            .load(posStockList.getLogoUrl());
                    request.fit();
                    request.into(logoView);

                } else {

                    RequestCreator request = Picasso
                            .get()
                            .load(StringBuilderFactory.newBuilder(AppConstants.appName)
                                    .append(posStockList.getLogoUrl())
                                    .toString());
                    request.fit();
                    request.into(logoView);

                }

                break;

            case 6:

                CardHolder cardHolder = (CardHolder) holder;
                // Only the model and status strings of the RequestedPosResponse are shown; no
                // image is loaded into this row.
                RequestedPosResponse bankUptimeResponse = (RequestedPosResponse) items.get(position);
                // As in case 5, the click listener is replaced on every bind with one holding this
                // row's holder and response.
                cardHolder.binding.root.setOnClickListener(new RequestPosNoOpClickListener(cardHolder, bankUptimeResponse));
                cardHolder.binding.posModel.setText(bankUptimeResponse.getPosModel());
                cardHolder.binding.posStatus.setText(bankUptimeResponse.getStatus());

                break;

            case 7:

                StatementHolder statementHolder = (StatementHolder) holder;
                int position_____ = statementHolder.getAdapterPosition();
                TransactionLimitInfo transactionLimitInfo = (TransactionLimitInfo) items.get(position_____);

                // The symbol is fetched once and prefixed without a space to each of the four
                // formatted limits below.
                String ccy3 = FormHelpers.currencySymbol(SharedPrefUtil.instance);

                statementHolder.binding.dailyLimitValue.setText(transactionLimitInfo.getTitle());

                // dailyLimitValue receives the title, while the daily limit itself goes to
                // textView5, the minimum to textView6, the maximum to percent and the utilized
                // amount to textView7.
                String limit = ccy3 + DateUtils.formatAmount(transactionLimitInfo.getDailyLimit());

                statementHolder.binding.textView5.setText(limit);

                String limit2 = ccy3 + DateUtils.formatAmount(transactionLimitInfo.getMinLimit());

                statementHolder.binding.textView6.setText(limit2);


                String limit3 = ccy3 + DateUtils.formatAmount(transactionLimitInfo.getMaxLimit());

                statementHolder.binding.percent.setText(limit3);

                // intValue() narrows the utilized limit to an int before formatting, so any
                // fractional part is dropped, e.g. 1500.75 is shown as 1500.
                String limit4 = ccy3 + DateUtils.formatAmount(transactionLimitInfo.getUtilizedLimit().intValue());

                statementHolder.binding.textView7.setText(limit4);

                // The percentage goes straight to the ProgressBar, which clamps it to its min..max
                // range, so 130 on a bar with max 100 draws a full bar.
                int prog = (transactionLimitInfo.getUtilizedPercentage());
                statementHolder.binding.progressBar.setProgress(prog);

                break;
            default:

                // Default branch, used for any viewType outside 0 to 7, fills one mobile report
                // row.
                BillerRowHolder billerRowHolder = (BillerRowHolder) holder;
                int position______ = billerRowHolder.getAdapterPosition();
                MobileReportRowData mobileReportRowData = (MobileReportRowData) items.get(position______);

                // columnData1 must hold at least two newline-separated parts, or columns[1] throws
                // ArrayIndexOutOfBoundsException. For "Airtime\nREF123", "Airtime" goes to billerName
                // and "REF123" to tranRefNo2. Any parts after the second are dropped.
                String columns[] = mobileReportRowData.getColumnData1().split("\n");
                String cc = columns[0];
                String vv = columns[1];

                billerRowHolder.binding.tranRefNo2.setText(vv);
                billerRowHolder.binding.billerName.setText(cc);


                // The amount is the literal "NGN" followed by columnData3 as received, with no
                // formatting and no stored currency lookup, so "2500.00" becomes "NGN2500.00".
                String v = "NGN" + mobileReportRowData.getColumnData3();
                billerRowHolder.binding.amountNaira.setText(v);

                billerRowHolder.binding.tranDate2_2.setText(mobileReportRowData.getColumnData2());

                // Striping is the reverse of case 4: odd positions get #FFFFFF and even positions,
                // starting with the first row, get #F9F9F9.
                if ((billerRowHolder.getAdapterPosition() % 2) != 0) {
                    billerRowHolder.binding.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    billerRowHolder.binding.root.setBackgroundColor(Color.parseColor("#F9F9F9"));
                }


                break;
        }
    }

    /**
     * Ignores the viewType argument and switches on the adapter's own field, so every holder
     * created matches the one kind onBindViewHolder expects. Each branch inflates a layout, looks
     * up its required children one by one and either returns a new holder with its binding set or
     * throws NullPointerException naming the first child not found.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View stringRow = ChildrenHelper.inflate(parent, R.layout.string_holder, parent, false);

                // id always holds the view currently being looked up and is advanced before each
                // next lookup, so when a check fails the message names that view; if orgName is
                // found but otherStuff is not, it names otherStuff.
                int id = R.id.orgName;
                TextView orgName = ViewFinder.findChildView(stringRow, R.id.orgName);
                if (orgName != null) {
                    id = R.id.otherStuff;
                    TextView otherStuff = ViewFinder.findChildView(stringRow, R.id.otherStuff);
                    if (otherStuff != null) {
                        // The inflated root is cast to LinearLayout, so the layout's top element
                        // must be one, or a ClassCastException is thrown.
                        LinearLayout linearLayoutRoot = (LinearLayout) stringRow;
                        CallbackHolder callbackHolder = new CallbackHolder(linearLayoutRoot, orgName, otherStuff, 12);
                        StringViewHolder stringViewHolder = new StringViewHolder(linearLayoutRoot);
                        stringViewHolder.binding = callbackHolder;

                        return stringViewHolder;
                    }
                }

                // Resources.getResourceName turns the failing id into its full "package:type/name"
                // form for the message.
                String missingId = "Missing required view with ID: ".concat(stringRow.getResources().getResourceName(id));
                throw new NullPointerException(missingId);

            case 1:

                // No child lookups happen here; the inflated view goes straight to
                // ReportRowViewHolder, whose view fields case 1 fills.
                View apiErrorStatsRow = ChildrenHelper.inflate(parent, R.layout.api_error_stats_row, parent, false);

                return new ReportRowViewHolder(apiErrorStatsRow);

            case 2:

                View agentRow = ChildrenHelper.inflate(parent, R.layout.agent_row, parent, false);

                int id2 = R.id.agentCommissionsRoot;
                // agentCommissionsRoot must exist for the holder to be built, but it is not passed
                // into LinkedAgentsBinding; only the four TextViews and the root are.
                View agentCommissionsRoot = ViewFinder.findChildView(agentRow, R.id.agentCommissionsRoot);
                if (agentCommissionsRoot != null) {
                    id2 = 2131363561;
                    TextView title = ViewFinder.findChildView(agentRow, 2131363561);
                    if (title != null) {
                        id2 = R.id.totalCommissionValue;
                        TextView totalCommissionValue = ViewFinder.findChildView(agentRow, R.id.totalCommissionValue);
                        if (totalCommissionValue != null) {
                            id2 = R.id.txDate;
                            TextView txDate = ViewFinder.findChildView(agentRow, R.id.txDate);
                            if (txDate != null) {
                                id2 = R.id.txValue;
                                TextView txValue = ViewFinder.findChildView(agentRow, R.id.txValue);
                                if (txValue != null) {
                                    // The binding and the holder are both built on the same root
                                    // cast to ConstraintLayout, so the layout's top element must
                                    // be that type.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) agentRow;
                                    LinkedAgentsBinding agentsBinding = new LinkedAgentsBinding(constraintLayout2, title, totalCommissionValue, txDate, txValue);
                                    AgentViewHolder agentViewHolder = new AgentViewHolder(constraintLayout2);
                                    agentViewHolder.binding = agentsBinding;

                                    return agentViewHolder;
                                }
                            }
                        }
                    }
                }

                String missingId2 = "Missing required view with ID: ".concat(agentRow.getResources().getResourceName(id2));
                throw new NullPointerException(missingId2);

            case 3:

                View posRow = ChildrenHelper.inflate(parent, R.layout.pos_row, parent, false);

                // StockImage, thumbnailTextID and txValueImage must exist but are not stored; the
                // binding keeps only txVal and totalPosInventory with the root.
                int txVal = R.id.txVal;
                TextView txVal2 = ViewFinder.findChildView(posRow, R.id.txVal);
                if (txVal2 != null) {
                    txVal = R.id.StockImage;
                    ImageView imageView = ViewFinder.findChildView(posRow, R.id.StockImage);
                    if (imageView != null) {
                        txVal = R.id.thumbnailTextID;
                        TextView thumbnailTextID = ViewFinder.findChildView(posRow, R.id.thumbnailTextID);
                        if (thumbnailTextID != null) {
                            txVal = R.id.txValueImage;
                            ImageView imageView2 = ViewFinder.findChildView(posRow, R.id.txValueImage);
                            if (imageView2 != null) {
                                txVal = R.id.totalPosInventory;
                                TextView textView = ViewFinder.findChildView(posRow, R.id.totalPosInventory);
                                if (textView != null) {
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) posRow;
                                    MultiActionHandler holder = new MultiActionHandler(constraintLayout6, txVal2, textView, 13);
                                    PosHolder posHolder1 = new PosHolder(constraintLayout6);
                                    posHolder1.binding = holder;

                                    return posHolder1;
                                }
                            }
                        }
                    }
                }

                String missingId3 = "Missing required view with ID: ".concat(posRow.getResources().getResourceName(txVal));
                throw new NullPointerException(missingId3);

            case 4:

                View vaTransactionRow = ChildrenHelper.inflate(parent, R.layout.va_transaction_row, parent, false);

                // Unlike the other branches, the root is cast to ConstraintLayout before any child
                // lookup, so a different root type fails with ClassCastException before any id is
                // checked.
                ConstraintLayout root4 = (ConstraintLayout) vaTransactionRow;

                int tranDate = R.id.tranDate;
                TextView tranDate2 = ViewFinder.findChildView(vaTransactionRow, R.id.tranDate);
                if (tranDate2 != null) {
                    tranDate = R.id.tranRefNo;
                    TextView tranRefNo = ViewFinder.findChildView(vaTransactionRow, R.id.tranRefNo);
                    if (tranRefNo != null) {
                        tranDate = R.id.tranType;
                        TextView tranType = ViewFinder.findChildView(vaTransactionRow, R.id.tranType);
                        if (tranType != null) {
                            tranDate = R.id.virtualAccountNoViewID;
                            TextView virtualAccountNoViewID = ViewFinder.findChildView(vaTransactionRow, R.id.virtualAccountNoViewID);
                            if (virtualAccountNoViewID != null) {
                                TransactionRowBinding transactionRowBinding = new TransactionRowBinding(
                                        root4,
                                        tranDate2,
                                        tranRefNo,
                                        tranType,
                                        virtualAccountNoViewID
                                );
                                VirtualAccountHolder virtualAccountHolder = new VirtualAccountHolder(root4);
                                virtualAccountHolder.binding = transactionRowBinding;

                                return virtualAccountHolder;
                            }
                        }
                    }
                }

                String missingId4 = "Missing required view with ID: ".concat(vaTransactionRow.getResources().getResourceName(tranDate));
                throw new NullPointerException(missingId4);

            case 5:

                View requestPosRow = ChildrenHelper.inflate(parent, R.layout.request_pos_row, parent, false);

                // The ImageButton must exist but is not kept; the binding receives the ImageView
                // that case 5 loads the logo into, plus requestedPos and title5 for model and
                // price.
                int pictureView = R.id.pictureView;
                ImageButton imageButton4 = ViewFinder.findChildView(requestPosRow, R.id.pictureView);
                if (imageButton4 != null) {
                    pictureView = 2131363062;
                    ImageView imageView4 = ViewFinder.findChildView(requestPosRow, 2131363062);
                    if (imageView4 != null) {
                        pictureView = 2131363063;
                        TextView requestedPos = ViewFinder.findChildView(requestPosRow, 2131363063);
                        if (requestedPos != null) {
                            pictureView = 2131363064;
                            TextView title5 = ViewFinder.findChildView(requestPosRow, 2131363064);
                            if (title5 != null) {
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) requestPosRow;
                                LinkedAgentsBinding agentsBinding = new LinkedAgentsBinding(constraintLayout6, imageView4, requestedPos, title5);
                                RequestPosHolder requestPosHolder = new RequestPosHolder(constraintLayout6);
                                requestPosHolder.binding = agentsBinding;

                                return requestPosHolder;
                            }
                        }
                    }
                }

                String missingId5 = "Missing required view with ID: ".concat(requestPosRow.getResources().getResourceName(pictureView));
                throw new NullPointerException(missingId5);

            case 6:

                View uptimeRow = ChildrenHelper.inflate(parent, R.layout.uptime_row, parent, false);

                // Repeats the first three lookups of case 5 but ends with posStatus; only posModel
                // and posStatus join the root in BankUptimeBinding.
                int pictureView2 = R.id.pictureView;
                ImageButton imageButton6 = ViewFinder.findChildView(uptimeRow, R.id.pictureView);
                if (imageButton6 != null) {
                    pictureView2 = 2131363062;
                    ImageView imageView6 = ViewFinder.findChildView(uptimeRow, 2131363062);
                    if (imageView6 != null) {
                        pictureView2 = 2131363063;
                        TextView posModel = ViewFinder.findChildView(uptimeRow, 2131363063);
                        if (posModel != null) {
                            pictureView2 = R.id.posStatus;
                            TextView posStatus = ViewFinder.findChildView(uptimeRow, R.id.posStatus);
                            if (posStatus != null) {
                                ConstraintLayout linearLayoutRoot = (ConstraintLayout) uptimeRow;
                                BankUptimeBinding bankUptimeBinding = new BankUptimeBinding(linearLayoutRoot, posModel, posStatus);
                                CardHolder cardHolder = new CardHolder(linearLayoutRoot);
                                cardHolder.binding = bankUptimeBinding;

                                return cardHolder;
                            }
                        }
                    }
                }

                String missingId6 = "Missing required view with ID: ".concat(uptimeRow.getResources().getResourceName(pictureView2));
                throw new NullPointerException(missingId6);

            case 7:

                View transactionLimitRow = ChildrenHelper.inflate(parent, R.layout.transaction_limit_row, parent, false);

                // Eleven child views must all be present; circularProgress2 tracks the one being
                // checked so the exception names the first absent view.
                int circularProgress2 = R.id.circularProgress;
                ProgressBar progressBar = ViewFinder.findChildView(transactionLimitRow, R.id.circularProgress);
                if (progressBar != null) {
                    circularProgress2 = 2131361972;
                    TextView textView = ViewFinder.findChildView(transactionLimitRow, 2131361972);
                    if (textView != null) {
                        circularProgress2 = 2131361973;
                        TextView textView2 = ViewFinder.findChildView(transactionLimitRow, 2131361973);
                        if (textView2 != null) {
                            circularProgress2 = R.id.dailyLimitValue;
                            TextView dailyLimitValue = ViewFinder.findChildView(transactionLimitRow, R.id.dailyLimitValue);
                            if (dailyLimitValue != null) {
                                circularProgress2 = 2131361975;
                                TextView maxLimitValue = ViewFinder.findChildView(transactionLimitRow, 2131361975);
                                if (maxLimitValue != null) {
                                    circularProgress2 = 2131361976;
                                    TextView textView3 = ViewFinder.findChildView(transactionLimitRow, 2131361976);
                                    if (textView3 != null) {
                                        circularProgress2 = 2131362000;
                                        View textView4 = ViewFinder.findChildView(transactionLimitRow, 2131362000);
                                        if (textView4 != null) {
                                            circularProgress2 = 2131362338;
                                            TextView textView5 = ViewFinder.findChildView(transactionLimitRow, 2131362338);
                                            if (textView5 != null) {
                                                circularProgress2 = R.id.percent;
                                                TextView percent = ViewFinder.findChildView(transactionLimitRow, R.id.percent);
                                                if (percent != null) {
                                                    circularProgress2 = 2131362853;
                                                    TextView textView6 = ViewFinder.findChildView(transactionLimitRow, 2131362853);
                                                    if (textView6 != null) {
                                                        circularProgress2 = 2131363751;
                                                        TextView textView7 = ViewFinder.findChildView(transactionLimitRow, 2131363751);
                                                        if (textView7 != null) {
                                                            ConstraintLayout root7 = (ConstraintLayout) transactionLimitRow;

                                                            // Only the progress bar and five of the TextViews
                                                            // are kept with the root; the other lookups serve
                                                            // only as presence checks.
                                                            SelectionDialog selectionDialog = new SelectionDialog(
                                                                    root7,
                                                                    progressBar,
                                                                    dailyLimitValue,
                                                                    textView5,
                                                                    percent,
                                                                    textView6,
                                                                    textView7
                                                            );
                                                            StatementHolder statementHolder = new StatementHolder(root7);
                                                            statementHolder.binding = selectionDialog;

                                                            return statementHolder;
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

                String missingId7 = "Missing required view with ID: ".concat(transactionLimitRow.getResources().getResourceName(circularProgress2));
                throw new NullPointerException(missingId7);

            default:

                // Default branch for any viewType outside 0 to 7, building the biller report row
                // that the default case of onBindViewHolder fills.
                View billerTransactionRow = ChildrenHelper.inflate(parent, R.layout.va_transaction_row_biller, parent, false);

                int tranDate2_ = R.id.tranDate2;
                TextView tranDate2_2 = ViewFinder.findChildView(billerTransactionRow, R.id.tranDate2);
                if (tranDate2_2 != null) {
                    tranDate2_ = R.id.biller_amount;
                    TextView amountNaira = ViewFinder.findChildView(billerTransactionRow, R.id.biller_amount);
                    if (amountNaira != null) {
                        tranDate2_ = R.id.biller_name;
                        TextView billerName = ViewFinder.findChildView(billerTransactionRow, R.id.biller_name);
                        if (billerName != null) {
                            tranDate2_ = R.id.tranRefNo2;
                            TextView tranRefNo2 = ViewFinder.findChildView(billerTransactionRow, R.id.tranRefNo2);
                            if (tranRefNo2 != null) {
                                ConstraintLayout root8 = (ConstraintLayout) billerTransactionRow;
                                // TransactionRowBinding is reused from case 4 with a different set
                                // of views: here the date, amount, biller name and reference views
                                // are passed in that order.
                                TransactionRowBinding transactionRowBinding = new TransactionRowBinding(root8, tranDate2_2, amountNaira, billerName, tranRefNo2);
                                BillerRowHolder billerRowHolder = new BillerRowHolder(root8);
                                billerRowHolder.binding = transactionRowBinding;

                                return billerRowHolder;
                            }
                        }
                    }
                }

                String missingId8 = "Missing required view with ID: ".concat(billerTransactionRow.getResources().getResourceName(tranDate2_));
                throw new NullPointerException(missingId8);

        }
    }

}
