// Test stand-in for the card payment checkout server the payment SDK copy (com.bradarix.monnify)
// calls, mounted on the backend stand-in's port under "checkout/" (R.string.monnify_base_url). It
// keeps the merchant's keys, the test cards with their balances and the payments it took, seeded
// from standin-mandate.json; a transaction is opened for the caller's amount, then a card charge
// is checked against the known cards and takes the amount from the card's balance.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The merchant and card-list copies come from the seed, and the routes hang under the "checkout"
 * root. open checks the API key and contract code and stores a PENDING copy of the body, whose fee
 * is feePercent of the amount rounded half-up to 2 places, under a generated reference. charge
 * matches the card by number, then checks expiry, CVV, PIN and the balance against totalPayable.
 * On success it lowers the card copy's balance and marks the payment PAID. A refusal replies
 * requestSuccessful true with status FAILED and leaves the payment PENDING, so it can be charged
 * again.
 */
final class CheckoutRoutes {

    private final StandInDispatcher d;
    private final JsonObject merchant;
    private final List<JsonObject> cards = new ArrayList<>();
    /** The checkout's transactions by their reference. */
    final Map<String, JsonObject> payments = new HashMap<>();

    CheckoutRoutes(StandInDispatcher d, JsonObject seed) {
        this.d = d;
        this.merchant = StandInState.obj(seed, "checkout");
        for (JsonElement e : StandInState.arr(seed, "cards")) {
            cards.add(e.getAsJsonObject().deepCopy());
        }
        d.foreignRoots.add("checkout");
        d.route("checkout/transactions/init-transaction", "POST", false, (req, s) -> open(req));
        d.route("checkout/cards/charge", "POST", false, (req, s) -> charge(req));
    }

    /** The checkout's reply envelope. */
    private static MockResponse answer(int status, boolean ok, String message, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("requestSuccessful", ok);
        o.addProperty("responseMessage", message);
        o.addProperty("responseCode", ok ? "0" : "99");
        if (body != null) {
            o.add("responseBody", body);
        }
        return json(status, o);
    }

    private MockResponse open(RecordedRequest req) {
        JsonObject body = d.body(req);
        if (body == null) {
            return answer(400, false, "Malformed request body", null);
        }
        if (!str(merchant, "apiKey").equals(str(body, "apiKey")) || !str(merchant, "contractCode").equals(str(body, "contractCode"))) {
            return answer(401, false, "Invalid API key or contract code", null);
        }
        BigDecimal amount = StandInState.money(body, "amount");
        if (amount.signum() <= 0 || StandInDispatcher.isEmpty(str(body, "paymentReference"))) {
            return answer(400, false, "An amount and a payment reference are required", null);
        }
        BigDecimal fee = amount.multiply(StandInState.money(merchant, "feePercent")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        JsonObject payment = body.deepCopy();
        payment.remove("apiKey");
        payment.addProperty("transactionReference", "MNFY|" + System.nanoTime() % 1_000_000_000L);
        payment.addProperty("amount", amount);
        payment.addProperty("fee", fee);
        payment.addProperty("totalPayable", amount.add(fee));
        payment.addProperty("status", "PENDING");
        payments.put(str(payment, "transactionReference"), payment);
        return answer(200, true, "success", payment.deepCopy());
    }

    private MockResponse charge(RecordedRequest req) {
        JsonObject body = d.body(req);
        JsonObject payment = body == null ? null : payments.get(str(body, "transactionReference"));
        if (payment == null || !str(merchant, "apiKey").equals(str(body, "apiKey"))) {
            return answer(404, false, "Transaction not found", null);
        }
        if (!"PENDING".equals(str(payment, "status"))) {
            return answer(400, false, "Transaction is already " + str(payment, "status"), null);
        }
        JsonObject typed = StandInState.obj(body, "card");
        JsonObject card = null;
        for (JsonObject c : cards) {
            if (str(c, "number").equals(str(typed, "number"))) {
                card = c;
            }
        }
        String refusal = card == null ? "Card not recognised"
                : !str(card, "expiry").equals(str(typed, "expiry")) || !str(card, "cvv").equals(str(typed, "cvv")) ? "Invalid card details"
                : !str(card, "pin").equals(str(typed, "pin")) ? "Incorrect card PIN"
                : StandInState.money(card, "balance").compareTo(StandInState.money(payment, "totalPayable")) < 0 ? "Insufficient funds"
                : null;
        JsonObject result = new JsonObject();
        result.addProperty("transactionReference", str(payment, "transactionReference"));
        result.addProperty("paymentReference", str(payment, "paymentReference"));
        if (refusal != null) {
            result.addProperty("status", "FAILED");
            result.addProperty("message", refusal);
            return answer(200, true, "success", result);
        }
        card.addProperty("balance", StandInState.money(card, "balance").subtract(StandInState.money(payment, "totalPayable")));
        String number = str(card, "number");
        payment.addProperty("status", "PAID");
        payment.addProperty("cardLast4", number.substring(number.length() - 4));
        payment.addProperty("cardToken", "CTK" + Integer.toHexString(number.hashCode() ^ str(payment, "paymentReference").hashCode()));
        result.addProperty("status", "PAID");
        result.addProperty("message", "Payment of " + StandInState.money(payment, "totalPayable").toPlainString() + " with card ending " + str(payment, "cardLast4") + " successful");
        return answer(200, true, "success", result);
    }

    /** The card's balance, for a test's look at what the checkout took. */
    BigDecimal cardBalance(String number) {
        for (JsonObject c : cards) {
            if (str(c, "number").equals(number)) {
                return StandInState.money(c, "balance");
            }
        }
        return null;
    }
}
