// Test stand-in for the app's backend REST API: the calls of issue 12 (POS card transactions).
package com.welvodex.anp3.standin;

final class CardRoutes {

    private CardRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
