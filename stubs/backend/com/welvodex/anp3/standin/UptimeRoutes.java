// Test stand-in for the app's backend REST API: the calls of issue 16 jobs 5-7 (bank uptime for
// transfers and cards, and the error log upload audit/log/error). Uptime rates are computed from the
// per-bank counts of standin-uptime.json plus the transfers kept in the stand-in's state; uploaded
// error logs are kept in memory.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class UptimeRoutes {

    static final String SEED = "/standin-uptime.json";

    private final StandInDispatcher d;
    private final JsonArray banks;
    /** Error logs received by audit/log/error, oldest first. */
    final List<JsonObject> errorLogs = new ArrayList<>();

    private UptimeRoutes(StandInDispatcher d) {
        this.d = d;
        banks = StandInState.arr(StandInState.seedFile(SEED), "banks");
    }

    static void register(StandInDispatcher d) {
        UptimeRoutes r = new UptimeRoutes(d);
        d.route("bankUptime/transfer", "GET", true, (req, s) -> json(200, r.records(false)));
        d.route("bankUptime/card", "GET", true, (req, s) -> json(200, r.records(true)));
        d.route("bankUptime/getBankUptimeRecords", "GET", true, (req, s) -> json(200, r.records(false)));
        d.route("audit/log/error", "POST", false, r::auditLog);
    }

    /** One BankUptime per bank: the transfer success rate, or the Visa/Mastercard/Verve rates. */
    private JsonArray records(boolean card) {
        JsonArray out = new JsonArray();
        for (JsonElement e : banks) {
            JsonObject bank = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("bankName", str(bank, "bankName"));
            row.addProperty("countryCode", str(bank, "countryCode"));
            if (card) {
                JsonObject schemes = bank.getAsJsonObject("card");
                for (String scheme : new String[] {"visa", "master", "verve"}) {
                    JsonArray n = schemes.getAsJsonArray(scheme);
                    BigDecimal rate = rate(n.get(0).getAsInt(), n.get(1).getAsInt());
                    row.addProperty(scheme, rate.toPlainString());
                    row.addProperty(scheme + "_color", color(rate));
                }
            } else {
                JsonArray n = bank.getAsJsonArray("transfer");
                int ok = n.get(0).getAsInt();
                int all = n.get(1).getAsInt();
                // the transfers made to this bank during the run count as well
                for (StandInState.Tran t : d.state.transactions) {
                    if (str(bank, "bankCode").equals(t.get("beneficiaryBankCode"))) {
                        all++;
                        ok += "SUCCESSFUL".equalsIgnoreCase(t.get("status")) ? 1 : 0;
                    }
                }
                BigDecimal rate = rate(ok, all);
                row.addProperty("successRate", rate.toPlainString());
                row.addProperty("color", color(rate));
            }
            out.add(row);
        }
        return out;
    }

    private static BigDecimal rate(int ok, int all) {
        return all == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(ok * 100L).divide(BigDecimal.valueOf(all), 1, RoundingMode.HALF_UP);
    }

    private static String color(BigDecimal rate) {
        return rate.compareTo(BigDecimal.valueOf(90)) >= 0 ? "#2E7D32"
                : rate.compareTo(BigDecimal.valueOf(70)) >= 0 ? "#F9A825" : "#C62828";
    }

    /** audit/log/error: keeps an AuditApiLogRequest and answers AuditApiLogResponse ("000" = kept). */
    private MockResponse auditLog(RecordedRequest req, StandInState.Session session) {
        JsonObject body = d.body(req);
        if (body == null || StandInDispatcher.isEmpty(str(body, "message"))) {
            return json(400, StandInDispatcher.error("E400", "message is required"));
        }
        body.addProperty("deviceId", StandInDispatcher.header(req, "x-device-id"));
        errorLogs.add(body);
        JsonObject out = codeDesc("000", "Log received");
        out.addProperty("id", String.valueOf(errorLogs.size()));
        return json(200, out);
    }
}
