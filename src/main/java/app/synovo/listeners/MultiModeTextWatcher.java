/*
 * Sends text-change events from many screens' inputs through one TextWatcher, choosing the
 * behaviour by the integer mode fixed at construction and casting the stored target to the screen
 * or widget that mode expects. Most modes act in onTextChanged. Several start an account, wallet
 * or guarantor lookup once the trimmed text is exactly 10 characters long. Three filter a list
 * adapter in place by a case-insensitive substring, and others recompute a total, pick a product,
 * adjust token hints or reformat an amount. Mode 17 detaches this same watcher while it writes the
 * formatted amount back, so its own setText does not loop. afterTextChanged acts only for modes 3
 * and 5 and for any mode outside 0 to 17.
 */
package app.synovo.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FormHelpers;

import app.common.SharedCallback;
import app.listeners.RecyclerAdapter;
import app.transfer.AgentTransferCallback;
import app.ui.list.MultiTypeListAdapter;
import com.welvodex.anp3.R;
import linkaccount.callbacks.AccountLookupCallback;
import logging.AppLogger;
import share.AccountDetailsShare;

import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.aggregator.AgentsResponseList;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.data.model.enums.BusinessType;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.merchantmanager.merchant.LinkedAgent;
import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.welvodex.anp3.ui.more.ProfileActivity;
import com.welvodex.anp3.ui.more.agentList.AgentListActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.welvodex.anp3.ui.more.merchantManager.merchantData.LinkedAgentsActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSDetailsActivity;
import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class MultiModeTextWatcher implements TextWatcher {

    // Selects which branch of onTextChanged and afterTextChanged runs; it never changes, so one
    // instance serves one kind of input.
    public final int mode;
    // Cast on each event to the type the mode expects, e.g. AgentListActivity for 6 or
    // AmountEditText for 17; a mismatched target throws ClassCastException at the first text
    // change, not at construction.
    public final KeyEvent.Callback target;

    public MultiModeTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    // charSequence is the whole new text; the position arguments are not used. Modes 3 and 5, and
    // any mode outside 0 to 17, do nothing here and act in afterTextChanged instead.
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            case 0: {
                BankAccountActivity bankAccountActivity = (BankAccountActivity) target;
                if (((TextInputEditText) bankAccountActivity.binding.accountNumberInput).getText().toString().trim().length() == 10) {
                    ((TextInputEditText) bankAccountActivity.binding.accountNumberInput).getText().toString();
                }
                return;
            }
            case 1:
                // The length test uses the trimmed text, but phoneNumber keeps the raw text. Each
                // edit that leaves exactly 10 characters, such as replacing one digit, sends
                // another request.
                if (charSequence.toString().trim().length() == 10) {
                    String phoneNumber = charSequence.toString();
                    GuarantorsDetailsActivity guarantorsDetailsActivity = (GuarantorsDetailsActivity) target;
                    ((ProgressBar) guarantorsDetailsActivity.binding.progressBar).setVisibility(View.VISIBLE);

                    ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                    apiInterface.validateGuarantor(phoneNumber).enqueue(new SharedCallback(11, guarantorsDetailsActivity));
                }
                return;
            case 2: {
                String days = charSequence.toString();
                LoanRequestActivity loanRequestActivity = (LoanRequestActivity) target;
                // Runs on every change, including empty text, and passes the raw text without
                // parsing it.
                loanRequestActivity.updateDayOptions(days);
                return;
            }
            case 3:
                return;
            case 4: {
                PayWithTransfer payWithTransfer = (PayWithTransfer) target;
                // Reads the bound input rather than charSequence. At a trimmed length of exactly
                // 10, the name field is cleared and the keyboard hidden before the lookup, so the
                // previous account's name does not stay beside the new number.
                if (payWithTransfer.binding.accountNumberInput.getText().toString().trim().length() == 10) {
                    String accountNumber = FormHelpers.trimmedText(payWithTransfer.binding.accountNumberInput);
                    payWithTransfer.binding.accountNameInput.setText("");
                    AccountDetailsShare.hideKeyboard(payWithTransfer.binding.accountNumberInput, payWithTransfer);

                    // loggedIn picks which of the two lookup methods runs; both receive the
                    // trimmed number.
                    if (payWithTransfer.loggedIn) {
                        payWithTransfer.lookUpAccountName(accountNumber);
                    } else {
                        payWithTransfer.lookUpAccountNameQuick(accountNumber);
                    }
                }
                return;
            }
            case 5:
                break;
            case 6:
                // Filters the agent list by name. A non-empty query filters the full list in
                // allItems, so a deleted letter brings back the matches it had hidden; an empty
                // query restores the full list.
                if (charSequence != null) {
                    RecyclerAdapter adapter = ((AgentListActivity) target).listAdapter;
                    if (adapter != null) {
                        String query = charSequence.toString();
                        ArrayList filtered = new ArrayList<>();
                        boolean empty = TextUtils.isEmpty(query);
                        List items = (List) adapter.items;
                        if (!empty) {
                            for (AgentsResponseList agent : (List<AgentsResponseList>) adapter.allItems) {
                                // Case-insensitive substring match in the default locale: the
                                // query "ad" keeps both "Adam" and "Conrad".
                                if (agent.getAgentName().toLowerCase().contains(query.toLowerCase())) {
                                    filtered.add(agent);
                                }
                            }
                        } else {
                            filtered.addAll((ArrayList) adapter.allItems);
                        }
                        // items is cleared only after filtered holds the matches.
                        items.clear();
                        items.addAll(filtered);
                        adapter.notifyDataSetChanged();
                        // filtered can be cleared after addAll because items now holds its own
                        // references to the matched elements.
                        filtered.clear();
                    }
                }
                break;
            case 7: {
                LinkAccountActivity linkAccountActivity = (LinkAccountActivity) target;
                // Uses the same 10-character trigger as mode 4. The request carries the fixed
                // account type "ACCOUNT", the saved user's country, the provider string resource
                // and the bank code and type held by the activity. The reply goes to
                // AccountLookupCallback.
                if (linkAccountActivity.binding.accountNumberInput.getText().toString().trim().length() == 10) {
                    String accountNumber = FormHelpers.trimmedText(linkAccountActivity.binding.accountNumberInput);
                    linkAccountActivity.binding.accountNameInput.setText("");
                    linkAccountActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    AccountNameLookUpRequest request = new AccountNameLookUpRequest();
                    request.setAccountNumber(accountNumber);
                    request.setAccountType("ACCOUNT");
                    request.setCountryCode(SharedPrefUtil.getUserData().getCountry());
                    request.setProvider(linkAccountActivity.getString(R.string.provider_value));
                    request.setFinEntityCode(linkAccountActivity.bankCode);
                    request.setFinEntityType(linkAccountActivity.bankType);
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).accountLookUp(request)
                            .enqueue(new AccountLookupCallback(linkAccountActivity));
                }
                return;
            }
            case 8:
                if (charSequence != null) {
                    // As mode 6, matched on username; data is the shown list, items the full copy.
                    MultiTypeListAdapter adapter = ((LinkedAgentsActivity) target).adapter;
                    if (adapter != null) {
                        String query = charSequence.toString();
                        ArrayList filtered = new ArrayList<>();
                        boolean empty = TextUtils.isEmpty(query);
                        List items = (List) adapter.data;
                        if (!empty) {
                            for (LinkedAgent agent : (List<LinkedAgent>) adapter.items) {
                                // Both sides are lowercased, so the query "JO" matches the
                                // username "mojo".
                                if (agent.getUsername().toLowerCase().contains(query.toLowerCase())) {
                                    filtered.add(agent);
                                }
                            }
                        } else {
                            filtered.addAll((ArrayList) adapter.items);
                        }
                        items.clear();
                        items.addAll(filtered);
                        adapter.notifyDataSetChanged();
                        filtered.clear();
                    }
                }
                return;
            case 9: {
                RequestPOSDetailsActivity requestPOSDetailsActivity = (RequestPOSDetailsActivity) target;
                // The currency symbol comes from saved preferences and is placed before the total.
                String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);
                String quantityText = requestPOSDetailsActivity.binding.quantityInput.getText().toString();
                int length = quantityText.length();
                int index = 0;
                String quantity;
                // A blank quantity counts as zero
                while (true) {
                    if (index >= length) {
                        quantity = "0";
                        break;
                    }
                    // Scans by code point, so a surrogate pair is stepped over as one character.
                    // The first non-whitespace code point means the field has content, and its
                    // full text is used.
                    int codePoint = quantityText.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        quantity = requestPOSDetailsActivity.binding.quantityInput.getText().toString();
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
                double parsedQuantity = Double.parseDouble(quantity);
                double total = Double.parseDouble(requestPOSDetailsActivity.posDetails.getPosPrice()) * parsedQuantity;
                // With posPrice "2500" and quantity "3", total is 7500.0 and the text shows the
                // currency followed by "7500.0", because a double concatenates with its decimal
                // part.
                requestPOSDetailsActivity.binding.totalText.setText(currency + total);
                return;
            }
            case 10:
                if (charSequence != null) {
                    // The same in-place filter as mode 6, matching ticket titles instead of agent
                    // names.
                    RecyclerAdapter adapter = ((MyTicketsActivity) target).adapter;
                    if (adapter != null) {
                        String query = charSequence.toString();
                        ArrayList filtered = new ArrayList<>();
                        boolean empty = TextUtils.isEmpty(query);
                        List items = (List) adapter.items;
                        if (!empty) {
                            for (AgentTicketResponse ticket : (List<AgentTicketResponse>) adapter.allItems) {
                                if (ticket.getTitle().toLowerCase().contains(query.toLowerCase())) {
                                    filtered.add(ticket);
                                }
                            }
                        } else {
                            filtered.addAll((ArrayList) adapter.allItems);
                        }
                        items.clear();
                        items.addAll(filtered);
                        adapter.notifyDataSetChanged();
                        filtered.clear();
                    }
                }
                return;
            case 11: {
                // serviceName is stored for any text, even text that matches no product. Amount
                // and productCode change only on an exact, case-sensitive name match, and the
                // first match wins.
                String productName = charSequence.toString();
                InternetSubActivity internetSubActivity = (InternetSubActivity) target;
                internetSubActivity.serviceName = productName;
                for (Product product : (List<Product>) internetSubActivity.billerProducts) {
                    if (!charSequence.toString().equals(product.getProductName())) {
                        continue;
                    }
                    // Writes the matched product's amount, as formatted by DateUtils.formatAmount,
                    // into the amount field and keeps the product's code on the activity.
                    internetSubActivity.binding.amountInput.setText(DateUtils.formatAmount(product.getAmount().doubleValue()));
                    internetSubActivity.productCode = product.getProductCode();
                    product.getCharge().toString();
                    break;
                }
                return;
            }
            case 12: {
                CardWithdrawalActivity cardWithdrawalActivity = (CardWithdrawalActivity) target;
                // Any exception while reading the amount or updating the views is logged, and the
                // hints stay as they were.
                try {
                    double numericValue = cardWithdrawalActivity.binding.amountInput.getNumericValue();
                    // Only the "HARD_TOKEN" factor type changes anything. At or above
                    // hardTokenLimit the hard-token hint is set and the token layout shown. Below
                    // it only the hints revert, and the layout keeps its visibility. With a limit
                    // of 50000, an amount of 50000 takes the hard-token branch and 49999.99 does
                    // not.
                    if (cardWithdrawalActivity.twoFactorType.equals("HARD_TOKEN")) {
                        if (numericValue >= cardWithdrawalActivity.hardTokenLimit) {
                            EntityType type = EntityType.ANL;
                            cardWithdrawalActivity.binding.tokenLayout.setHint(cardWithdrawalActivity.getString(R.string.hint_enter_hard_token));
                            cardWithdrawalActivity.binding.tokenInput.setHint(cardWithdrawalActivity.getString(R.string.hint_enter_hard_token));
                            cardWithdrawalActivity.binding.tokenLayout.setVisibility(View.VISIBLE);
                        } else {
                            cardWithdrawalActivity.binding.tokenLayout.setHint(cardWithdrawalActivity.getString(R.string.hint_enter_token));
                            cardWithdrawalActivity.binding.tokenInput.setHint(cardWithdrawalActivity.getString(R.string.hint_enter_token));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                return;
            }
            case 13:
                // The trigger tests the event text, but the number sent is read trimmed from
                // accountNumberInput, and the keyboard is hidden through inputField. loggedIn
                // picks between the two lookup methods.
                if (charSequence.toString().trim().length() == 10) {
                    CardChargebackActivity cardChargebackActivity = (CardChargebackActivity) target;
                    cardChargebackActivity.binding.accountNameInput.setText("");
                    AccountDetailsShare.hideKeyboard(cardChargebackActivity.binding.inputField, cardChargebackActivity);
                    String accountNumber = FormHelpers.trimmedText(cardChargebackActivity.binding.accountNumberInput);
                    if (cardChargebackActivity.loggedIn) {
                        cardChargebackActivity.lookUpAccount(accountNumber);
                    } else {
                        cardChargebackActivity.quickTransactionLookup(accountNumber);
                    }
                }
                return;
            case 14: {
                SearchView searchView = (SearchView) target;
                // Re-applying the submit setting makes the view refresh its submit, voice and
                // close buttons and the submit area for the current query.
                searchView.setSubmitButtonEnabled(searchView.isSubmitButtonEnabled());
                charSequence.toString();
                return;
            }
            case 15: {
                String walletNumber = charSequence.toString();
                AgentToAgentTransferActivity agentTransferActivity = (AgentToAgentTransferActivity) target;
                // beneficiaryAccount is updated on every edit. The name fetch starts only at a trimmed
                // length of exactly 10 and sends the stored value with the saved user's country.
                agentTransferActivity.beneficiaryAccount = walletNumber;
                if (walletNumber.trim().length() == 10) {
                    agentTransferActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    String number = agentTransferActivity.beneficiaryAccount;
                    String country = SharedPrefUtil.getUserData().getCountry();
                    // The reply goes to AgentTransferCallback, which receives the activity.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).fetchWalletName(number, country)
                            .enqueue(new AgentTransferCallback(agentTransferActivity));
                }
                return;
            }
            case 16: {
                int length = charSequence.toString().trim().length();
                TransferScreenActivity transferScreenActivity = (TransferScreenActivity) target;
                // Any trimmed length other than exactly 10 hides and unchecks accountSwitch, so
                // deleting one digit from a complete number resets it. At 10 the name is cleared,
                // the keyboard hidden and the lookup started with the trimmed number.
                if (length == 10) {
                    String accountNumber = charSequence.toString().trim();
                    transferScreenActivity.binding.accountNameInput.setText("");
                    AccountDetailsShare.hideKeyboard(transferScreenActivity.binding.accountNumberInput, transferScreenActivity);
                    transferScreenActivity.lookupAccountName(accountNumber);
                } else {
                    transferScreenActivity.binding.accountSwitch.setVisibility(View.GONE);
                    transferScreenActivity.binding.accountSwitch.setChecked(false);
                }
                return;
            }
            case 17: {
                String text = charSequence.toString();
                AmountEditText amountEditText = (AmountEditText) target;
                // Text equal to the last formatted string is left alone; anything else is
                // reformatted.
                if (!text.equals(amountEditText.formattedText)) {
                    // Detach while reformatting so setText does not re-enter this watcher
                    amountEditText.editText.removeTextChangedListener(this);
                    // Strips "$", commas, dots, the currency (used as a regular expression) and
                    // all whitespace, leaving only the digits typed so far. Because the dot is
                    // removed, each new digit shifts the value to the left.
                    String digits = charSequence.toString().replaceAll("[$,.]", "").replaceAll(amountEditText.currency, "")
                            .replaceAll("\\s+", "");
                    // If nothing is left, no text is written and the watcher is simply attached
                    // again.
                    if (!digits.isEmpty()) {
                        try {
                            String prefix;
                            // The prefix is the currency followed by an optional dot and then an
                            // optional space: for a currency "X" it is "X. ", "X ", "X." or "X".
                            if (amountEditText.spaceAfterCurrency) {
                                if (amountEditText.dotAfterCurrency) {
                                    prefix = amountEditText.currency + ". ";
                                } else {
                                    prefix = amountEditText.currency + " ";
                                }
                            } else if (amountEditText.dotAfterCurrency) {
                                prefix = amountEditText.currency + ".";
                            } else {
                                prefix = amountEditText.currency;
                            }
                            String formatted;
                            // With decimals, the digit string counts hundredths. Typing "5" after
                            // "X1.23" gives digits "1235" and value 12.35. The default currency
                            // format then has its symbol swapped for the prefix, giving "X12.35"
                            // where that format reads "$12.35".
                            if (amountEditText.withDecimals) {
                                double value = Double.parseDouble(digits);
                                formatted = NumberFormat.getCurrencyInstance().format(value / 100.0)
                                        .replace(NumberFormat.getCurrencyInstance().getCurrency().getSymbol(), prefix);
                            } else {
                                // Without decimals, the digits are a whole number grouped by the
                                // default locale: 1234567 becomes "X1,234,567" in an English
                                // locale. A value above 2147483647 throws NumberFormatException,
                                // which is logged, and the typed text is left as it is.
                                int value = Integer.parseInt(digits);
                                formatted = prefix + NumberFormat.getNumberInstance(Locale.getDefault()).format(value);
                            }
                            // formattedText keeps the comma form even when the field shows a
                            // different separator.
                            amountEditText.formattedText = formatted;
                            // A custom separator replaces commas only for whole-number amounts;
                            // with decimals the currency format's own separators are kept.
                            if (!amountEditText.separator.equals(",") && !amountEditText.withDecimals) {
                                amountEditText.editText.setText(formatted.replaceAll(",", amountEditText.separator));
                            } else {
                                amountEditText.editText.setText(formatted);
                            }
                            amountEditText.editText.setSelection(formatted.length());
                        } catch (NumberFormatException e) {
                            AppLogger.logException(e);
                        }
                    }
                    // Attached again on every path, including empty digits and a parse failure, so
                    // the field keeps being watched.
                    amountEditText.editText.addTextChangedListener(this);
                }
                return;
            }
            default:
                return;
        }
    }

    // Acts only for modes 3 and 5 and for modes outside 0 to 17; every other mode returns at once.
    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return;
            case 3: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // A drawable-state refresh updates the label state; re-enabling the counter
                // recounts the text and re-setting the placeholder re-evaluates it.
                textInputLayout.refreshDrawableState();
                if (textInputLayout.isCounterEnabled()) {
                    textInputLayout.setCounterEnabled(false);
                    textInputLayout.setCounterEnabled(true);
                }
                if (textInputLayout.getPlaceholderText() != null) {
                    textInputLayout.setPlaceholderText(textInputLayout.getPlaceholderText());
                }
                return;
            }
            case 4:
                break;
            case 5:
                // The corporate section and its label show only while the text equals the
                // CORPORATE label exactly, and hide for any other text, including empty text.
                if (editable.toString().equals(BusinessType.CORPORATE.getLabel())) {
                    ((ProfileActivity) target).binding.corporateDetails.setVisibility(View.VISIBLE);
                    ((ProfileActivity) target).binding.corporateDetailsLabel.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileActivity) target).binding.corporateDetails.setVisibility(View.GONE);
                    ((ProfileActivity) target).binding.corporateDetailsLabel.setVisibility(View.GONE);
                }
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return;
            default: {
                // Any mode outside 0 to 17, negative ones included, treats the target as
                // UploadIDActivity. Each change stores the full text as the identity number and
                // saves the whole register request to preferences.
                UploadIDActivity activity = (UploadIDActivity) target;

                activity.registerRequest.setIdentityNo(editable.toString());
                SharedPrefUtil.instance.saveRegisterRequest(activity.registerRequest);
                return;
            }
        }
    }

    private void beforeBankAccountTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeGuarantorTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeLoanRequestTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeInputLayoutTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void onInputLayoutTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforePayWithTransferTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeProfileTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void onProfileTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeAgentListTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeLinkAccountTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeLinkedAgentsTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeRequestPosTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void afterBankAccountTextChanged(Editable editable) {

    }

    private void afterGuarantorTextChanged(Editable editable) {

    }

    private void afterLoanRequestTextChanged(Editable editable) {

    }

    private void afterPayWithTransferTextChanged(Editable editable) {

    }

    private void afterAgentListTextChanged(Editable editable) {

    }

    private void afterLinkAccountTextChanged(Editable editable) {

    }

    private void afterLinkedAgentsTextChanged(Editable editable) {

    }

    private void afterRequestPosTextChanged(Editable editable) {

    }

    private void afterTicketsTextChanged(Editable editable) {

    }

    private void afterInternetSubTextChanged(Editable editable) {

    }

    private void afterCardWithdrawalTextChanged(Editable editable) {

    }

    private void afterChargebackTextChanged(Editable editable) {

    }

    private void afterSearchTextChanged(Editable editable) {

    }

    private void afterAgentTransferTextChanged(Editable editable) {

    }

    private void afterTransferScreenTextChanged(Editable editable) {

    }

    private void afterAmountTextChanged(Editable editable) {

    }

    private void beforeTicketsTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeInternetSubTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeCardWithdrawalTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeChargebackTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeSearchTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeAgentTransferTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeTransferScreenTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeAmountTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void beforeUploadIdTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }

    private void onUploadIdTextChanged(int i, int i1, int i2, CharSequence charSequence) {

    }
}
