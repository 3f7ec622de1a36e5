// Test stand-in for the app's backend REST API: the calls for bill payment. It validates a
// customer reference against the biller's records, quotes the fee (the one the payment takes), posts a
// payment (agent PIN checked, the wallet debited, the transaction recorded) and answers the status query
// by external reference, all from the request and the in-memory StandInState seeded from standin-bills.json.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInDispatcher.codeMessage;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

final class BillRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private BillRoutes() {
    }

    static void register(StandInDispatcher d) {
        JsonObject seed = StandInState.seedFile("/standin-bills.json");
        StandInState.arr(seed, "billerCategories").forEach(d.state.billerCategories::add);
        StandInState.arr(seed, "billers").forEach(d.state.billers::add);
        JsonObject fees = StandInState.obj(seed, "fees");
        JsonObject customers = StandInState.obj(seed, "customers");
        Set<String> confirmedLater = new HashSet<>();
        StandInState.arr(seed, "confirmedLater").forEach(e -> confirmedLater.add(e.getAsString()));

        d.route("billpayment/validatebill", "POST", true, (req, session) -> validate(d, customers, req));
        d.route("billpayment/postbillpayment", "POST", true,
                (req, session) -> post(d, fees, customers, confirmedLater, req, session));
        // the fee call the transfers share: a bill's tran code (one of the bill fees) is quoted the fee
        // and commission its payment then takes; other tran codes go on to the area that answers them
        StandInDispatcher.Handler others = d.handler("transfer/getTransactionFee");
        d.route("transfer/getTransactionFee", "POST", true, (req, session) -> others == null
                || fees.has(String.valueOf(str(d.body(req), "tranCode"))) ? fee(d, fees, req, session) : others.handle(req, session));
        d.state.onStatusQuery.add(t -> settle(confirmedLater, t));
        if (!d.routed("transactionmanager/statusQueryByExternalRefNo")) {
            d.route("transactionmanager/statusQueryByExternalRefNo", "GET", true,
                    (req, session) -> statusQuery(d, confirmedLater, req, session));
        }
    }

    static JsonObject biller(StandInDispatcher d, String billerCode) {
        for (JsonElement e : d.state.billers) {
            if (billerCode != null && billerCode.equalsIgnoreCase(str(e.getAsJsonObject(), "billerCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the biller's customers call their reference: a meter, a smart card, ... */
    private static String referenceName(JsonObject biller) {
        switch (firstNonEmpty(str(biller, "billerCategoryCode"), "").toUpperCase()) {
            case "ELECTRICITY":
                return "Meter number";
            case "CABLETV":
                return "Smart card number";
            case "BETTING":
                return "Betting account";
            default:
                return "Customer reference";
        }
    }

    private static JsonObject customer(JsonObject customers, JsonObject biller, String referenceNo) {
        for (JsonElement e : StandInState.arr(customers, str(biller, "billerCode"))) {
            if (referenceNo != null && referenceNo.trim().equals(str(e.getAsJsonObject(), "referenceNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Billers that keep customer records check the reference given; others take any. */
    private static boolean validates(JsonObject customers, JsonObject biller) {
        return customers.has(str(biller, "billerCode"));
    }

    /** billpayment/validatebill: ValidateBillResponse, "000" with the customer found. */
    private static MockResponse validate(StandInDispatcher d, JsonObject customers, RecordedRequest req) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        JsonObject biller = biller(d, str(body, "billerCode"));
        if (biller == null) {
            return json(200, codeMessage("E02", "Select a biller"));
        }
        String referenceNo = str(body, "referenceNo");
        if (isEmpty(referenceNo)) {
            return json(200, codeMessage("E03", referenceName(biller) + " is required"));
        }
        JsonObject customer = customer(customers, biller, referenceNo);
        if (customer == null) {
            return json(200, codeMessage("E03", referenceName(biller) + " " + referenceNo.trim()
                    + " is not known to " + str(biller, "billerName")));
        }
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("customerName", str(customer, "customerName"));
        o.addProperty("address", str(customer, "address"));
        o.addProperty("mobileNo", str(customer, "mobileNo"));
        if (customer.has("amount")) {
            o.addProperty("amount", customer.get("amount").getAsBigDecimal());
            o.addProperty("amountType", "FIXED");
        }
        o.add("paymentDataList", new JsonArray());
        return json(200, o);
    }

    private static BigDecimal fee(JsonObject fees, String tranCode) {
        return StandInState.money(StandInState.obj(fees, firstNonEmpty(tranCode, "")), "fee");
    }

    private static BigDecimal commission(JsonObject fees, String tranCode, BigDecimal amount) {
        BigDecimal percent = StandInState.money(StandInState.obj(fees, firstNonEmpty(tranCode, "")), "commissionPercent");
        return amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(JsonObject body) {
        try {
            return new BigDecimal(firstNonEmpty(str(body, "amount"), "0")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** transfer/getTransactionFee: TransactionFeeResponse {code, description, data {fee, agentCommission}}. */
    private static MockResponse fee(StandInDispatcher d, JsonObject fees, RecordedRequest req,
                                    StandInState.Session session) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        MockResponse refused = d.refuseAccount(session, null, str(body, "accountNo"));
        if (refused != null) {
            return refused;
        }
        BigDecimal amount = amount(body);
        JsonObject o = new JsonObject();
        if (amount.signum() <= 0) {
            o.addProperty("code", "E12");
            o.addProperty("description", "Enter an amount greater than zero");
            return json(200, o);
        }
        StandInState.Wallet wallet = d.state.wallets.get(str(body, "accountNo").trim());
        JsonObject data = new JsonObject();
        data.addProperty("fee", fee(fees, str(body, "tranCode")));
        data.addProperty("agentCommission", commission(fees, str(body, "tranCode"), amount));
        data.addProperty("currencyCode", str(wallet.data, "ccy"));
        data.addProperty("availableLimit", wallet.balance.subtract(wallet.blocked));
        o.addProperty("code", "000");
        o.addProperty("description", "Successful");
        o.add("data", data);
        return json(200, o);
    }

    private static JsonObject apiResponse(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", description);
        return o;
    }

    /**
     * billpayment/postbillpayment: ApiResponse. The agent's PIN comes as its SHA-256 hex in x-enc-pwd.
     * A refused request answers without data; a payment made (or failed for want of funds) answers
     * "000" with data {responseCode, responseMessage, refNo, id (the electricity token), amount, fee}.
     */
    private static MockResponse post(StandInDispatcher d, JsonObject fees, JsonObject customers,
                                     Set<String> confirmedLater, RecordedRequest req, StandInState.Session session) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        String accountNo = str(body, "accountNo");
        MockResponse refused = d.refuseAccount(session, null, accountNo);
        if (refused != null) {
            return refused;
        }
        StandInState.Agent agent = d.state.agent(session.username);
        String pin = header(req, "x-enc-pwd");
        if (isEmpty(pin) || !pin.trim().equalsIgnoreCase(agent.pinHash)) {
            return json(200, apiResponse("E01", "Invalid PIN. Enter your correct agent PIN"));
        }
        JsonObject biller = biller(d, str(body, "billerCode"));
        if (biller == null) {
            return json(200, apiResponse("E02", "Unknown biller " + firstNonEmpty(str(body, "billerCode"), "")));
        }
        String reference = firstNonEmpty(str(body, "billRefNo"), str(body, "mobileNo"));
        JsonObject customer = customer(customers, biller, reference);
        if (validates(customers, biller) && customer == null) {
            return json(200, apiResponse("E03", referenceName(biller) + " " + firstNonEmpty(reference, "")
                    + " is not known to " + str(biller, "billerName")));
        }
        BigDecimal amount = amount(body);
        if (amount.signum() <= 0) {
            return json(200, apiResponse("E12", "Enter an amount greater than zero"));
        }
        String externalRefNo = str(body, "externalRefNo");
        for (StandInState.Tran t : d.state.transactions) {
            if (!isEmpty(externalRefNo) && externalRefNo.equals(t.get("externalRefNo"))) {
                return json(200, apiResponse("E26", "Duplicate transaction " + externalRefNo));
            }
        }
        String tranCode = firstNonEmpty(str(body, "tranCode"), "BILL");
        BigDecimal charge = fee(fees, tranCode);
        BigDecimal earned = commission(fees, tranCode, amount);
        StandInState.Wallet wallet = d.state.wallets.get(accountNo.trim());

        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", "BIL" + (100000 + d.state.transactions.size()));
        t.addProperty("externalRefNo", externalRefNo);
        t.addProperty("accountNo", accountNo.trim());
        t.addProperty("tranCode", tranCode);
        t.addProperty("tranType", "TOPUP".equals(tranCode) ? "AIRTIME" : "BILL_PAYMENT");
        t.addProperty("crDr", "DR");
        t.addProperty("amount", amount);
        t.addProperty("charge", charge);
        t.addProperty("beneficiaryName", str(biller, "billerName"));
        t.addProperty("beneficiaryMobile", str(body, "mobileNo"));
        t.addProperty("customerRefNo", reference);
        t.addProperty("billerCode", str(biller, "billerCode"));
        t.addProperty("narration", firstNonEmpty(str(body, "narration"), str(biller, "billerName")));
        t.addProperty("paymentMethod", "WALLET");
        t.addProperty("terminalId", firstNonEmpty(str(body, "terminalId"), agent.get("terminalId")));
        t.addProperty("userID", agent.get("userID"));

        BigDecimal total = amount.add(charge);
        if (wallet.balance.subtract(wallet.blocked).compareTo(total) < 0) {
            t.addProperty("agentCommission", BigDecimal.ZERO);
            t.addProperty("status", "FAILED");
            t.addProperty("responseCode", "51");
            t.addProperty("responseMessage", "Insufficient funds");
        } else {
            wallet.balance = wallet.balance.subtract(total);
            wallet.commission = wallet.commission.add(earned);
            boolean later = confirmedLater.contains(str(biller, "billerCode"));
            t.addProperty("agentCommission", earned);
            t.addProperty("status", later ? "PENDING" : "SUCCESSFUL");
            t.addProperty("responseCode", later ? "09" : "00");
            t.addProperty("responseMessage", later ? "Transaction is being processed by " + str(biller, "billerName")
                    : "Approved");
            if ("ELECTRICITY".equalsIgnoreCase(str(biller, "billerCategoryCode"))) {
                t.addProperty("token", token());
            }
        }
        d.state.record(t);

        JsonObject data = new JsonObject();
        data.addProperty("responseCode", str(t, "responseCode"));
        data.addProperty("responseMessage", str(t, "responseMessage"));
        data.addProperty("refNo", str(t, "tranRefNo"));
        data.addProperty("id", firstNonEmpty(str(t, "token"), str(t, "tranRefNo")));
        data.addProperty("amount", amount.toPlainString());
        data.addProperty("fee", charge.toPlainString());
        data.addProperty("agentCommission", str(t, "agentCommission"));
        data.addProperty("ccyCode", str(wallet.data, "ccy"));
        JsonObject o = apiResponse("000", "Successful");
        o.add("data", data);
        return json(200, o);
    }

    /** A 20-digit prepaid meter token in groups of four. */
    private static String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append('-');
            }
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * transactionmanager/statusQueryByExternalRefNo: the recorded Transaction of the agent's account.
     * A payment whose provider confirms later is settled by the time it is queried.
     */
    private static MockResponse statusQuery(StandInDispatcher d, Set<String> confirmedLater, RecordedRequest req,
                                            StandInState.Session session) {
        String externalRefNo = query(req, "externalRefNo");
        String own = d.state.agent(session.username).get("walletAcc");
        for (StandInState.Tran t : d.state.transactions) {
            if (!isEmpty(externalRefNo) && externalRefNo.trim().equals(t.get("externalRefNo"))
                    && own.equals(t.get("accountNo"))) {
                settle(confirmedLater, t);
                return json(200, t.json.deepCopy());
            }
        }
        return json(200, codeMessage("25", "No transaction found with reference " + firstNonEmpty(externalRefNo, "")));
    }

    /** A payment whose provider confirms later is settled by the time it is queried. */
    private static void settle(Set<String> confirmedLater, StandInState.Tran t) {
        if ("PENDING".equalsIgnoreCase(t.get("status")) && confirmedLater.contains(t.get("billerCode"))) {
            t.json.addProperty("status", "SUCCESSFUL");
            t.json.addProperty("responseCode", "00");
            t.json.addProperty("responseMessage", "Approved");
        }
    }
}
