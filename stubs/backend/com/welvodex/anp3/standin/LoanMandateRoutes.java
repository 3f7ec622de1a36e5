// Test stand-in for the app's backend REST API: the loan repayment mandate calls (the
// card tokenization report after the checkout, the loan banks with their direct-debit methods, the
// activation guides and the SynoVo mandate's setup, OTP, activation and printable form). Mandates
// and tokenized cards are kept in memory; the banks' methods, the bank accounts and the guides are
// seeded from standin-mandate.json, the banks and the agents' loans are read from
// standin-loans.json. Every answer is computed from the request and that state.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class LoanMandateRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-mandate.json");
    private final JsonObject loansSeed = StandInState.seedFile("/standin-loans.json");
    private final CheckoutRoutes checkout;
    /** Mandates by id, and each loan's tokenized card by the loan's provider reference. */
    final Map<String, JsonObject> mandates = new HashMap<>();
    final Map<String, JsonObject> cardTokens = new HashMap<>();

    private LoanMandateRoutes(StandInDispatcher d) {
        this.d = d;
        this.checkout = new CheckoutRoutes(d, seed);
    }

    static void register(StandInDispatcher d) {
        LoanMandateRoutes r = new LoanMandateRoutes(d);
        d.route("monnify/cardToken", "POST", true, r::cardToken);
        if (!d.routed("loanBanks/getLoanBanks")) {
            d.route("loanBanks/getLoanBanks", "GET", true, (req, s) -> json(200, r.loanBanks()));
        }
        d.route("ddMethod/getdebitguides", "GET", true, (req, s) -> r.guide(query(req, "mandateMethod")));
        d.route("mandate/setupmandate", "POST", true, r::setup);
        d.route("mandate/otpvalidaterequest", "POST", true, r::requestOtp);
        d.route("mandate/otpactivaterequest", "POST", true, r::activate);
        d.route("mandate/printmandate", "POST", true, r::print);
    }

    /** The agent's loan with this provider reference (the loans seed), or null. */
    private JsonObject loanOf(StandInState.Session s, String providerRef) {
        String wallet = d.state.agent(s.username).get("walletAcc");
        for (JsonElement e : StandInState.arr(loansSeed, "loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (providerRef != null && providerRef.trim().equals(str(loan, "loanProviderRef")) && wallet.equals(str(loan, "accountNo"))) {
                return loan;
            }
        }
        return null;
    }

    /** The checkout's report: the paid payment of this reference makes its card the loan's repayment card. */
    private MockResponse cardToken(RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        if (loanOf(s, str(body, "loanRefNo")) == null) {
            return json(200, codeDesc("E404", "Loan " + str(body, "loanRefNo") + " not found"));
        }
        JsonObject payment = StandInDispatcher.isEmpty(str(body, "tranRefNo")) ? null : checkout.payments.get(str(body, "tranRefNo"));
        if (!StandInState.bool(body, "success") || payment == null) {
            return json(200, codeDesc("E57", "No card payment was made for loan " + str(body, "loanRefNo")));
        }
        if (!"PAID".equals(str(payment, "status")) || !str(payment, "paymentReference").equals(str(body, "paymentRefNo"))) {
            return json(200, codeDesc("E58", "Payment " + str(body, "tranRefNo") + " is " + str(payment, "status").toLowerCase()));
        }
        JsonObject token = new JsonObject();
        token.addProperty("cardToken", str(payment, "cardToken"));
        token.addProperty("cardLast4", str(payment, "cardLast4"));
        token.addProperty("tranRefNo", str(body, "tranRefNo"));
        cardTokens.put(str(body, "loanRefNo").trim(), token);
        return json(200, codeDesc("000", "Card ending " + str(payment, "cardLast4") + " will pay the repayments of loan " + str(body, "loanRefNo").trim()));
    }

    /** The loan banks with each one's direct-debit methods. */
    private JsonArray loanBanks() {
        JsonArray out = new JsonArray();
        JsonObject methods = StandInState.obj(seed, "directDebitMethods");
        for (JsonElement e : StandInState.arr(loansSeed, "loanBanks")) {
            JsonObject bank = e.getAsJsonObject().deepCopy();
            bank.addProperty("id", str(bank, "bankCode"));
            bank.addProperty("countryCode", "NG");
            bank.addProperty("status", "ACTIVE");
            bank.add("directDebitMethod", methods.has(str(bank, "bankCode")) ? methods.get(str(bank, "bankCode")).deepCopy() : new JsonArray());
            out.add(bank);
        }
        return out;
    }

    private MockResponse guide(String method) {
        JsonObject guides = StandInState.obj(seed, "guides");
        if (method == null || !guides.has(method)) {
            return json(404, StandInDispatcher.error("E404", "No guide for activation method " + method));
        }
        JsonObject g = guides.getAsJsonObject(method);
        JsonObject o = new JsonObject();
        o.addProperty("title", str(g, "title"));
        if (g.has("notice")) {
            o.addProperty("notice", str(g, "notice"));
        }
        o.add("guideList", StandInState.arr(g, "steps").deepCopy());
        return json(200, o);
    }

    private static MockResponse mandateAnswer(String code, String status, JsonObject mandate) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", code);
        o.addProperty("status", status);
        if (mandate != null) {
            o.addProperty("mandateId", str(mandate, "mandateId"));
            o.addProperty("remitaTransRef", str(mandate, "remitaTransRef"));
        }
        return json(200, o);
    }

    /** A new mandate on a known bank account, for the amount of the agent's loan. */
    private MockResponse setup(RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        JsonObject loan = loanOf(s, str(body, "loanRefNo"));
        if (loan == null) {
            return mandateAnswer("E404", "Loan " + str(body, "loanRefNo") + " not found", null);
        }
        if (StandInState.money(body, "amount").compareTo(StandInState.money(loan, "loanAmount")) != 0) {
            return mandateAnswer("E406", "The mandate amount " + str(body, "amount") + " is not the loan's " + str(loan, "loanAmount"), null);
        }
        JsonObject account = null;
        for (JsonElement e : StandInState.arr(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "bankCode").equals(str(body, "bankCode")) && str(a, "accountNo").equals(str(body, "bankAccount"))) {
                account = a;
            }
        }
        if (account == null) {
            return mandateAnswer("E404", "Account " + str(body, "bankAccount") + " not found at bank " + str(body, "bankCode"), null);
        }
        if (!str(account, "accountName").equalsIgnoreCase(String.valueOf(str(body, "accountName")).trim())) {
            return mandateAnswer("E405", "Account name does not match the account " + str(body, "bankAccount"), null);
        }
        JsonObject mandate = body.deepCopy();
        mandate.addProperty("mandateId", "MND" + (100000 + mandates.size() + 1));
        mandate.addProperty("remitaTransRef", "RRR" + System.nanoTime() % 1_000_000_000L);
        mandate.addProperty("mobileNo", str(account, "mobileNo"));
        mandate.addProperty("mandateStatus", "PENDING");
        mandates.put(str(mandate, "mandateId"), mandate);
        return mandateAnswer("000", "Mandate " + str(mandate, "mandateId") + " created", mandate);
    }

    private JsonObject mandateOf(JsonObject body) {
        JsonObject m = body == null ? null : mandates.get(String.valueOf(str(body, "mandateId")));
        return m != null && str(m, "externalRef").equals(str(body, "externalRef")) ? m : null;
    }

    /** Sends an OTP to the account holder's phone; its authParams tell the app what to ask for. */
    private MockResponse requestOtp(RecordedRequest req, StandInState.Session s) {
        JsonObject mandate = mandateOf(d.body(req));
        if (mandate == null) {
            return mandateAnswer("E404", "Mandate not found", null);
        }
        // the OTP screen takes four digits; the OTP is kept under the agent who asked for it
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
        d.state.otps.put(StandInState.key(s.username), new StandInState.Otp(code, "MANDATE:" + str(mandate, "remitaTransRef"),
                s.deviceId, java.time.Instant.now().plusSeconds(d.state.otpMinutes * 60L)));
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", "000");
        answer.addProperty("status", "OTP sent");
        answer.addProperty("mandateId", str(mandate, "mandateId"));
        answer.addProperty("remitaTransRef", str(mandate, "remitaTransRef"));
        JsonObject param = new JsonObject();
        param.addProperty("param1", "OTP");
        param.addProperty("description1", "Enter the OTP sent to " + StandInDispatcher.maskMobile(str(mandate, "mobileNo")));
        JsonArray params = new JsonArray();
        params.add(param);
        answer.add("authParams", params);
        return json(200, answer);
    }

    /** Checks the OTP the app sends in authParams; the right one makes the mandate active. */
    private MockResponse activate(RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        JsonObject mandate = null;
        for (JsonObject m : mandates.values()) {
            if (body != null && str(m, "remitaTransRef").equals(str(body, "remitaTransRef")) && str(m, "externalRef").equals(str(body, "externalRef"))) {
                mandate = m;
            }
        }
        if (mandate == null) {
            return mandateAnswer("E404", "Mandate not found", null);
        }
        StandInState.Otp otp = d.state.otps.get(StandInState.key(s.username));
        if (otp == null || !otp.action.equals("MANDATE:" + str(mandate, "remitaTransRef")) || java.time.Instant.now().isAfter(otp.expiresAt)) {
            return mandateAnswer("E31", "No OTP was sent for this mandate or it has expired", mandate);
        }
        String given = null;
        for (JsonElement e : StandInState.arr(body, "authParams")) {
            if ("OTP".equals(str(e.getAsJsonObject(), "param1"))) {
                given = str(e.getAsJsonObject(), "value");
            }
        }
        if (given == null || !given.trim().equals(otp.code)) {
            return mandateAnswer("E32", "Invalid OTP", mandate);
        }
        d.state.otps.remove(StandInState.key(s.username));
        mandate.addProperty("mandateStatus", "ACTIVE");
        return mandateAnswer("000", "Mandate " + str(mandate, "mandateId") + " is active", mandate);
    }

    /** The address of the mandate's printable form. */
    private MockResponse print(RecordedRequest req, StandInState.Session s) {
        JsonObject mandate = mandateOf(d.body(req));
        if (mandate == null) {
            return json(404, StandInDispatcher.error("E404", "Mandate not found"));
        }
        String url = req.getRequestUrl().newBuilder().encodedPath("/mandate/form/" + str(mandate, "mandateId"))
                .query(null).build().toString();
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(url);
    }
}
