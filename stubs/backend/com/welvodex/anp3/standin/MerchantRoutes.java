// Test stand-in for the app's backend REST API: the calls for merchant app. The merchant
// terminal's earlier transactions come from standin-merchant.json and are kept with the others, so the
// merchant home's history reads them back. Pay with transfer: the banks, the virtual accounts of each
// terminal, an account generated for one payment (paytransfer/generateAccount) that a transfer into it
// pays (transferIn, the bank network's inbound credit) and its status query (paytransfer/tsq), the
// terminal's unconfirmed payments (paytransfer/pending), credits held for the merchant's decision
// (paytransfer/suspense, cardPurchase/account/virtual/credit, paytransfer/credit/action) and the
// refresh of a virtual account's transfers into the wallet; all kept in memory, seeded from the file.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.codeMessage;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class MerchantRoutes {

    private static final Map<StandInState, MerchantRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());
    /** How long a generated account takes payments (the account details screen counts the same down). */
    private static final int PAYABLE_MINUTES = 30;

    private final StandInState state;
    private final JsonObject seed = StandInState.seedFile("/standin-merchant.json");
    /** Accounts generated for one payment each: terminalId, accountNumber, amount, paid, confirmed, ... */
    private final List<JsonObject> generated = new ArrayList<>();
    /** Credits into a terminal's account held for the merchant to accept or decline. */
    private final List<JsonObject> held = new ArrayList<>();
    private int nextAccount = 1;

    private MerchantRoutes(StandInState state) {
        this.state = state;
        for (JsonElement e : StandInState.arr(seed, "generatedAccounts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("expires", LocalDateTime.now().plusMinutes(PAYABLE_MINUTES).toString());
            // made earlier today: the seed's payments carry the stand-in's start as their time
            g.addProperty("dateCreated", LocalDateTime.now().format(StandInState.DATE_TIME));
            g.addProperty("paidAt", LocalDateTime.now().format(StandInState.DATE_TIME));
            generated.add(g);
        }
        for (JsonElement e : StandInState.arr(seed, "heldCredits")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("dateCreated", LocalDateTime.now().format(StandInState.DATE_TIME));
            held.add(c);
        }
    }

    static void register(StandInDispatcher d) {
        MerchantRoutes r = new MerchantRoutes(d.state);
        BY_STATE.put(d.state, r);
        for (JsonElement e : StandInState.arr(r.seed, "transactions")) {
            d.state.record(e.getAsJsonObject().deepCopy());
        }
        d.route("paytransfer/banks", "GET", false, r::banks);
        d.route("paytransfer/fetchVirtualAccounts", "GET", false, r::virtualAccounts);
        d.route("paytransfer/generateAccount", "POST", false, (req, s) -> r.generate(d, req));
        d.route("paytransfer/tsq", "POST", false, (req, s) -> r.statusQuery(d, req));
        d.route("paytransfer/pending", "GET", false, r::pending);
        d.route("paytransfer/suspense", "GET", false, r::heldCredits);
        d.route("cardPurchase/account/virtual/credit", "GET", false, r::heldCredits);
        d.route("paytransfer/credit/action", "POST", false, (req, s) -> r.decide(d, req));
        d.route("POST cardPurchase/account/virtual/credit", "POST", false, (req, s) -> r.decide(d, req));
        d.route("cardPurchase/account/virtual/refresh", "POST", false, (req, s) -> r.refresh(d, req));
    }

    /**
     * A transfer from another bank landing on accountNo, as the bank network reports it: a payment of
     * the amount a generated account waits for pays it (the terminal's wallet is credited); any other
     * amount, or a transfer into a terminal's virtual account, is held for the merchant's decision.
     * Returns what the network is told; an account nobody holds is refused.
     */
    public static String transferIn(BackendStandIn backend, String accountNo, String amount, String senderName,
                                    String senderAccountNo) {
        MerchantRoutes r = BY_STATE.get(backend.state());
        synchronized (r.state) {
            BigDecimal paid = new BigDecimal(amount);
            JsonObject g = r.generatedAccount(accountNo);
            if (g != null && !StandInState.bool(g, "paid") && LocalDateTime.now().isBefore(LocalDateTime.parse(str(g, "expires")))
                    && paid.compareTo(StandInState.money(g, "amount")) == 0) {
                g.addProperty("paid", true);
                g.addProperty("amountPaid", paid.toPlainString());
                g.addProperty("senderName", senderName);
                g.addProperty("sessionId", r.sessionId());
                g.addProperty("paidAt", LocalDateTime.now().format(StandInState.DATE_TIME));
                r.credit(str(g, "walletAccount"), paid, "PAY", "PAY_WITH_TRANSFER", senderName, accountNo,
                        str(g, "transactionReference"), "Pay with transfer");
                return "00 Credited";
            }
            JsonObject terminal = g != null ? r.state.terminal(str(g, "terminalId")) : r.terminalOfVirtualAccount(accountNo);
            if (terminal == null) {
                return "07 Invalid account";
            }
            JsonObject credit = new JsonObject();
            credit.addProperty("transactionReference", "HLD" + (System.nanoTime() % 1_000_000_000L));
            credit.addProperty("terminalId", str(terminal, "terminalId"));
            credit.addProperty("accountNumber", accountNo);
            credit.addProperty("accountName", str(terminal, "businessName"));
            credit.addProperty("fromAccountNo", senderAccountNo);
            credit.addProperty("fromAccountName", senderName);
            credit.addProperty("bankName", str(r.seed, "senderBankName"));
            credit.addProperty("amount", paid.toPlainString());
            credit.addProperty("dateCreated", LocalDateTime.now().format(StandInState.DATE_TIME));
            credit.addProperty("status", "PENDING");
            credit.addProperty("responseCode", "09");
            credit.addProperty("responseMessage", g != null ? "Amount differs from the payment requested" : "Held for review");
            r.held.add(credit);
            return "00 Held";
        }
    }

    // ------------------------------------------------------------------ calls

    private MockResponse banks(RecordedRequest req, StandInState.Session session) {
        if (terminalOf(req, session) == null) {
            return json(200, codeMessage("E25", "Terminal not found"));
        }
        JsonObject o = codeMessage("000", "Successful");
        o.add("list", StandInState.arr(seed, "payTransferBanks").deepCopy());
        return json(200, o);
    }

    /** LinkedBankAccountResponse: the virtual accounts of the calling terminal. */
    private MockResponse virtualAccounts(RecordedRequest req, StandInState.Session session) {
        JsonObject terminal = terminalOf(req, session);
        JsonObject header = new JsonObject();
        JsonObject o = new JsonObject();
        o.add("headerInfo", header);
        if (terminal == null) {
            header.addProperty("responseCode", "E25");
            header.addProperty("responseMessage", "Terminal not found");
            return json(200, o);
        }
        JsonArray list = StandInState.arr(StandInState.obj(seed, "virtualAccounts"), str(terminal, "terminalId"));
        header.addProperty("responseCode", list.size() == 0 ? "E02" : "000");
        header.addProperty("responseMessage", list.size() == 0 ? "No virtual account is linked to this terminal" : "Successful");
        o.add("bankAccountDtoList", list.deepCopy());
        return json(200, o);
    }

    /** GenerateAccount in, GenerateAccount out: an account of the chosen bank that takes this one payment. */
    private MockResponse generate(StandInDispatcher d, RecordedRequest req) {
        JsonObject terminal = terminalOf(req, null);
        JsonObject body = d.body(req);
        if (terminal == null || body == null) {
            return json(200, answer("E25", "Terminal not found"));
        }
        if (!str(terminal, "accountNo").equals(str(body, "walletAccount"))) {
            return json(200, answer("E403", "Wallet " + str(body, "walletAccount") + " is not this terminal's"));
        }
        JsonObject bank = null;
        for (JsonElement e : StandInState.arr(seed, "payTransferBanks")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(str(body, "bankCode"))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            return json(200, answer("E02", "Bank " + str(body, "bankCode") + " does not take payments by transfer"));
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(firstNonEmpty(str(body, "amount"), "0"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return json(200, answer("E400", "Enter a valid amount"));
        }
        JsonObject g = body.deepCopy();
        g.addProperty("terminalId", str(terminal, "terminalId"));
        g.addProperty("accountNumber", str(bank, "accountPrefix") + String.format("%06d", nextAccount++));
        g.addProperty("accountName", firstNonEmpty(str(body, "accountName"), str(terminal, "businessName")) + " CHECKOUT");
        g.addProperty("bankName", str(bank, "name"));
        g.addProperty("amount", amount.toPlainString());
        g.addProperty("transactionReference", firstNonEmpty(str(body, "requestRef"), "PWT" + nextAccount));
        g.addProperty("dateCreated", LocalDateTime.now().format(StandInState.DATE_TIME));
        g.addProperty("expires", LocalDateTime.now().plusMinutes(PAYABLE_MINUTES).toString());
        g.addProperty("paid", false);
        generated.add(g);
        JsonObject o = g.deepCopy();
        for (String kept : new String[]{"expires", "paid", "terminalId"}) {
            o.remove(kept);
        }
        o.addProperty("responseCode", "000");
        o.addProperty("responseMessage", "Transfer " + amount.toPlainString() + " into this account within "
                + PAYABLE_MINUTES + " minutes");
        return json(200, o);
    }

    /** PayTransferTSQ: whether the transfer into a generated account arrived. */
    private MockResponse statusQuery(StandInDispatcher d, RecordedRequest req) {
        JsonObject terminal = terminalOf(req, null);
        JsonObject body = d.body(req);
        String reference = body == null ? null : str(body, "reference");
        JsonObject g = null;
        for (JsonObject one : generated) {
            if (terminal != null && one.get("transactionReference").getAsString().equals(reference)
                    && str(one, "terminalId").equals(str(terminal, "terminalId"))) {
                g = one;
            }
        }
        if (g == null) {
            return json(200, codeMessage("E02", "No payment with reference " + reference));
        }
        JsonObject o;
        if (StandInState.bool(g, "paid")) {
            g.addProperty("confirmed", true);
            o = codeMessage("000", "SUCCESS");
            o.addProperty("amountPaid", str(g, "amountPaid"));
            o.addProperty("sessionId", str(g, "sessionId"));
            o.addProperty("transactionDate", str(g, "paidAt"));
        } else if (LocalDateTime.now().isAfter(LocalDateTime.parse(str(g, "expires")))) {
            o = codeMessage("E32", "The account expired before any transfer arrived");
        } else {
            o = codeMessage("09", "No transfer into " + str(g, "accountNumber") + " yet");
        }
        o.addProperty("accountNo", str(g, "accountNumber"));
        o.addProperty("amount", str(g, "amount"));
        o.addProperty("reference", reference);
        o.addProperty("merchantReference", reference);
        o.addProperty("paymentReference", str(g, "sessionId"));
        return json(200, o);
    }

    /** PayTransferPendingResponse: the terminal's payments no status query has confirmed yet. */
    private MockResponse pending(RecordedRequest req, StandInState.Session session) {
        JsonObject terminal = terminalOf(req, session);
        if (terminal == null) {
            return json(200, codeMessage("E25", "Terminal not found"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : generated) {
            if (str(g, "terminalId").equals(str(terminal, "terminalId")) && !StandInState.bool(g, "confirmed")) {
                JsonObject row = new JsonObject();
                row.addProperty("transactionReference", str(g, "transactionReference"));
                row.addProperty("bankName", str(g, "bankName"));
                row.addProperty("amount", str(g, "amount"));
                row.addProperty("dateCreated", str(g, "dateCreated"));
                row.addProperty("responseCode", StandInState.bool(g, "paid") ? "00" : "09");
                row.addProperty("responseMessage", StandInState.bool(g, "paid") ? "Paid, not confirmed" : "Awaiting transfer");
                list.add(row);
            }
        }
        JsonObject o = codeMessage("000", list.size() == 0 ? "No pending transaction" : "Successful");
        o.add("respBody", list);
        return json(200, o);
    }

    /** PendingCreditsResponse: the terminal's held credits of the status asked for (PENDING or DECLINED). */
    private MockResponse heldCredits(RecordedRequest req, StandInState.Session session) {
        JsonObject terminal = terminalOf(req, session);
        if (terminal == null) {
            return json(200, codeMessage("E25", "Terminal not found"));
        }
        String status = firstNonEmpty(StandInDispatcher.query(req, "action"), "PENDING");
        JsonArray list = new JsonArray();
        for (JsonObject c : held) {
            if (str(c, "terminalId").equals(str(terminal, "terminalId")) && status.equalsIgnoreCase(str(c, "status"))) {
                list.add(c.deepCopy());
            }
        }
        JsonObject o = codeMessage("000", list.size() == 0 ? "No " + status.toLowerCase() + " credit" : "Successful");
        o.add("respBody", list);
        return json(200, o);
    }

    /** PendingCreditDecisionResponse: ACCEPTED credits the wallet, DECLINED returns the money to the sender. */
    private MockResponse decide(StandInDispatcher d, RecordedRequest req) {
        JsonObject terminal = terminalOf(req, null);
        JsonObject body = d.body(req);
        JsonObject credit = null;
        for (JsonObject c : held) {
            if (terminal != null && body != null && str(c, "transactionReference").equals(str(body, "transactionRef"))
                    && str(c, "terminalId").equals(str(terminal, "terminalId"))) {
                credit = c;
            }
        }
        if (credit == null) {
            return json(200, codeMessage("E02", "No held credit with reference " + (body == null ? null : str(body, "transactionRef"))));
        }
        if (!"PENDING".equals(str(credit, "status"))) {
            return json(200, codeMessage("E05", "This credit was already " + str(credit, "status").toLowerCase()));
        }
        String action = str(body, "action");
        if (!"ACCEPTED".equals(action) && !"DECLINED".equals(action)) {
            return json(200, codeMessage("E400", "Unknown action " + action));
        }
        credit.addProperty("status", action);
        credit.addProperty("responseMessage", action.equals("ACCEPTED") ? "Accepted" : "Declined, returned to the sender");
        BigDecimal amount = StandInState.money(credit, "amount");
        if (action.equals("ACCEPTED")) {
            credit(str(terminal, "accountNo"), amount, "PWT", "NIP_INWARD_CREDIT", str(credit, "fromAccountName"),
                    str(credit, "accountNumber"), str(credit, "transactionReference"), "Inward transfer accepted");
        }
        JsonObject o = codeMessage("000", credit.get("responseMessage").getAsString());
        o.addProperty("action", action);
        o.addProperty("accountNo", str(credit, "accountNumber"));
        o.addProperty("amount", amount.toPlainString());
        o.addProperty("amountPaid", action.equals("ACCEPTED") ? amount.intValue() : 0);
        o.addProperty("merchantReference", str(credit, "transactionReference"));
        o.addProperty("paymentReference", str(credit, "transactionReference"));
        o.addProperty("sessionId", sessionId());
        o.addProperty("senderAccountName", str(credit, "fromAccountName"));
        o.addProperty("senderAccountNo", str(credit, "fromAccountNo"));
        o.addProperty("senderBankName", str(credit, "bankName"));
        o.addProperty("transactionDate", LocalDateTime.now().format(StandInState.DATE_TIME));
        return json(200, o);
    }

    /** RefreshVirtualResponse: the transfers a virtual account of the terminal received, credited to the wallet once. */
    private MockResponse refresh(StandInDispatcher d, RecordedRequest req) {
        JsonObject terminal = terminalOf(req, null);
        JsonObject body = d.body(req);
        String virtual = body == null ? null : str(body, "virtualAccountNo");
        if (terminal == null || !str(terminal, "accountNo").equals(str(body, "accountNo"))
                || terminalOfVirtualAccount(virtual) != terminal) {
            return json(200, codeDesc("E02", "Virtual account " + virtual + " is not linked to this terminal"));
        }
        JsonArray inflows = StandInState.arr(StandInState.obj(seed, "virtualAccountInflows"), virtual);
        if (inflows.size() == 0) {
            return json(200, codeDesc("E25", "No new transfers into account " + virtual));
        }
        for (JsonElement e : inflows) {
            JsonObject in = e.getAsJsonObject();
            credit(str(terminal, "accountNo"), StandInState.money(in, "amount"), "PWT", "VIRTUAL_ACCOUNT_CREDIT",
                    str(in, "senderName"), virtual, "VAC" + (System.nanoTime() % 1_000_000_000L), str(in, "narration"));
        }
        StandInState.obj(seed, "virtualAccountInflows").add(virtual, new JsonArray());
        return json(200, codeDesc("000", inflows.size() + " transfer(s) credited to your wallet"));
    }

    // ------------------------------------------------------------------ helpers

    /** The calling terminal (x-terminal-id, bound to the calling device when it is bound), or the agent's. */
    private JsonObject terminalOf(RecordedRequest req, StandInState.Session session) {
        JsonObject terminal = state.terminal(header(req, "x-terminal-id"));
        String bound = terminal == null ? null : str(terminal, "deviceId");
        if (terminal != null && !isEmpty(bound) && !bound.equals(header(req, "x-device-id"))) {
            return null;
        }
        if (terminal == null && session != null) {
            terminal = state.terminal(state.agent(session.username).get("terminalId"));
        }
        return terminal;
    }

    private JsonObject terminalOfVirtualAccount(String accountNo) {
        for (Map.Entry<String, JsonElement> e : StandInState.obj(seed, "virtualAccounts").entrySet()) {
            for (JsonElement a : e.getValue().getAsJsonArray()) {
                if (str(a.getAsJsonObject(), "accountNo").equals(accountNo)) {
                    return state.terminal(e.getKey());
                }
            }
        }
        return null;
    }

    private JsonObject generatedAccount(String accountNo) {
        for (JsonObject g : generated) {
            if (str(g, "accountNumber").equals(accountNo)) {
                return g;
            }
        }
        return null;
    }

    private void credit(String wallet, BigDecimal amount, String tranCode, String tranType, String sender,
                        String sourceAccount, String reference, String narration) {
        StandInState.Wallet to = state.wallets.get(wallet);
        to.balance = to.balance.add(amount);
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", reference);
        t.addProperty("accountNo", wallet);
        t.addProperty("tranCode", tranCode);
        t.addProperty("tranType", tranType);
        t.addProperty("crDr", "CR");
        t.addProperty("amount", amount);
        t.addProperty("charge", BigDecimal.ZERO);
        t.addProperty("agentCommission", BigDecimal.ZERO);
        t.addProperty("status", "SUCCESSFUL");
        t.addProperty("responseCode", "00");
        t.addProperty("responseMessage", "Approved");
        t.addProperty("senderName", sender);
        t.addProperty("sourceAccount", sourceAccount);
        t.addProperty("narration", narration);
        t.addProperty("paymentMethod", "TRANSFER");
        t.addProperty("balanceAfter", to.balance);
        state.record(t);
    }

    private String sessionId() {
        return String.format("%030d", System.nanoTime());
    }

    private static JsonObject answer(String code, String message) {
        JsonObject o = codeMessage(code, message);
        o.addProperty("description", message);
        return o;
    }
}
