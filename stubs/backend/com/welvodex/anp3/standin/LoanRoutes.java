// Test stand-in for the app's backend REST API: the calls of issue 15 (loans).
package com.welvodex.anp3.standin;

final class LoanRoutes {

    private LoanRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
