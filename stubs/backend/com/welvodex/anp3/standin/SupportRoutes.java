// Test stand-in for the app's backend REST API: the calls of issue 17 (support, notifications, background work).
package com.welvodex.anp3.standin;

final class SupportRoutes {

    private SupportRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
