/*
 * Callback with one method, which is handed a single String value.
 */
package app.report;

public interface ValueListener
{
    void onValue(final String value);
}
