// Test stand-in for the app's backend REST API: the calls for collections. Billers, their
// customers, forms, the inputs a validation asks for and patients' open invoices (fetch bills) come
// from standin-collections.json; a payment debits the agent's wallet (WALLET),
// adds to the cash the teller holds (CASH), waits on a virtual account (TRANSFER) or takes the card
// result, and is kept as a transaction the history, summary, requery and remittance calls read back.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInDispatcher.error;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.money;
import static com.welvodex.anp3.standin.StandInState.str;

final class CollectionRoutes {

    static final String TRAN_CODE = "COLLECTION";

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-collections.json");
    /** Collection payments by externalRefNo, as the app's CollectionPaymentDto reads them. */
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<JsonObject> remittances = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final List<StandInState.Tran> earlier = new ArrayList<>();
    private int sequence;

    private CollectionRoutes(StandInDispatcher d) {
        this.d = d;
        for (JsonElement e : StandInState.arr(seed, "customers")) {
            customers.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : StandInState.arr(seed, "invoices")) {
            invoices.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StandInDispatcher d) {
        CollectionRoutes r = new CollectionRoutes(d);
        // the terminal profile carries the collection menu entries
        d.state.appMenu.addAll(StandInState.arr(r.seed, "appMenu"));
        d.route("mbillcollection/getBillerCategories", "GET", true, r::categories);
        d.route("mbillcollection/getBillersList", "GET", true, r::billers);
        d.route("mbillcollection/validatebill", "POST", true, r::validate);
        d.route("mbillcollection/fetchBills", "POST", true, r::fetchBills);
        d.route("mbillcollection/postbillpayment", "POST", true, r::pay);
        d.route("mbillcollection/paymentStatusQuery", "GET", true, r::statusQuery);
        d.route("mbillcollection/regFormData", "GET", true, r::regForm);
        d.route("customer/register", "POST", true, r::register);
        d.route("cashRemit/cashRemittanceSummary", "GET", true, r::remittanceSummary);
        d.route("collectionDashboard/generateMobileReport", "GET", true, r::report);
        d.route("cashRemit/save", "POST", true, r::remit);
        d.route("cashRemit/fetchPerUser", "GET", true, r::remittances);
        // cash the teller collected earlier today, not yet remitted (kept by the collections records only)
        for (JsonElement e : StandInState.arr(r.seed, "cashCollections")) {
            r.earlier.add(new StandInState.Tran(e.getAsJsonObject().deepCopy(), LocalDate.now().atStartOfDay()));
        }
    }

    // ------------------------------------------------------------------ billers

    private MockResponse categories(RecordedRequest request, StandInState.Session session) {
        JsonObject o = new JsonObject();
        o.add("category", StandInState.arr(seed, "categories").deepCopy());
        return json(200, o);
    }

    private MockResponse billers(RecordedRequest request, StandInState.Session session) {
        String entity = d.state.agent(session.username).get("entityCode");
        JsonArray out = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonElement e : StandInState.arr(seed, "billers")) {
            if (entity.equalsIgnoreCase(str(e.getAsJsonObject(), "entityCode"))) {
                out.add(e.deepCopy());
                names.add(str(e.getAsJsonObject(), "billerCategory"));
            }
        }
        JsonObject o = StandInDispatcher.codeMessage("000", out.size() == 0 ? "No biller found" : "Successful");
        o.add("billers", out);
        o.add("categories", names);
        return json(200, o);
    }

    private JsonObject biller(String billerCode) {
        for (JsonElement e : StandInState.arr(seed, "billers")) {
            if (billerCode != null && billerCode.equalsIgnoreCase(str(e.getAsJsonObject(), "billerCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject product(JsonObject biller, String productCode) {
        for (JsonElement e : StandInState.arr(biller, "products")) {
            if (productCode != null && productCode.equalsIgnoreCase(str(e.getAsJsonObject(), "productCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customer(String billerCode, String referenceNo) {
        for (JsonObject c : customers) {
            if (referenceNo != null && referenceNo.trim().equalsIgnoreCase(str(c, "referenceNo"))
                    && billerCode != null && billerCode.equalsIgnoreCase(str(c, "billerCode"))) {
                return c;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ validation

    /** The bill of a customer reference: ValidateBillerCollectionResponse, or null with the refusal in out. */
    private JsonObject bill(JsonObject body, JsonObject[] refusal) {
        JsonObject biller = body == null ? null : biller(str(body, "billerCode"));
        if (biller == null) {
            refusal[0] = error("E04", "Unknown biller");
            return null;
        }
        JsonObject product = product(biller, str(body, "productCode"));
        if (product == null) {
            refusal[0] = error("E05", "Unknown product for " + str(biller, "billerName"));
            return null;
        }
        String reference = str(body, "referenceNo");
        JsonObject customer = customer(str(biller, "billerCode"), reference);
        if (customer == null) {
            refusal[0] = error("E06", "Customer reference " + firstNonEmpty(reference, "") + " not found");
            return null;
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Successful");
        o.addProperty("status", "VALID");
        o.addProperty("billerCode", str(biller, "billerCode"));
        o.addProperty("productCode", str(product, "productCode"));
        o.addProperty("customerRef", str(customer, "referenceNo"));
        o.addProperty("customerName", str(customer, "customerName"));
        o.addProperty("mobileNo", str(customer, "mobileNo"));
        o.addProperty("address", str(customer, "address"));
        o.addProperty("ccyCode", "NGN");
        o.addProperty("amountType", str(product, "amountType"));
        o.addProperty("partialAllowed", "N");
        o.addProperty("amount", money(customer, "amountDue"));
        o.addProperty("fee", money(product, "charge"));
        JsonArray data = new JsonArray();
        data.add(field(str(biller, "billerCode"), "REFERENCE_NO", "Reference", str(customer, "referenceNo"), "I"));
        data.add(field(str(biller, "billerCode"), "CUSTOMER_NAME", "Customer name", str(customer, "customerName"), "O"));
        data.add(field(str(biller, "billerCode"), "ADDRESS", "Address", str(customer, "address"), "O"));
        // inputs the biller needs besides the reference (the app asks for them before the payment)
        for (JsonElement e : StandInState.arr(biller, "validateFields")) {
            data.add(e.deepCopy());
        }
        o.add("paymentDataList", data);
        return o;
    }

    private static JsonObject field(String billerCode, String id, String name, String value, String direction) {
        JsonObject f = new JsonObject();
        f.addProperty("billerCode", billerCode);
        f.addProperty("fieldID", id);
        f.addProperty("fieldName", name);
        f.addProperty("fieldValue", value);
        f.addProperty("fieldDataType", "String");
        f.addProperty("inputOrOutput", direction);
        f.addProperty("mandatoryFlag", "N");
        return f;
    }

    private MockResponse validate(RecordedRequest request, StandInState.Session session) {
        JsonObject[] refusal = new JsonObject[1];
        JsonObject bill = bill(d.body(request), refusal);
        return json(200, bill != null ? bill : refusal[0]);
    }

    private MockResponse fetchBills(RecordedRequest request, StandInState.Session session) {
        JsonObject[] refusal = new JsonObject[1];
        JsonObject bill = bill(d.body(request), refusal);
        if (bill == null) {
            return json(200, refusal[0]);
        }
        JsonArray list = new JsonArray();
        boolean invoiced = false;
        for (JsonObject invoice : invoices) {
            if (str(invoice, "billerCode").equals(str(bill, "billerCode"))
                    && str(invoice, "referenceNo").equalsIgnoreCase(str(bill, "customerRef"))) {
                invoiced = true;
                if (!invoice.has("paidBy")) {
                    list.add(invoiceBill(bill, invoice));
                }
            }
        }
        if (!invoiced) {
            list.add(bill);
        } else if (list.size() == 0) {
            return json(200, error("E06", "No open invoice for " + str(bill, "customerRef")));
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Successful");
        o.add("billResponse", list);
        return json(200, o);
    }

    /** One open invoice of a customer as a bill: its detail, amount, charges and invoice fields. */
    private static JsonObject invoiceBill(JsonObject bill, JsonObject invoice) {
        JsonObject b = bill.deepCopy();
        BigDecimal amount = money(invoice, "amount");
        BigDecimal charges = money(invoice, "charges");
        b.addProperty("billDetail", str(invoice, "billDetail"));
        b.addProperty("amount", amount);
        b.addProperty("fee", charges);
        JsonArray data = b.getAsJsonArray("paymentDataList");
        String billerCode = str(bill, "billerCode");
        data.add(field(billerCode, "INVOICE_NO", "Invoice number", str(invoice, "invoiceNo"), "O"));
        data.add(field(billerCode, "INVOICE_AMOUNT", "Invoice amount", amount.toPlainString(), "O"));
        data.add(field(billerCode, "EST_CHARGES", "Charges", charges.toPlainString(), "O"));
        data.add(field(billerCode, "TOTAL_PAYABLE", "Total payable", amount.add(charges).toPlainString(), "O"));
        data.add(field(billerCode, "REMARK", "Remark", str(invoice, "billDetail") + " " + str(invoice, "invoiceNo"), "O"));
        return b;
    }

    // ------------------------------------------------------------------ payment

    private MockResponse pay(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        if (body == null) {
            return json(400, error("E400", "Malformed request body"));
        }
        JsonObject biller = biller(str(body, "billerCode"));
        JsonObject customer = biller == null ? null : customer(str(biller, "billerCode"), str(body, "billRefNo"));
        if (customer == null) {
            return json(200, codeDescription("E06", "Customer reference " + firstNonEmpty(str(body, "billRefNo"), "") + " not found"));
        }
        for (JsonElement e : StandInState.arr(biller, "validateFields")) {
            if (isEmpty(dataValue(body, str(e.getAsJsonObject(), "fieldID")))) {
                return json(200, codeDescription("E02", str(e.getAsJsonObject(), "fieldName") + " is required"));
            }
        }
        String externalRef = str(body, "externalRefNo");
        if (isEmpty(externalRef)) {
            return json(200, codeDescription("E07", "externalRefNo is required"));
        }
        if (payments.containsKey(externalRef)) {
            return json(200, codeDescription("E26", "Duplicate transaction " + externalRef));
        }
        String method = firstNonEmpty(str(body, "paymentMethod"), "");
        BigDecimal amount = money(body, "amount");
        BigDecimal charge = money(body, "charge");
        if (amount.signum() <= 0) {
            return json(200, codeDescription("E13", "Invalid amount"));
        }
        if ("WALLET".equals(method) || "CASH".equals(method)) {
            String pin = header(request, "x-enc-pwd");
            if (pin == null || !pin.equalsIgnoreCase(agent.pinHash)) {
                return json(200, codeDescription("E01", "Invalid PIN"));
            }
        }
        StandInState.Wallet wallet = d.state.wallets.get(agent.get("walletAcc"));
        if ("WALLET".equals(method)) {
            if (wallet == null || wallet.balance.compareTo(amount.add(charge)) < 0) {
                return json(200, codeDescription("E51", "Insufficient wallet balance"));
            }
            wallet.balance = wallet.balance.subtract(amount.add(charge));
        }
        String status;
        String code;
        String message;
        if ("TRANSFER".equals(method)) {
            status = "PENDING";
            code = "000";
            message = "Transfer pending";
        } else if ("CARD".equals(method) && !"00".equals(str(body, "responseCode"))) {
            status = "FAILED";
            code = "E05";
            message = firstNonEmpty(str(body, "responseMessage"), "Card payment declined");
        } else if ("WALLET".equals(method) || "CASH".equals(method) || "CARD".equals(method)) {
            status = "SUCCESSFUL";
            code = "000";
            message = "Payment successful";
            customer.addProperty("amountDue", BigDecimal.ZERO.max(money(customer, "amountDue").subtract(amount)));
            for (JsonObject invoice : invoices) {
                if (str(invoice, "invoiceNo").equals(dataValue(body, "INVOICE_NO"))) {
                    invoice.addProperty("paidBy", externalRef);
                }
            }
        } else {
            return json(200, codeDescription("E08", "Payment method " + method + " is not allowed"));
        }
        String tranRef = "COL" + LocalDate.now().toString().replace("-", "") + String.format("%04d", ++sequence);
        JsonObject dto = dto(body, agent, customer, method, code, message);
        if ("TRANSFER".equals(method)) {
            JsonObject bank = seed.getAsJsonObject("virtualBank");
            String account = str(bank, "accountPrefix") + String.format("%08d", Math.abs(externalRef.hashCode()) % 100000000);
            JsonArray data = dto.getAsJsonArray("paymentDataList");
            data.add(requestField("VIRTUAL_ACCOUNT_BANK", "Bank", str(bank, "bankName")));
            data.add(requestField("VIRTUAL_ACCOUNT_NAME", "Account name", str(bank, "accountName")));
            data.add(requestField("VIRTUAL_ACCOUNT_NUMBER", "Account number", account));
            data.add(requestField("EXPIRY_DATE", "Expires", LocalDateTime.now()
                    .plusMinutes(StandInState.intOr(bank, "expiryMinutes", 30)).format(StandInState.DATE_TIME)));
        }
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", tranRef);
        t.addProperty("externalRefNo", externalRef);
        t.addProperty("accountNo", agent.get("walletAcc"));
        t.addProperty("tranCode", TRAN_CODE);
        t.addProperty("tranType", "COLLECTION");
        t.addProperty("crDr", "WALLET".equals(method) ? "DR" : "CR");
        t.addProperty("amount", amount);
        t.addProperty("charge", charge);
        t.addProperty("agentCommission", BigDecimal.ZERO);
        t.addProperty("status", status);
        t.addProperty("responseCode", "000".equals(code) ? "00" : code);
        t.addProperty("responseMessage", message);
        t.addProperty("beneficiaryName", str(biller, "billerName"));
        t.addProperty("customerRefNo", str(customer, "referenceNo"));
        t.addProperty("narration", str(body, "narration"));
        t.addProperty("paymentMethod", method);
        t.addProperty("terminalId", firstNonEmpty(str(body, "terminalId"), agent.get("terminalId")));
        t.addProperty("rrn", str(body, "rrn"));
        t.addProperty("stan", str(body, "stan"));
        d.state.record(t);
        JsonObject payment = new JsonObject();
        payment.addProperty("tranRefNo", tranRef);
        payment.addProperty("status", status);
        payment.addProperty("username", agent.username());
        payment.add("dto", dto);
        payment.add("tran", t);
        payments.put(externalRef, payment);
        return json(200, answer(payment, code, message));
    }

    /** The value the payment's data list carries for a field id, or null. */
    private static String dataValue(JsonObject body, String fieldId) {
        for (JsonElement e : StandInState.arr(body, "paymentDataList")) {
            if (fieldId != null && fieldId.equalsIgnoreCase(str(e.getAsJsonObject(), "fieldId"))) {
                return str(e.getAsJsonObject(), "fieldValue");
            }
        }
        return null;
    }

    private static JsonObject dto(JsonObject body, StandInState.Agent agent, JsonObject customer, String method,
                                  String code, String message) {
        JsonObject dto = new JsonObject();
        for (String name : new String[]{"accountNo", "billRefNo", "billerCode", "cardScheme", "ccy", "channelType",
                "deviceId", "entityCode", "expiryDate", "externalRefNo", "geolocation", "maskedPan", "narration",
                "paymentDate", "productCode", "rrn", "serviceProvider", "stan", "terminalId"}) {
            if (body.has(name)) {
                dto.add(name, body.get(name));
            }
        }
        dto.addProperty("amount", money(body, "amount"));
        dto.addProperty("charge", money(body, "charge"));
        dto.addProperty("customerName", str(customer, "customerName"));
        dto.addProperty("mobileNo", str(customer, "mobileNo"));
        dto.addProperty("address", str(customer, "address"));
        dto.addProperty("paymentMethod", method);
        dto.addProperty("paymentRspCode", code);
        dto.addProperty("paymentRspMessage", message);
        JsonArray data = body.has("paymentDataList") && body.get("paymentDataList").isJsonArray()
                ? body.getAsJsonArray("paymentDataList").deepCopy() : new JsonArray();
        dto.add("paymentDataList", data);
        return dto;
    }

    private static JsonObject requestField(String id, String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("fieldId", id);
        f.addProperty("fieldName", name);
        f.addProperty("fieldValue", value);
        f.addProperty("inputOrOutput", "O");
        f.addProperty("title", "");
        return f;
    }

    /** PostBillerCollectionResponse of a kept payment. */
    private static JsonObject answer(JsonObject payment, String code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", code);
        data.addProperty("responseMessage", message);
        data.addProperty("tranRefNo", str(payment, "tranRefNo"));
        data.addProperty("paymentRefNo", str(payment, "tranRefNo"));
        data.add("collectionPaymentDto", payment.getAsJsonObject("dto").deepCopy());
        JsonObject o = codeDescription(code, message);
        o.add("data", data);
        return o;
    }

    static JsonObject codeDescription(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        return o;
    }

    private MockResponse statusQuery(RecordedRequest request, StandInState.Session session) {
        String ref = query(request, "externalRefNo");
        JsonObject payment = ref == null ? null : payments.get(ref.trim());
        if (payment == null || !session.username.equalsIgnoreCase(str(payment, "username"))) {
            return json(200, codeDescription("E25", "Transaction " + firstNonEmpty(ref, "") + " not found"));
        }
        String status = str(payment, "status");
        JsonObject dto = payment.getAsJsonObject("dto");
        String code = "SUCCESSFUL".equals(status) ? "000" : "PENDING".equals(status) ? "E09" : "E05";
        String message = "SUCCESSFUL".equals(status) ? "Payment successful"
                : "PENDING".equals(status) ? "Transaction pending" : firstNonEmpty(str(dto, "paymentRspMessage"), "Payment failed");
        return json(200, answer(payment, code, message));
    }

    // ------------------------------------------------------------------ enrolment

    private MockResponse regForm(RecordedRequest request, StandInState.Session session) {
        String billerCode = query(request, "billerCode");
        if (biller(billerCode) == null) {
            return json(200, error("E04", "Unknown biller"));
        }
        JsonArray fields = new JsonArray();
        for (JsonElement e : StandInState.arr(seed, "regForm")) {
            if (billerCode.equalsIgnoreCase(str(e.getAsJsonObject(), "billerCode"))) {
                fields.add(e.deepCopy());
            }
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Successful");
        o.add("data", fields);
        return json(200, o);
    }

    /** A new customer of the biller from the form's values; validation finds it afterwards. */
    private MockResponse register(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        JsonObject biller = body == null ? null : biller(str(body, "billerCode"));
        if (biller == null) {
            return json(200, error("E04", "Unknown biller"));
        }
        Map<String, String> values = new LinkedHashMap<>();
        if (body.has("udfData") && body.get("udfData").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("udfData")) {
                values.put(firstNonEmpty(str(e.getAsJsonObject(), "fieldId"), ""), str(e.getAsJsonObject(), "fieldValue"));
            }
        }
        for (JsonElement e : StandInState.arr(seed, "regForm")) {
            JsonObject f = e.getAsJsonObject();
            if (str(biller, "billerCode").equals(str(f, "billerCode")) && "Y".equalsIgnoreCase(str(f, "mandatoryFlag"))
                    && isEmpty(values.get(str(f, "fieldId")))) {
                return json(200, error("E02", str(f, "fieldName") + " is required"));
            }
        }
        for (JsonObject c : customers) {
            if (str(biller, "billerCode").equals(str(c, "billerCode")) && values.get("MOBILE_NO") != null
                    && values.get("MOBILE_NO").equals(str(c, "mobileNo"))) {
                return json(200, error("E03", "A customer with mobile number " + values.get("MOBILE_NO") + " is already enrolled"));
            }
        }
        int count = 0;
        for (JsonObject c : customers) {
            if (str(biller, "billerCode").equals(str(c, "billerCode"))) {
                count++;
            }
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("billerCode", str(biller, "billerCode"));
        customer.addProperty("referenceNo", str(biller, "billerCode").substring(0, 2) + (1001 + count));
        customer.addProperty("customerName", (firstNonEmpty(values.get("FIRST_NAME"), "") + " "
                + firstNonEmpty(values.get("LAST_NAME"), "")).trim().toUpperCase());
        customer.addProperty("mobileNo", values.get("MOBILE_NO"));
        customer.addProperty("address", values.get("ADDRESS"));
        customer.addProperty("amountDue", BigDecimal.ZERO);
        customers.add(customer);
        JsonObject o = StandInDispatcher.codeMessage("000", "Customer enrolled");
        o.addProperty("customerRef", str(customer, "referenceNo"));
        return json(200, o);
    }

    // ------------------------------------------------------------------ cash remittance

    private List<StandInState.Tran> collections(StandInState.Session session) {
        String account = d.state.agent(session.username).get("walletAcc");
        List<StandInState.Tran> out = new ArrayList<>();
        for (StandInState.Tran t : earlier) {
            if (account.equals(t.get("accountNo"))) {
                out.add(t);
            }
        }
        for (StandInState.Tran t : d.state.transactions) {
            if (TRAN_CODE.equals(t.get("tranCode")) && account.equals(t.get("accountNo"))) {
                out.add(t);
            }
        }
        return out;
    }

    private BigDecimal remitted(StandInState.Session session) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : remittances) {
            if (session.username.equalsIgnoreCase(str(r, "postedBy"))) {
                total = total.add(money(r, "amount"));
            }
        }
        return total;
    }

    /** CashRemittanceSummaryResponse: the teller's successful collections by method, cash remitted and not. */
    private MockResponse remittanceSummary(RecordedRequest request, StandInState.Session session) {
        BigDecimal cash = BigDecimal.ZERO, card = BigDecimal.ZERO, others = BigDecimal.ZERO;
        int cashCount = 0, cardCount = 0, otherCount = 0;
        for (StandInState.Tran t : collections(session)) {
            if (!"SUCCESSFUL".equals(t.get("status"))) {
                continue;
            }
            if ("CASH".equals(t.get("paymentMethod"))) {
                cash = cash.add(t.amount("amount"));
                cashCount++;
            } else if ("CARD".equals(t.get("paymentMethod"))) {
                card = card.add(t.amount("amount"));
                cardCount++;
            } else {
                others = others.add(t.amount("amount"));
                otherCount++;
            }
        }
        BigDecimal remitted = remitted(session);
        JsonObject o = new JsonObject();
        o.addProperty("totalCash", cash);
        o.addProperty("totalCard", card);
        o.addProperty("totalOthers", others);
        o.addProperty("volumeCash", cashCount);
        o.addProperty("volumeCard", cardCount);
        o.addProperty("volumeOthers", otherCount);
        o.addProperty("totalRemittedCash", remitted);
        o.addProperty("totalPendingCash", BigDecimal.ZERO);
        o.addProperty("totalUnRemittedCash", cash.subtract(remitted).max(BigDecimal.ZERO));
        return json(200, o);
    }

    private MockResponse remit(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        if (body == null) {
            return json(400, error("E400", "Malformed request body"));
        }
        BigDecimal amount = money(body, "amount");
        JsonObject summary = com.google.gson.JsonParser.parseString(
                remittanceSummary(request, session).getBody().clone().readUtf8()).getAsJsonObject();
        BigDecimal unremitted = money(summary, "totalUnRemittedCash");
        if (amount.signum() <= 0) {
            return json(200, StandInDispatcher.codeMessage("E13", "Invalid amount"));
        }
        if (amount.compareTo(unremitted) > 0) {
            return json(200, StandInDispatcher.codeMessage("E51", "Amount is more than the unremitted cash of NGN " + unremitted));
        }
        JsonObject r = body.deepCopy();
        r.addProperty("amount", amount);
        r.addProperty("postedBy", session.username);
        r.addProperty("status", "PENDING");
        r.addProperty("verifiedBy", "");
        remittances.add(r);
        return json(200, StandInDispatcher.codeMessage("000", "Cash remittance of NGN " + amount + " submitted"));
    }

    /** CashRemittanceListingResponse: the teller's remittances dated in [startDate, endDate]. */
    private MockResponse remittances(RecordedRequest request, StandInState.Session session) {
        LocalDate from = StandInDispatcher.parseDate(query(request, "startDate"));
        LocalDate to = StandInDispatcher.parseDate(query(request, "endDate"));
        JsonArray content = new JsonArray();
        for (JsonObject r : remittances) {
            LocalDate day = StandInDispatcher.parseDate(str(r, "date"));
            if (session.username.equalsIgnoreCase(str(r, "postedBy")) && day != null
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                content.add(r.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("content", content);
        return json(200, o);
    }

    // ------------------------------------------------------------------ summary report

    private static JsonObject row(String a, String b, String c, String e) {
        JsonObject o = new JsonObject();
        o.addProperty("columnData1", a);
        o.addProperty("columnData2", b);
        o.addProperty("columnData3", c);
        o.addProperty("columnData4", e);
        return o;
    }

    /**
     * MobileReportResponse: the teller's collections in the date range with the report's outcome,
     * one row a payment method (name and count in the first column) after a header row.
     */
    private MockResponse report(RecordedRequest request, StandInState.Session session) {
        String type = firstNonEmpty(query(request, "reportType"), "");
        boolean failed = type.contains("FAILED");
        if (!type.contains("SUCCESS") && !failed) {
            return json(200, StandInDispatcher.codeMessage("E04", "Unknown report " + type));
        }
        LocalDate from = StandInDispatcher.parseDate(query(request, "startDate"));
        LocalDate to = StandInDispatcher.parseDate(query(request, "endDate"));
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (StandInState.Tran t : collections(session)) {
            LocalDate day = t.at.toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))
                    || "SUCCESSFUL".equals(t.get("status")) == failed || "PENDING".equals(t.get("status"))) {
                continue;
            }
            String method = firstNonEmpty(t.get("paymentMethod"), "OTHER");
            amounts.merge(method, t.amount("amount"), BigDecimal::add);
            counts.merge(method, 1, Integer::sum);
            total = total.add(t.amount("amount"));
            count++;
        }
        JsonArray rows = new JsonArray();
        rows.add(row("Payment method\nCount", "Period", "Amount", ""));
        for (Map.Entry<String, BigDecimal> e : amounts.entrySet()) {
            rows.add(row(e.getKey() + "\n" + counts.get(e.getKey()) + " payment(s)",
                    query(request, "startDate") + " to " + query(request, "endDate"), e.getValue().toPlainString(), ""));
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Successful");
        o.addProperty("title", failed ? "Failed collections" : "Successful collections");
        o.addProperty("noOfColumns", 3);
        o.add("mobileReportRowDataList", rows);
        o.addProperty("startDate", query(request, "startDate"));
        o.addProperty("endDate", query(request, "endDate"));
        o.addProperty("totalRecords", amounts.size());
        o.addProperty("totalAmount", total.toPlainString());
        o.addProperty("totalCount", count);
        return json(200, o);
    }
}
