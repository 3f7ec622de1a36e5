package results;

/**
 * Receives the result of an activity-result request; for the permission helper it is the map of
 * each requested permission to whether it was granted.
 */
public interface ResultCallback {
    void onResult(Object result);
}
