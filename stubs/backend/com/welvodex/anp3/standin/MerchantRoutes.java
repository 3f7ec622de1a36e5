// Test stand-in for the app's backend REST API: the calls of issue 18 (merchant app).
package com.welvodex.anp3.standin;

final class MerchantRoutes {

    private MerchantRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
