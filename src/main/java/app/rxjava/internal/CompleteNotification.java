/*
 * Single-constant enum marking completion, with a fixed toString label.
 */
package app.rxjava.internal;

public enum CompleteNotification {
    COMPLETE;

    CompleteNotification() {
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
