/*
 * Builds the home dashboard screen. onCreateView looks up every required view into a
 * DashboardBinding, reads the stored login, and then either sends the user to login or fills the
 * screen. With a login, it shows the cached transaction history at once and then starts network
 * requests for the wallet balance, the wallet detail and today's transactions; each request's
 * callback is given this fragment. showTransactions chooses between server rows and the local
 * database copy, shows at most ten rows, and refreshes the stored history. A three-column grid of
 * service tiles is assembled from the stored biller categories, the entity code and the device
 * type.
 */
package com.welvodex.anp3.ui.dashboard;

import dialogs.DialogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.callbacks2.DashboardBinding;
import app.savings.TaggedCallback;
import app.ui.list.MultiTypeListAdapter;

import binding.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.accountopening.AccountOpening1Activity;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.FilterPredicate;
import com.welvodex.anp3.utils.SessionManager;
import com.welvodex.anp3.utils.SharedPrefUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Holds the looked-up views. It is set in onCreateView and cleared in onDestroyView, so every
     * method that touches it needs a live view.
     */
    public DashboardBinding binding;
    /**
     * Login read from SharedPrefUtil in onCreateView. The load and show methods read the user ID,
     * wallet account and entity code from it, so they need it to be non-null.
     */
    public LoginResponse loginResponse;
    /**
     * Localized role label shown before the wallet account; it is the agent label unless the
     * stored role is exactly MERCHANT.
     */
    public String userRole;
    /**
     * Local store for the cached transaction history, the pending card notifications and the
     * biller categories.
     */
    public AppDatabase database;


    /**
     * Requests this wallet account's transaction list; the reply goes to a TransactionListCallback
     * built with this fragment.
     */
    public final void loadTransactions() {

        // Both ends of the range are the current date, so only today's transactions are requested.
        String fromDate = DateUtils.dateFormat.format(new Date());
        String toDate = DateUtils.dateFormat.format(new Date());
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        String ipAddr = DialogUtils.getIpAddress(requireActivity().getApplicationContext());

        // The terminal id and the device IP are sent as request arguments along with the account.
        String tid = SharedPrefUtil.getStringPref("x-terminal-id");

        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiService.getTransactionList(tid, ipAddr, loginResponse.getWalletAcc(), fromDate, toDate, "")
                .enqueue(new TransactionListCallback(this));

    }

    /**
     * Asks for the wallet detail by entity code and wallet account; the reply goes to a
     * WalletDetailCallback holding this fragment.
     */
    public final void loadWalletDetail() {
        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        apiService.getWalletDetail(
                loginResponse.getEntityCode(),
                loginResponse.getWalletAcc()
        ).enqueue(new WalletDetailCallback(this));

    }

    /**
     * Binds the given rows to the transaction RecyclerView. Each call creates a fresh vertical
     * layout and a type-15 adapter whose listener is DashboardCallbacks.
     */
    public final void setupTransactionList(List<Transaction> transactionList) {

        binding.transactionList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter content changes.
        binding.transactionList.setHasFixedSize(true);
        // fails fast when the fragment is detached
        requireActivity();
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(15, transactionList);
        adapter.listener = new DashboardCallbacks(this);
        binding.transactionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows server rows when the response is non-empty and otherwise falls back to the history
     * stored for this user. At most ten rows are displayed, and the empty image appears only when
     * neither source has rows.
     */
    public final void showTransactions(List<Transaction> response) {

        if (response.size() == 0) {

            // Local history for the logged-in user, as saved by the non-empty branch below.
            List<Transaction> transactionList = database.transactionDAO().getTransactionHistory(loginResponse.getUserID());

            if (transactionList.size() == 0) {
                binding.emptyImage.setVisibility(View.VISIBLE);
                binding.transactionsTitle.setVisibility(View.GONE);
                binding.transactionList.setVisibility(View.GONE);
            } else {
                binding.emptyImage.setVisibility(View.GONE);
                binding.transactionsTitle.setVisibility(View.VISIBLE);
                binding.transactionList.setVisibility(View.VISIBLE);

                // subList gives a view of the first ten, so 25 stored rows display rows 0 to 9;
                // ten or fewer are shown as they are.
                setupTransactionList(transactionList.size() > 10 ? transactionList.subList(0, 10) : transactionList);
            }

        } else {
            binding.emptyImage.setVisibility(View.GONE);
            binding.transactionsTitle.setVisibility(View.VISIBLE);
            binding.transactionList.setVisibility(View.VISIBLE);

            setupTransactionList(response.size() > 10 ? response.subList(0, 10) : response);

            // Every server row is tagged with the user ID, not only the ten displayed, so the
            // later getTransactionHistory lookup by user finds them.
            ArrayList<Transaction> transactions = new ArrayList<>();

            for (Transaction transaction : response) {

                transaction.setUserID(loginResponse.getUserID());

                transactions.add(transaction);
            }

            // Replaces the stored history with this whole response, so the cache matches the
            // latest non-empty server reply.
            database.transactionDAO().deleteAndInsertTransactionHistory(transactions);
        }

    }


    /**
     * Checks each required view, then loads data and wires the service grid and buttons. It
     * returns the root view on every path that does not throw.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // id of the view being looked up, reported if it is missing from the layout
        int id;
        DashboardBinding viewBinding = null;
        // The labeled block stops at the first view not found and leaves viewBinding null. id
        // still holds that view's id, so the exception names the first missing one.
        bind:
        {
            id = 2131362206;
            TextView notificationBadge = (TextView) ViewFinder.findChildViewById(view, id);
            if (notificationBadge == null) break bind;
            id = 2131362250;
            // Some views are only checked for presence and are not kept in the binding.
            if ((CardView) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131362309;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131362596;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131362633;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131362694;
            ImageView emptyImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (emptyImage == null) break bind;
            id = 2131362721;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131362908;
            TextView viewAllButton = (TextView) ViewFinder.findChildViewById(view, id);
            if (viewAllButton == null) break bind;
            id = 2131362956;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(view, id);
            if (menuButton == null) break bind;
            id = 2131363104;
            TextView transactionsTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (transactionsTitle == null) break bind;
            id = 2131363110;
            RecyclerView transactionList = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (transactionList == null) break bind;
            id = 2131363206;
            RecyclerView serviceGrid = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (serviceGrid == null) break bind;
            id = 2131363286;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
            if (refreshLayout == null) break bind;
            id = 2131363313;
            TextView accountButton = (TextView) ViewFinder.findChildViewById(view, id);
            if (accountButton == null) break bind;
            id = 2131363377;
            TextView infoText = (TextView) ViewFinder.findChildViewById(view, id);
            if (infoText == null) break bind;
            id = 2131363329;
            TextView secondaryInfoText = (TextView) ViewFinder.findChildViewById(view, id);
            if (secondaryInfoText == null) break bind;
            id = 2131363331;
            TextView greetingText = (TextView) ViewFinder.findChildViewById(view, id);
            if (greetingText == null) break bind;
            id = 2131363345;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131363346;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break bind;
            id = 2131363743;
            CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(view, id);
            if (avatarImage == null) break bind;

            viewBinding = new DashboardBinding((ConstraintLayout) view, notificationBadge, emptyImage, viewAllButton,
                    menuButton, transactionsTitle, transactionList, serviceGrid, refreshLayout,
                    accountButton, infoText, secondaryInfoText, greetingText, avatarImage);
        }
        if (viewBinding == null) {
            // A missing view is reported as a NullPointerException carrying its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        binding = viewBinding;
        database = AppDatabase.getAppDatabase(getContext());

        loginResponse = SharedPrefUtil.getLoginInfo();

        // When there is no login info, login is started, the activity finishes and the view is
        // returned at once, so the service grid below is not built.
        if (loginResponse != null) {
            // The currency is set before any balance or list loading starts.
            DialogUtils.setCurrency(loginResponse.getCcy());
            requireContext();
            // The balance result goes to a TaggedCallback built with tag 9 and this fragment.
            BalanceUtils.fetchWalletBalance(new TaggedCallback(9, this));

            loadWalletDetail();

            // Passing an empty list makes showTransactions draw the locally stored history first,
            // before the server reply for today's list arrives.
            showTransactions(Collections.emptyList());

            loadTransactions();


            // Card transaction notifications held in the local database; the badge is shown only
            // when at least one is stored.
            List<PostCardTranNotificationRequest> card = database.transactionDAO().getPostCardTranNotification();
            if (card != null && !card.isEmpty()) {
                binding.notificationBadge.setVisibility(View.VISIBLE);

                // DashboardClickListener takes this fragment and an action code: the badge uses 0,
                // and the account, view-all and menu buttons use 1, 2 and 3.
                binding.notificationBadge.setOnClickListener(new DashboardClickListener(this, 0));
            } else {
                binding.notificationBadge.setVisibility(View.GONE);
            }

        } else {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
            return binding.root;
        }

        SessionManager manager = SessionManager.init(requireContext());

        // service tiles shown on the dashboard grid
        List<ServicesItem> tiles = new ArrayList<>();
        // The transfer tile is always added first, and the other tiles are appended conditionally
        // in this order.
        tiles.add(new ServicesItem(R.drawable.ic_ibft, SessionManager.appTitle, TranCodes.IBFT.name(),
                TransferScreenActivity.class, null));
        Context context = manager.context;
        // Bill payment is offered only when at least one biller category is stored, and airtime
        // only when an AIRTIME category exists.
        if (!AppDatabase.getAppDatabase(context).billPaymentDAO().getBillerCategories().isEmpty()) {
            tiles.add(new ServicesItem(R.drawable.ic_bill, context.getString(R.string.service_bill_payment), TranCodes.BILL.name(),
                    BillPaymentActivity.class, null));
        }
        tiles.add(new ServicesItem(R.drawable.ic_account, context.getString(R.string.service_account_opening), "ACCOUNT",
                AccountOpening1Activity.class, null));
        if (AppDatabase.getAppDatabase(context).billPaymentDAO().getBillerCategory("AIRTIME") != null) {
            tiles.add(new ServicesItem(R.drawable.ic_topup, context.getString(R.string.service_airtime), TranCodes.TOPUP.name(),
                    AirtimeRechargeActivity.class, null));
        }
        // Loan repayment is added only for the ANL entity type.
        if (SessionManager.entityCode.equals(EntityType.ANL.name())) {
            tiles.add(new ServicesItem(R.drawable.ic_lnrp, context.getString(R.string.service_loan_repayment), TranCodes.LNRP.name(),
                    LoanDashboardActivity.class, null));
        }
        // The tile inserted at index 1 follows the transfer tile: agent-to-agent on mobile devices
        // and card withdrawal on any other device type. For example, a mobile ANL device passing
        // both biller checks gets IBFT, A2A, BILL, ACCOUNT, TOPUP, LNRP before filtering.
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
            tiles.add(1, new ServicesItem(R.drawable.ic_a2a, context.getString(R.string.service_agent_to_agent), TranCodes.A2A.name(),
                    AgentToAgentTransferActivity.class, null));
        } else {
            tiles.add(1, new ServicesItem(R.drawable.ic_cawd, SessionManager.transactionLabel, TranCodes.CAWD.name(),
                    CardWithdrawalActivity.class, null));
        }
        // For the ANL entity the tiles are also filtered by a FilterPredicate built with 1 and the
        // session manager; other entities keep every tile.
        List<ServicesItem> services = SessionManager.entityCode.equals(EntityType.ANL.name())
                ? (List<ServicesItem>) tiles.stream().filter(new FilterPredicate(1, manager))
                .collect(Collectors.toList())
                : tiles;


        binding.transactionList.setNestedScrollingEnabled(false);

        // Three columns, so six tiles, for example, fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);


        binding.serviceGrid.setLayoutManager(gridLayoutManager);
        binding.serviceGrid.setHasFixedSize(true);


        // The tiles use a type-14 adapter with the same DashboardCallbacks listener type as the
        // transaction list.
        MultiTypeListAdapter serviceAdapter = new MultiTypeListAdapter(14, services);
        serviceAdapter.listener = new DashboardCallbacks(this);
        binding.serviceGrid.setAdapter(serviceAdapter);

        binding.accountButton.setOnClickListener(new DashboardClickListener(this, 1));


        binding.viewAllButton.setOnClickListener(new DashboardClickListener(this, 2));


        binding.menuButton.setOnClickListener(new DashboardClickListener(this, 3));


        if (this.loginResponse != null) {
            // Without a first name, the greeting still ends with a comma and a space.
            binding.greetingText.setText(this.loginResponse.getFirstname() != null ? (getString(R.string.hello_message) + ", " + this.loginResponse.getFirstname()) : (getString(R.string.hello_message) + ", "));

            // Any stored role other than exactly MERCHANT, with case counted, shows the agent
            // label.
            userRole = getString(!SharedPrefUtil.getStringPref("userule").equals("MERCHANT") ?
                    R.string.agent : R.string.merchant
            );

            // A missing wallet account leaves the text as the role followed by a bare separator.
            binding.accountButton.setText(loginResponse.getWalletAcc() != null ?
                    userRole + " | " + loginResponse.getWalletAcc() : userRole + " | ");
            // The photo URL is AppConstants.appName joined with the stored photo link. The image
            // is fitted to the view, center-cropped and shown without a fade.
            RequestCreator imageRequest = Picasso.get().load(AppConstants.appName + loginResponse.getPhotoLinks());
            imageRequest.fit();
            imageRequest.centerCrop();
            imageRequest.noFade();
            imageRequest.into(binding.avatarImage);


            // Pull-to-refresh uses DashboardCallbacks built with this fragment, the same listener
            // type as both adapters.
            binding.swipeRefreshLayout.setOnRefreshListener(new DashboardCallbacks(this));
        }


        return binding.root;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the views along with the destroyed view; any callback
        // arriving after this finds it null.
        binding = null;
    }


}
