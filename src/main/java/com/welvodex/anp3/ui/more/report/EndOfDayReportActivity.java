/*
 * Loads an end-of-day report for the date range typed into two date views and lets the user print
 * it. onCreate builds the view binding and adjusts the buttons by device type. It then starts one
 * of two Retrofit requests: the transaction list when the stored login flag is set, otherwise EOD
 * history. Both fetch methods blank the summary views, reset the summary strings, read the dates
 * back from the views, and hand this activity plus a progress HUD to the request callback.
 * printReport later packs those summary strings and the transactions list into an
 * EodPrinterRequest and routes it by device type.
 */
package com.welvodex.anp3.ui.more.report;

import app.listeners.MultiTypeAdapter;

import app.sharing.SharingHelper;

import app.runtime.TaskRunnable;

import app.ui.tasks.CallbackRunnable;

import views.SnackbarUtils;

import databinding.ReportBinding;

import app.report.listeners.EndOfDayReportClickListener;
import app.report.listeners.TransactionListCallback;
import app.report.listeners.TransactionNumberingCallback;

import app.report.ValueListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.printer.EodPrinterRequest;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ImageHelper;

import app.callbacks2.CursorQuery;

import app.receipt.ReceiptBuilder;

import app.theme.ThemedActivity;

import app.ui.tasks2.DispatchRunnable;

import binding.ViewFinder;

import logging.AppLogger;

import dialogs.DialogUtils;

import recycler.ChildrenHelper;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Shows the end-of-day report, fetched either as a transaction list or as EOD history.
 * ValueListener and Callback2 let the printer layer report back to this screen.
 */
public class EndOfDayReportActivity extends ThemedActivity implements ValueListener, Callback2 {
    /**
     * Read from the ENTITY_CODE preference in onCreate.
     */
    public String entityCode;
    public ReportBinding binding;
    public String startDate;
    public String endDate;
    public SharingHelper printHelper;
    public CursorQuery deviceHelper;
    public String reportType;
    public List transactionList = new ArrayList<>();
    public List eodHistory = new ArrayList<>();
    /**
     * printReport sends this list to the printer. It starts empty, so it holds no rows until
     * something fills it.
     */
    public List transactions = new ArrayList<>();
    public List approvedTransactions = new ArrayList<>(), declinedTransactions = new ArrayList<>();
    /**
     * printReport runs Integer.parseInt on this string, so it must stay a plain integer such as
     * "12". The amount strings below have no space after NGN, unlike the output of
     * formatTotalAmount.
     */
    public String totalCount = "0";
    public String approvedAmount = "NGN" + "0.00";
    public String approvedCount = "0";
    public String declinedCount = "0";
    public String declinedAmount = "NGN" + "0.00";
    /**
     * Set in onCreate from the stored USER_DID_LOGIN flag. It decides whether the screen fetches
     * the transaction list or the EOD history.
     */
    public boolean transactionMode;
    public final ArrayList cachedItems = new ArrayList<>();
    public static final int DEFAULT_INT = 0;
    public SharedPrefUtil prefUtil;
    /**
     * Recreated with a count of 1 on every prepareAndAwait call.
     */
    public CountDownLatch latch;
    /**
     * Set by showPrintingDialog. Each call replaces the reference with a new dialog.
     */
    public ProgressDialog progressDialog;

    // Finds a child of the inflated layout, failing the same way as a generated view binding
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName puts the resource's name, not just its number, into the exception
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated with no parent and without attaching, so the view only becomes visible through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_end_of_day_report, null, false);
        // Results that are discarded still act as checks. If the layout lacks any of these ids,
        // onCreate throws before setContentView runs.
        requireView(view, 2131362122);
        requireView(view, 2131362125);
        ImageButton firstImageButton = (ImageButton) requireView(view, 2131362137);
        requireView(view, 2131362151);
        TextView firstTextView = (TextView) requireView(view, 2131362182);
        TextView secondTextView = (TextView) requireView(view, 2131362208);
        ImageButton secondImageButton = (ImageButton) requireView(view, 2131362242);
        requireView(view, 2131362340);
        requireView(view, 2131362341);
        requireView(view, 2131362342);
        requireView(view, 2131362343);
        requireView(view, 2131362344);
        TextView thirdTextView = (TextView) requireView(view, 2131362521);
        requireView(view, 2131362567);
        requireView(view, 2131362629);
        requireView(view, 2131362630);
        requireView(view, 2131362631);
        requireView(view, 2131362632);
        ConstraintLayout innerLayout = (ConstraintLayout) requireView(view, 2131362725);
        requireView(view, 2131362747);
        requireView(view, 2131362749);
        requireView(view, 2131362752);
        RecyclerView recyclerView = (RecyclerView) requireView(view, 2131363110);
        NestedScrollView scrollView = (NestedScrollView) requireView(view, 2131363165);
        TextView fourthTextView = (TextView) requireView(view, 2131363386);
        TextView fifthTextView = (TextView) requireView(view, 2131363420);
        requireView(view, 2131363513);
        TextView sixthTextView = (TextView) requireView(view, 2131363526);
        requireView(view, 2131363527);
        TextView seventhTextView = (TextView) requireView(view, 2131363528);
        requireView(view, 2131363529);
        requireView(view, 2131363530);
        TextView eighthTextView = (TextView) requireView(view, 2131363531);
        requireView(view, 2131363533);
        TextView ninthTextView = (TextView) requireView(view, 2131363538);
        // The cast requires the layout's top-level element to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new ReportBinding(root, firstImageButton, firstTextView, secondTextView, secondImageButton,
                thirdTextView, innerLayout, recyclerView, scrollView, fourthTextView, fifthTextView, sixthTextView,
                seventhTextView, eighthTextView, ninthTextView);
        setContentView(root);
        this.transactionMode = FormHelpers.storedFlag(SharedPrefUtil.INSTANCE, "USER_DID_LOGIN");
        String stringPref = SharedPrefUtil.getStringPref("ENTITY_CODE");
        this.entityCode = stringPref;

        // Any exception in the device-specific setup is logged and setup continues. The print and
        // action buttons then keep their layout defaults.
        try {
            if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE) {
                // CursorQuery and SharingHelper are created only on mobile devices, so they stay
                // null on every other type.
                this.deviceHelper = new CursorQuery(this);
                this.printHelper = new SharingHelper(this, 7, false);
                // On mobile the print button stays hidden, because showTransactions also shows it
                // only on other device types.
                this.binding.printButton.setVisibility(View.GONE);
                this.binding.actionButton.setBackground(getResources().getDrawable(R.drawable.button_slate_1_corner_shape, null));
                this.binding.printButton.setText(getString(R.string.print));
            } else {
                // This is only the initial state. showTransactions hides the button again whenever
                // it receives an empty list.
                this.binding.printButton.setVisibility(View.VISIBLE);
                this.binding.actionButton.setBackground(getResources().getDrawable(R.drawable.button_dark_blue_5_corner_shape, null));
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.log(e);
        }
        // Each control gets its own listener, built from this activity and a distinct code from 0
        // to 5 that EndOfDayReportClickListener uses to pick the action.
        this.binding.printButton.setOnClickListener(new EndOfDayReportClickListener(this, 0));
        this.binding.actionButton.setOnClickListener(new EndOfDayReportClickListener(this, 1));
        this.binding.optionButton.setOnClickListener(new EndOfDayReportClickListener(this, 2));
        // On TOPWISE the single icon button replaces the whole button row.
        if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.TOPWISE) {
            this.binding.iconButton.setVisibility(View.VISIBLE);
            this.binding.buttonLayout.setVisibility(View.GONE);
        }

        this.binding.iconButton.setOnClickListener(new EndOfDayReportClickListener(this, 3));

        // Both dates default to today. The fetch methods read the range back from these views'
        // text, so this format is exactly what the APIs receive.
        this.binding.startDateView.setText(DateUtils.dateFormat.format(new Date()));
        this.binding.endDateView.setText(DateUtils.dateFormat.format(new Date()));
        this.binding.startDateView.setOnClickListener(new EndOfDayReportClickListener(this, 4));
        this.binding.endDateView.setOnClickListener(new EndOfDayReportClickListener(this, 5));
        // In history mode the list is cleared first, so the empty view shows until the history
        // callback responds.
        if (this.transactionMode) {
            fetchTransactions();
        } else {
            ArrayList arrayList = new ArrayList();
            showTransactions(arrayList);
            fetchEodHistory();
        }
    }

    /**
     * Clears the previous results, then requests the transaction list for the current date range.
     * The rows and totals arrive through TransactionListCallback.
     */
    public final void fetchTransactions() {
        this.binding.approvedAmountView.setText("");
        this.binding.approvedCountView.setText("");
        this.binding.declinedCountView.setText("");
        this.binding.declinedAmountView.setText("");

        // The totals are reset before the request. If printReport runs before the callback updates
        // them, it prints zeros rather than the previous range's figures.
        this.approvedAmount = "NGN" + "0.00";
        this.approvedCount = "0";
        this.declinedCount = "0";
        this.declinedAmount = "NGN" + "0.00";
        // An empty list makes showTransactions show the empty view and hide both the list and the
        // print button.
        ArrayList arrayList = new ArrayList();
        showTransactions(arrayList);
        KProgressHUD progressHud = DialogUtils.showProgress(this);
        // Login info must already be stored here, because its wallet account and terminal ID are
        // read without a null check.
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        String walletAcc = loginInfo.getWalletAcc();
        String terminalSerial = DialogUtils.getTerminalSerial(getApplicationContext());
        String terminalId = loginInfo.getTerminalId();
        this.startDate = this.binding.startDateView.getText().toString();
        this.endDate = this.binding.endDateView.getText().toString();
        // Uses the authenticated service. The callback receives the HUD together with this
        // activity, and the final argument is an empty string.
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionList(terminalId, terminalSerial, walletAcc, this.startDate, this.endDate, "").enqueue(new TransactionListCallback(this, progressHud));
    }

    /**
     * History counterpart of fetchTransactions. It takes its terminal ID from a preference instead
     * of the login info and uses the unauthenticated MerchantApi.
     */
    public final void fetchEodHistory() {
        this.binding.approvedAmountView.setText("");
        this.binding.approvedCountView.setText("");
        this.binding.declinedCountView.setText("");
        this.binding.declinedAmountView.setText("");
        this.approvedAmount = "NGN" + "0.00";
        this.approvedCount = "0";
        this.declinedCount = "0";
        this.declinedAmount = "NGN" + "0.00";
        // Hides the list directly instead of calling showTransactions, so the empty view and print
        // button keep their current state.
        this.binding.transactionList.setVisibility(View.GONE);
        KProgressHUD progressHud = DialogUtils.showProgress(this);
        this.startDate = this.binding.startDateView.getText().toString();
        this.endDate = this.binding.endDateView.getText().toString();
        String charSequence = this.binding.startDateView.getText().toString();
        String charSequence2 = this.binding.endDateView.getText().toString();
        String stringPref = SharedPrefUtil.getStringPref("ACCOUNT_NUMBER");
        String terminalSerial = DialogUtils.getTerminalSerial(getApplicationContext());
        // If this preference is null or empty, no request is sent. The HUD is dismissed here and
        // an alert is shown, so the summary stays blank.
        String stringPref2 = SharedPrefUtil.getStringPref("x-terminal-id");
        if (stringPref2 == null || stringPref2.isEmpty()) {
            progressHud.dismiss();
            DialogUtils.showAlert(this, getString(R.string.missing_terminal_id), getString(R.string.missing_terminal_instruction));
        } else {
            // Argument order is terminal ID, device serial, account number, start date, end date,
            // then an empty string.
            RetrofitInstance.createService(MerchantApi.class).getTransactionEODHistory(stringPref2, terminalSerial, stringPref, charSequence, charSequence2, "").enqueue(new TransactionNumberingCallback(this, progressHud));
        }
    }

    /**
     * An empty list returns early without touching the adapter, so the previous adapter stays
     * attached but hidden.
     */
    public final void showTransactions(List transactions) {
        if (transactions.isEmpty()) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.printButton.setVisibility(View.GONE);
            this.binding.transactionList.setVisibility(View.GONE);
            return;
        }
        ChildrenHelper.setupVertical(this.binding.transactionList, 1);
        this.binding.transactionList.setHasFixedSize(true);
        // The adapter keeps a reference to the caller's list, not a copy. Later changes to that
        // list appear after the next notify.
        MultiTypeAdapter adapter = new MultiTypeAdapter(4);
        adapter.items = transactions;
        this.binding.transactionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.binding.emptyView.setVisibility(View.GONE);
        // Mirrors the rule in onCreate: the print button is shown only on devices other than
        // MOBILE.
        if (android.support.v4.media.session.PosBaseApp.deviceType() != DeviceType.MOBILE) {
            this.binding.printButton.setVisibility(View.VISIBLE);
        }
    }

    public void backPress(View view) {
        finish();
    }

    /**
     * Copies the current summary fields into one EodPrinterRequest, then picks a print path by
     * device type. Any exception, including a bad totalCount or a null reportType, is caught and
     * logged, and nothing is printed.
     */
    public final void printReport() {
        try {
            EodPrinterRequest eodPrinterRequest = new EodPrinterRequest();
            eodPrinterRequest.setTransactionList(this.transactions);
            eodPrinterRequest.setTotalCount(this.totalCount);
            eodPrinterRequest.setApprovedAmount(this.approvedAmount);
            eodPrinterRequest.setApprovedCount(this.approvedCount);
            eodPrinterRequest.setDeclinedAmount(this.declinedAmount);
            eodPrinterRequest.setDeclinedCount(this.declinedCount);
            eodPrinterRequest.setStartDate(this.startDate);
            eodPrinterRequest.setEndDate(this.endDate);
            eodPrinterRequest.setReportType(this.reportType);

            switch (android.support.v4.media.session.PosBaseApp.deviceType()) {
                case HORIZON:
                    this.prefUtil = new SharedPrefUtil(19);
                    // A non-numeric totalCount throws NumberFormatException here, which the outer
                    // catch logs.
                    final int reportList = Integer.parseInt(this.totalCount);
                    if (this.reportType.equals("Summary")) {
                        this.startDate = this.binding.startDateView.getText().toString();
                        this.endDate = this.binding.endDateView.getText().toString();
                        this.prefUtil.getClass();

                        throw null;
                    } else if (reportList > 45.0d) {
                        showPrintingDialog();
                        AppExecutor.getInstance().forBackgroundTasks().submit(new TaskRunnable(this, reportList, eodPrinterRequest));
                        return;
                    } else {
                        this.startDate = this.binding.startDateView.getText().toString();
                        this.endDate = this.binding.endDateView.getText().toString();
                        this.prefUtil.getClass();

                        throw null;
                    }
                // These three devices share one path. The logo is saved to storage, the text lines
                // come from ReceiptBuilder.buildEodReport, and one ReceiptField is wrapped in a
                // Receipt.
                case TOPWISE:
                case NEXGO:
                case TELPO:
                    ReceiptField receiptField = new ReceiptField();
                    new ImageHelper(this).saveLogoToStorage();
                    receiptField.setLogoPath("https://assets.example/app_logo_print.bmp");
                    receiptField.setStringFields(ReceiptBuilder.buildEodReport(this, eodPrinterRequest));
                    ArrayList<ReceiptField> arrayList = new ArrayList<>();
                    arrayList.add(receiptField);
                    Receipt printRequest = new Receipt(arrayList);
                    // This activity is passed twice, once as the context and once as the listener
                    // for the print result.
                    android.support.v4.media.session.PosBaseApp.printReceipt(this, printRequest, this, 56637373);
                    // Only NEXGO shows the printing dialog after sending. TOPWISE and TELPO return
                    // without any dialog.
                    if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.NEXGO) {
                        showPrintingDialog();
                        break;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }

    /**
     * Sleeps 2000 ms on the calling thread, so it must not be called from the main thread. UI work
     * is posted separately through runOnUiThread.
     */
    public final void prepareAndAwait() {
        this.latch = new CountDownLatch(1);
        SystemClock.sleep(2000L);
        runOnUiThread(new DispatchRunnable(2, this));

        this.startDate = this.binding.startDateView.getText().toString();
        this.endDate = this.binding.endDateView.getText().toString();
        this.prefUtil.getClass();

        throw null;
    }

    /**
     * The dialog cannot be dismissed by the back key or by touching outside it. Some other code
     * has to dismiss it through the progressDialog field.
     */
    public final void showPrintingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Printing, please wait...");
        this.progressDialog.show();
    }

    /**
     * Views are not touched on the caller's thread. The string is posted to the UI thread inside a
     * CallbackRunnable with code 17.
     */
    @Override
    public final void onValue(String str) {
        runOnUiThread(new CallbackRunnable(17, this, str));
    }

    /**
     * Shows the print_error message as a snackbar on the root layout. Unlike onValue, this runs on
     * whatever thread calls it.
     */
    @Override
    public final void execute() {
        String string = getString(R.string.print_error);
        ConstraintLayout constraintLayout = this.binding.rootLayout;

        SnackbarUtils.show(constraintLayout, string);
    }

    /**
     * Sums the amounts of the given Transaction items. The activity parameter is only used for
     * getClass, which throws if it is null. Each step's String.valueOf and parseDouble round trip
     * leaves the value unchanged. For example, amounts 100.5 and 200 give 300.5, returned as "NGN
     * " plus formatAmount(300.5). An empty list gives 0.0. Every item must be a Transaction with a
     * non-null amount.
     */
    public static String formatTotalAmount(EndOfDayReportActivity endOfDayReportActivity, List list) {
        endOfDayReportActivity.getClass();
        double d = 0.0d;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Transaction transaction = (Transaction) it.next();
                d = Double.parseDouble(String.valueOf(transaction.getAmount().doubleValue() + d));
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("NGN ");
        sb.append(DateUtils.formatAmount(d));
        return sb.toString();
    }
}
