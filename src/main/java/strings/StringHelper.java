package strings;

/**
 * Finishes a log line: appends the value to the builder's prefix and returns the text.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String appendAndBuild(Object value, StringBuilder prefix) {
        prefix.append(value);
        return prefix.toString();
    }
}
