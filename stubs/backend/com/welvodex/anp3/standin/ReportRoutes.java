// Test stand-in for the app's backend REST API: the calls of issue 16 (reports and agent network).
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
    }
}
