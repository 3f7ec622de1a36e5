/*
 * Turns transaction data into ordered lists of StringFields that a printer renders as receipts.
 * Each public build method starts with buildHeaderFields, adds label/value lines through addField
 * (which drops empty values), adds an amount and result block between separator lines, and ends
 * with buildFooterFields. The header and footer read the terminal profile, login info and terminal
 * id from SharedPrefUtil, so these must be stored before a receipt is built. The footer also needs
 * a Context for the app label and version.
 */
package app.receipt;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionData;
import com.welvodex.anp3.data.model.collections.response.PostBillerCollectionResponse;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.printer.EodPrinterRequest;
import com.welvodex.anp3.printer.receipt.StringFields;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationTransactionResponse;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the text lines of printed receipts: the shared header and footer, and the full line
 * lists of the card, bill, collection, transfer and report receipts. Every list is a new mutable
 * list, so callers may add their own lines to it.
 */
public final class ReceiptBuilder {

    /**
     * Holds only static methods; the private constructor keeps the class from being instantiated.
     */
    private ReceiptBuilder() {
    }

    // ---- shared parts ----------------------------------------------------------------------

    /** A dashed line across the paper. */
    public static StringFields separatorLine() {
        // This same dashed footer line separates the blocks of every receipt built here.
        return StringFields.footerField("--------------------------------");
    }

    /** Business name and address, the copy label and the receipt title. */
    public static List<StringFields> buildHeaderFields(String copyLabel, String title) {
        List<StringFields> fields = new ArrayList<>();
        TerminalProfile profile = SharedPrefUtil.getTerminalProfile();
        LoginResponse login = SharedPrefUtil.getLoginInfo();
        // The name comes from the terminal profile whenever one is stored, even if that name is
        // empty. The login's name is used only when there is no profile at all, and with neither
        // source no name line is printed.
        String businessName = profile != null ? profile.getBusinessName() : login != null ? login.getBusinessName() : null;
        if (notEmpty(businessName)) {
            fields.add(StringFields.headerField(businessName));
        }
        // The address has no login fallback, so it prints only from a stored profile whose address
        // is not empty.
        if (profile != null && notEmpty(profile.getBusinessAddress())) {
            fields.add(StringFields.footerField(profile.getBusinessAddress()));
        }
        // The copy label is added without a check, so an empty label, such as the one
        // buildEodReport passes, still yields a blank line.
        fields.add(StringFields.footerField(copyLabel));
        fields.add(StringFields.headerField(title));
        fields.add(separatorLine());
        return fields;
    }

    /** The terminal id, the footer text of the terminal profile and the app version. */
    public static List<StringFields> buildFooterFields(Context context) {
        List<StringFields> fields = new ArrayList<>();
        fields.add(separatorLine());
        // The terminal id comes from the stored preference, not from the transaction, and its line
        // is dropped when that preference is empty.
        addField(fields, "TERMINAL ID", SharedPrefUtil.getStringPref("BASE_APP_TID"));
        TerminalProfile profile = SharedPrefUtil.getTerminalProfile();
        if (profile != null && notEmpty(profile.getFooter())) {
            fields.add(StringFields.footerField(profile.getFooter()));
        }
        // If the package lookup fails, the version stays empty and the text line below is the app
        // label followed by a single space.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        fields.add(StringFields.footerField(context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + version));
        // Two empty lines close every footer, and anything a caller appends to the list comes
        // after them.
        fields.add(StringFields.footerField(""));
        fields.add(StringFields.footerField(""));
        return fields;
    }

    // ---- card transactions -----------------------------------------------------------------

    public static List<StringFields> buildCardPurchaseReceipt(Context context, String copyLabel, PostCardTranNotificationRequest request) {
        // Only a transaction code equal to the CAWD constant's name gets the withdrawal title; any
        // other code, null included, gives CARD PURCHASE.
        String title = TranCodes.CAWD.name().equals(request.getTranCode()) ? "CASH WITHDRAWAL" : "CARD PURCHASE";
        List<StringFields> fields = buildHeaderFields(copyLabel, title);
        addCardLines(fields, request);
        addCardResult(context, fields, request);
        return fields;
    }

    /**
     * Uses the same card lines and result block as a purchase, with the beneficiary, bank and
     * session lines placed between them.
     */
    public static List<StringFields> buildCardTransferReceipt(Context context, String copyLabel, PostCardTranNotificationRequest request) {
        List<StringFields> fields = buildHeaderFields(copyLabel, "CARD TRANSFER");
        addCardLines(fields, request);
        addField(fields, "BENEFICIARY ACCOUNT", request.getBeneficiaryAccount());
        addField(fields, "BENEFICIARY NAME", request.getBeneficiaryName());
        addField(fields, "BANK", request.getBankName());
        addField(fields, "SESSION ID", request.getSessionId());
        addCardResult(context, fields, request);
        return fields;
    }

    /**
     * These card identity lines are shared by the purchase and transfer receipts, and each one is
     * omitted when the request lacks its value.
     */
    private static void addCardLines(List<StringFields> fields, PostCardTranNotificationRequest request) {
        addField(fields, "TERMINAL ID", request.getTerminalId());
        addField(fields, "REF NO", request.getTransactionReference());
        addField(fields, "RRN", request.getRetrievalNumber());
        addField(fields, "STAN", request.getStan());
        addField(fields, "CARD", request.getMaskedPan());
        addField(fields, "CARD TYPE", request.getCardScheme());
        addField(fields, "EXPIRY", request.getExpiryDate());
        addField(fields, "AUTH CODE", request.getPayAuthCode());
    }

    private static void addCardResult(Context context, List<StringFields> fields, PostCardTranNotificationRequest request) {
        fields.add(separatorLine());
        // amountLine falls back to NGN and to zero, so this header prints even when the currency
        // or amount is missing.
        fields.add(StringFields.headerField(amountLine(request.getCurrency(), request.getAmount())));
        // Only status code 00 counts as approved; any other code, including null or empty, prints
        // DECLINED. The response code line after it is added directly instead of through addField,
        // so it prints even when the code is empty.
        fields.add(StringFields.headerField("00".equals(request.getStatusCode()) ? "APPROVED" : "DECLINED"));
        fields.add(StringFields.labelValueField("RESPONSE CODE", request.getStatusCode()));
        addField(fields, "MESSAGE", request.getMessage());
        fields.add(separatorLine());
        addField(fields, "DATE/TIME", request.getDateTime());
        fields.addAll(buildFooterFields(context));
    }

    // ---- bill payment and pay-with-transfer ------------------------------------------------

    /** A bill payment: references, customer and service lines, amount, status and token. */
    public static List<StringFields> buildFields(Context context, PrintReceiptData data) {
        // The print data's copy label and transaction type become the header's copy line and
        // title.
        List<StringFields> fields = buildHeaderFields(data.getReceiptCopy(), data.getTransactionType());
        addField(fields, "REF NO", data.getTransactionRef());
        addField(fields, "EXTERNAL REF", data.getExternalRef());
        addField(fields, "SERVICE PROVIDER", data.getServiceProvider());
        addField(fields, "BENEFICIARY ACCOUNT", data.getBeneficiaryAccount());
        addField(fields, "CUSTOMER NAME", data.getBeneficiaryName());
        addField(fields, "PHONE NO", data.getPhoneNo());
        addField(fields, "NARRATION", data.getNarration());
        addField(fields, "TOKEN", data.getToken());
        addField(fields, "METER ADDRESS", data.getMeterAddress());
        addPrintDataResult(context, fields, data);
        return fields;
    }

    /** A pay-with-transfer receipt for the sender: sender lines first, then the beneficiary. */
    public static List<StringFields> buildSenderReceipt(Context context, PrintReceiptData data) {
        // The sender and beneficiary receipts carry the same lines, with the two groups in
        // opposite order.
        List<StringFields> fields = buildHeaderFields(data.getReceiptCopy(), data.getTransactionType());
        addField(fields, "SENDER NAME", data.getSenderName());
        addField(fields, "SENDER ACCOUNT", data.getSenderAccountNo());
        addField(fields, "SENDER BANK", data.getSenderBankName());
        addBeneficiaryLines(fields, data);
        addPrintDataResult(context, fields, data);
        return fields;
    }

    /** A pay-with-transfer receipt for the beneficiary: beneficiary lines, then any sender lines. */
    public static List<StringFields> buildBeneficiaryReceipt(Context context, PrintReceiptData data) {
        List<StringFields> fields = buildHeaderFields(data.getReceiptCopy(), data.getTransactionType());
        addBeneficiaryLines(fields, data);
        addField(fields, "SENDER NAME", data.getSenderName());
        addField(fields, "SENDER ACCOUNT", data.getSenderAccountNo());
        addField(fields, "SENDER BANK", data.getSenderBankName());
        addPrintDataResult(context, fields, data);
        return fields;
    }

    /**
     * TRANSACTION REF is added here, so both pay-with-transfer receipts get it from this one
     * place.
     */
    private static void addBeneficiaryLines(List<StringFields> fields, PrintReceiptData data) {
        addField(fields, "TRANSACTION REF", data.getTransactionRef());
        addField(fields, "BENEFICIARY ACCOUNT", data.getBeneficiaryAccount());
        addField(fields, "BENEFICIARY NAME", data.getBeneficiaryName());
        addField(fields, "BENEFICIARY BANK", data.getBeneficiaryBank());
        addField(fields, "SESSION ID", data.getSessionId());
        addField(fields, "NARRATION", data.getNarration());
    }

    private static void addPrintDataResult(Context context, List<StringFields> fields, PrintReceiptData data) {
        fields.add(separatorLine());
        // Unlike the card block, the amount and status are printed as the data holds them, with no
        // currency prefix or number formatting, and they are added even when empty.
        fields.add(StringFields.headerField(data.getAmount()));
        fields.add(StringFields.headerField(data.getTranStatus()));
        addField(fields, "RESPONSE", data.getResponseMessage());
        fields.add(separatorLine());
        addField(fields, "DATE/TIME", data.getDateTime());
        fields.addAll(buildFooterFields(context));
    }

    // ---- collections -----------------------------------------------------------------------

    public static List<StringFields> buildCollectionReceipt(Context context, String copyLabel, PostBillerCollectionResponse response,
                                                            String productName) {
        List<StringFields> fields = buildHeaderFields(copyLabel, "COLLECTION PAYMENT");
        // A response without data prints the response's own description and code in place of all
        // payment lines.
        PostBillerCollectionData data = response.getData();
        addField(fields, "PRODUCT", productName);
        if (data != null) {
            addField(fields, "PAYMENT REF", data.getPaymentRefNo());
            addField(fields, "TRAN REF", data.getTranRefNo());
            // Without a payment record there are no biller, customer, amount or charge lines, and
            // only one separator comes before the response message.
            if (data.getCollectionPaymentDto() != null) {
                addField(fields, "BILLER", data.getCollectionPaymentDto().getServiceProvider());
                addField(fields, "BILL REF", data.getCollectionPaymentDto().getBillRefNo());
                addField(fields, "CUSTOMER NAME", data.getCollectionPaymentDto().getCustomerName());
                addField(fields, "PHONE NO", data.getCollectionPaymentDto().getMobileNo());
                addField(fields, "CARD", data.getCollectionPaymentDto().getMaskedPan());
                addField(fields, "RRN", data.getCollectionPaymentDto().getRrn());
                fields.add(separatorLine());
                fields.add(StringFields.headerField(amountLine(data.getCollectionPaymentDto().getCcy(),
                        data.getCollectionPaymentDto().getAmount())));
                // The charge is formatted before the empty check, so this line is kept whenever
                // formatAmount returns non-empty text.
                addField(fields, "CHARGE", DateUtils.formatAmount(data.getCollectionPaymentDto().getCharge()));
            }
            fields.add(separatorLine());
            fields.add(StringFields.headerField(data.getResponseMessage()));
            addField(fields, "RESPONSE CODE", data.getResponseCode());
        } else {
            fields.add(StringFields.headerField(response.getDescription()));
            addField(fields, "RESPONSE CODE", response.getCode());
        }
        fields.add(separatorLine());
        // DATE/TIME is the moment of printing, not a time taken from the response.
        addField(fields, "DATE/TIME", DateUtils.formatTimestamp(new java.util.Date()));
        fields.addAll(buildFooterFields(context));
        return fields;
    }

    // ---- transfers received ----------------------------------------------------------------

    public static List<StringFields> buildIncomingTransferReceipt(Context context, String copyLabel,
                                                                  WebsocketNotificationTransactionResponse notification) {
        List<StringFields> fields = buildHeaderFields(copyLabel, "TRANSFER RECEIVED");
        addField(fields, "ACCOUNT NO", notification.getAccountNo());
        addField(fields, "SENDER NAME", notification.getSenderName());
        addField(fields, "SENDER ACCOUNT", notification.getSenderAccountNo());
        addField(fields, "SENDER BANK", notification.getSenderBankCode());
        addField(fields, "REFERENCE", notification.getReference());
        addField(fields, "PAYMENT REF", notification.getPaymentReference());
        addField(fields, "SESSION ID", notification.getSessionId());
        fields.add(separatorLine());
        // amountPaid is used when it is not empty, otherwise the plain amount. Either one is
        // printed as received after a fixed NGN prefix, without the currency fallback or
        // formatting of amountLine.
        String amount = notEmpty(notification.getAmountPaid()) ? notification.getAmountPaid() : notification.getAmount();
        fields.add(StringFields.headerField("NGN " + amount));
        fields.add(StringFields.headerField(notification.getResponseMessage()));
        fields.add(separatorLine());
        addField(fields, "DATE/TIME", notification.getTransactionDate());
        fields.addAll(buildFooterFields(context));
        return fields;
    }

    // ---- reprint and reports ---------------------------------------------------------------

    /** A reprint of a stored transaction, titled with its transaction type. */
    public static List<StringFields> buildReprintReceipt(Context context, Transaction transaction, String tranType) {
        // The fixed reprint label replaces the copy label, so every reprint is marked as one in
        // its header.
        List<StringFields> fields = buildHeaderFields("**** REPRINT ****", tranType);
        addField(fields, "TRAN REF", transaction.getTranRefNo());
        addField(fields, "EXTERNAL REF", transaction.getExternalRefNo());
        addField(fields, "RRN", transaction.getRrn());
        addField(fields, "STAN", transaction.getStan());
        addField(fields, "CARD", transaction.getCardNo());
        addField(fields, "BENEFICIARY ACCOUNT", transaction.getBeneficiaryAccount());
        addField(fields, "BENEFICIARY NAME", transaction.getBeneficiaryName());
        addField(fields, "BANK", transaction.getBankName());
        addField(fields, "SESSION ID", transaction.getSessionId());
        addField(fields, "NARRATION", transaction.getNarration());
        addField(fields, "TOKEN", transaction.getToken());
        fields.add(separatorLine());
        fields.add(StringFields.headerField(amountLine(transaction.getCurrencyCode(), transaction.getAmount())));
        fields.add(StringFields.headerField(transaction.getResponseMessage()));
        addField(fields, "RESPONSE CODE", transaction.getResponseCode());
        fields.add(separatorLine());
        addField(fields, "DATE/TIME", transaction.getTranDate());
        fields.addAll(buildFooterFields(context));
        return fields;
    }

    /** The end-of-day report: period, one line per transaction, then the counts and amounts. */
    public static List<StringFields> buildEodReport(Context context, EodPrinterRequest request) {
        // The empty copy label leaves a blank line under the business details, and a missing
        // report type falls back to the default title.
        List<StringFields> fields = buildHeaderFields("", notEmpty(request.getReportType()) ? request.getReportType() : "END OF DAY REPORT");
        addField(fields, "START DATE", request.getStartDate());
        addField(fields, "END DATE", request.getEndDate());
        fields.add(separatorLine());
        // A null list prints no transaction lines, which leaves the two separators next to each
        // other.
        if (request.getTransactionList() != null) {
            for (Transaction transaction : request.getTransactionList()) {
                // Each transaction gives two lines: its type labelled with its amount, then its
                // date labelled with its response message. The second line is dropped when the
                // message is empty.
                fields.add(StringFields.labelValueField(transaction.getTranType(),
                        amountLine(transaction.getCurrencyCode(), transaction.getAmount())));
                addField(fields, transaction.getTranDate(), transaction.getResponseMessage());
            }
        }
        fields.add(separatorLine());
        addField(fields, "TOTAL COUNT", request.getTotalCount());
        addField(fields, "APPROVED COUNT", request.getApprovedCount());
        addField(fields, "APPROVED AMOUNT", request.getApprovedAmount());
        addField(fields, "DECLINED COUNT", request.getDeclinedCount());
        addField(fields, "DECLINED AMOUNT", request.getDeclinedAmount());
        fields.addAll(buildFooterFields(context));
        return fields;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static boolean notEmpty(String value) {
        // Only null and the empty string count as empty; a value made only of spaces still prints.
        return value != null && !value.isEmpty();
    }

    /** Adds a label/value line when the value is present. */
    private static void addField(List<StringFields> fields, String label, String value) {
        // Dropping empty values makes receipt length depend on the data, and a label is never
        // printed without a value.
        if (notEmpty(value)) {
            fields.add(StringFields.labelValueField(label, value));
        }
    }

    private static String amountLine(String currency, Double amount) {
        // For example, a null currency and a null amount give NGN, a space, and formatAmount of
        // 0.0.
        return (notEmpty(currency) ? currency : "NGN") + " " + DateUtils.formatAmount(amount != null ? amount : 0d);
    }
}
