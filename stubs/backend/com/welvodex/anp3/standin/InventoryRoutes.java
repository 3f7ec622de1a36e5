// Test stand-in for the app's backend REST API: the POS terminal request calls (pos/stock,
// pos/request to buy and to list), answered from the request and from the stock and requests of
// standin-inventory.json kept in memory; a request takes its price from the agent's wallet.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.error;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class InventoryRoutes {

    static final String SEED = "/standin-inventory.json";

    private final StandInDispatcher d;
    private final JsonArray stock;
    private final List<JsonObject> requests = new ArrayList<>();

    private InventoryRoutes(StandInDispatcher d) {
        this.d = d;
        JsonObject seed = StandInState.seedFile(SEED);
        stock = StandInState.arr(seed, "posStock");
        for (JsonElement e : StandInState.arr(seed, "requests")) {
            requests.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StandInDispatcher d) {
        InventoryRoutes r = new InventoryRoutes(d);
        d.route("pos/stock", "GET", true, (req, s) -> json(200, r.stock));
        d.route("pos/request", "POST", true, r::request);
        d.route("GET pos/request", "GET", true, r::requested);
    }

    /** pos/request?pageNumber=&pageSize=: the agent's own requests, newest first (RequestedPosResponse). */
    private MockResponse requested(RecordedRequest req, StandInState.Session session) {
        int page = number(StandInDispatcher.query(req, "pageNumber"), 0);
        int size = number(StandInDispatcher.query(req, "pageSize"), 50);
        JsonArray out = new JsonArray();
        int seen = 0;
        synchronized (d.state) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                JsonObject r = requests.get(i);
                if (session.username.equalsIgnoreCase(str(r, "agentUsername")) && seen++ >= page * size
                        && out.size() < size) {
                    out.add(r);
                }
            }
        }
        return json(200, out);
    }

    /** pos/request (x-enc-pwd: SHA-256 of the PIN), body RequestForPOS: pays price x quantity from the wallet. */
    private MockResponse request(RecordedRequest req, StandInState.Session session) {
        StandInState.Agent agent = d.state.agent(session.username);
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, error("E400", "Malformed request body"));
        }
        String pin = StandInDispatcher.header(req, "x-enc-pwd");
        if (StandInDispatcher.isEmpty(pin) || !pin.equalsIgnoreCase(agent.pinHash)) {
            return json(400, error("E05", "Incorrect PIN"));
        }
        String accountNo = str(body, "accountNo");
        MockResponse refused = d.refuseAccount(session, null, accountNo);
        if (refused != null) {
            return refused;
        }
        JsonObject pos = null;
        for (JsonElement e : stock) {
            if (e.getAsJsonObject().get("id").getAsInt() == number(str(body, "posId"), -1)) {
                pos = e.getAsJsonObject();
            }
        }
        if (pos == null) {
            return json(404, error("E404", "No POS terminal with id " + str(body, "posId")));
        }
        if (!pos.get("inStock").getAsBoolean()) {
            return json(400, error("E41", str(pos, "posModel") + " is out of stock"));
        }
        int quantity = number(str(body, "quantity"), 0);
        if (quantity <= 0) {
            return json(400, error("E13", "Quantity must be at least 1"));
        }
        if (StandInDispatcher.isEmpty(str(body, "address"))) {
            return json(400, error("E400", "Delivery address is required"));
        }
        BigDecimal amount = new BigDecimal(str(pos, "price")).multiply(BigDecimal.valueOf(quantity));
        JsonObject made = new JsonObject();
        synchronized (d.state) {
            StandInState.Wallet wallet = d.state.wallets.get(accountNo.trim());
            if (wallet.balance.compareTo(amount) < 0) {
                return json(400, error("E51", "Insufficient funds"));
            }
            wallet.balance = wallet.balance.subtract(amount);
            String ref = "POSREQ" + String.format("%04d", requests.size() + 1);
            made.addProperty("id", requests.size() + 1);
            made.addProperty("agentUsername", agent.username());
            made.addProperty("accountNo", accountNo.trim());
            made.addProperty("name", str(body, "name"));
            made.addProperty("posModel", str(pos, "posModel"));
            made.addProperty("quantity", quantity);
            made.addProperty("amountPaid", amount.intValue());
            made.addProperty("deliveryAddress", str(body, "address"));
            made.addProperty("city", str(body, "city"));
            made.addProperty("state", str(body, "state"));
            made.addProperty("entityCode", agent.get("entityCode"));
            made.addProperty("referenceNo", ref);
            made.addProperty("status", "PENDING");
            made.addProperty("requestDate", System.currentTimeMillis());
            made.addProperty("dateCreated", System.currentTimeMillis());
            requests.add(made);
            JsonObject t = new JsonObject();
            t.addProperty("tranRefNo", ref);
            t.addProperty("accountNo", accountNo.trim());
            t.addProperty("tranCode", "POSREQ");
            t.addProperty("tranType", "POS_REQUEST");
            t.addProperty("crDr", "DR");
            t.addProperty("amount", amount);
            t.addProperty("charge", BigDecimal.ZERO);
            t.addProperty("status", "SUCCESSFUL");
            t.addProperty("responseCode", "00");
            t.addProperty("responseMessage", "Approved");
            t.addProperty("narration", quantity + " x " + str(pos, "posModel"));
            t.addProperty("paymentMethod", "WALLET");
            d.state.record(t);
        }
        JsonObject out = StandInDispatcher.codeDesc("000", "POS request " + str(made, "referenceNo") + " received");
        out.add("data", made);
        return json(200, out);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
