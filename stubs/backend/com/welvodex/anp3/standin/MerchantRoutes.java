// Test stand-in for the app's backend REST API: the calls of issue 18 (merchant app). The merchant
// terminal's earlier transactions come from standin-merchant.json and are kept with the others, so the
// merchant home's history reads them back.
package com.welvodex.anp3.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MerchantRoutes {

    private final StandInDispatcher d;
    private final JsonObject seed = StandInState.seedFile("/standin-merchant.json");

    private MerchantRoutes(StandInDispatcher d) {
        this.d = d;
    }

    static void register(StandInDispatcher d) {
        MerchantRoutes r = new MerchantRoutes(d);
        for (JsonElement e : StandInState.arr(r.seed, "transactions")) {
            d.state.record(e.getAsJsonObject().deepCopy());
        }
    }
}
