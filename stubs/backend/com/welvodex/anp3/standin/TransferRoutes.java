// Test stand-in for the app's backend REST API: the calls of issue 10 (money movement).
package com.welvodex.anp3.standin;

final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
