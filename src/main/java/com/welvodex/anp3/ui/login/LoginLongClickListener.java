package com.welvodex.anp3.ui.login;

import android.view.View;

/**
 * Handles long presses on the login screen by starting the uninstallation
 * of the legacy app.
 */
public final class LoginLongClickListener implements View.OnLongClickListener {
    public final LoginActivity activity;

    public LoginLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int base = LoginActivity.baseValue;
        activity.uninstallLegacyApp();
        return true;
    }
}
