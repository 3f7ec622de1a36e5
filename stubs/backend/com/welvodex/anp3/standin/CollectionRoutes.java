// Test stand-in for the app's backend REST API: the calls of issue 14 (collections).
package com.welvodex.anp3.standin;

final class CollectionRoutes {

    private CollectionRoutes() {
    }

    static void register(StandInDispatcher d) {
    }
}
