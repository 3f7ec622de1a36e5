package reference;

import com.welvodex.anp3.utils.DateUtils;

/**
 * Transaction references: random numeric ids (RRN, STAN, ticket and request numbers), the
 * reference built from a transaction code with its RRN and STAN, and the card expiry sent with
 * card transaction notifications.
 */
public final class ReferenceGenerator {

    private ReferenceGenerator() {
    }

    // ---- random ids ------------------------------------------------------------------------

    /** The prefix followed by length random digits, e.g. (6, "") gives a STAN, (18, "BILL") a bill reference. */
    public static String generate(int length, String prefix) {
        return prefix + DateUtils.randomDigits(length);
    }

    public static String generateDigits(int length, String prefix) {
        return generate(length, prefix);
    }

    public static String generateId(int length, String prefix) {
        return generate(length, prefix);
    }

    public static String generateNumber(int length, String prefix) {
        return generate(length, prefix);
    }

    public static String randomDigits(int length, String prefix) {
        return generate(length, prefix);
    }

    public static String randomNumber(int length, String prefix) {
        return generate(length, prefix);
    }

    // ---- transaction references ------------------------------------------------------------

    /** The transaction code followed by the RRN and the STAN. */
    public static String generate(String tranCode, String rrn, String stan) {
        return tranCode + rrn + stan;
    }

    public static String buildExternalRef(String tranCode, String rrn, String stan) {
        return generate(tranCode, rrn, stan);
    }

    public static String buildReference(String tranCode, String rrn, String stan) {
        return generate(tranCode, rrn, stan);
    }

    public static String transactionReference(String tranCode, String rrn, String stan) {
        return generate(tranCode, rrn, stan);
    }

    // ---- card expiry -----------------------------------------------------------------------

    /** A card expiry as the card gives it (YYMM) written MM/YY; any other form is returned unchanged. */
    public static String formatExpiryDate(String expiry) {
        if (expiry != null && expiry.matches("\\d{4}")) {
            return expiry.substring(2, 4) + "/" + expiry.substring(0, 2);
        }
        return expiry;
    }

    public static String formatExpiry(String expiry) {
        return formatExpiryDate(expiry);
    }

    public static String toExpiryDate(String expiry) {
        return formatExpiryDate(expiry);
    }
}
