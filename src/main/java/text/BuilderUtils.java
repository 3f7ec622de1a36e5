package text;

/**
 * Starts a StringBuilder from two parts, e.g. a currency and the separator before an amount.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
