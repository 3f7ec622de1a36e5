// Test stand-in for the app's backend REST API: the calls for POS card transactions.
// A card transaction is first initiated (the backend keeps it and its fee, seeded from
// standin-card.json), then the card is read by the POS base app, then the app posts the base app's
// outcome as a notification: an approved one (a card transfer's goes to its beneficiary) credits the wallet of the agent or terminal that took
// the card (amount less fee) and shows in history; a declined one is kept as FAILED.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Calls reach a single instance built by register, which binds each route to initiate, post,
 * repush, end-of-day or dispute and keeps its own maps of initiated and posted transactions.
 * initiate stores the request body under its reference, along with the owning wallet and a fee: a
 * percent of the amount held between the seed's min and cap and rounded half-up to 2 places. post
 * builds the history record and credits the wallet. A repush answers the stored outcome, or falls
 * through to post when the reference was never posted. End-of-day and dispute read the shared
 * history, filtered to CARD entries of the caller's account.
 */
final class CardRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-card.json");
    private final JsonObject fees = seed.getAsJsonObject("fees");
    /** Initiated card transactions by transaction reference. */
    private final Map<String, JsonObject> initiated = new HashMap<>();
    /** Posted notifications by transaction reference: the transaction kept in history. */
    private final Map<String, StandInState.Tran> posted = new HashMap<>();

    private CardRoutes(StandInDispatcher d) {
        this.d = d;
    }

    static void register(StandInDispatcher d) {
        CardRoutes r = new CardRoutes(d);
        d.route("cardPurchase/initiateCardTransaction", "POST", false, r::initiate);
        d.route("cardPosTran/initiateCardTransaction", "POST", true, r::initiate);
        d.route("cardPurchase/postCardTranNotification", "POST", false, r::post);
        d.route("cardPosTran/postCardTranNotification", "POST", true, r::post);
        // repush: the agent's (session) or the terminal's, the latter with the supervisor password
        d.route("cardPurchase/repushCardTranNotification", "POST", false, r::repush);
        d.route("cardPurchase/repushCardTranNotificationMobile", "POST", false, r::repushWithPassword);
        d.route("transactionmanager/repushCardTranNotificationMobile", "POST", false, r::repushWithPassword);
        d.route("cardPurchase/eodhistory", "GET", false, r::endOfDay);
        d.route("cardPurchase/saveDispute", "POST", false, r::saveDispute);
    }

    /** Chargebacks raised, by the RRN of the disputed card transaction. */
    private final Map<String, JsonObject> disputes = new HashMap<>();

    /** A chargeback of one of the terminal's card transactions, found by its RRN and STAN. */
    private MockResponse saveDispute(RecordedRequest req, StandInState.Session session) {
        JsonObject terminal = d.state.terminal(header(req, "x-terminal-id"));
        JsonObject body = d.body(req);
        if (terminal == null || body == null) {
            return json(200, codeDesc("E25", "No terminal is profiled for this device"));
        }
        String rrn = str(body, "rrn");
        StandInState.Tran found = null;
        for (StandInState.Tran t : d.state.transactions) {
            if (str(terminal, "accountNo").equals(t.get("accountNo")) && "CARD".equals(t.get("paymentMethod"))
                    && !isEmpty(rrn) && rrn.trim().equals(t.get("rrn")) && String.valueOf(str(body, "stan")).trim().equals(t.get("stan"))) {
                found = t;
            }
        }
        if (found == null) {
            return json(200, codeDesc("E02", "No card transaction of this terminal has RRN " + rrn + " and STAN " + str(body, "stan")));
        }
        if (disputes.containsKey(rrn.trim())) {
            return json(200, codeDesc("E06", "A chargeback was already raised for RRN " + rrn));
        }
        JsonObject o = codeDesc("000", "Chargeback raised for " + found.get("tranRefNo"));
        o.addProperty("refNo", String.format("CB%07d", disputes.size() + 1));
        body.addProperty("refNo", str(o, "refNo"));
        disputes.put(rrn.trim(), body);
        return json(200, o);
    }

    /** The end-of-day list: the card transactions of the caller's wallet between the dates, newest first. */
    private MockResponse endOfDay(RecordedRequest req, StandInState.Session session) {
        String own = ownAccount(req, session);
        if (own == null) {
            return StandInDispatcher.sessionExpired();
        }
        String accountNo = StandInDispatcher.query(req, "accountNo");
        if (!isEmpty(accountNo) && !accountNo.trim().equals(own)) {
            return json(403, StandInDispatcher.codeMessage("E403", "You are not allowed to view account " + accountNo));
        }
        java.time.LocalDate from;
        java.time.LocalDate to;
        try {
            from = StandInDispatcher.parseDate(StandInDispatcher.query(req, "startDate"));
            to = StandInDispatcher.parseDate(StandInDispatcher.query(req, "endDate"));
        } catch (java.time.format.DateTimeParseException e) {
            return json(400, StandInDispatcher.codeMessage("E12", "Invalid date " + e.getParsedString()));
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = d.state.transactions.size() - 1; i >= 0; i--) {
            StandInState.Tran t = d.state.transactions.get(i);
            java.time.LocalDate day = t.at.toLocalDate();
            if (own.equals(t.get("accountNo")) && "CARD".equals(t.get("paymentMethod"))
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                list.add(t.json.deepCopy());
            }
        }
        JsonObject o = StandInDispatcher.codeMessage("000", list.size() == 0 ? "No transactions found" : "Successful");
        o.add("transactions", list);
        return json(200, o);
    }

    /** A repush posts a notification the backend has not taken yet, or answers the outcome it has. */
    private MockResponse repush(RecordedRequest req, StandInState.Session session) {
        JsonObject n = d.body(req);
        StandInState.Tran done = n == null ? null : posted.get(str(n, "transactionReference"));
        if (done == null) {
            return post(req, session);
        }
        String own = ownAccount(req, session);
        if (own == null || !own.equals(done.get("accountNo"))) {
            return json(200, codeDesc("E08", "No card transaction was initiated with reference " + str(n, "transactionReference")));
        }
        JsonObject o = codeDesc("000", "Transaction was already posted: " + done.get("status"));
        o.addProperty("refNo", done.get("tranRefNo"));
        return json(200, o);
    }

    private MockResponse repushWithPassword(RecordedRequest req, StandInState.Session session) {
        // the terminal's supervisor PIN as set through updateSupervisorPin; the app sends the digest its profile holds
        JsonObject terminal = d.state.terminal(header(req, "x-terminal-id"));
        String expected = terminal == null ? null : d.state.supervisorPins.get(str(terminal, "accountNo"));
        String given = header(req, "x-enc-pwd");
        if (expected == null || given == null || !given.equalsIgnoreCase(expected)) {
            return json(200, codeDesc("E01", "Invalid supervisor password"));
        }
        return repush(req, session);
    }

    /** The wallet of the logged-in agent, else of the terminal named by x-terminal-id; null for neither. */
    private String ownAccount(RecordedRequest req, StandInState.Session session) {
        if (session != null) {
            return d.state.agent(session.username).get("walletAcc");
        }
        JsonObject terminal = d.state.terminal(header(req, "x-terminal-id"));
        return terminal == null ? null : str(terminal, "accountNo");
    }

    private BigDecimal fee(String tranCode, BigDecimal amount) {
        JsonObject rule = tranCode == null || !fees.has(tranCode) ? null : fees.getAsJsonObject(tranCode);
        if (rule == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal fee = amount.multiply(rule.get("percent").getAsBigDecimal()).divide(new BigDecimal(100));
        fee = fee.max(rule.get("min").getAsBigDecimal()).min(rule.get("cap").getAsBigDecimal());
        return fee.setScale(2, RoundingMode.HALF_UP);
    }

    private MockResponse initiate(RecordedRequest req, StandInState.Session session) {
        String own = ownAccount(req, session);
        if (own == null) {
            return StandInDispatcher.sessionExpired();
        }
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        String pin = header(req, "x-enc-pwd");
        if (session != null && pin != null && !pin.equalsIgnoreCase(d.state.agent(session.username).pinHash)) {
            return json(200, codeDesc("E01", "Invalid PIN"));
        }
        BigDecimal amount = body.has("amount") ? body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
        String reference = str(body, "transactionReference");
        if (amount.signum() <= 0) {
            return json(200, codeDesc("E05", "Invalid amount"));
        }
        if (isEmpty(reference) || initiated.containsKey(reference)) {
            return json(200, codeDesc("E06", "Invalid or duplicate transaction reference"));
        }
        String wallet = str(body, "walletAccountNo");
        if (!isEmpty(wallet) && !wallet.equals(own)) {
            return json(200, codeDesc("E403", "You are not allowed to use account " + wallet));
        }
        BigDecimal fee = fee(str(body, "tranCode"), amount);
        body.addProperty("fee", fee);
        body.addProperty("ownAccount", own);
        initiated.put(reference, body);
        JsonObject o = codeDesc("000", "Transaction initiated, present the card");
        o.addProperty("fee", fee);
        o.addProperty("commission", 0);
        o.addProperty("refNo", reference);
        o.addProperty("name", str(body, "beneficiaryName"));
        return json(200, o);
    }

    private MockResponse post(RecordedRequest req, StandInState.Session session) {
        String own = ownAccount(req, session);
        if (own == null) {
            return StandInDispatcher.sessionExpired();
        }
        JsonObject n = d.body(req);
        if (n == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        String reference = str(n, "transactionReference");
        JsonObject tran = reference == null ? null : initiated.get(reference);
        if (tran == null || !own.equals(str(tran, "ownAccount"))) {
            return json(200, codeDesc("E08", "No card transaction was initiated with reference " + reference));
        }
        if (posted.containsKey(reference)) {
            return json(200, codeDesc("002", "Transaction " + reference + " was already posted"));
        }
        String cardStatus = str(n, "statusCode");
        boolean approved = "00".equals(cardStatus);
        BigDecimal amount = tran.get("amount").getAsBigDecimal();
        BigDecimal fee = tran.get("fee").getAsBigDecimal();
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", reference);
        t.addProperty("accountNo", own);
        t.addProperty("tranCode", str(tran, "tranCode"));
        t.addProperty("tranType", "CATR".equals(str(tran, "tranCode")) ? "CARD TRANSFER"
                : "CAWD".equals(str(tran, "tranCode")) ? "WITHDRAWAL" : "PURCHASE");
        t.addProperty("crDr", "CR");
        t.addProperty("amount", amount);
        t.addProperty("charge", approved ? fee : BigDecimal.ZERO);
        t.addProperty("agentCommission", 0);
        t.addProperty("status", approved ? "SUCCESSFUL" : "FAILED");
        t.addProperty("responseCode", isEmpty(cardStatus) ? "06" : cardStatus);
        t.addProperty("responseMessage", approved ? "Approved" : StandInDispatcher.firstNonEmpty(str(n, "message"), "Declined"));
        t.addProperty("cardNo", str(n, "maskedPan"));
        t.addProperty("rrn", StandInDispatcher.firstNonEmpty(str(n, "rrn"), str(n, "retrievalNumber")));
        t.addProperty("stan", str(n, "stan"));
        t.addProperty("beneficiaryName", str(tran, "beneficiaryName"));
        t.addProperty("beneficiaryAccount", str(tran, "beneficiaryAccount"));
        t.addProperty("narration", str(tran, "narration"));
        t.addProperty("paymentMethod", "CARD");
        t.addProperty("terminalId", str(tran, "terminalId"));
        // a card transfer's amount goes to the beneficiary's bank account, not to the taker's wallet
        if (approved && !"CATR".equals(str(tran, "tranCode"))) {
            StandInState.Wallet wallet = d.state.wallets.get(own);
            wallet.balance = wallet.balance.add(amount).subtract(fee);
        }
        posted.put(reference, d.state.record(t));

        JsonObject data = new JsonObject();
        data.addProperty("terminalId", str(tran, "terminalId"));
        data.addProperty("stan", str(n, "stan"));
        data.addProperty("rrn", t.get("rrn").isJsonNull() ? null : t.get("rrn").getAsString());
        data.addProperty("amount", amount);
        data.addProperty("tranDate", str(t, "tranDate"));
        data.addProperty("cardScheme", str(n, "cardScheme"));
        data.addProperty("cardExpiryDate", str(n, "expiryDate"));
        data.addProperty("authCode", str(n, "payAuthCode"));
        data.addProperty("maskedPan", str(n, "maskedPan"));
        data.addProperty("statusCode", approved ? "00" : cardStatus);
        data.addProperty("message", str(t, "responseMessage"));
        JsonObject o = approved ? codeDesc("000", "Transaction successful")
                : codeDesc(isEmpty(cardStatus) ? "06" : cardStatus, str(t, "responseMessage"));
        o.addProperty("refNo", reference);
        o.addProperty("sessionId", "SES" + reference);
        o.add("data", data);
        return json(200, o);
    }
}
