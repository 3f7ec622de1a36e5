// Test stand-in for the app's backend REST API: the calls of issue 16 (reports and agent network).
package com.welvodex.anp3.standin;

final class ReportRoutes {

    private ReportRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
