// Test stand-in for the app's backend REST API: the calls for loans. Each wallet's loan
// limit, the loan products (of both request flows), the agent's loans (requests, offers, repayments),
// the guarantors and their pending guarantees are kept in memory, seeded from standin-loans.json;
// every answer is computed from the request and that state.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeMessage;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class LoanRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-loans.json");
    private final JsonArray limits = StandInState.arr(seed, "limits");
    private final JsonArray products = StandInState.arr(seed, "products");
    /** The loans of every agent, requests and offers included, in the fields LoanMasterListResponse reads. */
    private final List<JsonObject> loans = new ArrayList<>();
    private final JsonArray guarantors = StandInState.arr(seed, "guarantors");
    private final JsonArray prlProducts = StandInState.arr(seed, "prlProducts");
    /** Guarantees asked of a guarantor, by reference: agent, guarantor wallet, whether the OTP was confirmed. */
    private final java.util.Map<String, JsonObject> guarantees = new java.util.LinkedHashMap<>();
    /** The second flow's request of each agent (by username) between the guarantor's OTP and the submit. */
    private final java.util.Map<String, JsonObject> prlPending = new java.util.HashMap<>();

    private LoanRoutes(StandInDispatcher d) {
        this.d = d;
        for (JsonElement e : StandInState.arr(seed, "loans")) {
            loans.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StandInDispatcher d) {
        LoanRoutes r = new LoanRoutes(d);
        d.route("loans/getlimit", "GET", true, (req, s) -> {
            okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, query(req, "accountNo"));
            return refused != null ? refused : r.limit(query(req, "accountNo"));
        });
        d.route("loans/getLoanProducts", "GET", true, (req, s) -> json(200, r.products.deepCopy()));
        // booked loans (repayment) and every request of the wallet (records and offers)
        d.route("loans/getLoanMasterList", "GET", true, (req, s) -> r.list(req, s, true));
        d.route("loans/getLoanRequestList", "GET", true, (req, s) -> r.list(req, s, false));
        d.route("loans/loanRepayment", "POST", true, r::repay);
        // accepting or declining an offer: an OTP to the agent, its check, then the offer's new state
        d.route("loans/fetchOtp", "GET", true, r::offerOtp);
        d.route("loans/verifyLoanotp", "POST", true, r::verifyOfferOtp);
        d.route("loans/updateOffer", "POST", true, r::updateOffer);
        // the request: the cap above which a guarantor is needed, the guarantor and the OTP sent to
        // them, the computed terms and the submit with the agent's PIN
        if (!d.state.lookupCategories.has("LOAN_CAP")) {
            d.state.lookupCategories.add("LOAN_CAP", StandInState.arr(r.seed, "loanCap"));
        }
        d.route("guarantorInfo/validateGuarantor", "GET", true, r::validateGuarantor);
        d.route("guarantorInfo/save", "POST", true, r::saveGuarantor);
        d.route("guarantorInfo/validateGuarantorOtp", "POST", true, r::validateGuarantorOtp);
        d.route("loans/computeLoan", "POST", true, r::computeLoan);
        d.route("loans/submitLoanRequest", "POST", true, r::submitLoanRequest);
        // the second request flow: its products, the guarantor checked by BVN with an OTP, the terms
        d.route("loanProduct/getLoanProducts", "GET", true, r::prlProducts);
        d.route("loans/sendGuarantorOtp", "POST", true, r::sendGuarantorOtp);
        d.route("loans/verifyGuarantorOtp", "POST", true, r::verifyGuarantorOtp);
    }

    private StandInState.Agent agentOf(StandInState.Session session) {
        return d.state.agent(session.username);
    }

    /** What the wallet still owes on its disbursed loans: principal plus interest less repayments. */
    private BigDecimal owed(JsonObject loan) {
        if (!"Disbursed".equalsIgnoreCase(str(loan, "loanStatus"))) {
            return BigDecimal.ZERO;
        }
        return total(loan).subtract(StandInState.money(loan, "amountRepaid")).max(BigDecimal.ZERO);
    }

    private BigDecimal current(String accountNo) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject loan : loans) {
            if (accountNo.equals(str(loan, "accountNo"))) {
                total = total.add(owed(loan));
            }
        }
        return total;
    }

    private JsonObject limitOf(String accountNo) {
        for (JsonElement e : limits) {
            if (accountNo != null && accountNo.trim().equals(str(e.getAsJsonObject(), "accountNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private okhttp3.mockwebserver.MockResponse limit(String accountNo) {
        JsonObject limit = limitOf(accountNo);
        if (limit == null) {
            return json(404, StandInDispatcher.error("E404", "No loan limit for account " + accountNo));
        }
        BigDecimal max = StandInState.money(limit, "loanLimit");
        BigDecimal current = current(accountNo.trim());
        JsonObject o = new JsonObject();
        o.addProperty("ccyCode", str(limit, "ccyCode"));
        o.addProperty("loanLimit", max);
        o.addProperty("currentLoanAmount", current);
        o.addProperty("availableLimit", max.subtract(current).max(BigDecimal.ZERO));
        o.addProperty("utilizedPercent", max.signum() == 0 ? 0
                : current.multiply(BigDecimal.valueOf(100)).divide(max, 0, RoundingMode.DOWN).intValue());
        return json(200, o);
    }

    /** Principal plus the product's flat interest. */
    private static BigDecimal total(JsonObject loan) {
        BigDecimal principal = StandInState.money(loan, "loanAmount");
        return principal.add(principal.multiply(StandInState.money(loan, "interestRate"))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    }

    private JsonObject loan(String loanRefNo, String accountNo) {
        for (JsonObject loan : loans) {
            if (loanRefNo != null && loanRefNo.trim().equals(str(loan, "loanRefNo"))
                    && (accountNo == null || accountNo.equals(str(loan, "accountNo")))) {
                return loan;
            }
        }
        return null;
    }

    /** A loan in the fields LoanMasterListResponse reads: totals and the repayment schedule computed. */
    private JsonObject view(JsonObject loan) {
        JsonObject o = loan.deepCopy();
        BigDecimal total = total(loan);
        BigDecimal paid = StandInState.money(loan, "amountRepaid");
        int n = Math.max(1, StandInState.intOr(loan, "noOfRepayment", 1));
        BigDecimal instalment = total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
        o.addProperty("interestRate", StandInState.money(loan, "interestRate").toPlainString() + "%");
        o.addProperty("rate", StandInState.money(loan, "interestRate"));
        o.addProperty("loanAmount", StandInState.money(loan, "loanAmount").intValue());
        o.addProperty("ccyCode", "NGN");
        o.addProperty("totalAmount", total);
        o.addProperty("totalInterest", total.subtract(StandInState.money(loan, "loanAmount")));
        o.addProperty("totalAmountPaid", paid);
        o.addProperty("totalOutstanding", total.subtract(paid).max(BigDecimal.ZERO));
        o.addProperty("repayAmount", instalment);
        JsonArray schedule = new JsonArray();
        java.time.LocalDate booked = StandInDispatcher.isEmpty(str(loan, "bookDate")) ? null
                : StandInDispatcher.parseDate(str(loan, "bookDate"));
        BigDecimal left = paid;
        String next = null;
        BigDecimal nextAmount = BigDecimal.ZERO;
        for (int i = 1; booked != null && i <= n; i++) {
            java.time.LocalDate due = "Daily".equalsIgnoreCase(str(loan, "repaymentFrequency")) ? booked.plusDays(i)
                    : "Weekly".equalsIgnoreCase(str(loan, "repaymentFrequency")) ? booked.plusWeeks(i) : booked.plusMonths(i);
            BigDecimal covered = left.min(instalment);
            left = left.subtract(covered);
            JsonObject row = new JsonObject();
            row.addProperty("serialNo", i);
            row.addProperty("scheduleDate", due.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            row.addProperty("amount", instalment);
            row.addProperty("amountPaid", covered);
            row.addProperty("balanceLeft", instalment.subtract(covered));
            row.addProperty("status", covered.compareTo(instalment) >= 0 ? "Paid" : "Not Paid");
            schedule.add(row);
            if (next == null && covered.compareTo(instalment) < 0) {
                next = str(row, "scheduleDate");
                nextAmount = instalment.subtract(covered);
            }
        }
        o.add("scheduleInfoList", schedule);
        o.addProperty("nextRepaymentDate", next == null ? "" : next);
        o.addProperty("nextRepaymentAmount", nextAmount);
        return o;
    }

    private okhttp3.mockwebserver.MockResponse list(okhttp3.mockwebserver.RecordedRequest req,
            StandInState.Session s, boolean booked) {
        String accountNo = query(req, "accountNo");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, accountNo);
        if (refused != null) {
            return refused;
        }
        JsonArray out = new JsonArray();
        for (JsonObject loan : loans) {
            if (accountNo.trim().equals(str(loan, "accountNo")) && (!booked || !StandInDispatcher.isEmpty(str(loan, "bookDate")))) {
                out.add(view(loan));
            }
        }
        return json(200, out);
    }

    /** Whether the x-enc-pwd header (Base64 of the PIN, or of its hash) carries the agent's PIN. */
    static boolean pinMatches(StandInState.Agent agent, String encoded) {
        if (StandInDispatcher.isEmpty(encoded)) {
            return false;
        }
        String pin;
        try {
            pin = new String(java.util.Base64.getDecoder().decode(encoded.trim()), java.nio.charset.StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            pin = encoded.trim();
        }
        return StandInState.sha256Hex(pin).equalsIgnoreCase(agent.pinHash) || pin.equalsIgnoreCase(agent.pinHash);
    }

    private okhttp3.mockwebserver.MockResponse repay(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        StandInState.Agent agent = agentOf(s);
        if (body == null) {
            return json(400, StandInDispatcher.codeDesc("E400", "Malformed request body"));
        }
        if (!pinMatches(agent, StandInDispatcher.header(req, "x-enc-pwd"))) {
            return json(200, StandInDispatcher.codeDesc("E05", "Incorrect PIN"));
        }
        String accountNo = str(body, "accountNo");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, accountNo);
        if (refused != null) {
            return refused;
        }
        JsonObject loan = loan(str(body, "loanRefNo"), accountNo.trim());
        if (loan == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "Loan " + str(body, "loanRefNo") + " not found"));
        }
        BigDecimal amount = StandInState.money(body, "amount");
        BigDecimal outstanding = owed(loan);
        if (amount.signum() <= 0) {
            return json(200, StandInDispatcher.codeDesc("E13", "Invalid amount"));
        }
        if (outstanding.signum() == 0) {
            return json(200, StandInDispatcher.codeDesc("E14", "Loan " + str(loan, "loanRefNo") + " has nothing to repay"));
        }
        if (amount.compareTo(outstanding) > 0) {
            return json(200, StandInDispatcher.codeDesc("E15", "Amount is more than the outstanding " + outstanding));
        }
        StandInState.Wallet wallet = d.state.wallets.get(accountNo.trim());
        if (wallet.balance.compareTo(amount) < 0) {
            return json(200, StandInDispatcher.codeDesc("E51", "Insufficient funds"));
        }
        wallet.balance = wallet.balance.subtract(amount);
        loan.addProperty("amountRepaid", StandInState.money(loan, "amountRepaid").add(amount));
        if (owed(loan).signum() == 0) {
            loan.addProperty("loanStatus", "Paid");
        }
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", "LNRP" + System.nanoTime() % 100000000L);
        t.addProperty("accountNo", accountNo.trim());
        t.addProperty("tranCode", "LNRP");
        t.addProperty("tranType", "LOAN_REPAYMENT");
        t.addProperty("crDr", "DR");
        t.addProperty("amount", amount);
        t.addProperty("charge", BigDecimal.ZERO);
        t.addProperty("status", "SUCCESSFUL");
        t.addProperty("responseCode", "00");
        t.addProperty("responseMessage", "Approved");
        t.addProperty("narration", "Repayment of loan " + str(loan, "loanRefNo"));
        t.addProperty("externalRefNo", str(body, "externalRefNo"));
        t.addProperty("paymentMethod", "WALLET");
        d.state.record(t);
        return json(200, StandInDispatcher.codeDesc("000", "Repayment of " + amount.toPlainString()
                + " received. Outstanding balance: " + owed(loan).toPlainString()));
    }

    /** The agent's loan with the provider reference, or null. */
    private JsonObject byProviderRef(StandInState.Session s, String ref) {
        String own = agentOf(s).get("walletAcc");
        for (JsonObject loan : loans) {
            if (ref != null && ref.trim().equals(str(loan, "loanProviderRef")) && own.equals(str(loan, "accountNo"))) {
                return loan;
            }
        }
        return null;
    }

    private okhttp3.mockwebserver.MockResponse offerOtp(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject loan = byProviderRef(s, query(req, "loanRef"));
        if (loan == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "Loan " + query(req, "loanRef") + " not found"));
        }
        StandInState.Agent agent = agentOf(s);
        // the offer screen takes a four-digit OTP
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
        d.state.otps.put(StandInState.key(agent.username()), new StandInState.Otp(code,
                "LOAN_OFFER:" + str(loan, "loanProviderRef"), s.deviceId,
                java.time.Instant.now().plusSeconds(d.state.otpMinutes * 60L)));
        return json(200, StandInDispatcher.codeDesc("000", "OTP sent to " + StandInDispatcher.maskMobile(agent.get("mobileNo"))));
    }

    private okhttp3.mockwebserver.MockResponse verifyOfferOtp(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        StandInState.Otp otp = d.state.otps.get(StandInState.key(s.username));
        String given = body == null ? null : str(body, "otp");
        if (otp == null || !otp.action.equals("LOAN_OFFER:" + str(body, "loanRef"))
                || java.time.Instant.now().isAfter(otp.expiresAt)) {
            return json(200, StandInDispatcher.codeDesc("E31", "No OTP was sent for this loan or it has expired"));
        }
        if (given == null || !(given.trim().equals(otp.code) || given.trim().equalsIgnoreCase(StandInState.sha256Hex(otp.code)))) {
            return json(200, StandInDispatcher.codeDesc("E32", "Invalid OTP"));
        }
        d.state.otps.remove(StandInState.key(s.username));
        JsonObject loan = byProviderRef(s, str(body, "loanRef"));
        loan.addProperty("otpVerified", true);
        return json(200, StandInDispatcher.codeDesc("000", "OTP verified"));
    }

    /** Accepted: the offer waits for the repayment mandate; Declined: the request ends. */
    private okhttp3.mockwebserver.MockResponse updateOffer(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        JsonObject loan = body == null ? null : byProviderRef(s, str(body, "loanRef"));
        if (loan == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "Loan not found"));
        }
        if (!StandInState.bool(loan, "otpVerified")) {
            return json(200, StandInDispatcher.codeDesc("E31", "Verify the OTP first"));
        }
        if (!"Approved".equalsIgnoreCase(str(loan, "loanStatus"))) {
            return json(200, StandInDispatcher.codeDesc("E16", "Loan " + str(loan, "loanRefNo") + " has no open offer"));
        }
        boolean accepted = "Accepted".equalsIgnoreCase(str(body, "status"));
        loan.remove("otpVerified");
        loan.addProperty("offerStatus", accepted ? "ACCEPTED" : "DECLINED");
        loan.addProperty("loanStatus", accepted ? "Mandate" : "Declined");
        return json(200, StandInDispatcher.codeDesc("000", "Offer " + (accepted ? "accepted" : "declined")));
    }

    // ------------------------------------------------------------------ the loan request

    /** The PIN of the x-enc-pwd header: the app sends Crypto.encrypt's SHA-256 hex of it. */
    private static boolean pinOk(StandInState.Agent agent, String encoded) {
        return encoded != null && encoded.trim().equalsIgnoreCase(agent.pinHash) || pinMatches(agent, encoded);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (value != null && value.trim().equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private BigDecimal cap() {
        JsonObject cap = find(StandInState.arr(d.state.lookupCategories, "LOAN_CAP"), "lookupCode", "LOAN_CAP");
        return cap == null ? BigDecimal.ZERO : new BigDecimal(str(cap, "lookupName"));
    }

    /** Sends a guarantor a four-digit OTP (the OTP screens take four) for action, kept under the guarantor's id. */
    private void otpToGuarantor(JsonObject guarantor, String action, StandInState.Session s) {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
        d.state.otps.put(StandInState.key(str(guarantor, "guarantorId")), new StandInState.Otp(code, action, s.deviceId,
                java.time.Instant.now().plusSeconds(d.state.otpMinutes * 60L)));
    }

    /** null when the guarantor's pending OTP for action is given, else the error answer. */
    private JsonObject checkGuarantorOtp(JsonObject guarantor, String action, String given) {
        String key = StandInState.key(str(guarantor, "guarantorId"));
        StandInState.Otp otp = d.state.otps.get(key);
        if (otp == null || !otp.action.equals(action) || java.time.Instant.now().isAfter(otp.expiresAt)) {
            return StandInDispatcher.codeDesc("E31", "No OTP was sent to the guarantor or it has expired");
        }
        if (given == null || !given.trim().equals(otp.code)) {
            return StandInDispatcher.codeDesc("E32", "Invalid OTP");
        }
        d.state.otps.remove(key);
        return null;
    }

    private okhttp3.mockwebserver.MockResponse validateGuarantor(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String walletId = query(req, "guarantorId");
        if (walletId != null && walletId.trim().equals(agentOf(s).get("walletAcc"))) {
            return json(200, StandInDispatcher.codeDesc("E17", "You cannot guarantee your own loan"));
        }
        JsonObject g = find(guarantors, "walletId", walletId);
        if (g == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "No guarantor with wallet " + walletId));
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountName", str(g, "firstName") + " " + str(g, "lastName"));
        data.addProperty("accountNo", str(g, "walletId"));
        data.addProperty("mobileNo", str(g, "mobileNo"));
        data.addProperty("bvn", str(g, "bvn"));
        data.addProperty("entityCode", agentOf(s).get("entityCode"));
        data.addProperty("status", "ACTIVE");
        JsonObject o = StandInDispatcher.codeDesc("000", "Guarantor found");
        o.add("data", data);
        return json(200, o);
    }

    /** A guarantee asked of the guarantor: an OTP goes to them, the reference to the agent. */
    private okhttp3.mockwebserver.MockResponse saveGuarantor(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        JsonObject g = body == null ? null : find(guarantors, "walletId", str(body, "walletId"));
        if (g == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "No guarantor with wallet " + (body == null ? null : str(body, "walletId"))));
        }
        String refNo = String.format("GRT%06d", guarantees.size() + 1);
        JsonObject guarantee = new JsonObject();
        guarantee.addProperty("username", s.username);
        guarantee.addProperty("walletId", str(g, "walletId"));
        guarantee.addProperty("confirmed", false);
        guarantees.put(refNo, guarantee);
        otpToGuarantor(g, "GUARANTEE:" + refNo, s);
        JsonObject o = StandInDispatcher.codeDesc("000", "OTP sent to the guarantor on " + StandInDispatcher.maskMobile(str(g, "mobileNo")));
        o.addProperty("refNo", refNo);
        return json(200, o);
    }

    private okhttp3.mockwebserver.MockResponse validateGuarantorOtp(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String refNo = query(req, "refNo");
        JsonObject guarantee = refNo == null ? null : guarantees.get(refNo.trim());
        if (guarantee == null || !s.username.equalsIgnoreCase(str(guarantee, "username"))) {
            return json(200, StandInDispatcher.codeDesc("E404", "Guarantee " + refNo + " not found"));
        }
        JsonObject refused = checkGuarantorOtp(find(guarantors, "walletId", str(guarantee, "walletId")), "GUARANTEE:" + refNo.trim(), query(req, "otp"));
        if (refused != null) {
            return json(200, refused);
        }
        guarantee.addProperty("confirmed", true);
        JsonObject o = StandInDispatcher.codeDesc("000", "Guarantee confirmed");
        o.addProperty("refNo", refNo.trim());
        return json(200, o);
    }

    /** The confirmed guarantee of the agent by the guarantor's wallet, or null. */
    private String guaranteeOf(String username, String walletId) {
        for (java.util.Map.Entry<String, JsonObject> e : guarantees.entrySet()) {
            if (username.equalsIgnoreCase(str(e.getValue(), "username")) && walletId != null
                    && walletId.trim().equals(str(e.getValue(), "walletId")) && StandInState.bool(e.getValue(), "confirmed")) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Repayments over the product's tenor (months) at the frequency asked. */
    private static int repayments(JsonObject product, String frequency) {
        int months = StandInState.intOr(product, "tenor", 1);
        String f = frequency == null ? "" : frequency.trim().toUpperCase();
        return f.startsWith("D") ? months * 30 : f.startsWith("W") ? months * 4 : months;
    }

    /** The loan request's terms (ComputeLoanResponse), or its refusal (a responseCode other than 000). */
    private JsonObject terms(JsonObject body, StandInState.Session s) {
        JsonObject product = find(products, "productCode", str(body, "productCode"));
        BigDecimal amount = StandInState.money(body, "requestAmount");
        String accountNo = str(body, "walletAccountNo");
        if (product == null) {
            return codeMessage("E404", "Loan product " + str(body, "productCode") + " not found");
        }
        if (accountNo == null || !accountNo.trim().equals(agentOf(s).get("walletAcc"))) {
            return codeMessage("E403", "You cannot request a loan for account " + accountNo);
        }
        String frequency = str(body, "repaymentFrequency");
        boolean allowed = false;
        for (JsonElement f : StandInState.arr(product, "repaymentFrequencyAllowed")) {
            allowed |= !StandInDispatcher.isEmpty(frequency) && f.getAsString().toUpperCase().startsWith(frequency.trim().substring(0, 1).toUpperCase());
        }
        if (!allowed) {
            return codeMessage("E13", str(product, "productName") + " is not repaid " + (StandInDispatcher.isEmpty(frequency) ? "without a frequency" : frequency));
        }
        if (amount.compareTo(StandInState.money(product, "minPrincipal")) < 0) {
            return codeMessage("E13", "The least amount of " + str(product, "productName") + " is " + StandInState.money(product, "minPrincipal"));
        }
        if (amount.compareTo(StandInState.money(product, "maxPrincipal")) > 0) {
            return codeMessage("E15", "The most of " + str(product, "productName") + " is " + StandInState.money(product, "maxPrincipal"));
        }
        JsonObject limit = limitOf(accountNo);
        BigDecimal available = limit == null ? BigDecimal.ZERO
                : StandInState.money(limit, "loanLimit").subtract(current(accountNo.trim())).max(BigDecimal.ZERO);
        if (amount.compareTo(available) > 0) {
            return codeMessage("E16", "The amount is more than your available loan limit of " + available);
        }
        if (amount.compareTo(cap()) > 0 && guaranteeOf(s.username, str(body, "guarantorWalletId")) == null) {
            return codeMessage("E21", "A loan of more than " + cap() + " needs a confirmed guarantor");
        }
        int n = repayments(product, str(body, "repaymentFrequency"));
        BigDecimal rate = StandInState.money(product, "interestRate");
        BigDecimal interest = amount.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal total = amount.add(interest);
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("ccyCode", str(product, "ccyCode"));
        o.addProperty("requestAmount", amount);
        o.addProperty("eligibleAmount", available);
        o.addProperty("interestRate", rate.stripTrailingZeros().toPlainString() + "%");
        o.addProperty("repaymentFrequency", str(body, "repaymentFrequency"));
        o.addProperty("repaymentFrequencyCode", str(body, "repaymentFrequency").substring(0, 1).toUpperCase());
        o.addProperty("dayOfWeekToRepay", str(body, "dayOfWeekToRepay"));
        o.addProperty("noOfRepayment", n);
        o.addProperty("repayAmount", total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP));
        o.addProperty("totalInterest", interest);
        o.addProperty("totalAmount", total);
        o.addProperty("tenorDetail", str(product, "tenorDetail"));
        return o;
    }

    private okhttp3.mockwebserver.MockResponse computeLoan(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, codeMessage("E400", "Malformed request body"));
        }
        return json(200, terms(body, s));
    }

    /** A new request in the fields LoanMasterListResponse reads, waiting for the lender's offer. */
    private JsonObject newRequest(JsonObject product, String accountNo, BigDecimal amount, String frequency, int n) {
        int seq = loans.size() + 1;
        JsonObject loan = new JsonObject();
        loan.addProperty("loanRefNo", String.format("LN%07d", seq));
        loan.addProperty("applicationRef", String.format("APP%07d", seq));
        loan.addProperty("accountNo", accountNo.trim());
        loan.addProperty("loanProvider", str(product, "loanProvider"));
        loan.addProperty("requestAmount", amount);
        loan.addProperty("loanAmount", amount);
        loan.addProperty("interestRate", StandInState.money(product, "interestRate"));
        String f = frequency == null ? "" : frequency.trim().toLowerCase();
        loan.addProperty("repaymentFrequency", f.isEmpty() ? "" : Character.toUpperCase(f.charAt(0)) + f.substring(1));
        loan.addProperty("noOfRepayment", n);
        loan.addProperty("tenorDetail", str(product, "tenorDetail"));
        loan.addProperty("requestDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        loan.addProperty("bookDate", "");
        loan.addProperty("loanStatus", "Pending");
        loan.addProperty("offerStatus", "");
        loan.addProperty("amountRepaid", 0);
        loan.addProperty("loanProviderRef", String.format("PRV%07d", seq));
        loans.add(loan);
        return loan;
    }

    /** The request of either flow (a PrlLoanRequest carries externalRefNo), with the agent's PIN. */
    private okhttp3.mockwebserver.MockResponse submitLoanRequest(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.codeDesc("E400", "Malformed request body"));
        }
        if (!pinOk(agentOf(s), StandInDispatcher.header(req, "x-enc-pwd"))) {
            return json(200, StandInDispatcher.codeDesc("E05", "Incorrect PIN"));
        }
        JsonObject loan;
        if (body.has("externalRefNo")) {
            JsonObject pending = prlPending.get(StandInState.key(s.username));
            if (pending == null || !StandInState.bool(pending, "verified")
                    || !str(pending, "loanCode").equals(str(body, "productCode"))
                    || StandInState.money(pending, "amount").compareTo(StandInState.money(body, "amount")) != 0) {
                return json(200, StandInDispatcher.codeDesc("E31", "The guarantor of this request is not verified"));
            }
            JsonObject product = find(prlProducts, "loanCode", str(body, "productCode"));
            loan = newRequest(product, str(body, "walletAccountNo"), StandInState.money(body, "amount"),
                    str(product, "repaymentFrequency"), StandInState.intOr(product, "repaymentNo", 1));
            loan.addProperty("productCode", str(product, "loanCode"));
            loan.addProperty("title", str(product, "loanTitle"));
            loan.addProperty("providerLogo", str(product, "providerLogo"));
            loan.addProperty("applicationRef", str(body, "externalRefNo"));
            loan.addProperty("guarantorBVN", str(body, "guarantorBVN"));
            prlPending.remove(StandInState.key(s.username));
        } else {
            JsonObject terms = terms(body, s);
            if (!"000".equals(str(terms, "responseCode"))) {
                return json(200, StandInDispatcher.codeDesc(str(terms, "responseCode"), str(terms, "responseMessage")));
            }
            JsonObject product = find(products, "productCode", str(body, "productCode"));
            loan = newRequest(product, str(body, "walletAccountNo"), StandInState.money(body, "requestAmount"),
                    str(body, "repaymentFrequency"), terms.get("noOfRepayment").getAsInt());
            loan.addProperty("productCode", str(product, "productCode"));
            loan.addProperty("title", str(product, "productName"));
            loan.addProperty("providerLogo", str(product, "providerLogo"));
            loan.addProperty("loanPurpose", str(body, "loanPurpose"));
            String guarantee = guaranteeOf(s.username, str(body, "guarantorWalletId"));
            if (guarantee != null) {
                loan.addProperty("guarantorWalletId", str(body, "guarantorWalletId"));
                guarantees.remove(guarantee);
            }
        }
        JsonObject o = StandInDispatcher.codeDesc("000", "Loan request " + str(loan, "loanRefNo") + " received");
        o.addProperty("refNo", str(loan, "loanRefNo"));
        return json(200, o);
    }

    // ------------------------------------------------------------------ the second request flow

    private okhttp3.mockwebserver.MockResponse prlProducts(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : prlProducts) {
            if (String.valueOf(query(req, "entityCode")).equalsIgnoreCase(str(e.getAsJsonObject(), "entityCode"))) {
                out.add(e.deepCopy());
            }
        }
        return json(200, out);
    }

    /** The product's fees and interest on amount: VerifyGuarantorOtpResponse's figures. */
    private static JsonObject prlTerms(JsonObject product, BigDecimal amount) {
        BigDecimal hundred = BigDecimal.valueOf(100);
        int n = StandInState.intOr(product, "repaymentNo", 1);
        BigDecimal rate = StandInState.money(product, "interestRate");
        BigDecimal interest = amount.multiply(rate).multiply(BigDecimal.valueOf(n)).divide(hundred, 2, RoundingMode.HALF_UP);
        BigDecimal fee = amount.multiply(StandInState.money(product, "processingFee").add(StandInState.money(product, "managementFee")))
                .divide(hundred, 2, RoundingMode.HALF_UP);
        boolean flat = "FLAT".equalsIgnoreCase(str(product, "rateType"));
        JsonObject o = StandInDispatcher.codeDesc("000", "Guarantor verified");
        o.addProperty("principal", amount);
        // a flat rate is shown as amounts (interest in all, per repayment); any other as percentages
        o.addProperty("interest", flat ? interest : rate.multiply(BigDecimal.valueOf(n)));
        o.addProperty("rate", flat ? interest.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP) : rate);
        o.addProperty("rateType", str(product, "rateType"));
        o.addProperty("period", str(product, "tenorDetail"));
        o.addProperty("fee", fee);
        o.addProperty("totalRepayment", amount.add(interest).add(fee));
        return o;
    }

    /** The guarantor named by BVN, first and last name and birth date gets an OTP. */
    private okhttp3.mockwebserver.MockResponse sendGuarantorOtp(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.codeDesc("E400", "Malformed request body"));
        }
        JsonObject product = find(prlProducts, "loanCode", str(body, "loanCode"));
        BigDecimal amount = StandInState.money(body, "amount");
        if (product == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "Loan product " + str(body, "loanCode") + " not found"));
        }
        if (amount.compareTo(StandInState.money(product, "minPrincipal")) < 0 || amount.compareTo(StandInState.money(product, "maxPrincipal")) > 0) {
            return json(200, StandInDispatcher.codeDesc("E13", "The amount is outside the product's range"));
        }
        String accountNo = str(body, "walletAccountNo");
        if (accountNo == null || !accountNo.trim().equals(agentOf(s).get("walletAcc"))) {
            return json(200, StandInDispatcher.codeDesc("E403", "You cannot request a loan for account " + accountNo));
        }
        JsonObject g = find(guarantors, "bvn", str(body, "bvn"));
        if (g == null) {
            return json(200, StandInDispatcher.codeDesc("E404", "No record for BVN " + str(body, "bvn")));
        }
        java.time.LocalDate dob;
        try {
            dob = StandInDispatcher.parseDate(str(body, "dob"));
        } catch (RuntimeException e) {
            dob = null;
        }
        if (!str(g, "firstName").equalsIgnoreCase(String.valueOf(str(body, "firstName")).trim())
                || !str(g, "lastName").equalsIgnoreCase(String.valueOf(str(body, "lastName")).trim())
                || dob == null || !dob.equals(StandInDispatcher.parseDate(str(g, "dob")))) {
            return json(200, StandInDispatcher.codeDesc("E22", "The guarantor's details do not match BVN " + str(body, "bvn")));
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("loanCode", str(product, "loanCode"));
        pending.addProperty("amount", amount);
        pending.addProperty("guarantorId", str(g, "guarantorId"));
        pending.addProperty("verified", false);
        prlPending.put(StandInState.key(s.username), pending);
        otpToGuarantor(g, "PRL_GUARANTEE:" + StandInState.key(s.username), s);
        return json(200, StandInDispatcher.codeDesc("000", "OTP sent to the guarantor on " + StandInDispatcher.maskMobile(str(g, "mobileNo"))));
    }

    private okhttp3.mockwebserver.MockResponse verifyGuarantorOtp(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        JsonObject pending = prlPending.get(StandInState.key(s.username));
        if (body == null || pending == null || !str(pending, "loanCode").equals(str(body, "productCode"))
                || StandInState.money(pending, "amount").compareTo(StandInState.money(body, "amount")) != 0) {
            return json(200, StandInDispatcher.codeDesc("E31", "No guarantor OTP was sent for this request"));
        }
        JsonObject refused = checkGuarantorOtp(find(guarantors, "guarantorId", str(pending, "guarantorId")),
                "PRL_GUARANTEE:" + StandInState.key(s.username), str(body, "otp"));
        if (refused != null) {
            return json(200, refused);
        }
        pending.addProperty("verified", true);
        return json(200, prlTerms(find(prlProducts, "loanCode", str(pending, "loanCode")), StandInState.money(pending, "amount")));
    }
}
