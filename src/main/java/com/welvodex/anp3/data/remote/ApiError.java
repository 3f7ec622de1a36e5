package com.welvodex.anp3.data.remote;

/**
 * The JSON error body of a failed API call, as read by ErrorMessages.parseError.
 */
public class ApiError {
    private String message;

    public String getMessage() {
        return message;
    }
}
