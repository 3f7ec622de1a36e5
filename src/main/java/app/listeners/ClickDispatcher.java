/*
 * Routes clicks from many list rows, dialogs and screens through one View.OnClickListener. Each
 * instance holds a kind number, a holder object and an item, and onClick switches on kind to cast
 * the holder and the item to the types that branch expects. Most branches reach the owning
 * activity or fragment through the holder's adapter listener or a callback's target field. They
 * then start a screen with the item as an Intent extra, or hand the item to a listener method.
 * Kind 26 goes through handleServiceClick, which switches again on the service item's feature
 * string. An instance must be built with a holder and item that match its kind, or the casts throw
 * ClassCastException.
 */
package app.listeners;

import listeners.ItemClickHandler;
import dialogs.DialogUtils;
import app.loan.ui2.DispatchRunnable;
import com.google.android.material.snackbar.Snackbar;
import app.ui.list.PendingCreditHolder;
import app.ui.list.CreditItemListener;
import app.ui.list.PayTransferHolder;
import reference.ReferenceGenerator;
import views.SnackbarUtils;
import app.merchant.CompositeCallback;
import app.collections.filter.CollectionPredicate;
import app.callbacks2.CursorQuery;
import app.callbacks2.CallbackHolder;
import app.ui.adapter.PosListHolder;
import app.ui.adapter.TransactionHolder;
import app.receipt.ReceiptBuilder;
import merchant.TransactionEntryHolder;
import app.report.FieldMappingFunction;
import logging.AppLogger;
import app.support.MyTicketsRefreshListener;
import app.billpayment.ActionDispatcher;
import adapters.BillerAdapter;
import billpayment.BillerCategoryHolder;
import f1.BillerItemHolder;
import adapter.BillerListener;
import notifications.NotificationHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.holders.BillRowHolder;
import app.holders.CollectionCardHolder;
import app.holders.PaymentRowHolder;
import app.holders.StatusRowHolder;
import services.ServiceGridHolder;
import services.TransactionDefaultHolder;
import listeners.ServiceClickListener;
import services.ServiceHolder;
import listeners.TransactionClickListener;
import merchant.TransactionRowHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.LoanStatus;
import com.welvodex.anp3.data.model.enums.TranType;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.model.loan.LoanProductResponse;
import com.welvodex.anp3.data.model.loan.prl.LoanProduct;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.merchantmanager.TransactionEntryResponse;
import com.welvodex.anp3.data.model.notificationLogs.NotificationsData;
import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.data.model.requestpos.RequestForPOS;
import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.welvodex.anp3.data.model.terminalProfile.MerchantService;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.PayTransferResponseBody;
import com.welvodex.anp3.data.model.transfer.PayTransferTSQ;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentActivity;
import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.ui.collections.CollectionsHomeActivity;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionBillerRefreshCallback;
import com.welvodex.anp3.ui.collections.payment.CollectionCategoryListingActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionCategoryRefreshCallback;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentDetailsActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionPaymentEnterPinActivity;
import com.welvodex.anp3.ui.collections.payment.LuthInvoiceListingActivity;
import com.welvodex.anp3.ui.collections.payment.RequestMergeOperator;
import com.welvodex.anp3.ui.collections.payment.PaymentDetailsSaveTask;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.collections.remittance.RemittanceActivity;
import com.welvodex.anp3.ui.collections.summary.CollectionSummaryActivity;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanRecordActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentDetailActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTPendingTransactionsActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.welvodex.anp3.ui.more.merchantManager.sweepTransaction.SweepHistoryActivity;
import com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesActivity;
import com.welvodex.anp3.ui.more.merchantManager.transactionEntries.TransactionEntriesDetailsActivity;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.more.report.ReportActivity;
import com.welvodex.anp3.ui.more.report.RequestStatementActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSDetailsActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPosEnterPinActivity;
import com.welvodex.anp3.ui.more.security.ResetPinActivity;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;
import com.welvodex.anp3.ui.more.support.TicketDetailActivity;
import com.welvodex.anp3.ui.more.virtualAccount.VirtualAccountActivity;
import com.welvodex.anp3.ui.notification.AppNotification;
import com.welvodex.anp3.ui.notification.NotificationActivity;
import com.welvodex.anp3.ui.notification.NotificationDetailActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogActivity;
import com.welvodex.anp3.ui.notification.notificationLog.NotificationLogDetailActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.ReferenceDataLoader;
import com.welvodex.anp3.utils.ImageHelper;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.bradarix.monnify.sdk.data.model.TransactionDetails;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs for the given holder and item.
 */
public final class ClickDispatcher implements View.OnClickListener
{
	/**
	 * The clicked data, such as a row model, a Dialog to dismiss, a status string or an input
	 * view. Its runtime type must match what the branch for kind casts it to.
	 */
	public final Object item;

	/**
	 * Selects the branch in onClick. Values 0 to 27 have their own cases, and any other value,
	 * negative ones included, falls to the default transaction-row branch.
	 */
	public final int kind;

	/**
	 * A view holder, an activity or a callback object, depending on kind. Each branch casts it
	 * once and reads the activity, adapter or listener it needs from it.
	 */
	public final Object holder;

	/**
	 * The second argument is stored as holder. Nothing is checked here, so a wrong pairing of
	 * kind, holder and item only fails later, inside onClick, as a cast or null error.
	 */
	public ClickDispatcher(int kind, Object binder, Object item) {
		this.kind = kind;
		this.holder = binder;
		this.item = item;
	}

	/**
	 * Handles taps on the More screen's service grid. The MoreFragment is taken from the adapter
	 * listener's target, and the branch is chosen by the item's feature string. The bare
	 * getClass() calls act as null checks: a null fragment or a null feature throws
	 * NullPointerException before the switch runs, because a switch on a null String would also
	 * throw.
	 */
	private void handleServiceClick(View v) {
		ServiceHolder serviceHolder = (ServiceHolder) holder;
		app.callbacks.MultiCallback clickHandler = (app.callbacks.MultiCallback) serviceHolder.adapter.listener;

		serviceHolder.getAdapterPosition();
		MoreFragment moreFragment = (MoreFragment) clickHandler.target;
		moreFragment.getClass();

		String feature = ((ServicesItem) item).getFeature();
		feature.getClass();

		switch (feature)
		{
			// Starts a key exchange on the payment terminal. The branch is picked by the device
			// type that PosBaseApp reports, and all launches use the same request code, so the
			// fragment's result handler can tell this result apart from the balance one.
			case "KEY EXCHANGE":
				String exchangeTerminalId = moreFragment.terminalId;
				try
				{
					switch (android.support.v4.media.session.PosBaseApp.deviceType())
					{
						// These three device types share one path: an implicit Intent built from
						// an action string, with no extras.
						case TELPO:
						case TOPWISE:
						case NEXGO:
							moreFragment.startActivityForResult(new Intent("com.globalaccelerex.keyexchange"), 52477);
							break;
						// This device type takes a JSON request in the requestData extra and is
						// reached through the launch Intent of an installed package. Its TID comes
						// from the fragment's terminalId, and its rrn and stan are sent empty.
						// getLaunchIntentForPackage returns null when the package is missing, so
						// setFlags would then throw, and the catch below only logs it.
						case HORIZON:
							String requestData = "{\"transType\": \"KEY EXCHANGE\",\n\"amount\": \"0\",\n\"colour\": \"234567\",\n\"TID\": \""
											+ exchangeTerminalId + "\",\n\"rrn\": \"\",\n\"stan\": \"\",\n\"print\": \"false\"\n}";
							Intent keyExchangeIntent = moreFragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.globalaccelerex.horizonbaseapp");
							keyExchangeIntent.setFlags(0);
							keyExchangeIntent.putExtra("requestData", requestData);
							moreFragment.startActivityForResult(keyExchangeIntent, 52477);
							break;
						// Mobile and unknown device types only write a debug log. No screen opens
						// and the user sees nothing.
						case MOBILE:
							AppLogger.tree.debug("MOBILE Cannot Print", new Object[0]);
							break;
						default:
							AppLogger.tree.debug("Device type not supported", new Object[0]);
							break;
					}
				}
				catch (Exception e)
				{
					AppLogger.logError(e);
				}
				break;

			// Does nothing if no login response is cached on the fragment. The link screen opens
			// only when the external account is null or empty. Otherwise a snackbar says the
			// account is already linked.
			case "LINK_ACCOUNT":
				if (moreFragment.loginResponse != null)
				{
					if (moreFragment.loginResponse.getExternalAccount() == null || moreFragment.loginResponse.getExternalAccount().isEmpty())
					{
						moreFragment.startActivity(new Intent(moreFragment.requireActivity(), LinkAccountActivity.class));
					}
					else
					{
						Snackbar.make(null, moreFragment.binding.root, moreFragment.getString(R.string.msg_account_already_linked), Snackbar.LENGTH_SHORT).show();
					}
				}
				break;
			// A fresh rrn and stan are generated on every tap, with lengths 12 and 6 passed to the
			// generator. Only the HORIZON request below uses them. The other terminals get a fixed
			// JSON body with amount 2.0 and no rrn or stan.
			case "BALANCE":
				String rrnNo = ReferenceGenerator.generate(12, "");
				String stanNo = ReferenceGenerator.generate(6, "");
				String terminalId = moreFragment.terminalId;
				try
				{
					switch (android.support.v4.media.session.PosBaseApp.deviceType())
					{
						case TELPO:
						case TOPWISE:
						case NEXGO:
							Intent intent = new Intent("com.globalaccelerex.transaction");
							intent.putExtra("requestData", "{ \"transType\": \"BALANCE\", \"amount\":\"2.0\",\"print\":\"false\" }");
							moreFragment.startActivityForResult(intent, 567856);
							break;
						// The body has the same shape as the key-exchange request, but carries the
						// generated rrn and stan and amount 0. A missing package leads to the
						// catch below, which here logs the error and also shows an alert, unlike
						// the key-exchange case.
						case HORIZON:
							String requestData = "{\"transType\": \"BALANCE\",\n\"amount\": \"0\",\n\"colour\": \"234567\",\n\"TID\": \""
											+ terminalId + "\",\n\"rrn\": \"" + rrnNo + "\",\n\"stan\": \"" + stanNo
											+ "\",\n\"print\": \"false\"\n}";
							Intent balanceIntent = moreFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.globalaccelerex.horizonbaseapp");
							balanceIntent.setFlags(0);
							balanceIntent.putExtra("requestData", requestData);
							moreFragment.startActivityForResult(balanceIntent, 567856);
							break;
						case MOBILE:
							AppLogger.tree.debug("MOBILE Cannot Print", new Object[0]);
							break;
						default:
							AppLogger.tree.debug("Device type not supported", new Object[0]);
							break;
					}
				}
				catch (Exception e)
				{
					AppLogger.logError(e);
					DialogUtils.showAlert(moreFragment.requireActivity(), moreFragment.getString(R.string.error), "Balance check could not be started on this device.");
				}
				break;

			case "AGENT_NEAR_ME":
				Snackbar.make(null, moreFragment.binding.root, moreFragment.getString(R.string.msg_service_not_available), Snackbar.LENGTH_LONG).show();
				break;

			case "SUPPORT":
				moreFragment.startActivity(new Intent(moreFragment.requireActivity(), SupportActivity.class).putExtra("from", "MORE"));
				break;

			case "VIRTUAL_ACCOUNT":
				Intent intent = new Intent(moreFragment.requireActivity(), VirtualAccountActivity.class).putExtra("from", "SERVICES");
				moreFragment.startActivity(intent);
				break;

			// The target class comes from the item's getNavigateTo(). Any failure to build or
			// start that Intent, for example an activity that cannot be resolved, is caught and
			// shown as service not available.
			case "SAVINGS":
				try
				{
					moreFragment.startActivity(new Intent(moreFragment.requireActivity(), ((ServicesItem) item).getNavigateTo()));
				}
				catch (Exception e)
				{
					Snackbar.make(null, moreFragment.binding.root, moreFragment.getString(R.string.msg_service_not_available), Snackbar.LENGTH_LONG).show();
				}
				break;

			// Clears exactly these fourteen profile keys, then opens the login screen and finishes
			// the host activity, so Back does not return to the dashboard. Other stored values,
			// the login info read elsewhere among them, are not removed here. Each
			// SharedPrefUtil.instance.getClass() only checks that the instance is not null.
			case "LOGOUT":
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("firstname");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("middlename");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("lastname");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("state");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("gender");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("city");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("streetname");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("email");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("dob");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("lgText");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("phone_number");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("bvn");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("balance");
				SharedPrefUtil.instance.getClass();
				SharedPrefUtil.removeValue("houseNumber");
				moreFragment.startActivity(new Intent(moreFragment.requireActivity(), LoginActivity.class));
				moreFragment.requireActivity().finish();
				break;

			// The progress HUD is shown before the network check, so every path below must dismiss
			// it or hand it on. With a network, the fetch starts and a DashboardTaskRunnable gets
			// the HUD after 3000 ms. Without one, or on any exception, the HUD is dismissed here
			// and an alert is shown.
			case "UPDATE_SETTINGS":
				com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtils.showProgress(moreFragment.requireActivity());
				try
				{
					ReferenceDataLoader referenceDataLoader = new ReferenceDataLoader(moreFragment.requireActivity(), true);
					if (referenceDataLoader.isNetworkAvailable())
					{
						referenceDataLoader.fetchReferenceData();
						new Handler().postDelayed(new DashboardTaskRunnable(0, moreFragment, progressHud), 3000);
					}
					else
					{
						progressHud.dismiss();
						String title = moreFragment.getString(R.string.title_alert);
						String message = moreFragment.getString(R.string.msg_no_internet);
						DialogUtils.showAlert(moreFragment.requireActivity(), title, message);
					}
				}
				catch (Exception e)
				{
					progressHud.dismiss();
					String title = moreFragment.getString(R.string.title_alert);
					String message = moreFragment.getString(R.string.msg_request_failed);
					DialogUtils.showAlert(moreFragment.requireActivity(), title, message);
				}
				break;

			// Any feature not listed above opens the item's navigateTo class directly. This start
			// has no try block, so an unresolvable target throws instead of showing the snackbar
			// that SAVINGS shows.
			default:
				moreFragment.startActivity(new Intent(moreFragment.requireActivity(), ((ServicesItem) item).getNavigateTo()));
				break;
		}
	}

	@Override
	public final void onClick(View v) {
		switch (kind)
		{
			// Loan record row. A status equal to Mandate, ignoring case, stores the record on the
			// activity and starts a card payment through the payment SDK for a fixed amount of 25
			// NGN. The customer name and email come from the saved login info, and the reference
			// from the activity. Approved opens the loan offer screen with the record. Any other
			// status does nothing.
			case 0:
			{
				BoundViewHolder recordHolder = (BoundViewHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) recordHolder.owner.extra;
				recordHolder.getAdapterPosition();
				clickHandler.getClass();
				int defaultCode = LoanRecordActivity.defaultCode;
				LoanRecordActivity loanRecordActivity = (LoanRecordActivity) clickHandler.target;
				loanRecordActivity.getClass();

				LoanMasterListResponse loanResponse = (LoanMasterListResponse) item;

				if (loanResponse.getLoanStatus().equalsIgnoreCase(LoanStatus.Mandate.name()))
				{
					loanRecordActivity.masterListResponse = loanResponse;
					SharedPrefUtil.instance.getClass();
					// getLoginInfo() is dereferenced at once, so this branch needs a login to have
					// been saved earlier.
					LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
					TransactionDetails transactionDetails = new TransactionDetails.Builder().amount(new BigDecimal("25")).currencyCode("NGN").customerName(loginResponse.getFullname())
									.customerEmail(loginResponse.getEmail()).paymentReference(loanRecordActivity.paymentRefNo).paymentDescription("Card tokenization payment").build();
					loanRecordActivity.monnify.initializePayment(loanRecordActivity, transactionDetails, 10020, "10040");
				}
				else
				{
					if (loanResponse.getLoanStatus().equalsIgnoreCase(LoanStatus.Approved.name()))
					{
						loanRecordActivity.startActivity(new Intent(loanRecordActivity, LoanOfferActivity.class).putExtra("MASTER_LIST_RESPONSE", loanResponse));
					}
				}
				break;
			}

			// Loan repayment row. It uses the adapter's context rather than an activity field, so
			// the detail screen starts from whatever context the adapter was built with.
			case 1:
			{
				LoanRepaymentHolder repaymentHolder = (LoanRepaymentHolder) holder;
				repaymentHolder.getClass();

				Intent singleLoanDetailIntent = new Intent(repaymentHolder.adapter.context, LoanRepaymentDetailActivity.class);
				singleLoanDetailIntent.putExtra("LOAN_REPAYMENT_DETAIL", (LoanMasterListResponse) item);
				repaymentHolder.adapter.context.startActivity(singleLoanDetailIntent);
				break;
			}

			// Loan product row. It passes the LoanProductResponse under LOAN_PRODUCT to the loan
			// request screen.
			case 2:
			{
				BindingViewHolder productHolder = (BindingViewHolder) holder;
				productHolder.getClass();

				Intent loanRequestIntent = new Intent(productHolder.adapter.context, LoanRequestActivity.class);
				loanRequestIntent.putExtra("LOAN_PRODUCT", (LoanProductResponse) item);
				productHolder.adapter.context.startActivity(loanRequestIntent);
				break;
			}

			// Dialog button on the loan request screen. Here holder is the activity itself and
			// item is the dialog. The guarantor screen starts for a result with code 200 before
			// the dialog is dismissed.
			case 3:
			{
				int defaultValue = LoanRequestActivity.DEFAULT_VALUE;
				LoanRequestActivity loanRequestActivity = (LoanRequestActivity) holder;
				loanRequestActivity.getClass();
				loanRequestActivity.startActivityForResult(new Intent(loanRequestActivity, GuarantorsDetailsActivity.class), 200);
				((Dialog) item).dismiss();
				break;
			}

			// Loan product tap on the request-loan dashboard. Here holder is a KindSwitchCallback
			// whose target must be that dashboard activity. The same LOAN_PRODUCT extra key as
			// kind 2 carries a different model type.
			case 4:
			{
				KindSwitchCallback dashboardCallback = (KindSwitchCallback) holder;
				dashboardCallback.getClass();

				Intent loanRequestIntent = new Intent((RequestLoanDashboardActivity) dashboardCallback.target, RequestLoanActivity.class);
				loanRequestIntent.putExtra("LOAN_PRODUCT", (LoanProduct) item);
				((RequestLoanDashboardActivity) dashboardCallback.target).startActivity(loanRequestIntent);

				break;
			}

			// Pending credit row. The whole action is left to the adapter's CreditItemListener.
			case 5:
			{
				PendingCreditHolder itemHolder = (PendingCreditHolder) holder;
				CreditItemListener creditListener = (CreditItemListener) itemHolder.adapter.listener;

				itemHolder.getAdapterPosition();
				creditListener.onCreditClicked((PendingCredit) item);
				break;
			}

			// Pending pay-with-transfer row. It shows a progress HUD, builds a transaction status
			// query holding only the row's reference, and enqueues it on an authenticated Retrofit
			// service with the activity's user id and token. The call runs asynchronously, and the
			// response is handled in KindSwitchCallback kind 6, which receives the HUD.
			case 6:
			{
				PayTransferHolder transferHolder = (PayTransferHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) transferHolder.adapter.listener;

				transferHolder.getAdapterPosition();
				clickHandler.getClass();
				int defaultValue = PWTPendingTransactionsActivity.DEFAULT_VALUE;
				PWTPendingTransactionsActivity pendingActivity = (PWTPendingTransactionsActivity) clickHandler.target;
				pendingActivity.getClass();

				String transactionReference = ((PayTransferResponseBody) item).getTransactionReference();

				com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtils.showProgress(pendingActivity);
				PayTransferTSQ payTransferTSQ = new PayTransferTSQ();
				payTransferTSQ.setReference(transactionReference);

				RetrofitInstance.createServiceWithAuth(ApiInterface.class).paytransTSQ(pendingActivity.userId, pendingActivity.authToken, payTransferTSQ)
						.enqueue(new KindSwitchCallback(6, pendingActivity, progressHud));
				break;
			}

			// Report menu row. END_OF_DAY_REPORT is matched ignoring case, while the two statement
			// codes must match exactly. Any other code, a differently cased statement code among
			// them, opens the generic agent report with REPORT_TYPE set to the code and
			// REPORT_NAME set to the name.
			case 7:
			{
				TransactionHolder transactionHolder = (TransactionHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) transactionHolder.adapter.listener;
				transactionHolder.getAdapterPosition();
				clickHandler.getClass();
				int defaultInt = ReportActivity.DEFAULT_INT;
				ReportActivity reportActivity = (ReportActivity) clickHandler.target;

				reportActivity.getClass();
				LookUpData lookUpData = (LookUpData) item;
				if (lookUpData.getCode().equalsIgnoreCase("END_OF_DAY_REPORT"))
				{
					reportActivity.startActivity(new Intent(reportActivity, EndOfDayReportActivity.class));
				}
				else if (lookUpData.getCode().equals("REQUEST_WALLET_STATEMENT") || lookUpData.getCode().equals("REQUEST_STATEMENT"))
				{
					reportActivity.startActivity(new Intent(reportActivity, RequestStatementActivity.class));
				}
				else
				{
					Intent intent = new Intent(reportActivity, AgentReportActivity.class);
					intent.putExtra("REPORT_TYPE", lookUpData.getCode());
					intent.putExtra("REPORT_NAME", lookUpData.getName());
					reportActivity.startActivity(intent);
				}
				break;
			}

			// Support ticket row. The context is the activity held by the adapter's refresh
			// listener, and the full ticket response goes to the detail screen.
			case 8:
			{
				PosListHolder merchantAppPosRequestListHolder = (PosListHolder) holder;
				MyTicketsRefreshListener posRefreshListener = (MyTicketsRefreshListener) merchantAppPosRequestListHolder.adapter.extra;

				merchantAppPosRequestListHolder.getAdapterPosition();
				posRefreshListener.getClass();
				int zeroValue = MyTicketsActivity.zeroValue;
				Context context = posRefreshListener.activity;
				context.getClass();

				AgentTicketResponse agentTicketResponse = (AgentTicketResponse) item;
				context.startActivity(new Intent(context, TicketDetailActivity.class).putExtra("TICKET_RESPONSE", agentTicketResponse));
				break;
			}

			// Sweep history row. Only the transaction's reference number is passed on, so the
			// entries screen has to look the entries up by that reference.
			case 9:
			{
				TransactionRowHolder sweepHolder = (TransactionRowHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) sweepHolder.adapter.listener;

				sweepHolder.getBindingAdapterPosition();
				clickHandler.getClass();
				Transaction transaction = (Transaction) item;
				int defaultIndex = SweepHistoryActivity.defaultIndex;
				SweepHistoryActivity sweepHistoryActivity = (SweepHistoryActivity) clickHandler.target;
				sweepHistoryActivity.getClass();
				Intent intent = new Intent(sweepHistoryActivity, TransactionEntriesActivity.class);
				intent.putExtra("TRANSACTION_REFERENCE", transaction.getTranRefNo());
				sweepHistoryActivity.startActivity(intent);
				break;
			}

			// Transaction entry row. Unlike kind 9, this passes the whole entry object under
			// TRANSACTION to the details screen.
			case 10:
			{
				TransactionEntryHolder entryHolder = (TransactionEntryHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) entryHolder.adapter.listener;

				entryHolder.getBindingAdapterPosition();
				clickHandler.getClass();
				TransactionEntryResponse transactionEntryResponse = (TransactionEntryResponse) item;
				int flag = TransactionEntriesActivity.DEFAULT_FLAG;
				TransactionEntriesActivity transactionEntriesActivity = (TransactionEntriesActivity) clickHandler.target;
				transactionEntriesActivity.getClass();
				Intent intent = new Intent(transactionEntriesActivity, TransactionEntriesDetailsActivity.class);
				intent.putExtra("TRANSACTION", transactionEntryResponse);
				transactionEntriesActivity.startActivity(intent);
				break;
			}

			// Confirm button of the POS request dialog. Here holder is the details activity and
			// item is the dialog. The city and state fields are cast to AutoCompleteTextView, so
			// the layout must use that type for them. On success the request, which also carries
			// the POS id, the wallet account from the saved login and channel MOBILE, goes to the
			// PIN screen together with the POS details, and this activity finishes.
			case 11:
			{
				int initialValue = RequestPOSDetailsActivity.INITIAL_VALUE;
				RequestPOSDetailsActivity posDetailsActivity = (RequestPOSDetailsActivity) holder;
				posDetailsActivity.getClass();

				RequestForPOS requestForPOS = new RequestForPOS();
				String posName = posDetailsActivity.binding.nameInput.getText().toString();
				String posAddress = posDetailsActivity.binding.addressInput.getText().toString();
				String posCity = ((AutoCompleteTextView) posDetailsActivity.binding.cityInput).getText().toString();
				String posState = ((AutoCompleteTextView) posDetailsActivity.binding.stateInput).getText().toString();
				String posQuantity = posDetailsActivity.binding.quantityInput.getText().toString();
				// An empty address is rejected here, and a quantity that is not an int below. Name,
				// city and state are passed as typed.
				if (posAddress.equals(""))
				{
					String title = posDetailsActivity.getString(R.string.alert_title);
					String messagePrefix = posDetailsActivity.getString(R.string.label_address);
					String messageSuffix = posDetailsActivity.getString(R.string.msg_is_required);
					String message = messagePrefix + " " + messageSuffix;
					DialogUtils.showAlert(posDetailsActivity, title, message);
				}
				else
				{
					requestForPOS.setPosId(posDetailsActivity.posDetails.getId());
					SharedPrefUtil.instance.getClass();
					requestForPOS.setAccountNo(SharedPrefUtil.getLoginInfo().getWalletAcc());
					requestForPOS.setName(posName);
					requestForPOS.setAddress(posAddress);
					requestForPOS.setCity(posCity);
					requestForPOS.setState(posState);
					// Quantity must be a decimal integer within int range. Otherwise an alert is
					// shown, the dialog is dismissed and no request is made.
					int quantity;
					try
					{
						quantity = Integer.parseInt(posQuantity);
					}
					catch (NumberFormatException e)
					{
						DialogUtils.showAlert(posDetailsActivity, posDetailsActivity.getString(R.string.alert_title), "Please enter a valid quantity");
						((Dialog) item).dismiss();
						break;
					}
					requestForPOS.setQuantity(quantity);
					requestForPOS.setChannelType("MOBILE");
					Intent intent = new Intent(posDetailsActivity, RequestPosEnterPinActivity.class);
					intent.putExtra("POS_REQUEST", requestForPOS);
					intent.putExtra("REQUEST_POS_DETAILS", posDetailsActivity.posDetails);
					posDetailsActivity.startActivity(intent);
					posDetailsActivity.finish();
				}
				((Dialog) item).dismiss();
				break;
			}

			// Supervisor PIN dialog button. It dismisses the dialog first and then finishes the
			// activity, so the dialog is not left attached to a finishing window.
			case 12:
			{
				int zeroValue = SupervisorPinActivity.zeroValue;
				SupervisorPinActivity supervisorPinActivity = (SupervisorPinActivity) holder;

				supervisorPinActivity.getClass();
				((Dialog) item).dismiss();
				supervisorPinActivity.finish();
				break;
			}

			// Runs after an invoice is validated. The holder's secondary field must be the invoice
			// listing activity. Amount, charge, customer name, reference, mobile number and
			// address are copied from the response into the activity's pending collection request,
			// which is then sent on with the product to the payment details screen.
			case 13:
			{
				LuthInvoiceListingActivity invoiceActivity = (LuthInvoiceListingActivity) ((CallbackHolder) holder).secondary;
				PostBillerCollectionRequest collectionRequest = invoiceActivity.collectionRequest;
				ValidateBillerCollectionResponse validateResponse = (ValidateBillerCollectionResponse) item;
				collectionRequest.setAmount(validateResponse.getAmount());
				invoiceActivity.collectionRequest.setCharge(validateResponse.getFee());
				PostBillerCollectionRequest request = invoiceActivity.collectionRequest;
				List paymentDataList = request.getPaymentDataList();
				List emptyList = new ArrayList<>();
				// Returned payment data is used only when the list is non-null and non-empty. Its
				// entries are filtered by CollectionPredicate(23) and converted by
				// FieldMappingFunction(4), so the two lists hold the same entry type before
				// merging.
				List returnedPaymentData = validateResponse.getPaymentDataList() != null && !validateResponse.getPaymentDataList().isEmpty()
						? (List) validateResponse.getPaymentDataList().stream().filter(new CollectionPredicate(23))
						.map(new FieldMappingFunction(4)).collect(Collectors.toList()) : emptyList;
				// Merge existing and returned payment data into a map keyed per entry, so duplicates collapse
				request.setPaymentDataList(new ArrayList<>(((Map) Stream.concat(paymentDataList.stream(),
						returnedPaymentData.stream())
						.collect(Collectors.toMap(new FieldMappingFunction(2), Function.identity(),
						new RequestMergeOperator(2)))).values()));
				invoiceActivity.collectionRequest.setCustomerName(validateResponse.getCustomerName());
				invoiceActivity.collectionRequest.setBillRefNo(validateResponse.getCustomerRef());
				invoiceActivity.collectionRequest.setMobileNo(validateResponse.getMobileNo());
				invoiceActivity.collectionRequest.setAddress(validateResponse.getAddress());
				Intent intent = new Intent(invoiceActivity, CollectionPaymentDetailsActivity.class);
				intent.putExtra("POST_BILL_COLLECTION_REQUEST", invoiceActivity.collectionRequest);
				intent.putExtra("COLLECTION_PRODUCT", invoiceActivity.collectionProduct);
				invoiceActivity.startActivity(intent);
				break;
			}

			// Bill payment status button. Here item is a response code, and "000" and "00" count
			// as success. A first failure re-queries the payment by its external reference, with
			// an ActionDispatcher handling the answer. After a retry, or on success, mobile
			// devices save or share through the helper, while terminals print a receipt.
			case 14:
			{
				BillPaymentStatusActivity billPaymentStatusActivity = (BillPaymentStatusActivity) holder;
				String status = (String) item;
				if (!billPaymentStatusActivity.retried && !status.equals("000") && !status.equals("00"))
				{
					billPaymentStatusActivity.sessionHelper.checkStatusByRef(billPaymentStatusActivity.billRequest.getExternalRefNo(), new ActionDispatcher(0, billPaymentStatusActivity));
				}
				else if (android.support.v4.media.session.PosBaseApp.deviceType() == DeviceType.MOBILE)
				{
					// check() decides whether the helper can go ahead now. If it can, both buttons
					// are hidden and DispatchRunnable kind 22 runs after 500 ms. If not, request()
					// is called with the same defaults and this activity, so it can ask for what
					// is missing first.
					CursorQuery paymentHelper = billPaymentStatusActivity.paymentHelper;
					paymentHelper.getClass();
					if (paymentHelper.check(CursorQuery.defaults()))
					{
						billPaymentStatusActivity.binding.primaryButton.setVisibility(View.GONE);
						billPaymentStatusActivity.binding.secondaryButton.setVisibility(View.GONE);
						new Handler().postDelayed(new DispatchRunnable(22, billPaymentStatusActivity), 500);
					}
					else
					{
						CursorQuery requestHelper = billPaymentStatusActivity.paymentHelper;
						requestHelper.getClass();
						requestHelper.request(CursorQuery.defaults(), billPaymentStatusActivity);
					}
				}
				else
				{
					// retryCount limits terminal printing to one receipt. A first tap raises it
					// from 0 to 1 and prints, and any later tap only shows the already-printed
					// message. The count goes up before the receipt is built, so a failure in the
					// try block still uses up the single print.
					int count = billPaymentStatusActivity.retryCount;
					if (count < 1)
					{
						try
						{
							billPaymentStatusActivity.retryCount = count + 1;
							PrintReceiptData printData = new PrintReceiptData();
							String formattedAmount = DateUtils.formatAmount(billPaymentStatusActivity.billRequest.getAmount());
							// The currency code is joined with no space to the formatted bill
							// amount.
							printData.setAmount("NGN" + formattedAmount);
							printData.setTransactionRef(billPaymentStatusActivity.response.getRefNo());
							printData.setTransactionType(billPaymentStatusActivity.extraData.billType);
							printData.setExternalRef(billPaymentStatusActivity.billRequest.getExternalRefNo());
							printData.setPhoneNo(billPaymentStatusActivity.billRequest.getMobileNo());
							printData.setBeneficiaryAccount(billPaymentStatusActivity.extraData.customerNumber);
							printData.setResponseMessage(billPaymentStatusActivity.response.getResponseMessage());
							printData.setServiceProvider(billPaymentStatusActivity.extraData.billerName);
							printData.setNarration(billPaymentStatusActivity.billRequest.getNarration());
							printData.setBeneficiaryName(billPaymentStatusActivity.billRequest.getCustomerName());
							printData.setDateTime(billPaymentStatusActivity.billRequest.getTranDateTime());
							String receiptCopy = billPaymentStatusActivity.getString(R.string.receipt_customer_copy);
							printData.setReceiptCopy(receiptCopy);
							// Only an Electricity Bill adds the token, taken from the response's
							// id, and the meter address. The check is an exact, case-sensitive
							// match on the bill type.
							if (billPaymentStatusActivity.extraData.billType.equals("Electricity Bill"))
							{
								printData.setToken(billPaymentStatusActivity.response.getId());
								printData.setMeterAddress(billPaymentStatusActivity.extraData.meterAddress);
							}
							String successString = billPaymentStatusActivity.getString(R.string.status_transaction_successful);
							printData.setTranStatus(successString);
							ReceiptField receiptField = new ReceiptField();
							// The logo is saved to storage before the receipt is built, while the
							// receipt field gets a fixed logo path. The single receipt field goes
							// to the terminal printer with this activity as context and result
							// target.
							new ImageHelper(billPaymentStatusActivity).saveLogoToStorage();
							String url = "https://assets.example/18408_app_logo_print.bmp";
							receiptField.setLogoPath(url);
							receiptField.setStringFields(ReceiptBuilder.buildFields(billPaymentStatusActivity, printData));
							ArrayList<ReceiptField> fieldList = new ArrayList<>();
							fieldList.add(receiptField);
							Receipt receipt = new Receipt(fieldList);
							android.support.v4.media.session.PosBaseApp.printReceipt(billPaymentStatusActivity, receipt, billPaymentStatusActivity, 1009);
						}
						catch (Exception e)
						{
							AppLogger.tree.error(e);
						}
					}
					else
					{
						String title = billPaymentStatusActivity.getString(R.string.title_alert);
						String message = billPaymentStatusActivity.getString(R.string.msg_receipt_already_printed);
						billPaymentStatusActivity.receiptHelper.showMessage(title, message);
					}
				}
				break;
			}

			// Confirm dialog on a generic bill screen. It dismisses the dialog and asks for the
			// PIN for a result with code 100. The amount is sent as a string made by
			// String.valueOf, so it keeps Java's default text form of that field.
			case 15:
			{
				int defaultIndex = GenericBillActivity.DEFAULT_INDEX;
				GenericBillActivity genericBillActivity = (GenericBillActivity) holder;
				genericBillActivity.getClass();

				((Dialog) item).dismiss();
				Intent intent = new Intent(genericBillActivity, EnterPinActivity.class);
				intent.putExtra("amount", String.valueOf(genericBillActivity.amount));
				genericBillActivity.startActivityForResult(intent, 100);
				break;
			}

			// Bill category row. Codes are compared ignoring case. DATA_PLAN and DATA_BUNDLE both
			// open the internet screen with the extra fixed to DATA_PLAN, airtime sends no
			// category extra, and the other matched codes pass the code as given. Any other code
			// shows a coming-soon snackbar.
			case 16:
			{
				BillerCategoryHolder billerHolder = (BillerCategoryHolder) holder;
				ItemClickHandler clickHandler = (ItemClickHandler) billerHolder.owner.extra;

				billerHolder.getAdapterPosition();
				clickHandler.getClass();
				int defaultInt = BillPaymentActivity.DEFAULT_INT;
				BillPaymentActivity billPaymentActivity = (BillPaymentActivity) clickHandler.target;
				billPaymentActivity.getClass();
				BillerCategories billerCategories = (BillerCategories) item;
				String code = billerCategories.getBillerCategoryCode();
				billerCategories.getBillerCategoryName();
				if (code.equalsIgnoreCase("AIRTIME"))
				{
					billPaymentActivity.startActivity(new Intent(billPaymentActivity, AirtimeRechargeActivity.class));
				}
				else if (code.equalsIgnoreCase("CABLETV"))
				{
					billPaymentActivity.startActivity(new Intent(billPaymentActivity, CableTvSubActivity.class).putExtra("BILLER_CATEGORY_CODE", code));
				}
				else if (code.equalsIgnoreCase("DATA_PLAN") || code.equalsIgnoreCase("DATA_BUNDLE"))
				{
					billPaymentActivity.startActivity(new Intent(billPaymentActivity, InternetSubActivity.class).putExtra("BILLER_CATEGORY_CODE", "DATA_PLAN"));
				}
				else if (code.equalsIgnoreCase("ELECTRICITY"))
				{
					billPaymentActivity.startActivity(new Intent(billPaymentActivity, ElectricityBillActivity.class).putExtra("BILLER_CATEGORY_CODE", code));
				}
				else if (code.equalsIgnoreCase("BETTING"))
				{
					billPaymentActivity.startActivity(new Intent(billPaymentActivity, BettingActivity.class).putExtra("BILLER_CATEGORY_CODE", code));
				}
				else
				{
					SnackbarUtils.showMessage(billPaymentActivity.binding.root, "Feature coming soon");
				}
				break;
			}

			// Biller row with single selection. Nothing happens without a listener. A holder that
			// is no longer bound reports -1, RecyclerView.NO_POSITION, and returns before the
			// selection changes.
			case 17:
			{
				BillerItemHolder billerItemHolder = (BillerItemHolder) holder;

				BillerAdapter adapter = billerItemHolder.adapter;
				if (adapter.listener != null)
				{
					if (billerItemHolder.getAdapterPosition() == -1)
					{
						return;
					}

					BillerListener billerListener = adapter.listener;
					billerItemHolder.getAdapterPosition();
					billerListener.onBillerSelected((Biller) item);
					// Refresh the previously selected row, then the newly selected one
					adapter.notifyItemChanged(adapter.selectedPosition);
					adapter.selectedPosition = billerItemHolder.getAdapterPosition();
					adapter.notifyItemChanged(adapter.selectedPosition);
				}
				break;
			}

			// Notification row. Only the notification's long id is passed, so the detail screen
			// has to load the record by id. Kind 19 uses the same NOTIFICATION key for a whole
			// object.
			case 18:
			{
				NotificationHolder notificationHolder = (NotificationHolder) holder;

				ActionDispatcher actionDispatcher = (ActionDispatcher) notificationHolder.adapter.listener;
				long id = ((AppNotification) item).getId();
				actionDispatcher.getClass();
				int defaultValue = NotificationActivity.DEFAULT_VALUE;
				NotificationActivity notificationActivity = (NotificationActivity) actionDispatcher.target;
				notificationActivity.getClass();
				Intent intent = new Intent(notificationActivity, NotificationDetailActivity.class);
				intent.putExtra("NOTIFICATION", id);
				notificationActivity.startActivity(intent);
				break;
			}

			// Notification log row. Here holder is a KindSwitchCallback whose target is the log
			// activity, and the full NotificationsData is passed.
			case 19:
			{
				KindSwitchCallback notificationLogCallback = (KindSwitchCallback) holder;
				notificationLogCallback.getClass();

				Intent intent = new Intent((NotificationLogActivity) notificationLogCallback.target, NotificationLogDetailActivity.class);
				intent.putExtra("NOTIFICATION", (NotificationsData) item);
				((NotificationLogActivity) notificationLogCallback.target).startActivity(intent);
				break;
			}

			// Collection category row. The callback's activity starts the biller listing filtered
			// by the category code.
			case 20:
			{
				PaymentRowHolder paymentRowHolder = (PaymentRowHolder) holder;
				CollectionCategoryRefreshCallback categoryRefreshCallback = (CollectionCategoryRefreshCallback) paymentRowHolder.source.extra;

				paymentRowHolder.getAdapterPosition();
				categoryRefreshCallback.getClass();
				int defaultValue = CollectionCategoryListingActivity.DEFAULT_VALUE;

				CollectionBillerCategory billerCategory = (CollectionBillerCategory) item;

				Intent intent = new Intent(categoryRefreshCallback.activity, CollectionBillerListingActivity.class);
				intent.putExtra("BILLER_CATEGORY_CODE", billerCategory.getBillerCategoryCode());
				categoryRefreshCallback.activity.startActivity(intent);
				break;
			}

			// Collection biller row. It opens the payment screen for that biller code, the same
			// screen that kind 22 opens directly when only one biller exists.
			case 21:
			{
				StatusRowHolder statusRowHolder = (StatusRowHolder) holder;

				CollectionBillerRefreshCallback callback = (CollectionBillerRefreshCallback) statusRowHolder.source.extra;

				statusRowHolder.getAdapterPosition();
				callback.getClass();
				int defaultValue = CollectionBillerListingActivity.DEFAULT_VALUE;

				CollectionBiller collectionBiller = (CollectionBiller) item;

				Intent intent = new Intent(callback.activity, CollectionPaymentActivity.class);
				intent.putExtra("BILLER_CODE", collectionBiller.getBillerCode());
				callback.activity.startActivity(intent);
				break;
			}

			// Collections home menu card. The menu code is trimmed and compared ignoring case with
			// the enum names. The checks are separate ifs, but the names differ, so at most one
			// screen starts, and an unknown code starts none.
			case 22:
			{
				BillRowHolder billRowHolder = (BillRowHolder) holder;
				ActionDispatcher refreshCallback = (ActionDispatcher) billRowHolder.source.extra;
				billRowHolder.getAdapterPosition();
				refreshCallback.getClass();
				int defaultValue = CollectionsHomeActivity.DEFAULT_VALUE;
				CollectionsHomeActivity home = (CollectionsHomeActivity) refreshCallback.target;
				home.getClass();

				String menuCode = ((AppMenu) item).getCode().trim();

				if (menuCode.equalsIgnoreCase(MerchantService.COLLECTION_PAYMENT.name()))
				{
					// Reads the billers from the local database. Exactly one biller skips the
					// listing and opens payment for that biller. A null result, an empty list or
					// several billers open the listing instead.
					List<CollectionBiller> collectionBillers = home.database.collectionBillerDao().getCollectionBillers();
					if (collectionBillers != null && collectionBillers.size() == 1)
					{
						Intent intent = new Intent(home, CollectionPaymentActivity.class);
						intent.putExtra("BILLER_CODE", collectionBillers.get(0).getBillerCode());
						home.startActivity(intent);
					}
					else
					{
						home.startActivity(new Intent(home, CollectionBillerListingActivity.class));
					}
				}
				if (menuCode.equalsIgnoreCase(MerchantService.COLLECTION_REMITTANCE.name()))
				{
					home.startActivity(new Intent(home, RemittanceActivity.class));
				}
				if (menuCode.equalsIgnoreCase(MerchantService.COLLECTION_ENROLLMENT.name()))
				{
					home.startActivity(new Intent(home, CustomerEnrollmentActivity.class));
				}
				if (menuCode.equalsIgnoreCase(MerchantService.COLLECTION_SUMMARY.name()))
				{
					home.startActivity(new Intent(home, CollectionSummaryActivity.class));
				}
				if (menuCode.equalsIgnoreCase(MerchantService.COLLECTION_REQUERY.name()))
				{
					home.startActivity(new Intent(home, RepushCollectionPaymentActivity.class));
				}
				break;
			}

			// Payment method pick in a bottom sheet. The sheet is the callback's argument and is
			// dismissed before anything else. Every method first writes its name as the request's
			// payment method.
			case 23:
			{
				CollectionCardHolder collectionCardHolder = (CollectionCardHolder) holder;
				CompositeCallback compositeCallback = (CompositeCallback) collectionCardHolder.source.listener;

				collectionCardHolder.getAdapterPosition();
				compositeCallback.getClass();
				int defaultValue = CollectionPaymentDetailsActivity.DEFAULT_VALUE;
				CollectionPaymentDetailsActivity paymentDetailsActivity = (CollectionPaymentDetailsActivity) compositeCallback.target;
				paymentDetailsActivity.getClass();

				((BottomSheetDialog) compositeCallback.argument).dismiss();
				PaymentMethod paymentMethod = (PaymentMethod) item;
				switch (paymentMethod)
				{
					// Card: the request is saved on a background executor as task 2 while the
					// terminal purchase starts at once. Amount, rrn, stan and terminal id come
					// from the collection request, and the terminal's own printing is turned off.
					case CARD:
						paymentDetailsActivity.request.setPaymentMethod(PaymentMethod.CARD.name());
						AppExecutor.getInstance().forBackgroundTasks().execute(new PaymentDetailsSaveTask(paymentDetailsActivity, 2));

						PosTransactionRequest transactionRequest = new PosTransactionRequest();
						transactionRequest.setTransType(TranType.PURCHASE);
						transactionRequest.setAmount(paymentDetailsActivity.request.getAmount());
						transactionRequest.setRrn(paymentDetailsActivity.request.getRrn());
						transactionRequest.setStan(paymentDetailsActivity.request.getStan());
						transactionRequest.setPrint(false);
						transactionRequest.setColour("234567");
						transactionRequest.setTid(paymentDetailsActivity.request.getTerminalId());
						android.support.v4.media.session.PosBaseApp.startTransaction(paymentDetailsActivity, transactionRequest, 20009);

						// promptPending is set and the launch logged only after the terminal
						// call has been made with the same request object.
						paymentDetailsActivity.promptPending = true;
						paymentDetailsActivity.resultHandler.logCardLaunch(transactionRequest);
						break;
					// Wallet and cash both go to the PIN screen with the same request code. Cash
					// also sets response code 00 beforehand, and wallet leaves the response code
					// unset.
					case WALLET:
						paymentDetailsActivity.request.setPaymentMethod(PaymentMethod.WALLET.name());
						paymentDetailsActivity.startActivityForResult(new Intent(paymentDetailsActivity,
								CollectionPaymentEnterPinActivity.class), 343536);
						break;
					case CASH:
						paymentDetailsActivity.request.setPaymentMethod(PaymentMethod.CASH.name());
						paymentDetailsActivity.request.setResponseCode("00");
						paymentDetailsActivity.startActivityForResult(new Intent(paymentDetailsActivity,
								CollectionPaymentEnterPinActivity.class), 343536);
						break;
					// Transfer skips the PIN. It marks the request as a virtual-account payment
					// with response code 01 and a pending message, then submits the collection at
					// once.
					case TRANSFER:
						paymentDetailsActivity.request.setPaymentMethod(PaymentMethod.TRANSFER.name());
						paymentDetailsActivity.request.setCardScheme("Virtual Account");
						paymentDetailsActivity.request.setResponseCode("01");
						paymentDetailsActivity.request.setResponseMessage("Transaction pending");
						paymentDetailsActivity.submitCollection();
						break;
				}

				break;
			}

			// Enrollment form input. The clicked TextInputEditText is handed to
			// SnackbarUtils.bindInput together with the activity.
			case 24:
			{
				int defaultValue = CustomerEnrollmentActivity.DEFAULT_VALUE;
				CustomerEnrollmentActivity enrollmentActivity = (CustomerEnrollmentActivity) holder;
				enrollmentActivity.getClass();
				SnackbarUtils.bindInput(enrollmentActivity, (TextInputEditText) item);
				break;
			}

			// Terms screen continue button. Nothing happens until the checkbox is ticked. Item "Y"
			// opens PIN reset and finishes the whole task with finishAffinity. Any other value,
			// null included, opens account creation and finishes only this screen.
			case 25:
			{
				TermsAndConditionsActivity term = (TermsAndConditionsActivity) holder;
				if (!term.binding.acceptCheckBox.isChecked())
				{
					Snackbar.make(null, term.binding.root, "Please accept the terms and condition", Snackbar.LENGTH_SHORT).show();
				}
				else
				{
					String resetPin = (String) item;
					if (resetPin != null && resetPin.equals("Y"))
					{
						term.startActivity(new Intent(term, ResetPinActivity.class).putExtra("from", "SECURITY"));
						term.finishAffinity();
					}
					else
					{
						term.startActivity(new Intent(term, CreateAccountActivity1.class));
						term.finish();
					}
				}
				break;
			}

			// Service tiles on the More screen are handled in handleServiceClick. The view
			// argument is passed on but not read there.
			case 26:
				handleServiceClick(v);
				break;

			// Service grid tile. The action is left to the adapter's ServiceClickListener.
			case 27:
			{
				ServiceGridHolder serviceHolder = (ServiceGridHolder) holder;
				ServiceClickListener serviceListener = (ServiceClickListener) serviceHolder.adapter.listener;

				serviceHolder.getAdapterPosition();
				serviceListener.onServiceClick((ServicesItem) item);
				break;
			}

			// Every kind without its own case, including values above 27, lands here and must
			// carry a TransactionDefaultHolder and a Transaction. Any other pairing fails with a
			// ClassCastException.
			default:
			{
				TransactionDefaultHolder transactionRowHolder = (TransactionDefaultHolder) holder;
				TransactionClickListener transactionListener = (TransactionClickListener) transactionRowHolder.adapter.listener;

				transactionRowHolder.getAdapterPosition();
				transactionListener.onTransactionClick((Transaction) item);
				break;
			}
		}
	}
}
