package logging;

import timber.log.Timber;

/**
 * The app's logging facade. Every line goes to timber.log.Timber, so it reaches the trees planted
 * there (AppController plants the Crashlytics tree). The static fields are the one shared logger
 * under the names the callers use; the static methods log a caught throwable at error level.
 */
public final class AppLogger {

    public static final AppLogger instance = new AppLogger();
    public static final AppLogger INSTANCE = instance;
    public static final AppLogger Companion = instance;
    public static final AppLogger root = instance;
    public static final AppLogger channel = instance;
    public static final AppLogger tree = instance;
    public static final AppLogger TREE = instance;
    public static final AppLogger logger = instance;
    public static final AppLogger log = instance;

    private AppLogger() {
    }

    public static void log(Throwable t) {
        Timber.e(t);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }

    public static void logException(Throwable t) {
        Timber.e(t);
    }

    public static void recordException(Throwable t) {
        Timber.e(t);
    }

    public void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void logMessage(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void logEvent(String message, Object... args) {
        Timber.i(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void logError(String message, Object... args) {
        Timber.e(message, args);
    }

    public void logException(String message, Object... args) {
        Timber.e(message, args);
    }
}
