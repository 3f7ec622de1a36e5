/*
 * Lists the payment post requests saved locally for this terminal so they can be pushed again, and
 * handles the outcome of each repush. onCreate checks the required views, loads login info, opens
 * the database and a DialogManager, and fetches the stored requests for the terminal id kept under
 * BASE_APP_TID. An empty result shows a text view; otherwise the requests go to a
 * MultiTypeListAdapter with a RepushDialogListener. handleRepushResponse treats a code found in
 * AppConstants.errorCodes as success and offers a receipt print, or else shows the failure
 * message. printReceipt builds and sends a one-section collection receipt, and print results
 * return through onValue.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonListBinding;
import app.callbacks2.ResponseCallback;
import app.ui.list.MultiTypeListAdapter;
import app.listeners.ActionClickListener;
import app.receipt.ReceiptBuilder;
import com.welvodex.anp3.printer.receipt.StringFields;
import app.report.ValueListener;
import app.ui.tasks.CallbackRunnable;
import app.theme.ThemedActivity;
import recycler.ChildrenHelper;
import binding.ViewFinder;
import tasks.BackgroundTaskRunnable;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DialogListenerDelegate;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepushCollectionPaymentActivity extends ThemedActivity implements ValueListener {
    public ButtonListBinding binding;
    public final String errorCode = "E18";
    /**
     * Created in onCreate. handleRepushResponse uses it for both the success prompt and the
     * failure confirm, so that method depends on onCreate having run.
     */
    public DialogManager dialog;
    public LoginResponse loginResponse;
    public AppDatabase appDatabase;
    /**
     * The latest repush response, stored by handleRepushResponse before any dialog is shown.
     */
    public PostBillerCollectionResponse billerResponse;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Look up every required view; the first missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_repush_collection_payment, null, false);
        // missingId is set before each lookup, so when a check fails it names that view in the
        // exception below.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (button != null) {
                    missingId = 2131362949;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362949);
                    if (textView != null) {
                        missingId = 2131363113;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363113);
                        if (recyclerView != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // The binding keeps the root, the button, the empty-state text and the
                            // list, in that order.
                            binding = new ButtonListBinding(layout, button, textView, recyclerView);
                            setContentView(layout);

                            this.loginResponse = SharedPrefUtil.getLoginInfo();
                            appDatabase = AppDatabase.getAppDatabase(this);
                            dialog = new DialogManager(this);

                            // ActionClickListener code 26 handles the binding's button.
                            binding.button.setOnClickListener(new ActionClickListener(26, this));


                            // Requests are filtered by the terminal id stored under BASE_APP_TID,
                            // so only this terminal's saved posts are listed.
                            String terminalId = SharedPrefUtil.getStringPref("BASE_APP_TID");
                            // The DAO query runs directly in onCreate, on the main thread.
                            List<PostBillerCollectionRequest> requestList = appDatabase.collectionBillerDao().getAllPostCollectionRequest(terminalId);

                            // With nothing to repush, only the empty-state text is made visible,
                            // and the list is left without a layout manager or adapter.
                            if (requestList.isEmpty())
                            {
                                binding.textView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                ChildrenHelper.setupLayoutManager(binding.recyclerView,
                                        LinearLayoutManager.VERTICAL);
                                binding.recyclerView.setHasFixedSize(true);

                                // The adapter is created with type code 11. Its data and its
                                // RepushDialogListener (mode 0) are set through public fields
                                // before the adapter is attached.
                                MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(11);
                                listAdapter.data = requestList;
                                listAdapter.items = new RepushDialogListener(this, 0);
                                binding.recyclerView.setAdapter(listAdapter);
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onValue(String value) {
        // Print results are reposted to the UI thread through CallbackRunnable code 27.
        runOnUiThread(new CallbackRunnable(27, this, value));
    }

    /**
     * Builds a collection receipt from the response and suffix through
     * ReceiptBuilder.buildCollectionReceipt, passing an empty string as the last argument, and
     * prints it with request code 100776.
     */
    public static void printReceipt(RepushCollectionPaymentActivity activity, PostBillerCollectionResponse response, String suffix)
    {
        ReceiptField fields = new ReceiptField();
        ImageHelper imageHelper = new ImageHelper(activity);
        // The logo is written to storage before the receipt's logo path is set.
        imageHelper.saveLogoToStorage();
        fields.setLogoPath("https://logo-assets.example/app_logo_print.bmp");
        List<StringFields> strings = ReceiptBuilder.buildCollectionReceipt(activity, suffix,  response, "");
        fields.setStringFields(strings);
        ArrayList<ReceiptField> receiptFields = new ArrayList<>();
        receiptFields.add(fields);
        Receipt receipt = new Receipt(receiptFields);
        // The activity serves as both the context and the ValueListener, so the print outcome
        // arrives in onValue.
        android.support.v4.media.session.PosBaseApp.printReceipt(activity, receipt, activity, 100776);
    }

    /**
     * response1 matters only on the failure path, where true also queues a BackgroundTaskRunnable
     * with the request and the response code.
     */
    public static void handleRepushResponse( RepushCollectionPaymentActivity activity, PostBillerCollectionResponse billerResponse, PostBillerCollectionRequest request, boolean response1)
    {
        // Stored before branching, so the activity holds this response on every path.
        activity.billerResponse = billerResponse;
        String responseCode = billerResponse.getCode();
        // A null code always goes to the failure branch. Otherwise the code must equal an entry of
        // AppConstants.errorCodes, checked with equals through Arrays.asList.
        if(responseCode != null && Arrays.asList(AppConstants.errorCodes).contains(responseCode)) {
            // A matching code with null data does nothing further: no background task and no
            // dialog.
            if (billerResponse.getData() != null) {
                // The request goes to a background CallbackRunnable (code 28) before the prompt
                // appears, so that work does not wait for the user's answer.
                AppExecutor.getInstance().forBackgroundTasks().execute(new CallbackRunnable(28, activity, request));

                // The buttons are OK and "No". The user's choice goes to a ResponseCallback with
                // code 16 that carries this response, wrapped in DialogListenerDelegate mode 1.
                activity.dialog.showDialog(activity.dialog.context.getString(R.string.app_name),
                        "Repush successful\nPrint Customer copy receipt",
                        activity.dialog.context.getString(R.string.text_ok), "No" ,new DialogListenerDelegate(new ResponseCallback(16, activity, billerResponse),1));


            }
        }
        else
        {
            if (response1)
            {
                // The failure dialog below is shown whether or not this task is queued.
                AppExecutor.getInstance().forBackgroundTasks().execute(new BackgroundTaskRunnable(activity, request, responseCode, 4));
            }
            String message = billerResponse.getDescription();
            // A null or empty description falls back to "Repush failed".
            if (message == null || message.isEmpty())
                message = "Repush failed";
            // Failure uses showConfirm with RepushDialogListener mode 1, whereas the list in
            // onCreate uses mode 0.
            activity.dialog.showConfirm(activity.getString(R.string.error), message, new RepushDialogListener( activity, 1));
        }
    }
}
