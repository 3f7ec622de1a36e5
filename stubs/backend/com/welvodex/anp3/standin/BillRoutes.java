// Test stand-in for the app's backend REST API: the calls of issue 11 (bill payment).
package com.welvodex.anp3.standin;

final class BillRoutes {

    private BillRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
