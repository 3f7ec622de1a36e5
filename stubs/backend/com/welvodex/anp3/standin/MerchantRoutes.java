// Test stand-in for the app's backend REST API: the calls of issue 18 (merchant app). The merchant
// terminal's earlier transactions come from standin-merchant.json and are kept with the others, so the
// merchant home's history reads them back.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInDispatcher.error;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

final class MerchantRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-merchant.json");
    /** POS terminal requests, as RequestedPosResponse reads them. */
    private final List<JsonObject> posRequests = new ArrayList<>();

    private MerchantRoutes(StandInDispatcher d) {
        this.d = d;
    }

    static void register(StandInDispatcher d) {
        MerchantRoutes r = new MerchantRoutes(d);
        for (JsonElement e : StandInState.arr(r.seed, "transactions")) {
            d.state.record(e.getAsJsonObject().deepCopy());
        }
        d.route("pos/stock", "GET", true, r::posStock);
        d.route("pos/request", "POST", true, r::requestPos);
        d.route("GET pos/request", "GET", true, r::requestedPos);
    }

    private MockResponse posStock(RecordedRequest request, StandInState.Session session) {
        return json(200, StandInState.arr(seed, "posStock").deepCopy());
    }

    /** A POS request paid from the agent's wallet: PIN checked, the terminal in stock, price times quantity debited. */
    private MockResponse requestPos(RecordedRequest request, StandInState.Session session) {
        StandInState.Agent agent = d.state.agent(session.username);
        String pin = header(request, "x-enc-pwd");
        if (pin == null || !pin.equalsIgnoreCase(agent.pinHash)) {
            return json(400, error("E01", "Invalid PIN"));
        }
        JsonObject body = d.body(request);
        JsonObject pos = null;
        for (JsonElement e : StandInState.arr(seed, "posStock")) {
            if (body != null && body.has("posId") && e.getAsJsonObject().get("id").getAsInt() == body.get("posId").getAsInt()) {
                pos = e.getAsJsonObject();
            }
        }
        if (pos == null || !pos.get("inStock").getAsBoolean()) {
            return json(400, error("E04", "This POS model is not in stock"));
        }
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (quantity <= 0 || isEmpty(str(body, "address"))) {
            return json(400, error("E02", "Quantity and delivery address are required"));
        }
        BigDecimal cost = new BigDecimal(str(pos, "price")).multiply(BigDecimal.valueOf(quantity));
        StandInState.Wallet wallet = d.state.wallets.get(agent.get("walletAcc"));
        if (wallet == null || wallet.balance.compareTo(cost) < 0) {
            return json(400, error("E51", "Insufficient wallet balance"));
        }
        wallet.balance = wallet.balance.subtract(cost);
        String ref = "POSREQ" + String.format("%04d", posRequests.size() + 1);
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", ref);
        t.addProperty("accountNo", agent.get("walletAcc"));
        t.addProperty("tranCode", "POS_REQUEST");
        t.addProperty("tranType", "POS_REQUEST");
        t.addProperty("crDr", "DR");
        t.addProperty("amount", cost);
        t.addProperty("charge", BigDecimal.ZERO);
        t.addProperty("status", "SUCCESSFUL");
        t.addProperty("responseCode", "00");
        t.addProperty("responseMessage", "Approved");
        t.addProperty("narration", quantity + " x " + str(pos, "posModel"));
        t.addProperty("paymentMethod", "WALLET");
        d.state.record(t);
        JsonObject r = new JsonObject();
        r.addProperty("id", posRequests.size() + 1);
        r.addProperty("referenceNo", ref);
        r.addProperty("accountNo", agent.get("walletAcc"));
        r.addProperty("agentUsername", agent.username());
        r.addProperty("entityCode", agent.get("entityCode"));
        r.addProperty("name", str(body, "name"));
        r.addProperty("posModel", str(pos, "posModel"));
        r.addProperty("quantity", quantity);
        r.addProperty("amountPaid", cost.intValue());
        r.addProperty("deliveryAddress", str(body, "address"));
        r.addProperty("city", str(body, "city"));
        r.addProperty("state", str(body, "state"));
        r.addProperty("status", "PENDING");
        r.addProperty("requestDate", System.currentTimeMillis());
        r.addProperty("dateCreated", System.currentTimeMillis());
        posRequests.add(r);
        JsonObject o = StandInDispatcher.codeMessage("000", "POS request " + ref + " received");
        o.addProperty("referenceNo", ref);
        return json(200, o);
    }

    private MockResponse requestedPos(RecordedRequest request, StandInState.Session session) {
        JsonArray out = new JsonArray();
        for (JsonObject r : posRequests) {
            if (session.username.equalsIgnoreCase(str(r, "agentUsername"))) {
                out.add(r.deepCopy());
            }
        }
        return json(200, out);
    }
}
