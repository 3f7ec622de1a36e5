package cancellation;

/**
 * Something running that can be told to stop.
 */
public interface Cancelable {
    void cancel();
}
