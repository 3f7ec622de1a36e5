// Test stand-in for the app's backend REST API: the calls of issue 15 (loans). Each wallet's loan
// limit, the loan products, the agent's loans (requests, offers, repayments) and guarantors are kept
// in memory, seeded from standin-loans.json; every answer is computed from the request and that state.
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
}
