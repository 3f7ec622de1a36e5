package app.ui.tasks2;

import appinfo.AppInstance;

import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.google.firebase.installations.FirebaseInstallationsException;

import installations.InstallationEntry;

import java.io.IOException;

import app.callbacks2.CallbackHolder;

/**
 * Mode 0 refreshes an installation and mode 1 checks or registers it. Any other mode sets the
 * report action button's enabled state from forced.
 */
public final class DispatchRunnable implements Runnable {
    public final boolean forced;
    public final Object target;
    public final int mode;

    public DispatchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
        // This constructor always leaves forced false, so mode 0 never forces and the default mode
        // disables the button.
        this.forced = false;
    }

    @Override
    public void run(){
        switch(this.mode) {
            case 0:
                InstallationsClient refreshClient = (InstallationsClient) this.target;
                refreshClient.refresh(this.forced);
                break;
            case 1: {
                InstallationsClient client = (InstallationsClient) this.target;
                boolean needNewToken = this.forced;
                InstallationEntry persistedInstallationEntry;
                // The entry is read under the in-process LOCK and a cross-process lock. The
                // finally block releases the latter even if the read throws. A null lock means the
                // read runs without it.
                synchronized (InstallationsClient.LOCK) {
                    AppInstance app = client.app;
                    app.ensureActive();
                    CallbackHolder crossProcessLock = CallbackHolder.acquireLock(app.context);
                    try {
                        persistedInstallationEntry = client.store.readEntry();
                    } finally {
                        if (crossProcessLock != null) {
                            crossProcessLock.releaseLock();
                        }
                    }
                }

                InstallationEntry updatedInstallationEntry;
                try {
                    int persistedStatus = persistedInstallationEntry.status;
                    // Statuses 3 and 5 lead to registration. Any other status refreshes the token
                    // only when forced or expired, and otherwise returns without notifying anyone.
                    if (persistedStatus != 5 && persistedStatus != 3) {
                        if (!needNewToken && !client.validator.isExpired(persistedInstallationEntry)) {
                            return;
                        }

                        updatedInstallationEntry = client.refreshToken(persistedInstallationEntry);
                    } else {
                        updatedInstallationEntry = client.registerEntry(persistedInstallationEntry);
                    }
                } catch (FirebaseInstallationsException e) {
                    client.notifyFailure(e);
                    return;
                }

                // The entry is persisted, and the cached id updated from the old and new entries,
                // before any listener is told.
                client.persistEntry(updatedInstallationEntry);
                client.updateCachedId(persistedInstallationEntry, updatedInstallationEntry);
                // Status 4 after the update reports the id to id-change listeners.
                if (updatedInstallationEntry.status == 4) {
                    client.notifyIdChanged(updatedInstallationEntry.id);
                }

                // Statuses 5, 1 and 2 end as failures, with 1 and 2 getting an IOException that
                // asks for a retry. Every other status succeeds.
                int statusCode = updatedInstallationEntry.status;
                if (statusCode == 5) {
                    client.notifyFailure(new FirebaseInstallationsException());
                } else if (statusCode != 2 && statusCode != 1) {
                    client.notifySuccess(updatedInstallationEntry);
                } else {
                    client.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                break;
            }
            default:
                EndOfDayReportActivity reportActivity = (EndOfDayReportActivity)this.target;
                reportActivity.binding.actionButton.setEnabled(this.forced);
                break;
        }
    }

    public DispatchRunnable(InstallationsClient client, boolean forced) {
        mode = 1;
        this.target = client;
        this.forced = forced;
    }
}
