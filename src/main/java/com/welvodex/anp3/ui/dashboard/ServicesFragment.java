/*
 * Builds a grid of transaction services. onCreateView checks that the required child views exist,
 * wraps the root and the RecyclerView in a KindSwitchCallback kept in binding, and builds the
 * service list from the biller data in the database, the session's entity code and the device
 * type. When the entity code is "ANL", the list is narrowed by a FilterPredicate built on the
 * session manager. onViewCreated reads both fields that onCreateView sets, so it relies on
 * onCreateView having returned normally, and shows the items three to a row with clicks routed
 * through a MultiCallback back to this fragment.
 */
package com.welvodex.anp3.ui.dashboard;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;
import app.ui.list.MultiTypeListAdapter;
import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.ui.accountopening.AccountOpening1Activity;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentActivity;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.more.accountLimit.TransactionLimitInfoActivity;
import com.welvodex.anp3.ui.more.report.ReportActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.ui.transfer.CommissionToWalletActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.FilterPredicate;
import com.welvodex.anp3.utils.SessionManager;
import com.google.android.gms.internal.measurement.KindSwitchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ServicesFragment extends Fragment {

    /**
     * Its view field holds the inflated root and its target field holds the services RecyclerView.
     * Both are cast back to their concrete types where they are used.
     */
    public KindSwitchCallback binding;

    /**
     * Either the full list built in onCreateView or, for "ANL", a new list holding only the items
     * that pass the filter.
     */
    public List services;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        // Holds the id of the view checked last, reported when it is missing
        int id = 2131361898;
        // Ids that are not kept in the binding are still required. The first lookup that returns
        // null ends the nesting and leads to the exception.
        if (ViewFinder.findChildViewById(view, 2131361898) != null) {
            id = 2131362122;
            if (ViewFinder.findChildViewById(view, 2131362122) != null) {
                id = 2131362121;
                if (ViewFinder.findChildViewById(view, 2131362121) != null) {
                    id = 2131362605;
                    if (ViewFinder.findChildViewById(view, 2131362605) != null) {
                        id = 2131362607;
                        if (ViewFinder.findChildViewById(view, 2131362607) != null) {
                            id = 2131362694;
                            if (ViewFinder.findChildViewById(view, 2131362694) != null) {
                                id = 2131362721;
                                if (ViewFinder.findChildViewById(view, 2131362721) != null) {
                                    id = 2131363110;
                                    RecyclerView servicesList = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                    if (servicesList != null) {
                                        // The binding is created before the list is built, so it
                                        // is already set if a database query below throws.
                                        binding = new KindSwitchCallback((ConstraintLayout) view, servicesList, 12, false);
                                        SessionManager sessionManager = SessionManager.getInstance(requireContext());
                                        ArrayList<ServicesItem> list = new ArrayList<>();
                                        // The first entry takes its label from
                                        // SessionManager.appTitle rather than from a string
                                        // resource.
                                        list.add(new ServicesItem(R.drawable.ic_ibft, SessionManager.appTitle,
                                                TranCodes.IBFT.name(), TransferScreenActivity.class, null));
                                        Context context = sessionManager.context;
                                        // Airtime needs a biller category named AIRTIME in the
                                        // local database, while Bill Payment needs at least one
                                        // category of any kind.
                                        if (AppDatabase.getAppDatabase(context).billPaymentDAO().getBillerCategory("AIRTIME")
                                                != null) {
                                            list.add(new ServicesItem(R.drawable.ic_topup, context.getString(R.string.service_airtime),
                                                    TranCodes.TOPUP.name(), AirtimeRechargeActivity.class, null));
                                        }
                                        if (!AppDatabase.getAppDatabase(context).billPaymentDAO().getBillerCategories()
                                                .isEmpty()) {
                                            list.add(new ServicesItem(R.drawable.ic_bill, context.getString(R.string.service_bill_payment),
                                                    TranCodes.BILL.name(), BillPaymentActivity.class, null));
                                        }
                                        // Account Opening and Agent To Agent are always added, so
                                        // the list holds at least three items before any
                                        // index-based insert below.
                                        list.add(new ServicesItem(R.drawable.ic_account, context.getString(R.string.service_account_opening), "ACCOUNT",
                                                AccountOpening1Activity.class, null));
                                        list.add(new ServicesItem(R.drawable.ic_a2a, context.getString(R.string.service_agent_to_agent),
                                                TranCodes.A2A.name(), AgentToAgentTransferActivity.class, null));
                                        String entityTypeName = SessionManager.entityCode;
                                        EntityType anl = EntityType.ANL;
                                        // Loan repayment appears only when the entity code string
                                        // equals "ANL".
                                        if (entityTypeName.equals(anl.name())) {
                                            list.add(new ServicesItem(R.drawable.ic_lnrp, context.getString(R.string.service_loan_repayment),
                                                    TranCodes.LNRP.name(), LoanDashboardActivity.class, null));
                                        }
                                        // With no AIRTIME category, the first three entries are
                                        // IBFT, Bill Payment and Account Opening. Card withdrawal
                                        // then lands at index 3, right after Account Opening, and
                                        // every later entry moves down two places.
                                        if (PosBaseApp.deviceType() == DeviceType.MOBILE) {
                                            list.add(new ServicesItem(R.drawable.ic_tran_limit, context.getString(R.string.service_transaction_limit), "TRAN_LIMIT",
                                                    TransactionLimitInfoActivity.class, null));
                                            list.add(new ServicesItem(R.drawable.ic_service_support, context.getString(R.string.service_support), "SUPPORT",
                                                    SupportActivity.class, null));
                                        } else {
                                            // Card services go right after the first three entries
                                            list.add(3, new ServicesItem(R.drawable.ic_cawd, SessionManager.transactionLabel,
                                                    TranCodes.CAWD.name(), CardWithdrawalActivity.class, null));
                                            // Index 4 puts card transfer directly after card
                                            // withdrawal.
                                            list.add(4, new ServicesItem(R.drawable.ic_service_card_transfer, context.getString(R.string.label_card_transfer),
                                                    TranCodes.CATR.name(), CardTransferActivity.class, null));
                                        }
                                        // The wallet and bank transfer entries are shown only when
                                        // the entity code is not "ANL".
                                        if (!SessionManager.entityCode.equals(anl.name())) {
                                            list.add(new ServicesItem(R.drawable.ic_service_wallet_to_bank, context.getString(R.string.service_wallet_to_bank),
                                                    TranCodes.WTAC.name(), WalletToBankActivity.class, null));
                                            list.add(new ServicesItem(R.drawable.ic_service_bank_to_wallet, context.getString(R.string.service_bank_to_wallet),
                                                    TranCodes.ACTW.name(), BankToWalletActivity.class, null));
                                        }
                                        // Commission To Wallet is always added, with a fixed
                                        // English label.
                                        list.add(new ServicesItem(R.drawable.ic_service_commission_to_wallet, "Commission To Wallet",
                                                TranCodes.WTWT.name(), CommissionToWalletActivity.class, null));
                                        if (SessionManager.entityCode.equals(anl.name())) {
                                            // This pending-transactions entry reuses the IBFT code
                                            // but opens a different activity from the first entry.
                                            list.add(new ServicesItem(R.drawable.ic_tran_limit, context.getString(R.string.title_pending),
                                                    TranCodes.IBFT.name(), PWTPendingTransactionsActivity.class, null));
                                        }
                                        // Reports is always the last entry before any filtering.
                                        list.add(new ServicesItem(R.drawable.ic_reports_2, context.getString(R.string.service_reports), "REPORTS",
                                                ReportActivity.class, null));
                                        // ANL entities only get the services that pass the session's filter
                                        services = SessionManager.entityCode.equals(anl.name())
                                                ? (List<ServicesItem>) list.stream()
                                                .filter(new FilterPredicate(0, sessionManager))
                                                .collect(Collectors.toList()) : list;
                                        // Returns the same root view that was inflated above, now
                                        // held by the binding.
                                        return (ConstraintLayout) binding.view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view whose lookup returned null. For example, if only the services
        // list is missing, id holds that list's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // target is the services RecyclerView found in onCreateView. Nested scrolling is turned
        // off so it doesn't scroll separately from its parent.
        ViewCompat.setNestedScrollingEnabled((RecyclerView) binding.target, false);
        ((RecyclerView) binding.target).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) binding.target).setHasFixedSize(true);
        // The adapter gets the list chosen in onCreateView, and its click listener is a
        // MultiCallback that holds this fragment.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(14, services);
        adapter.listener = new MultiCallback(21, this);

        ((RecyclerView) binding.target).setAdapter(adapter);
    }
}
