package app.splash;

/**
 * Callback with an accept and a reject action.
 */
public interface ActionCallback {
    /**
     * Implementations get exactly one of these two calls per user choice.
     */
    void onAccept();
    void onReject();
}
