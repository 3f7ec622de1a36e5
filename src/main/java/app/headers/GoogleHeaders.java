package app.headers;

import metadata.Header;
import metadata.HeaderRegistry;

/**
 * Loading this class registers two header keys; ZERO is always 0.
 */
public abstract class GoogleHeaders {
    public static final int ZERO;

    // Header keys are created for their registration side effects only.
    static {
        ZERO = 0;
        int init = HeaderRegistry.INIT;
        new Header("x-goog-api-client");
        new Header("google-cloud-resource-prefix");
    }
}
