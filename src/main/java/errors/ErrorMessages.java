/*
 * Maps three kinds of input to text for the user: a server message string, a thrown failure, and a
 * failed response's error body. Each kind has one working method, and the other public methods
 * forward to it unchanged, so any of them gives the same result for the same input.
 */
package errors;

import android.content.Context;

import com.google.gson.Gson;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

/**
 * Turns server messages, error bodies and failures into the text shown to the user.
 */
public final class ErrorMessages {

    /**
     * The private constructor stops instances from being created; every member is static.
     */
    private ErrorMessages() {
    }

    // ---- server messages -------------------------------------------------------------------

    /** The server's message, or the app's generic error text when it is null or empty. */
    public static String getMessageOrDefault(Context context, String message) {
        // A blank message counts as missing, so "  " gives msg_request_failed just as null does. A
        // non-blank message is returned untrimmed.
        if (message == null || message.trim().isEmpty()) {
            return context.getString(R.string.msg_request_failed);
        }
        return message;
    }

    /**
     * This and the following names only forward; none of them adds formatting, localization or a
     * prefix.
     */
    public static String format(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String formatMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String fromDescription(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String fromResponseMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String getErrorMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String getMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String localize(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String resolve(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String resolveMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String toDisplayMessage(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    public static String withPrefix(Context context, String message) {
        return getMessageOrDefault(context, message);
    }

    // ---- failures --------------------------------------------------------------------------

    /** The text for a failed call: connection and timeout failures get a fixed text, others their message. */
    public static String fromThrowable(Throwable throwable) {
        // The checks run in this order and use instanceof, so subclasses match too; for example,
        // an UnknownHostException from an offline host lookup gets the connection text.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "Unable to connect, please check your internet connection and try again.";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "The request timed out, please try again.";
        }
        // A null throwable and a throwable with a null or empty message both fall back to the
        // generic text.
        String message = throwable != null ? throwable.getLocalizedMessage() : null;
        return message == null || message.isEmpty() ? "Something went wrong, please try again." : message;
    }

    public static String describe(Throwable throwable) {
        return fromThrowable(throwable);
    }

    public static String getFailureMessage(Throwable throwable) {
        return fromThrowable(throwable);
    }

    public static String messageFor(Throwable throwable) {
        return fromThrowable(throwable);
    }

    public static String messageOf(Throwable throwable) {
        return fromThrowable(throwable);
    }

    // ---- error bodies ----------------------------------------------------------------------

    /** The error body of a failed response read as an ApiError; an unreadable body gives an empty one. */
    public static ApiError parseError(Response<?> response) {
        try {
            // Retrofit gives a null errorBody for successful responses; this throws here and is
            // caught, returning an empty ApiError. The body is a one-shot stream read by Gson, so
            // it cannot be read again afterwards.
            ApiError error = new Gson().fromJson(response.errorBody().charStream(), ApiError.class);
            // Gson returns null for an empty body, so this check turns that case into an empty
            // ApiError as well.
            if (error != null) {
                return error;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path returns a non-null ApiError, so callers need no null check; its contents are
        // whatever ApiError's no-arg constructor sets.
        return new ApiError();
    }

    public static ApiError fromResponse(Response<?> response) {
        return parseError(response);
    }
}
