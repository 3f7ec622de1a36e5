/*
 * Accumulates errors in one atomically swapped Throwable. Each added error is merged with the
 * current one into a CompositeException. terminate swaps in the shared TERMINATED marker and
 * returns what was held, and after that every add returns false.
 */
package app.rxjava.internal;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {
    // Returns false once the holder has been terminated.
    public final boolean addThrowable(Throwable th) {
        while (true) {
            Throwable current = (Throwable) get();
            if (current == AppSpecifics.TERMINATED) {
                return false;
            }
            Throwable nextThrowable = current == null ? th : new CompositeException(current, th);
            // If another thread changed the value, the outer loop re-reads it and rebuilds the
            // combined error.
            do {
                if (compareAndSet(current, nextThrowable)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final Throwable terminate() {
        Throwable current = (Throwable) get();
        TerminatedException terminated = AppSpecifics.TERMINATED;
        return current != terminated ? (Throwable) getAndSet(terminated) : current;
    }
}
