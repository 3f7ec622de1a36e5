package d0;

import com.welvodex.anp3.data.remote.ApiError;

/**
 * String helpers that finish a log line: the given prefix followed by the error's message.
 */
public final class ErrorText {
    private ErrorText() {
    }

    public static String withApiError(ApiError error, StringBuilder prefix) {
        prefix.append(error.getMessage());
        return prefix.toString();
    }

    public static String withThrowable(Throwable throwable, StringBuilder prefix) {
        prefix.append(throwable.getMessage());
        return prefix.toString();
    }
}
