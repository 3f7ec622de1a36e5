package app.headers;

import metadata.Header;
import metadata.HeaderRegistry;

/**
 * Loading this class registers three header keys; the class holds no other state.
 */
public final class FirebaseHeaders {
    // Header keys are created for their registration side effects only.
    static {
        int init = HeaderRegistry.INIT;
        new Header("x-firebase-client-log-type");
        new Header("x-firebase-client");
        new Header("x-firebase-gmpid");
    }
}
