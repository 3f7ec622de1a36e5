/*
 * Two states an item can be in: unread or read.
 */
package app.notification;

public enum ReadState {
    UNREAD,
    READ
}
