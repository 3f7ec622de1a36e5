// Test stand-in for the app's backend REST API: the calls for reports and agent network.
// Reports are computed from the wallet transactions the stand-in keeps; bank uptime, the agents of
// an aggregator and the agents near a place come from standin-reports.json.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ReportRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-reports.json");

    private ReportRoutes(StandInDispatcher d) {
        this.d = d;
        // the aggregators log in like agents; their wallets join the stand-in's wallets
        for (JsonElement e : StandInState.arr(seed, "aggregators")) {
            StandInState.Agent a = new StandInState.Agent(e.getAsJsonObject().deepCopy());
            d.state.agents.put(StandInState.key(a.username()), a);
        }
        for (JsonElement e : StandInState.arr(seed, "aggregatorWallets")) {
            StandInState.Wallet w = new StandInState.Wallet(e.getAsJsonObject().deepCopy());
            d.state.wallets.put(str(w.data, "accountNo"), w);
        }
        // this area's reports join the report categories generic/reports serves
        for (Map.Entry<String, JsonElement> e : StandInState.obj(seed, "reports").entrySet()) {
            JsonArray target = StandInState.arr(d.state.reports, e.getKey());
            if (!d.state.reports.has(e.getKey())) {
                d.state.reports.add(e.getKey(), target);
            }
            for (JsonElement report : e.getValue().getAsJsonArray()) {
                target.add(report.deepCopy());
            }
        }
    }

    static void register(StandInDispatcher d) {
        ReportRoutes r = new ReportRoutes(d);
        d.route("dashboard/generateMobileReport", "GET", true, r::mobileReport);
        d.route("bankUptime/transfer", "GET", true, (req, s) -> r.uptime(s, false));
        d.route("bankUptime/card", "GET", true, (req, s) -> r.uptime(s, true));
        d.route("bankUptime/getBankUptimeRecords", "GET", true, (req, s) -> r.uptime(s, false));
        d.route("wallet/statementRequest", "POST", true, r::statement);
        d.route("usermanager/getagentnearme", "GET", true, r::agentsNear);
        d.route("aggregatorview/fetchMyAgents", "GET", true, (req, s) -> r.myAgents(s));
        d.route("aggregatorview/fetchMyAgentTransaction", "GET", true, r::myAgentTransactions);
        d.route("aggregatorview/fetchMyCommission", "GET", true, r::myCommission);
        d.route("merchants/wallet/*", "GET", true, r::merchantData);
        d.route("merchants/transactions/history", "GET", true, r::sweepHistory);
        d.route("merchants/transaction/entries/*", "GET", true, r::entries);
        d.route("cardPurchase/eodTransactions", "GET", false, r::endOfDayByEmail);
        d.route("dashboard/agentSummary", "GET", true, r::agentSummary);
        // the network check's ping of the site root
        d.route("", "GET", false, (req, s) -> new okhttp3.mockwebserver.MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html").setBody("<html><body>" + req.getPath() + " reached</body></html>"));
    }

    private static String color(int rate) {
        return rate >= 90 ? "#2E7D32" : rate >= 70 ? "#F9A825" : "#C62828";
    }

    /**
     * BankUptime rows of the banks of the agent's country: the recorded success rates, the
     * transfers to each bank that the stand-in carried weighed in with them.
     */
    private okhttp3.mockwebserver.MockResponse uptime(StandInState.Session s, boolean card) {
        String country = str(d.state.entity(d.state.agent(s.username).get("entityCode")), "country");
        JsonArray out = new JsonArray();
        for (JsonElement e : StandInDispatcher.byCountry(d.state.banks, country)) {
            String code = str(e.getAsJsonObject(), "code");
            JsonObject recorded = null;
            for (JsonElement u : StandInState.arr(seed, "uptime")) {
                if (code.equals(str(u.getAsJsonObject(), "bankCode"))) {
                    recorded = u.getAsJsonObject();
                }
            }
            if (recorded == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("bankName", str(e.getAsJsonObject(), "name"));
            row.addProperty("countryCode", country);
            if (card) {
                for (String scheme : new String[] {"visa", "master", "verve"}) {
                    int rate = StandInState.intOr(recorded, scheme, 0);
                    row.addProperty(scheme, String.valueOf(rate));
                    row.addProperty(scheme + "_color", color(rate));
                }
            } else {
                // 100 recorded attempts at the recorded rate, plus the transfers carried here
                int attempts = 100;
                int ok = StandInState.intOr(recorded, "transferRate", 0);
                for (StandInState.Tran t : d.state.transactions) {
                    if ("IBFT".equals(t.get("tranCode")) && code.equals(t.get("beneficiaryBankCode"))) {
                        attempts++;
                        ok += "SUCCESSFUL".equalsIgnoreCase(t.get("status")) ? 1 : 0;
                    }
                }
                int rate = Math.round(ok * 100f / attempts);
                row.addProperty("successRate", String.valueOf(rate));
                row.addProperty("color", color(rate));
            }
            out.add(row);
        }
        return json(200, out);
    }

    /** The first and last day of a report period code ("" today, W this week, M this month, PD ...). */
    static java.time.LocalDate[] period(String code, String start, String end) {
        java.time.LocalDate today = java.time.LocalDate.now();
        if (!StandInDispatcher.isEmpty(start) && !StandInDispatcher.isEmpty(end)) {
            return new java.time.LocalDate[] {StandInDispatcher.parseDate(start), StandInDispatcher.parseDate(end)};
        }
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        java.time.LocalDate quarter = today.withMonth(((today.getMonthValue() - 1) / 3) * 3 + 1).withDayOfMonth(1);
        switch (code == null ? "" : code) {
            case "W": return new java.time.LocalDate[] {monday, today};
            case "M": return new java.time.LocalDate[] {today.withDayOfMonth(1), today};
            case "PD": return new java.time.LocalDate[] {today.minusDays(1), today.minusDays(1)};
            case "CY": return new java.time.LocalDate[] {today.withDayOfYear(1), today};
            case "PQ": return new java.time.LocalDate[] {quarter.minusMonths(3), quarter.minusDays(1)};
            case "PW": return new java.time.LocalDate[] {monday.minusWeeks(1), monday.minusDays(1)};
            case "PM": return new java.time.LocalDate[] {today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)};
            case "PY": return new java.time.LocalDate[] {today.withDayOfYear(1).minusYears(1), today.withDayOfYear(1).minusDays(1)};
            default: return new java.time.LocalDate[] {today, today};
        }
    }

    private static JsonObject row(String... columns) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < columns.length; i++) {
            row.addProperty("columnData" + (i + 1), columns[i]);
        }
        return row;
    }

    /**
     * MobileReportResponse of the wallet's transactions in the period: a title row, then one row a
     * transaction (TRANSACTION_REPORT: amount and status; COMMISSION_REPORT: the commission earned).
     */
    private okhttp3.mockwebserver.MockResponse mobileReport(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String accountNo = query(req, "accountNo");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, accountNo);
        if (refused != null) {
            return refused;
        }
        String type = StandInDispatcher.firstNonEmpty(query(req, "reportType"), "");
        boolean commission = type.contains("COMMISSION");
        JsonObject known = null;
        for (JsonElement e : StandInState.arr(d.state.reports, "MOBILE_REPORT")) {
            if (type.equals(str(e.getAsJsonObject(), "code"))) {
                known = e.getAsJsonObject();
            }
        }
        if (known == null) {
            return json(200, StandInDispatcher.codeMessage("E404", "Unknown report type " + type));
        }
        java.time.LocalDate[] range = period(query(req, "datePeriod"), query(req, "startDate"), query(req, "endDate"));
        JsonArray rows = new JsonArray();
        rows.add(commission ? row("Date", "Transaction", "Amount", "Commission") : row("Date", "Transaction", "Amount", "Status"));
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        int count = 0;
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy");
        for (StandInState.Tran t : d.state.transactions) {
            java.time.LocalDate on = t.at.toLocalDate();
            if (!accountNo.trim().equals(t.get("accountNo")) || on.isBefore(range[0]) || on.isAfter(range[1])
                    || (commission && !"SUCCESSFUL".equalsIgnoreCase(t.get("status")))) {
                continue;
            }
            java.math.BigDecimal value = t.amount(commission ? "agentCommission" : "amount");
            rows.add(row(on.format(day), d.menuName(t.get("tranCode")), t.amount("amount").toPlainString(),
                    commission ? value.toPlainString() : t.get("status")));
            total = total.add(value);
            count++;
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Successful");
        o.addProperty("title", str(known, "name"));
        o.addProperty("noOfColumns", 4);
        o.add("mobileReportRowDataList", rows);
        o.addProperty("startDate", range[0].format(day));
        o.addProperty("endDate", range[1].format(day));
        o.addProperty("totalRecords", count);
        o.addProperty("totalCount", count);
        o.addProperty("totalAmount", total.toPlainString());
        return json(200, o);
    }

    /** A statement of the wallet over the dates, sent to the e-mail given once the PIN is right. */
    private okhttp3.mockwebserver.MockResponse statement(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject body = d.body(req);
        if (body == null) {
            return json(400, StandInDispatcher.codeDesc("E400", "Malformed request body"));
        }
        if (!LoanRoutes.pinMatches(d.state.agent(s.username), StandInDispatcher.header(req, "x-enc-pwd"))) {
            return json(200, StandInDispatcher.codeDesc("E05", "Incorrect PIN"));
        }
        String accountNo = str(body, "accountNo");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, accountNo);
        if (refused != null) {
            return refused;
        }
        java.time.LocalDate from;
        java.time.LocalDate to;
        try {
            from = StandInDispatcher.parseDate(str(body, "startDate"));
            to = StandInDispatcher.parseDate(str(body, "endDate"));
        } catch (RuntimeException e) {
            return json(200, StandInDispatcher.codeDesc("E400", "Invalid statement dates"));
        }
        if (from == null || to == null || from.isAfter(to)) {
            return json(200, StandInDispatcher.codeDesc("E400", "The start date must come before the end date"));
        }
        int count = 0;
        for (StandInState.Tran t : d.state.transactions) {
            java.time.LocalDate on = t.at.toLocalDate();
            if (accountNo.trim().equals(t.get("accountNo")) && !on.isBefore(from) && !on.isAfter(to)) {
                count++;
            }
        }
        return json(200, StandInDispatcher.codeDesc("000", "Your statement of " + count + " transaction(s) from "
                + str(body, "startDate") + " to " + str(body, "endDate") + " will be sent to " + str(body, "email")));
    }

    /** The active agents whose state or branch matches the place asked for, at most pageSize of them. */
    private okhttp3.mockwebserver.MockResponse agentsNear(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String place = StandInDispatcher.firstNonEmpty(query(req, "state"), query(req, "location"));
        int size;
        try {
            size = Integer.parseInt(StandInDispatcher.firstNonEmpty(query(req, "pageSize"), "20"));
        } catch (NumberFormatException e) {
            return json(400, StandInDispatcher.codeMessage("E400", "pageSize must be a number"));
        }
        String needle = place == null ? "" : place.trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray out = new JsonArray();
        for (StandInState.Agent a : d.state.agents.values()) {
            String where = (StandInDispatcher.firstNonEmpty(a.get("state"), "") + " "
                    + StandInDispatcher.firstNonEmpty(a.get("branchName"), "")).toLowerCase(java.util.Locale.ROOT);
            if (out.size() < size && "ACTIVE".equalsIgnoreCase(a.get("status")) && where.contains(needle)
                    && !"MERCHANT".equalsIgnoreCase(a.get("userRole"))) {
                JsonObject o = new JsonObject();
                o.addProperty("username", a.username());
                o.addProperty("businessName", a.get("businessName"));
                o.addProperty("mobileNo", a.get("mobileNo"));
                o.addProperty("state", a.get("state"));
                o.addProperty("branchName", a.get("branchName"));
                out.add(o);
            }
        }
        return json(200, out);
    }

    /** The wallet numbers of the agents the logged-in aggregator looks after (none for an agent). */
    private java.util.List<String> agentsOf(StandInState.Session s) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement e : StandInState.arr(d.state.agent(s.username).data, "agents")) {
            out.add(e.getAsString());
        }
        return out;
    }

    private StandInState.Agent agentByWallet(String accountNo) {
        for (StandInState.Agent a : d.state.agents.values()) {
            if (accountNo.equals(a.get("walletAcc"))) {
                return a;
            }
        }
        return null;
    }

    /** AgentsResponseList rows: each agent of the aggregator with its wallet balance. */
    private okhttp3.mockwebserver.MockResponse myAgents(StandInState.Session s) {
        JsonArray out = new JsonArray();
        for (String accountNo : agentsOf(s)) {
            StandInState.Agent a = agentByWallet(accountNo);
            StandInState.Wallet w = d.state.wallets.get(accountNo);
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", accountNo);
            o.addProperty("agentName", str(w.data, "accountName"));
            o.addProperty("balance", w.balance.toPlainString());
            o.addProperty("currencyCode", str(w.data, "ccy"));
            o.addProperty("location", a == null ? "" : a.get("state"));
            o.addProperty("mobileNo", a == null ? "" : a.get("mobileNo"));
            o.addProperty("status", str(w.data, "status"));
            o.addProperty("terminalId", a == null ? "" : a.get("terminalId"));
            out.add(o);
        }
        return json(200, out);
    }

    private java.util.List<StandInState.Tran> between(String accountNo, String start, String end) {
        java.time.LocalDate from = StandInDispatcher.parseDate(start);
        java.time.LocalDate to = StandInDispatcher.parseDate(end);
        java.util.List<StandInState.Tran> out = new java.util.ArrayList<>();
        for (StandInState.Tran t : d.state.transactions) {
            java.time.LocalDate on = t.at.toLocalDate();
            if ((accountNo == null || accountNo.equals(t.get("accountNo"))) && (from == null || !on.isBefore(from))
                    && (to == null || !on.isAfter(to))) {
                out.add(t);
            }
        }
        out.sort(java.util.Comparator.comparing((StandInState.Tran t) -> t.at).reversed());
        return out;
    }

    /** The transactions of one of the aggregator's agents; another wallet is refused. */
    private okhttp3.mockwebserver.MockResponse myAgentTransactions(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String accountNo = StandInDispatcher.firstNonEmpty(query(req, "accountNo"), "").trim();
        if (!agentsOf(s).contains(accountNo)) {
            return json(403, StandInDispatcher.codeMessage("E403", "Account " + accountNo + " is not one of your agents"));
        }
        JsonArray out = new JsonArray();
        for (StandInState.Tran t : between(accountNo, query(req, "startDate"), query(req, "endDate"))) {
            out.add(t.json.deepCopy());
        }
        return json(200, out);
    }

    /** AgentsCommissionList rows: a day each, the aggregator's share of its agents' commission that day. */
    private okhttp3.mockwebserver.MockResponse myCommission(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        java.util.List<String> mine = agentsOf(s);
        java.math.BigDecimal share = java.math.BigDecimal.valueOf(StandInState.intOr(d.state.agent(s.username).data, "commissionShare", 0))
                .divide(java.math.BigDecimal.valueOf(100));
        java.util.Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
        for (StandInState.Tran t : between(null, query(req, "startDate"), query(req, "endDate"))) {
            if (!mine.contains(t.get("accountNo")) || !"SUCCESSFUL".equalsIgnoreCase(t.get("status"))) {
                continue;
            }
            String day = t.at.toLocalDate().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            JsonObject row = days.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("tranDate", k);
                o.addProperty("transactionVolume", 0);
                o.addProperty("transactionAmount", java.math.BigDecimal.ZERO);
                o.addProperty("commissionEarned", java.math.BigDecimal.ZERO);
                return o;
            });
            row.addProperty("transactionVolume", row.get("transactionVolume").getAsInt() + 1);
            row.addProperty("transactionAmount", row.get("transactionAmount").getAsBigDecimal().add(t.amount("amount")));
            row.addProperty("commissionEarned", row.get("commissionEarned").getAsBigDecimal()
                    .add(t.amount("agentCommission").multiply(share).setScale(2, java.math.RoundingMode.HALF_UP)));
        }
        JsonArray out = new JsonArray();
        days.values().forEach(out::add);
        return json(200, out);
    }

    /** MerchantDataResponse of the manager's own wallet: the agents linked to it with their balances. */
    private okhttp3.mockwebserver.MockResponse merchantData(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, d.segment(req, 2));
        if (refused != null) {
            return refused;
        }
        JsonArray linked = new JsonArray();
        for (String accountNo : agentsOf(s)) {
            StandInState.Agent a = agentByWallet(accountNo);
            JsonObject o = new JsonObject();
            o.addProperty("username", a == null ? "" : a.username());
            o.addProperty("walletId", accountNo);
            o.addProperty("terminalId", a == null ? "" : a.get("terminalId"));
            o.addProperty("balance", d.state.wallets.get(accountNo).balance.toPlainString());
            linked.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("linkedAgents", linked);
        return json(200, o);
    }

    /** SweepHistoryResponse: the transactions of the manager's wallet and of the tills linked to it over the dates. */
    private okhttp3.mockwebserver.MockResponse sweepHistory(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String walletId = query(req, "walletId");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, walletId);
        if (refused != null) {
            return refused;
        }
        java.util.List<String> wallets = new java.util.ArrayList<>(agentsOf(s));
        wallets.add(walletId.trim());
        JsonArray list = new JsonArray();
        for (StandInState.Tran t : between(null, query(req, "startDate"), query(req, "endDate"))) {
            if (wallets.contains(t.get("accountNo"))) {
                list.add(t.json.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("transactions", list);
        JsonObject o = new JsonObject();
        o.addProperty("code", "000");
        o.addProperty("description", list.size() == 0 ? "No record found" : "Successful");
        o.add("data", data);
        return json(200, o);
    }

    private static JsonObject leg(StandInState.Tran t, int serial, String crDr, String accountNo, String name, java.math.BigDecimal amount, String narration) {
        JsonObject o = new JsonObject();
        o.addProperty("serialNo", String.valueOf(serial));
        o.addProperty("tranRef", t.get("tranRefNo"));
        o.addProperty("transactionType", t.get("tranType"));
        o.addProperty("transactionDate", t.get("tranDate"));
        o.addProperty("creditOrDebitFlag", crDr);
        o.addProperty("accountNo", accountNo);
        o.addProperty("accountName", name);
        o.addProperty("amount", amount.toPlainString());
        o.addProperty("bankCode", StandInDispatcher.firstNonEmpty(t.get("beneficiaryBankCode"), ""));
        o.addProperty("narration", narration);
        return o;
    }

    /** The ledger legs of one transaction of the manager's wallet or tills: the wallet leg, its counter leg and the fee. */
    private okhttp3.mockwebserver.MockResponse entries(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String ref = d.segment(req, 3);
        java.util.List<String> wallets = new java.util.ArrayList<>(agentsOf(s));
        wallets.add(d.state.agent(s.username).get("walletAcc"));
        for (StandInState.Tran t : d.state.transactions) {
            if (!t.get("tranRefNo").equals(ref)) {
                continue;
            }
            if (!wallets.contains(t.get("accountNo"))) {
                return json(403, StandInDispatcher.codeMessage("E403", "Transaction " + ref + " is not one of your store's"));
            }
            boolean debit = "DR".equalsIgnoreCase(t.get("crDr"));
            StandInState.Wallet w = d.state.wallets.get(t.get("accountNo"));
            JsonArray out = new JsonArray();
            out.add(leg(t, 1, debit ? "D" : "C", t.get("accountNo"), str(w.data, "accountName"), t.amount("amount"), t.get("narration")));
            out.add(leg(t, 2, debit ? "C" : "D", StandInDispatcher.firstNonEmpty(t.get("beneficiaryAccount"), "SETTLEMENT"),
                    StandInDispatcher.firstNonEmpty(t.get("beneficiaryName"), "Settlement account"), t.amount("amount"), t.get("narration")));
            if (t.amount("charge").signum() > 0) {
                out.add(leg(t, 3, "D", t.get("accountNo"), str(w.data, "accountName"), t.amount("charge"), "Fee"));
            }
            return json(200, out);
        }
        return json(404, StandInDispatcher.codeMessage("E404", "Transaction " + ref + " not found"));
    }

    /**
     * The end-of-day report sent by e-mail (TransactionListResponse): the card transactions of the
     * terminal's wallet (or the logged-in agent's) between the dates, counted for the message.
     */
    private okhttp3.mockwebserver.MockResponse endOfDayByEmail(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        JsonObject terminal = d.state.terminal(StandInDispatcher.header(req, "x-terminal-id"));
        String own = s != null ? d.state.agent(s.username).get("walletAcc") : terminal == null ? null : str(terminal, "accountNo");
        if (own == null) {
            return json(200, StandInDispatcher.codeMessage("E25", "No terminal is profiled for this device"));
        }
        String accountNo = StandInDispatcher.firstNonEmpty(query(req, "accountNo"), "").trim();
        if (!accountNo.isEmpty() && !accountNo.equals(own)) {
            return json(403, StandInDispatcher.codeMessage("E403", "You are not allowed to view account " + accountNo));
        }
        String email = query(req, "email");
        if (StandInDispatcher.isEmpty(email) || !email.contains("@")) {
            return json(200, StandInDispatcher.codeMessage("E400", "A valid e-mail address is required"));
        }
        java.util.List<StandInState.Tran> found;
        try {
            found = between(own, query(req, "startDate"), query(req, "endDate"));
        } catch (java.time.format.DateTimeParseException e) {
            return json(400, StandInDispatcher.codeMessage("E12", "Invalid date " + e.getParsedString()));
        }
        JsonArray list = new JsonArray();
        for (StandInState.Tran t : found) {
            if ("CARD".equals(t.get("paymentMethod"))) {
                list.add(t.json.deepCopy());
            }
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "The end-of-day report of " + list.size() + " transaction(s) from "
                + query(req, "startDate") + " to " + query(req, "endDate") + " was sent to " + email
                + " as " + StandInDispatcher.firstNonEmpty(query(req, "format"), "pdf").toUpperCase(java.util.Locale.ROOT));
        o.add("transactions", list);
        return json(200, o);
    }

    /**
     * AgentReportSummaryResponse of the wallet over the period: counts, success rate, amounts, the
     * commission earned (totalIncome) and a TranSummaryInfo row per transaction kind and status.
     */
    private okhttp3.mockwebserver.MockResponse agentSummary(okhttp3.mockwebserver.RecordedRequest req, StandInState.Session s) {
        String accountNo = query(req, "accountNo");
        okhttp3.mockwebserver.MockResponse refused = d.refuseAccount(s, null, accountNo);
        if (refused != null) {
            return refused;
        }
        java.time.LocalDate[] range;
        try {
            range = period(query(req, "datePeriod"), query(req, "startDate"), query(req, "endDate"));
        } catch (java.time.format.DateTimeParseException e) {
            return json(400, StandInDispatcher.codeMessage("E12", "Invalid date " + e.getParsedString()));
        }
        int count = 0;
        int success = 0;
        int failed = 0;
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        java.math.BigDecimal in = java.math.BigDecimal.ZERO;
        java.math.BigDecimal out = java.math.BigDecimal.ZERO;
        java.math.BigDecimal income = java.math.BigDecimal.ZERO;
        java.util.Map<String, JsonObject> kinds = new java.util.LinkedHashMap<>();
        for (StandInState.Tran t : d.state.transactions) {
            java.time.LocalDate on = t.at.toLocalDate();
            if (!accountNo.trim().equals(t.get("accountNo")) || on.isBefore(range[0]) || on.isAfter(range[1])) {
                continue;
            }
            count++;
            String status = StandInDispatcher.firstNonEmpty(t.get("status"), "PENDING");
            if ("SUCCESSFUL".equalsIgnoreCase(status)) {
                success++;
                amount = amount.add(t.amount("amount"));
                income = income.add(t.amount("agentCommission"));
                if ("CR".equalsIgnoreCase(t.get("crDr"))) {
                    in = in.add(t.amount("amount"));
                } else {
                    out = out.add(t.amount("amount"));
                }
            } else if ("FAILED".equalsIgnoreCase(status)) {
                failed++;
            }
            JsonObject kind = kinds.computeIfAbsent(t.get("tranCode") + " " + status, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("tranCode", t.get("tranCode"));
                o.addProperty("name", d.menuName(t.get("tranCode")));
                o.addProperty("transactionStatus", status);
                o.addProperty("txnCount", 0);
                o.addProperty("txnValue", java.math.BigDecimal.ZERO);
                o.addProperty("fees", java.math.BigDecimal.ZERO);
                return o;
            });
            kind.addProperty("txnCount", kind.get("txnCount").getAsInt() + 1);
            kind.addProperty("txnValue", kind.get("txnValue").getAsBigDecimal().add(t.amount("amount")));
            kind.addProperty("fees", kind.get("fees").getAsBigDecimal().add(t.amount("charge")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", count);
        o.addProperty("totalVolume", count);
        o.addProperty("successVolume", success);
        o.addProperty("failedVolume", failed);
        o.addProperty("pendingVolume", count - success - failed);
        o.addProperty("successRate", count == 0 ? 0 : Math.round(success * 100f / count));
        o.addProperty("totalAmount", amount);
        o.addProperty("totalIncome", income);
        o.addProperty("totalMoneyIn", in);
        o.addProperty("totalMoneyOut", out);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy");
        o.addProperty("reportingPeriod", range[0].format(day) + " - " + range[1].format(day));
        JsonArray rows = new JsonArray();
        kinds.values().forEach(rows::add);
        o.add("tranSummaryInfos", rows);
        return json(200, o);
    }
}
