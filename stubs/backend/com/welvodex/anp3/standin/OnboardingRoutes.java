// Test stand-in for the app's backend REST API: the calls of issue 9 (onboarding and profile).
package com.welvodex.anp3.standin;

final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
