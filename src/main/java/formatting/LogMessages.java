package formatting;

/**
 * Finishes log lines: appends an error body or a failure to the builder's prefix and returns the text.
 */
public final class LogMessages {

    private LogMessages() {
    }

    public static String append(Object value, StringBuilder prefix) {
        prefix.append(value);
        return prefix.toString();
    }

    public static String appendThrowable(Throwable throwable, StringBuilder prefix) {
        prefix.append(throwable);
        return prefix.toString();
    }
}
