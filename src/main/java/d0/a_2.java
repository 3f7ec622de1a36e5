package d0;

import com.welvodex.anp3.data.remote.ApiError;

/**
 * String helpers that finish a log line: the given prefix followed by the error's message.
 */
public final class a_2 {
    private a_2() {
    }

    public static String f(ApiError error, StringBuilder prefix) {
        prefix.append(error.getMessage());
        return prefix.toString();
    }

    public static String i(Throwable throwable, StringBuilder prefix) {
        prefix.append(throwable.getMessage());
        return prefix.toString();
    }
}
