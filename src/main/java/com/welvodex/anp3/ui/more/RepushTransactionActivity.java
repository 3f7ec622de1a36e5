/*
 * Lists stored card-transaction notifications so one can be resubmitted, and prints a receipt for
 * a resubmission. onCreate reads rows for the terminal ID held in preferences, falls back to every
 * stored row when none match, drops rows matched by a predicate, then shows either the list with a
 * dialog listener or the empty texts. showRepushReceipt builds a transfer or purchase receipt from
 * the row, replaces the response-code value with a waiting message, appends two header lines and
 * sends it to printing. onValue moves incoming strings onto the main thread.
 */
package com.welvodex.anp3.ui.more;

import app.callbacks2.LinkedAgentsBinding;

import app.collections.filter.CollectionPredicate;
import app.collections.filter.RepushDialogListener;

import app.listeners.ActionClickListener;

import app.report.ValueListener;

import app.theme.ThemedActivity;

import app.receipt.ReceiptBuilder;

import app.ui.list.MultiTypeListAdapter;

import app.ui.tasks.CallbackRunnable;

import binding.ViewFinder;

import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import recycler.ChildrenHelper;

import java.util.ArrayList;
import java.util.List;

public class RepushTransactionActivity extends ThemedActivity implements ValueListener {

	public LinkedAgentsBinding binding;
    /**
     * Opened in onCreate and used there for both notification queries.
     */
    public AppDatabase database;
	public DialogManager activityHelper;
    public PostCardTranNotificationRequest transaction;
	public boolean isReprint = false;
	public boolean isMerchantCopy;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTaskDescription();
		View view = getLayoutInflater().inflate(R.layout.activity_repush_transaction, null, false);
		requireView(view, 2131362122);
		ImageButton button = requireView(view, 2131362236);
		requireView(view, 2131362605);
		requireView(view, 2131362607);
		TextView emptyTitle = requireView(view, 2131362948);
		TextView emptySubtitle = requireView(view, 2131362949);
		RecyclerView recyclerView = requireView(view, 2131363113);
		requireView(view, 2131363520);
		ConstraintLayout root = (ConstraintLayout) view;
		binding = new LinkedAgentsBinding(root, button, emptyTitle, emptySubtitle, recyclerView);
		setContentView(root);
		
		database = AppDatabase.getAppDatabase(this);
		activityHelper = new DialogManager(this);

		binding.backButton.setOnClickListener(new ActionClickListener(13, this));
		List<PostCardTranNotificationRequest> listOfPostCardRequest;
		String terminalId = SharedPrefUtil.getString("BASE_APP_TID");
		listOfPostCardRequest = database.transactionDAO().getPostCardTranNotificationByTerminalId(terminalId);
		// A terminal with no matching rows, or a null result, falls back to every stored
		// notification regardless of terminal.
		if(listOfPostCardRequest == null || listOfPostCardRequest.isEmpty()){
			listOfPostCardRequest = database.transactionDAO().getPostCardTranNotification();
		}
		if (listOfPostCardRequest != null) {
			// removeIf edits the returned list in place, so the list must be mutable or an
			// UnsupportedOperationException is thrown.
			listOfPostCardRequest.removeIf(new CollectionPredicate(0));
		}
		// This check runs after filtering, so the empty texts are shown if the filter removes every
		// row.
		if (listOfPostCardRequest != null && !listOfPostCardRequest.isEmpty()) {

			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.emptyTitle.setVisibility(View.GONE);
			binding.emptySubtitle.setVisibility(View.GONE);

			ChildrenHelper.applyLayoutManager(binding.recyclerView, 1);
			binding.recyclerView.setHasFixedSize(true);

			// The adapter receives the filtered list, so removed rows never appear.
			MultiTypeListAdapter adapter = new MultiTypeListAdapter(4, listOfPostCardRequest);

			 adapter.listener = new RepushDialogListener(this);
			binding.recyclerView.setAdapter(adapter);
		} else {

			binding.recyclerView.setVisibility(View.GONE);
			binding.emptyTitle.setVisibility(View.VISIBLE);
			binding.emptySubtitle.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Static, with the activity passed in, so it can be called from the listener code that
     * receives the activity.
     */
    public static void showRepushReceipt(RepushTransactionActivity activity, PostCardTranNotificationRequest postCardTranNotificationRequest, String responseMessage)
	{
		ReceiptField receiptField = new ReceiptField();
		List<StringFields> stringFields;
		ImageHelper imageHelper = new ImageHelper(activity);
		imageHelper.saveLogoToStorage();
		receiptField.setLogoPath("https://uploads.example/app_logo_print.bmp");
		// The null check comes first because the tran code can be null; a code of "CATR" builds a
		// transfer receipt, and anything else, null included, builds a purchase receipt.
		if(postCardTranNotificationRequest.getTranCode()!= null && postCardTranNotificationRequest.getTranCode().equals(TranCodes.CATR.name())){
			stringFields=ReceiptBuilder.buildCardTransferReceipt(activity,responseMessage,postCardTranNotificationRequest);
		}
		else{
			stringFields=ReceiptBuilder.buildCardPurchaseReceipt(activity,responseMessage,postCardTranNotificationRequest);
		}

		// Only single-line fields are inspected; the header is trimmed and compared ignoring case,
		// so " Response Code " also matches and its body becomes "Wait For Confirmation".
		for (StringFields field : stringFields) {
			if (!field.isMultiline()) {
				if (field.getHeader() != null && field.getHeader().getText() != null &&
					field.getHeader().getText().trim().equalsIgnoreCase("RESPONSE CODE")) {
					if (field.getBody() != null) {
						field.getBody().setText("Wait For Confirmation");
					}
				}
			}
		}

		// Add repush-specific messages
		stringFields.add(StringFields.headerField("Repush Submitted"));
		// Appending requires the list from ReceiptBuilder to be mutable.
		stringFields.add(StringFields.headerField("Please wait For Confirmation"));

		receiptField.setStringFields(stringFields);
		ArrayList<ReceiptField> fieldList = new ArrayList<>();
		fieldList.add(receiptField);
		// The receipt holds exactly one ReceiptField carrying the logo path and all text fields.
		Receipt receipt = new Receipt(fieldList);
		PosBaseApp.printReceipt(activity, receipt, activity, 100776);
	}

	@Override
	public final void onValue(String s) {
		// runOnUiThread runs the callback at once when already on the main thread and otherwise
		// queues it there, so the callback's view work happens on the main thread whichever thread
		// delivers the value.
		runOnUiThread(new CallbackRunnable(9, this, s));
	}

	/**
	 * Looks up a child of the inflated layout and fails if the layout does not contain it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends View> T requireView(View root, int id) {
		View child = ViewFinder.findChildViewById(root, id);
		if (child == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		return (T) child;
	}
}
