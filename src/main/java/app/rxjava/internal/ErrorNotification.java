/*
 * Wraps a Throwable so an error can be stored as a value, with equality based on the wrapped
 * error.
 */
package app.rxjava.internal;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            Throwable th = ((ErrorNotification) obj).error;
            Throwable th2 = this.error;
            return th2 == th || (th2 != null && th2.equals(th));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Reads error directly, so hashing needs a non-null error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
