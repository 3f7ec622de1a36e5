/*
 * Holds two shared static instances, a dialog action and a click listener, built once at class
 * load.
 */
package app.shared;

import listeners.ClickListener;

public abstract class SharedInstances {
    public static final dialogs.DialogAction primaryHolder = new dialogs.DialogAction(17);
    public static final ClickListener secondaryHolder = new ClickListener(18);
}
