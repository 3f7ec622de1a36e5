// Test stand-in for the app's backend REST API: the calls of issue 8 (access: OTP, PINs, security questions, session expiry, merchant login).
package com.welvodex.anp3.standin;

final class AccessRoutes {

    private AccessRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
