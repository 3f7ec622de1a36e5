/*
 * Marker Throwable whose fillInStackTrace returns this, so no stack trace is captured.
 */
package app.rxjava.internal;

public final class TerminatedException extends Throwable {
    public TerminatedException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
