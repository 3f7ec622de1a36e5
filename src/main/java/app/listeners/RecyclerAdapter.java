/*
 * A single RecyclerView adapter that serves several kinds of list row, fixed once by the viewType
 * given to its constructor: loans, a loan's repayment schedule, agents, support tickets, bank
 * account cards, biller categories, collection categories, collection billers and app menu
 * entries. onCreateViewHolder inflates the layout for that kind and wraps it in a holder that
 * receives this adapter. onBindViewHolder then reads the row's data from items, fills the views,
 * loads logos through Picasso or SvgLoader and attaches a click listener. Binding reaches context
 * back through the holder's reference to this adapter. items and context are shared untyped state
 * that must be set before the list is shown; the convenience constructors set both.
 */
package app.listeners;

import dialogs.DialogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import widgets.SelectionDialog;
import svg.SvgLoader;
import androidx.fragment.app.FormHelpers;
import app.ui.adapter.AgentClickListener;
import app.ui.adapter.AgentListHolder;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PosListHolder;
import app.ui.adapter.VirtualAccountClickListener;
import app.ui.binding.AgentItemBinding;
import app.ui.binding.BillerItemBinding;
import app.ui.binding.DateRangeDialogBinding;
import app.ui.binding.LoanItemBinding;
import app.ui.binding.MenuItemBinding;
import binding.ViewFinder;
import recycler.ChildrenHelper;
import billpayment.BillerCategoryHolder;
import base.BaseActivity;
import rows.VerifyIdentityUploadIDBinding;
import app.holders.BillRowHolder;
import app.holders.PaymentRowHolder;
import app.holders.StatusRowHolder;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.aggregator.AgentsResponseList;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;
import com.welvodex.anp3.data.model.enums.LoanStatus;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.model.loan.ScheduleInfo;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RecyclerAdapter extends RecyclerView.Adapter {
    public Object extra;
    /** The full row list, kept beside items so a cleared search can restore it. */
    public Object allItems;
    // Selects which kind of list row this adapter creates and binds.
    public final int viewType;
    /**
     * Row data, cast by each branch to the type that branch expects. It is a List for every kind
     * except 1, which expects a LoanMasterListResponse whose schedule array supplies the rows.
     */
    public Object items;
    /**
     * Cast to Context for resources and drawables. Kind 0 also casts it to BaseActivity, so for
     * loan rows it must be such an activity.
     */
    public Object context;

    /**
     * Sets only the row kind. items and context stay null until a caller assigns them, and the
     * count and bind calls need both first.
     */
    public RecyclerAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // A null items makes each branch throw NullPointerException, through either the size call
        // or the array access.
        switch (viewType) {
            case 0: return ((List<?>) items).size();
            // Kind 1 counts the schedule entries of one loan, so here items is a single
            // LoanMasterListResponse, not a list.
            case 1: return ((LoanMasterListResponse) items).getScheduleInfoList().length;
            case 2: return ((List<?>) items).size();
            case 3: return ((List<?>) items).size();
            // Each of these branches returns the list size, zero for an empty list; the
            // conditional gives the same result as size() alone.
            case 4: {
                List<?> list = (List<?>) items;
                return list.size() != 0 ? list.size() : 0;
            }
            case 5: {
                List<?> list = (List<?>) items;
                return list.size() != 0 ? list.size() : 0;
            }
            case 6: {
                List<?> list = (List<?>) items;
                return list.size() != 0 ? list.size() : 0;
            }
            case 7: {
                List<?> list = (List<?>) items;
                return list.size() != 0 ? list.size() : 0;
            }
            default: {
                List<?> list = (List<?>) items;
                return list.size() != 0 ? list.size() : 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // kind. Holder and viewType must therefore both come from this adapter.
        switch (viewType) {
            case 0: {
                BoundViewHolder vh = (BoundViewHolder) holder;
                // Uses the holder's current adapter position rather than the position argument.
                // Branches 0 to 7 do this; only the last branch uses position.
                int index = vh.getAdapterPosition();
                List<LoanMasterListResponse> loanList = (List<LoanMasterListResponse>) items;
                LoanMasterListResponse item = loanList.get(index);

                // A null login sends the user to LoginActivity and closes the task's activities.
                // Binding then stops for this row.
                LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                RecyclerAdapter owner = vh.owner;
                String sign;
                if (loginInfo != null) {
                    // The currency symbol comes from the stored login's currency code and prefixes
                    // the amount below.
                    sign = DialogUtils.getCurrencySymbol(loginInfo.getCcy());
                } else {
                    // Without a logged-in user, send the user back to the login screen.
                    if (!((BaseActivity) ((Context) owner.context)).isFinishing()) {
                        // The isFinishing check stops another row bound in the same pass from
                        // launching the login screen again once the activity is already closing.
                        Intent intent = new Intent((Context) owner.context, LoginActivity.class);
                        ((Context) owner.context).startActivity(intent);
                        ((BaseActivity) ((Context) owner.context)).finishAffinity();
                    }
                    // Returning here sets no field of this row, so a recycled holder keeps
                    // whatever it showed before.
                    return;
                }

                LoanItemBinding binding = vh.binding;
                binding.title.setText(item.getTitle());
                // The rate line is the localized label, one space, then the rate exactly as the
                // model returns it.
                String rateText = ((Context) owner.context).getResources().getString(R.string.interest_rate_line) + " " + item.getInterestRate();
                binding.rate.setText(rateText);

                Double requestAmount = item.getRequestAmount();
                // The format groups thousands and keeps no decimals, rounding half up. For
                // example, 1234.5 shows as 1,235 in an English locale, placed directly after the
                // currency sign with no space.
                String amountText = sign + String.format("%1$,.0f", requestAmount);
                binding.amount.setText(amountText);

                binding.tenor.setText(item.getTenorDetail());
                String loanStatus = item.getLoanStatus();
                TextView statusView = binding.status;
                // statusView is kept so its text color can be set once the logo request has been
                // made.
                statusView.setText(loanStatus);

                // Keeps the text before the first whitespace character, so a date followed by a
                // time shows only the date. A value with no whitespace is kept whole.
                String date = item.getRequestDate().split("\\s")[0];
                binding.date.setText(date);

                String providerLogo = item.getProviderLogo();
                // appName is used here as the base URL that relative logo paths are joined to.
                String baseUrl = AppConstants.appName;
                ImageView logo = binding.logo;
                // A logo value that already contains the base is loaded as it stands. Any other
                // value is treated as a path and appended to the base. A null logo throws
                // NullPointerException at this test.
                if (providerLogo.contains(baseUrl)) {
                    RequestCreator req = Picasso.get().load(item.getProviderLogo());
                    req.fit();
                    req.into(logo);
                } else {
                    RequestCreator req2 = Picasso.get().load(new StringBuilder().append(baseUrl).append(item.getProviderLogo()).toString());
                    req2.fit();
                    req2.into(logo);
                }

                String loanStatus2 = item.getLoanStatus();
                Context ctx = (Context) owner.context;
                // Statuses are compared, ignoring case, against the enum constant names. Any
                // status other than Disbursed, Rejected or Pending is shown in deep black.
                if (loanStatus2.equalsIgnoreCase(LoanStatus.Disbursed.name())) {
                    statusView.setTextColor(ctx.getResources().getColor(R.color.green));
                } else if (item.getLoanStatus().equalsIgnoreCase(LoanStatus.Rejected.name())) {
                    statusView.setTextColor(ctx.getResources().getColor(R.color.red));
                } else if (item.getLoanStatus().equalsIgnoreCase(LoanStatus.Pending.name())) {
                    statusView.setTextColor(ctx.getResources().getColor(R.color.yellow));
                } else {
                    statusView.setTextColor(ctx.getResources().getColor(R.color.deep_black));
                }

                // The listener gets tag 0, this holder and this row's loan. It replaces the
                // previous listener each time the holder is rebound.
                ClickDispatcher clickListener = new ClickDispatcher(0, vh, item);
                binding.root.setOnClickListener(clickListener);
                return;
            }
            case 1: {
                RepaymentViewHolder vh = (RepaymentViewHolder) holder;
                // The schedule array of the single loan held in items supplies this row, indexed
                // by the holder's adapter position.
                ScheduleInfo feature = ((LoanMasterListResponse) items).getScheduleInfoList()[vh.getAdapterPosition()];

                // The currency symbol is read from shared preferences, not from the login response
                // as the loan rows do.
                String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);
                DateRangeDialogBinding binding = vh.binding;
                // The amount is the symbol joined directly to DateUtils.formatAmount's text; the
                // schedule date goes through DateUtils.formatLongDate.
                binding.amount.setText(new StringBuilder().append(currency).append(DateUtils.formatAmount(feature.getAmount())).toString());
                String dateStr = DateUtils.formatLongDate(feature.getScheduleDate());
                binding.date.setText(dateStr);

                TextView statusText = binding.status;
                RecyclerAdapter owner = vh.adapter;
                // The match is exact and case-sensitive. Only "Not Paid" shows as Pending and
                // becomes clickable; every other status text shows as Paid. A null status throws
                // NullPointerException.
                if (feature.getStatus().equals("Not Paid")) {
                    statusText.setText("Pending");
                    statusText.setTextColor(((Context) owner.context).getResources().getColor(R.color.light_coral));
                    ActionClickListener clickListener = new ActionClickListener(0, vh);
                    binding.root.setOnClickListener(clickListener);
                } else {
                    statusText.setText("Paid");
                    statusText.setTextColor(((Context) owner.context).getResources().getColor(R.color.green));
                    // Clearing the listener matters because holders are recycled. Without it, a
                    // paid entry bound into a holder that last showed an unpaid one would keep
                    // that entry's click action.
                    binding.root.setOnClickListener(null);
                }
                return;
            }
            case 2: {
                AgentListHolder vh = (AgentListHolder) holder;
                int idx = vh.getAdapterPosition();
                List<AgentsResponseList> agentList = (List<AgentsResponseList>) items;
                AgentsResponseList agent = agentList.get(idx);

                AgentItemBinding binding = vh.binding;
                // The agent listener gets the holder and this agent before any text is filled in.
                binding.root.setOnClickListener(new AgentClickListener(vh, agent));

                LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                // Without a stored login, the currency code passed on for the symbol is null.
                String currencyCode = loginInfo != null ? loginInfo.getCcy() : null;
                String agentName = agent.getAgentName();
                binding.agentName.setText(agentName);
                binding.accountNo.setText(agent.getAccountNo());
                binding.mobileNo.setText(agent.getMobileNo());
                // The balance text is the currency symbol, one space, then the balance as the
                // model gives it.
                String balText = DialogUtils.getCurrencySymbol(currencyCode) + " " + agent.getBalance();
                binding.balance.setText(balText);
                return;
            }
            case 3: {
                PosListHolder vh = (PosListHolder) holder;
                int idx = vh.getAdapterPosition();
                List<AgentTicketResponse> tickets = (List<AgentTicketResponse>) items;
                AgentTicketResponse ticket = tickets.get(idx);
                VerifyIdentityUploadIDBinding binding = vh.binding;

                TextView title = (TextView) binding.title;
                title.setText(ticket.getTitle());
                TextView ticketDetail = (TextView) binding.ticketDetail;
                ticketDetail.setText(ticket.getTicketDetail());
                TextView requestDate = (TextView) binding.requestDate;
                requestDate.setText(ticket.getRequestDate());
                ((TextView) binding.ticketId).setText("ID: " + ticket.getTicketId());

                String status = ticket.getStatus();
                // Locale.ROOT makes the upper-casing the same under every device language, so the
                // first-letter tests below match the same statuses everywhere.
                Locale locale = Locale.ROOT;
                View statusColor = binding.statusColor;
                TextView statusText = (TextView) binding.statusText;
                // Only the first letter of the status picks the label and the stripe color; for
                // example, "working" and "WIP" both read as WORK IN PROGRESS. A status that starts
                // with any other letter, or is empty, sets neither, leaving what the holder showed
                // before. A null status throws NullPointerException.
                if (status.toUpperCase(locale).startsWith("W")) {
                    statusText.setText("WORK IN PROGRESS");
                    statusColor.setBackgroundColor(Color.parseColor("#0072DC"));
                } else if (ticket.getStatus().toUpperCase(locale).startsWith("R")) {
                    statusText.setText("RESOLVED");
                    statusColor.setBackgroundColor(Color.parseColor("#40C351"));
                } else if (ticket.getStatus().toUpperCase(locale).startsWith("O")) {
                    statusText.setText("OPEN");
                    statusColor.setBackgroundColor(Color.parseColor("#FF6F00"));
                } else if (ticket.getStatus().toUpperCase(locale).startsWith("C")) {
                    statusText.setText("RESOLVED");
                    statusColor.setBackgroundColor(Color.parseColor("#4A148C"));
                }

                // Tag 8 with the holder and the ticket. The root is cast to ConstraintLayout only
                // to attach the listener.
                ClickDispatcher clickListener = new ClickDispatcher(8, vh, ticket);
                ((ConstraintLayout) binding.root).setOnClickListener(clickListener);
                return;
            }
            case 4: {
                CardViewHolder vh = (CardViewHolder) holder;
                int idx = vh.getAdapterPosition();
                List<BankAccount> accounts = (List<BankAccount>) items;
                // Bank account rows index the list by the holder's adapter position, like the
                // other kinds.
                BankAccount account = accounts.get(idx);

                SelectionDialog binding = vh.binding;
                TextView accountNoView = binding.accountNo;
                // Each pair of characters is followed by two spaces. For example, "123456" shows
                // as "12  34  56  " with trailing spaces, and an odd-length "12345" shows as "12
                // 34  5".
                accountNoView.setText(account.getAccountNo().replaceAll("..", "$0  "));
                TextView accountNameView = binding.accountName;
                accountNameView.setText(account.getAccountName());

                ImageView bankLogo = binding.bankLogo;
                // With no logo URL, the card shows the bank's name in text; otherwise it shows the
                // logo and hides the name.
                if (account.getBankLogo() == null || account.getBankLogo().isEmpty()) {
                    // INVISIBLE keeps the logo's space in the layout while the bank name is shown
                    // in its place.
                    bankLogo.setVisibility(View.INVISIBLE);
                    TextView bankNameOnly = binding.bankName;
                    bankNameOnly.setVisibility(View.VISIBLE);
                    bankNameOnly.setText(account.getBankName());
                } else {
                    bankLogo.setVisibility(View.VISIBLE);
                    // GONE removes the name from the layout entirely while the logo is visible.
                    binding.bankName.setVisibility(View.GONE);
                    // The bank logo URL is used as given, with no base prefix, unlike the loan and
                    // biller rows.
                    RequestCreator req = Picasso.get().load(account.getBankLogo());
                    RecyclerAdapter owner = vh.adapter;
                    // The placeholder is shown while the logo downloads, and the same drawable
                    // serves as the error image.
                    android.graphics.drawable.Drawable placeholder = ContextCompat.getDrawable((Context) owner.context, R.drawable.bank_placeholder);
                    req.placeholder(placeholder);
                    android.graphics.drawable.Drawable error = ContextCompat.getDrawable((Context) owner.context, R.drawable.bank_placeholder);
                    // The error drawable must be non-null; otherwise error() throws instead of
                    // loading.
                    req.error(error);
                    req.into(bankLogo);
                }

                // The card, the account number and the inner layout each get their own listener,
                // told apart by the last argument: 0, 1 or 2.
                VirtualAccountClickListener cardClick = new VirtualAccountClickListener(vh, account, 0);
                CardView cardRoot = binding.root;
                cardRoot.setOnClickListener(cardClick);
                VirtualAccountClickListener nameClick = new VirtualAccountClickListener(vh, account, 1);
                accountNoView.setOnClickListener(nameClick);
                VirtualAccountClickListener layoutClick = new VirtualAccountClickListener(vh, account, 2);
                ConstraintLayout innerLayout = binding.layout;
                innerLayout.setOnClickListener(layoutClick);
                return;
            }
            case 5: {
                BillerCategoryHolder vh = (BillerCategoryHolder) holder;
                int idx = vh.getAdapterPosition();
                List<BillerCategories> categories = (List<BillerCategories>) items;
                // Kinds 5, 6 and 7 share the biller row layout and differ in their model type and
                // listener tag.
                BillerCategories item = categories.get(idx);

                BillerItemBinding binding = vh.binding;
                binding.name.setText(item.getBillerCategoryName());
                ImageView logoView = binding.logo;
                // Logo URLs containing ".svg" go to SvgLoader and others go to Picasso. Both join
                // the base URL in front, so getLogoURL is expected to return a path.
                if (item.getLogoURL().contains(".svg")) {
                    // Placeholder and error drawables are set on the instance returned by
                    // withContext. The load itself goes through the static SvgLoader.loader.
                    SvgLoader svgLoader = SvgLoader.getInstance().withContext((Context) vh.owner.context);
                    svgLoader.placeholderRes = R.drawable.ic_loading_menu;
                    svgLoader.errorRes = R.drawable.ic_loading_menu;
                    SvgLoader.loader.load(Uri.parse(AppConstants.appName + item.getLogoURL()), logoView);
                } else {
                    RequestCreator req = Picasso.get().load(AppConstants.appName + item.getLogoURL());
                    req.fit();
                    req.into(logoView);
                }
                // Tag 16 with the holder and the biller category.
                ClickDispatcher clickListener = new ClickDispatcher(16, vh, item);
                binding.root.setOnClickListener(clickListener);
                return;
            }
            case 6: {
                PaymentRowHolder vh = (PaymentRowHolder) holder;
                int idx = vh.getAdapterPosition();
                List<CollectionBillerCategory> categories = (List<CollectionBillerCategory>) items;
                CollectionBillerCategory cat = categories.get(idx);
                BillerItemBinding row = vh.row;

                // The category name is upper-cased with the default locale before display, unlike
                // the names in kind 5.
                row.name.setText(cat.getBillerCategoryName().toUpperCase());
                ImageView logoView = row.logo;
                // Same SVG-or-Picasso choice and base URL prefix as kind 5, with context taken
                // from the holder's source adapter.
                if (cat.getLogoURL().contains(".svg")) {
                    SvgLoader svgLoader = SvgLoader.getInstance().withContext((Context) vh.source.context);
                    svgLoader.placeholderRes = R.drawable.ic_loading_menu;
                    svgLoader.errorRes = R.drawable.ic_loading_menu;
                    SvgLoader.loader.load(Uri.parse(AppConstants.appName + cat.getLogoURL()), logoView);
                } else {
                    RequestCreator req = Picasso.get().load(AppConstants.appName + cat.getLogoURL());
                    req.fit();
                    req.into(logoView);
                }
                // Tag 20 with the holder and the collection category.
                ClickDispatcher clickListener = new ClickDispatcher(20, vh, cat);
                row.root.setOnClickListener(clickListener);
                return;
            }
            case 7: {
                StatusRowHolder vh = (StatusRowHolder) holder;
                int idx = vh.getAdapterPosition();
                List<CollectionBiller> billers = (List<CollectionBiller>) items;
                CollectionBiller biller = billers.get(idx);
                BillerItemBinding row = vh.row;

                // The biller name is shown as given, without upper-casing.
                row.name.setText(biller.getBillerName());
                ImageView logoView = row.logo;
                // Same logo handling as kinds 5 and 6.
                if (biller.getLogoURL().contains(".svg")) {
                    SvgLoader svgLoader = SvgLoader.getInstance().withContext((Context) vh.source.context);
                    svgLoader.placeholderRes = R.drawable.ic_loading_menu;
                    svgLoader.errorRes = R.drawable.ic_loading_menu;
                    SvgLoader.loader.load(Uri.parse(AppConstants.appName + biller.getLogoURL()), logoView);
                } else {
                    RequestCreator req = Picasso.get().load(AppConstants.appName + biller.getLogoURL());
                    req.fit();
                    req.into(logoView);
                }
                // Tag 21 with the holder and the collection biller.
                ClickDispatcher clickListener = new ClickDispatcher(21, vh, biller);
                row.root.setOnClickListener(clickListener);
                return;
            }
            default: {
                BillRowHolder vh = (BillRowHolder) holder;
                List<AppMenu> menus = (List<AppMenu>) items;
                // This branch indexes by the position argument. Any viewType outside 0 to 7 lands
                // here, including the 8 set by the ArrayList constructor.
                AppMenu menu = menus.get(position);

                MenuItemBinding row = vh.row;
                // Menu logos are used as full URLs with no base prefix. Only the SVG path trims
                // surrounding whitespace first.
                if (menu.getLogo().contains(".svg")) {
                    SvgLoader svgLoader = SvgLoader.getInstance().withContext((Context) vh.source.context);
                    svgLoader.placeholderRes = R.drawable.ic_loading_menu;
                    svgLoader.errorRes = R.drawable.ic_loading_menu;
                    SvgLoader.loader.load(Uri.parse(menu.getLogo().trim()), row.logo);
                } else {
                    RequestCreator req = Picasso.get().load(menu.getLogo());
                    req.fit();
                    req.into(row.logo);
                }
                row.name.setText(menu.getName());
                // Tag 22 with the holder and the menu entry.
                ClickDispatcher clickListener = new ClickDispatcher(22, vh, menu);
                row.root.setOnClickListener(clickListener);
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch ignores the viewType argument and uses the adapter's own kind, so every row
        // from one adapter gets the same layout.
        switch (this.viewType) {
            case 0: {
                // Inflated without attaching to the parent, because RecyclerView adds the holder's
                // view itself.
                View rootView = ChildrenHelper.inflate(parent, R.layout.loan_item, parent, false);
                // id always holds the id of the view being looked up. When a lookup returns null,
                // the message names the first missing view.
                int id = R.id.amount;
                TextView amount = (TextView) ViewFinder.findChildViewById(rootView, R.id.amount);
                if (amount != null) {
                    id = R.id.date;
                    TextView date = (TextView) ViewFinder.findChildViewById(rootView, R.id.date);
                    if (date != null) {
                        id = R.id.rate;
                        TextView rate = (TextView) ViewFinder.findChildViewById(rootView, R.id.rate);
                        if (rate != null) {
                            id = R.id.logo;
                            ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, R.id.logo);
                            if (logo != null) {
                                id = R.id.tenor;
                                TextView tenor = (TextView) ViewFinder.findChildViewById(rootView, R.id.tenor);
                                if (tenor != null) {
                                    id = R.id.status;
                                    TextView status = (TextView) ViewFinder.findChildViewById(rootView, R.id.status);
                                    if (status != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            LoanItemBinding binding = new LoanItemBinding(rootLayout, amount, date, rate, logo, tenor, status, title);
                                            // The holder receives this adapter, which is how
                                            // binding later reaches context.
                                            return new BoundViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is absent. getResourceName gives the full
                // name in package:type/entry form, and the failure is raised as
                // NullPointerException.
                String missing = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(missing);
            }
            case 1: {
                // The schedule card needs its status, amount and date views, checked in that
                // order.
                View rootView = ChildrenHelper.inflate(parent, R.layout.schedule_card, parent, false);
                int id = R.id.schedule_status;
                TextView status = (TextView) ViewFinder.findChildViewById(rootView, R.id.schedule_status);
                if (status != null) {
                    id = R.id.schedule_amount;
                    TextView amount = (TextView) ViewFinder.findChildViewById(rootView, R.id.schedule_amount);
                    if (amount != null) {
                        id = R.id.schedule_date;
                        TextView date = (TextView) ViewFinder.findChildViewById(rootView, R.id.schedule_date);
                        if (date != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            DateRangeDialogBinding binding = new DateRangeDialogBinding(rootLayout, status, amount, date);
                            return new RepaymentViewHolder(this, binding);
                        }
                    }
                }
                String missing = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(missing);
            }
            case 2: {
                // Kinds 2, 5, 6 and 7 use the binding classes' own inflate methods instead of the
                // view-by-view lookups done here.
                AgentItemBinding binding = AgentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new AgentListHolder(this, binding);
            }
            case 3: {
                View rootView = ChildrenHelper.inflate(parent, R.layout.pos_single_row, parent, false);
                int id = R.id.edit_icon;
                // edit_icon and id only have to exist; the binding built below keeps neither of
                // them.
                if (ViewFinder.findChildViewById(rootView, R.id.edit_icon) != null) {
                    id = R.id.id;
                    if (((TextView) ViewFinder.findChildViewById(rootView, R.id.id)) != null) {
                        id = R.id.ticket_id;
                        TextView ticketId = (TextView) ViewFinder.findChildViewById(rootView, R.id.ticket_id);
                        if (ticketId != null) {
                            id = R.id.ticket_detail;
                            TextView ticketDetail = (TextView) ViewFinder.findChildViewById(rootView, R.id.ticket_detail);
                            if (ticketDetail != null) {
                                id = R.id.status_text;
                                TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, R.id.status_text);
                                if (statusText != null) {
                                    id = R.id.status_color;
                                    View statusColor = ViewFinder.findChildViewById(rootView, R.id.status_color);
                                    if (statusColor != null) {
                                        id = R.id.request_date;
                                        TextView requestDate = (TextView) ViewFinder.findChildViewById(rootView, R.id.request_date);
                                        if (requestDate != null) {
                                            id = R.id.ticket_title;
                                            TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.ticket_title);
                                            if (title != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                // This binding is filled field by field rather than
                                                // through a constructor.
                                                VerifyIdentityUploadIDBinding binding = new VerifyIdentityUploadIDBinding();
                                                binding.root = rootLayout;
                                                binding.ticketId = ticketId;
                                                binding.ticketDetail = ticketDetail;
                                                binding.statusText = statusText;
                                                binding.statusColor = statusColor;
                                                binding.requestDate = requestDate;
                                                binding.title = title;
                                                return new PosListHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missing = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(missing);
            }
            case 4: {
                // The card layout needs five children, and its root must be a CardView.
                View rootView = ChildrenHelper.inflate(parent, R.layout.card_item, parent, false);
                int id = R.id.bank_logo;
                ImageView bankLogo = (ImageView) ViewFinder.findChildViewById(rootView, R.id.bank_logo);
                if (bankLogo != null) {
                    id = R.id.account_name;
                    TextView accountName = (TextView) ViewFinder.findChildViewById(rootView, R.id.account_name);
                    if (accountName != null) {
                        id = R.id.account_no;
                        TextView accountNo = (TextView) ViewFinder.findChildViewById(rootView, R.id.account_no);
                        if (accountNo != null) {
                            id = R.id.layout;
                            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.layout);
                            if (layout != null) {
                                id = R.id.bank_name;
                                TextView bankName = (TextView) ViewFinder.findChildViewById(rootView, R.id.bank_name);
                                if (bankName != null) {
                                    CardView cardRoot = (CardView) rootView;
                                    SelectionDialog binding = new SelectionDialog(cardRoot, bankLogo, accountName, accountNo, layout, bankName);
                                    return new CardViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                String missing = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(missing);
            }
            case 5: {
                // Kinds 5, 6 and 7 inflate the same biller row and differ only in the holder
                // class, which the matching bind branch casts to.
                BillerItemBinding binding = BillerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BillerCategoryHolder(this, binding);
            }
            case 6: {
                BillerItemBinding binding = BillerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PaymentRowHolder(this, binding);
            }
            case 7: {
                BillerItemBinding binding = BillerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new StatusRowHolder(this, binding);
            }
            default: {
                // The menu row needs a logo and a name, and its root must be a LinearLayout.
                View rootView = ChildrenHelper.inflate(parent, R.layout.menu_item, parent, false);
                int id = R.id.menu_logo;
                ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, R.id.menu_logo);
                if (logo != null) {
                    id = R.id.menu_name;
                    TextView name = (TextView) ViewFinder.findChildViewById(rootView, R.id.menu_name);
                    if (name != null) {
                        LinearLayout layout = (LinearLayout) rootView;
                        MenuItemBinding row = new MenuItemBinding(layout, logo, name);
                        return new BillRowHolder(this, row);
                    }
                }
                String missing = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(missing);
            }
        }
    }

    /**
     * A List argument selects kind 4, bank account cards. Overload resolution picks the ArrayList
     * constructor instead whenever the argument's static type is ArrayList.
     */
    public RecyclerAdapter(Context context, List list) {
        this(4);
        this.items = list;
        this.context = context;
    }

    public RecyclerAdapter(Context context, ArrayList list) {
        // Kind 8 has no case of its own, so these rows use the default menu branches for both
        // creating and binding.
        this(8);
        this.items = list;
        this.context = context;
    }

    /**
     * Kind 0, loan rows. The activity becomes the context used for resources, for the login
     * redirect and for finishing the task's activities.
     */
    public RecyclerAdapter(List list, LoanRecordActivity loanRecordActivity) {
        this(0);
        new ArrayList<>();
        this.items = list;
        this.context = loanRecordActivity;
    }
}
