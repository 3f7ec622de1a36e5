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
    }

    private StandInState.Agent agentOf(StandInState.Session session) {
        return d.state.agent(session.username);
    }

    /** What the wallet still owes on its disbursed loans: principal plus interest less repayments. */
    private BigDecimal owed(JsonObject loan) {
        if (!"DISBURSED".equalsIgnoreCase(str(loan, "status"))) {
            return BigDecimal.ZERO;
        }
        BigDecimal principal = StandInState.money(loan, "approvedAmount");
        BigDecimal interest = principal.multiply(StandInState.money(loan, "interestRate"))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return principal.add(interest).subtract(StandInState.money(loan, "amountRepaid")).max(BigDecimal.ZERO);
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
}
