// Test stand-in for the app's backend REST API: the calls of issue 13 (customer account opening).
package com.welvodex.anp3.standin;

final class AccountOpeningRoutes {

    private AccountOpeningRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
