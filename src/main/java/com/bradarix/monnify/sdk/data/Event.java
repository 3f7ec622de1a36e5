package com.bradarix.monnify.sdk.data;

/**
 * Wraps a value that observers should act on once: the content is handed out on the first read
 * only.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
