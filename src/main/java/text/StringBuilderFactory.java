package text;

/**
 * Starts the StringBuilders used to join display and log text.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A builder holding the text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return create(text);
    }

    /** A builder holding the text followed by the suffix. */
    public static StringBuilder createWith(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }
}
