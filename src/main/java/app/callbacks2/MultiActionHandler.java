/*
 * Routes the results of Retrofit calls from several screens through one callback, and the integer
 * kind fixed at construction picks the handling. Each kind expects primary and secondary to hold
 * particular objects. For kinds 7, 9, 14, 17 and the default, primary is a KProgressHUD that is
 * dismissed first. For those kinds, secondary is the screen whose views and dialogs get updated:
 * PayWithTransfer, AgentCommissionActivity, AgentReportActivity, TransactionFragment or
 * TransactionDetailsActivity. For kind 20, primary is a country code string and secondary is an
 * UpgradeAccount2Activity. onFailure handles transport errors and onResponse handles HTTP replies,
 * so both switches rely on the same kind-to-type mapping, and a mismatched object makes the casts
 * throw ClassCastException.
 */
package app.callbacks2;

import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiTypeAdapter;
import app.ui.adapter.MobileReportAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.data.model.mobilereport.MobileReportResponse;
import com.welvodex.anp3.data.model.mobilereport.MobileReportRowData;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.ui.dashboard.TransactionFragment;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.ui.more.agentList.AgentCommissionActivity;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount2Activity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.google.android.material.snackbar.Snackbar;

import dialogs.DialogUtils;
import logging.AppLogger;
import errors.ErrorMessages;
import recycler.ChildrenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

// Shared handler whose behaviour is selected by kind.
public final class MultiActionHandler implements retrofit2.Callback {
    /**
     * Selects the branch in both onFailure and onResponse; any value other than 7, 9, 14, 17 or 20
     * falls to the default status-query branch, which casts secondary to
     * TransactionDetailsActivity.
     */
    public final int kind;
    /**
     * Per kind, either the KProgressHUD to dismiss or, for kind 20, the country code string used
     * to filter lookup entries.
     */
    public Object primary;
    /**
     * The hosting Activity or Fragment, cast per kind to reach its binding, string resources and
     * dialogs.
     */
    public Object secondary;

    /**
     * Stores both objects as given, so the caller must pass them in the order the chosen kind
     * casts them.
     */
    public MultiActionHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Puts the first object into secondary and the second into primary, the reverse of the
     * parameter order; only kind and these two objects are kept.
     */
    public MultiActionHandler(Object actualPool, Object factory, int kind, boolean flag) {
        this.kind = kind;
        secondary = actualPool;
        primary = factory;
    }

    /**
     * Only textView and view are kept, as primary and secondary respectively, together with kind.
     */
    public MultiActionHandler(ConstraintLayout layout, TextView textView, View view, int kind) {
        this.kind = kind;
        primary = textView;
        secondary = view;
    }

    /**
     * Called when the request fails before a reply arrives; each branch that has a HUD dismisses
     * it before showing an error, so the spinner does not stay over the screen.
     */
    @Override
    public void onFailure(retrofit2.Call apiCall, Throwable throwable) {
        switch (kind) {
            case 7:
                KProgressHUD progressHUD = (KProgressHUD) primary;
                progressHUD.dismiss();

                // Uses only string resources for this kind, so the throwable's own text is not
                // shown to the user.
                DialogUtils.showDialog((PayWithTransfer) secondary, ((PayWithTransfer) secondary).getString(R.string.alert_error_title), ((PayWithTransfer) secondary).getString(R.string.alert_ok_title));
                break;
            case 9:
                KProgressHUD progressHUDLookupData = (KProgressHUD) primary;
                progressHUDLookupData.dismiss();
                // The message text comes from ErrorMessages.messageFor applied to the throwable,
                // shown with the OK title.
                DialogUtils.showMessage((AgentCommissionActivity) secondary, ((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.messageFor(throwable));
                break;
            case 14:
                KProgressHUD progressHUDReport = (KProgressHUD) primary;
                progressHUDReport.dismiss();
                DialogUtils.showMessage((AgentReportActivity) secondary, ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.messageFor(throwable));

                break;
            case 17:
                KProgressHUD progressHUDSaveToken = (KProgressHUD) primary;
                progressHUDSaveToken.dismiss();

                String error = ErrorMessages.messageFor(throwable);
                // A Fragment is not a Context, so the dialog uses the hosting activity from
                // requireActivity, which throws IllegalStateException if the fragment is no longer
                // attached.
                DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), (((TransactionFragment) secondary).getString(R.string.alert_ok_title)), error);
                break;
            case 20:
                // No HUD here, because for kind 20 primary holds a country code string rather than
                // a progress indicator.
                String errorMessage = ErrorMessages.messageFor(throwable);
                // The error is shown as a short snackbar anchored to the activity's root layout
                // instead of a dialog.
                Snackbar.make(null, ((UpgradeAccount2Activity) secondary).binding.rootLayout, errorMessage, Snackbar.LENGTH_SHORT).show();
                break;
            default:
                ((KProgressHUD) primary).dismiss();
                AppLogger.logError(throwable);

                DialogUtils.showMessage((TransactionDetailsActivity) secondary, ((TransactionDetailsActivity) secondary).getString(R.string.alert_ok_title), throwable.getLocalizedMessage());
                break;
        }
    }

    /**
     * Called for every HTTP reply, including error status codes; success is tested with
     * response.raw().isSuccessful(), which is true for status 200 to 299, and error payloads are
     * read from errorBody().
     */
    @Override
    public void onResponse(retrofit2.Call apiCall, Response response) {
        switch (kind) {
            case 7:
                KProgressHUD progressHUD = (KProgressHUD) primary;
                progressHUD.dismiss();

                // Retrofit leaves body() null for non-2xx replies, so on a failed status the
                // description falls back to msg_service_other_error; a 2xx reply with a body skips
                // this branch.
                if (!response.raw().isSuccessful() || (GenerateAccount) response.body() == null) {
                    String description = response.body() != null
                            ? ((GenerateAccount) response.body()).getDescription()
                            : ((PayWithTransfer) secondary).getString(R.string.msg_service_other_error);
                    DialogUtils.showDialog((PayWithTransfer) secondary, ((PayWithTransfer) secondary).getString(R.string.alert_ok_title), description);
                } else if ((((GenerateAccount) response.body()).getResponseCode()).equals("000")) {
                    GenerateAccount generateAccount = (GenerateAccount) response.body();

                    if (generateAccount != null) {
                        // Opens PWTAccountDetails with the GenerateAccount as the Model extra and
                        // from set to PAY, then finishes PayWithTransfer so Back does not return
                        // to the payment form.
                        Intent intent = new Intent((PayWithTransfer) secondary, PWTAccountDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "PAY");
                        intent.putExtra("Model", generateAccount);
                        intent.putExtras(bundle);
                        ((PayWithTransfer) secondary).startActivity(intent);
                        ((PayWithTransfer) secondary).finish();
                    }
                } else {
                    // A non-000 code shows the server's own description text.
                    DialogUtils.showDialog((PayWithTransfer) secondary, ((PayWithTransfer) secondary).getString(R.string.alert_ok_title), ((GenerateAccount) response.body()).getDescription());
                }

                break;
            case 9:
                KProgressHUD progressHUDLookup = (KProgressHUD) primary;
                progressHUDLookup.dismiss();
                // On success the body is treated as a List; a non-empty list is shown in the
                // recycler, and an empty one swaps the recycler for noDataView.
                if (response.raw().isSuccessful() && (List) response.body() != null) {
                    if (((List) response.body()).size() != 0) {
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((AgentCommissionActivity) secondary).binding.noDataView.setVisibility(View.GONE);

                        // Sets up the recycler's layout before the adapter is attached.
                        ChildrenHelper.configureLayout(((AgentCommissionActivity) secondary).binding.recyclerView, 1);
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setHasFixedSize(true);


                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);


                        // The adapter's items field is set to the response list itself, and
                        // notifyDataSetChanged then refreshes the attached view.
                        multiTypeAdapter.items = (List) response.body();
                        ((AgentCommissionActivity) secondary).binding.recyclerView.setAdapter(multiTypeAdapter);
                        multiTypeAdapter.notifyDataSetChanged();
                        // Both return and break end the method here, since nothing follows the
                        // switch.
                        return;
                    }
                    ((AgentCommissionActivity) secondary).binding.recyclerView.setVisibility(View.GONE);
                    ((AgentCommissionActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                    return;
                }

                // Reached when the status is not 2xx or the body is null; the error body is parsed
                // as JSON carrying responseCode and responseMessage.
                try {
                    // A missing error body gives an empty string, which new JSONObject rejects
                    // with JSONException, so that case ends in the generic message below.
                    String responseStr = response.errorBody() != null ? response.errorBody().string() : "";

                    JSONObject jsonRootObject = new JSONObject(responseStr);

                    // Code E18 sends the user to LoginActivity, and finishAffinity closes this
                    // activity and those below it with the same affinity, so Back cannot reopen
                    // the screen.
                    if (jsonRootObject.getString("responseCode").equals("E18")) {
                        ((AgentCommissionActivity) secondary).startActivity(new Intent((((AgentCommissionActivity) secondary)), LoginActivity.class));
                        ((AgentCommissionActivity) secondary).finishAffinity();
                        return;
                    }

                    // Any other code shows responseMessage after passing it through
                    // ErrorMessages.formatMessage with the activity.
                    DialogUtils.showDialog((((AgentCommissionActivity) secondary)), ((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.formatMessage(((AgentCommissionActivity) secondary), jsonRootObject.getString("responseMessage")));
                } catch (JSONException | IOException e) {
                    // An unreadable body or JSON without the expected keys (getString throws
                    // JSONException) falls back to msg_service_other_error.
                    DialogUtils.showMessage((((AgentCommissionActivity) secondary)), (((AgentCommissionActivity) secondary).getString(R.string.alert_ok_title)), (((AgentCommissionActivity) secondary).getString(R.string.msg_service_other_error)));
                }
                return;
            case 14:
                KProgressHUD progressHUDReport = (KProgressHUD) primary;
                progressHUDReport.dismiss();

                // Non-2xx replies read the error body; any exception here, including a null
                // errorBody or malformed JSON, shows that exception's message in the dialog.
                if (!response.raw().isSuccessful()) {
                    try {

                        String responseStr = response.errorBody().string();

                        JSONObject jsonRootObject = new JSONObject(responseStr);

                        if (jsonRootObject.getString("responseCode").equals("E18")) {
                            ((AgentReportActivity) secondary).startActivity(new Intent((((AgentReportActivity) secondary)), LoginActivity.class));
                            ((AgentReportActivity) secondary).finishAffinity();
                            return;
                        }

                        DialogUtils.showDialog((((AgentReportActivity) secondary)), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), ErrorMessages.formatMessage(((AgentReportActivity) secondary), jsonRootObject.getString("responseMessage")));


                    } catch (Exception e) {

                        DialogUtils.showDialog((((AgentReportActivity) secondary)), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), e.getMessage());

                    }
                    return;
                }

                // A 2xx reply with a null body leaves the screen unchanged after the HUD is
                // dismissed.
                if ((MobileReportResponse) response.body() != null) {
                    if (((MobileReportResponse) response.body()).getResponseCode() != null && ((MobileReportResponse) response.body()).getResponseCode().equals("000")) {
                        // Row 0 is the header row, used below for column titles, so a list of size
                        // 1 has no data rows; for example, [header] shows noDataView, while
                        // [header, r1, r2] shows the headers plus a two-row list.
                        if (((MobileReportResponse) response.body()).getMobileReportRowDataList().size() == 1) {
                            ((AgentReportActivity) secondary).binding.scrollView.setVisibility(View.GONE);
                            ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                        } else {
                            ((AgentReportActivity) secondary).binding.scrollView.setVisibility(View.VISIBLE);
                            ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.GONE);
                            // An empty list also shows noDataView, and execution then stops before
                            // any row 0 access, which would throw on an empty list.
                            if (((MobileReportResponse) response.body()).getMobileReportRowDataList().isEmpty()) {
                                ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.VISIBLE);
                            } else {
                                ((AgentReportActivity) secondary).binding.noDataView.setVisibility(View.GONE);
                                // For the agent account-opening report the total line is hidden,
                                // though its text is still set below when a total is present.
                                if(((AgentReportActivity) secondary).reportType.equals("MOBILE_REPORT_AGENT_ACCOUNT_OPENING"))
                                    ((AgentReportActivity) secondary).binding.totalAmountText.setVisibility(View.GONE);
                                if (((MobileReportResponse) response.body()).getTotalAmount() != null) {
                                    //amountTotal
                                    String ccySymbol = SharedPrefUtil.getLoginInfo().getCcy();
                                    String tempStr = ((MobileReportResponse) response.body()).getTotalAmount();
                                    // Commas are stripped so Double.parseDouble accepts grouped
                                    // text: "1,234.50" becomes 1234.5, then formatAmount and the
                                    // currency prefix build the shown string.
                                    tempStr = tempStr.replace(",", "");
                                    String totalAmountStr = DialogUtils.currencyPrefix(ccySymbol) + DateUtils.formatAmount(Double.parseDouble(tempStr));

                                    ((AgentReportActivity) secondary).binding.totalAmountText.setText(totalAmountStr);
                                }
                                // Both dates empty hides both labels and texts; if either is
                                // non-empty, all four views are shown, possibly with one blank
                                // value.
                                if (((MobileReportResponse) response.body()).getStartDate().isEmpty() && ((MobileReportResponse) response.body()).getEndDate().isEmpty()) {
                                    ((AgentReportActivity) secondary).binding.startDateText.setVisibility(View.GONE);
                                    ((AgentReportActivity) secondary).binding.endDateText.setVisibility(View.GONE);
                                    ((AgentReportActivity) secondary).binding.endDateLabel.setVisibility(View.GONE);
                                    ((AgentReportActivity) secondary).binding.startDateLabel.setVisibility(View.GONE);
                                } else {
                                    ((AgentReportActivity) secondary).binding.startDateText.setVisibility(View.VISIBLE);
                                    ((AgentReportActivity) secondary).binding.endDateText.setVisibility(View.VISIBLE);
                                    ((AgentReportActivity) secondary).binding.endDateLabel.setVisibility(View.VISIBLE);
                                    ((AgentReportActivity) secondary).binding.startDateLabel.setVisibility(View.VISIBLE);

                                    ((AgentReportActivity) secondary).binding.startDateText.setText(((MobileReportResponse) response.body()).getStartDate());
                                    ((AgentReportActivity) secondary).binding.endDateText.setText(((MobileReportResponse) response.body()).getEndDate());
                                }

                                ChildrenHelper.configureLayout(((AgentReportActivity) secondary).binding.recyclerView, 1);
                                ((AgentReportActivity) secondary).binding.recyclerView.setHasFixedSize(true);

                                // This is the body's own list; its first entry supplies the header
                                // views and the adapter's column titles before it is removed.
                                List<MobileReportRowData> rowDataList = ((MobileReportResponse) response.body()).getMobileReportRowDataList();

                                ((AgentReportActivity) secondary).binding.columnHeader1.setText(rowDataList.get(0).getColumnData1());
                                ((AgentReportActivity) secondary).binding.columnHeader2.setText(rowDataList.get(0).getColumnData2());
                                ((AgentReportActivity) secondary).binding.columnHeader3.setText(rowDataList.get(0).getColumnData3());

                                // The fourth header is shown only when noOfColumns is 4; any other
                                // count hides it.
                                if (((MobileReportResponse) response.body()).getNoOfColumns() == 4) {
                                    ((AgentReportActivity) secondary).binding.columnHeader4.setVisibility(View.VISIBLE);

                                    ((AgentReportActivity) secondary).binding.columnHeader4.setText(rowDataList.get(0).getColumnData4());

                                } else {
                                    ((AgentReportActivity) secondary).binding.columnHeader4.setVisibility(View.GONE);
                                }

                                Integer columns = ((MobileReportResponse) response.body()).getNoOfColumns();

                                MobileReportAdapter multiTypeAdapter = new MobileReportAdapter();

                                multiTypeAdapter.rowItems = rowDataList;
                                // columnCount tells the adapter how many cells to bind per row,
                                // matching the header visibility chosen above.
                                multiTypeAdapter.columnCount = columns;

                                MobileReportRowData headerRow = rowDataList.get(0);

                                multiTypeAdapter.columnTitle2 = headerRow.getColumnData2();
                                multiTypeAdapter.columnTitle3 = headerRow.getColumnData3();
                                // The fourth column title is set only for four-column reports,
                                // matching the fourth header shown above.
                                if (columns.intValue() == 4)
                                    multiTypeAdapter.columnTitle4 = headerRow.getColumnData4();

                                // Removes the header from the same list object the adapter holds,
                                // so the adapter sees only data rows; this must come after the
                                // header reads above, which use index 0.
                                rowDataList.remove(0);

                                ((AgentReportActivity) secondary).binding.recyclerView.setAdapter(multiTypeAdapter);

                                // Refreshes the recycler after the header row is dropped from the
                                // shared list.
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A non-000 code, or a null code, shows the server's responseMessage after
                        // formatting.
                        String msg = ErrorMessages.formatMessage(((AgentReportActivity) secondary), ((MobileReportResponse) response.body()).getResponseMessage());
                        DialogUtils.showMessage((((AgentReportActivity) secondary)), ((AgentReportActivity) secondary).getString(R.string.alert_ok_title), msg);
                    }
                }

                break;
            case 17:
                KProgressHUD progressHUDSaveToken = (KProgressHUD) primary;
                progressHUDSaveToken.dismiss();
                // Same error-body handling as kind 14, but resolved through the fragment's host
                // activity and context.
                if (!response.raw().isSuccessful()) {
                    try {
                        String responseStr = response.errorBody().string();
                        JSONObject jsonRootObject = new JSONObject(responseStr);
                        // E18 starts LoginActivity from the fragment and closes the host activity
                        // with finishAffinity.
                        if (jsonRootObject.getString("responseCode").equals("E18")) {
                            ((TransactionFragment) secondary).startActivity(new Intent((((TransactionFragment) secondary).requireActivity()), LoginActivity.class));
                            ((TransactionFragment) secondary).requireActivity().finishAffinity();
                            return;
                        }
                        String error = ErrorMessages.formatMessage(((TransactionFragment) secondary).requireContext(), jsonRootObject.getString("responseMessage"));
                        DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), (((TransactionFragment) secondary).getString(R.string.alert_ok_title)), error);
                    } catch (Exception e) {

                        DialogUtils.showDialog((((TransactionFragment) secondary).requireActivity()), (((TransactionFragment) secondary).getString(R.string.alert_ok_title)), e.getMessage());

                    }
                    return;
                }

                // A 2xx reply with a null body ends silently after the HUD is dismissed.
                if ((SaveSupportTicketResponse) response.body() != null) {
                    if (((SaveSupportTicketResponse) response.body()).getResponseCode() != null && ((SaveSupportTicketResponse) response.body()).getResponseCode().equals("000")) {
                        // On 000 the confirmation text embeds the returned ticket id.
                        String dialogMessage = "Record saved successfully with ticketID " + ((SaveSupportTicketResponse) response.body()).getTicketId();
                        DialogUtils.showMessage((((TransactionFragment) secondary).requireActivity()), ((TransactionFragment) secondary).getString(R.string.alert_ok_title), dialogMessage);
                    } else {
                        // Otherwise the server's responseMessage is formatted with the fragment's
                        // context and shown.
                        String msg = ErrorMessages.formatMessage(((TransactionFragment) secondary).requireContext(), ((SaveSupportTicketResponse) response.body()).getResponseMessage());

                        DialogUtils.showMessage((((TransactionFragment) secondary).requireActivity()), ((TransactionFragment) secondary).getString(R.string.alert_ok_title), msg);
                    }
                }
                break;
            case 20:
                // Only a 2xx reply with a body fills the list; other replies leave the field's
                // existing adapter in place and show nothing.
                if (response.raw().isSuccessful()) {

                    if (response.body() != null) {
                        List<LookUpDataInfo> responseData = (List<LookUpDataInfo>) response.body();

                        List<String> residence = new ArrayList<>();

                        // Keeps the lookup names whose country code exactly equals the string in
                        // primary; the comparison is case-sensitive and calls equals on each
                        // entry's code.
                        for (LookUpDataInfo country : responseData) {
                            if (country.getCountryCode().equals((String) primary)) {
                                residence.add(country.getLookupName());
                            }
                        }
                        // Each name is bound into the R.id.list_item TextView of
                        // R.layout.item_list; if no entry matches, the field gets an adapter with
                        // no suggestions.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>((UpgradeAccount2Activity) secondary, R.layout.item_list, R.id.list_item, residence);

                        ((AutoCompleteTextView) ((UpgradeAccount2Activity) secondary).binding.residenceField).setAdapter(adapter);
                    }
                }
                break;
            default:
                // The default kind handles a transaction status query for
                // TransactionDetailsActivity.
                KProgressHUD progressHUDStatus = (KProgressHUD) primary;
                progressHUDStatus.dismiss();

                TransactionDetailsActivity activity = ((TransactionDetailsActivity) secondary);

                if (response.raw().isSuccessful()) {
                    // Success needs a body whose response code contains the substring 00, for
                    // example 000.
                    if (response.body() != null && ((Transaction) response.body()).getResponseCode().contains("00")) {
                        DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Successful");
                    } else {
                        // When a body exists, its payment response message is appended on a new
                        // line after the failure text.
                        DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Failed" + (response.body() != null ? "\n" + ((Transaction) response.body()).getPaymentResponseMessage() : ""));
                    }
                } else {
                    // A non-2xx reply shows only the fixed failure text, since body() is null in
                    // that case.
                    DialogUtils.showMessage(activity, activity.getString(R.string.alert_ok_title), "Status Query Failed");
                }
                break;
        }

    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked with no effect at run time, so the original
        // throwable propagates unchanged; the RuntimeException return type lets a caller write
        // throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
