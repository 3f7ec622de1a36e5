package text;

/**
 * Joins two pieces of text.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
