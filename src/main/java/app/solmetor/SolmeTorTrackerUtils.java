package app.solmetor;

import H6.I_2;
import H6.Q_2;
import H6.u_2;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import app.common.c_2;

public abstract class SolmeTorTrackerUtils {

    /**
     * Shared log tag, built with WorkManager's Logger prefix.
     */
    public static final String LOG_TAG = Logger.tagWithPrefix("SolmeTorTracker");

    /**
     * Starts watching the constraints of the given work spec on the dispatcher and reports them to the listener.
     *
     * @return the {@link Q_2} running the tracking
     */
    public static final Q_2 startTracking(c_2 tracker, WorkSpec spec, I_2 dispatcher, ConstraintsListener listener) {
        // The tracker is checked under the receiver name. The spec is not checked here and goes to
        // the block as given.
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Q_2 job = u_2.b();
        // The job created above is put into this scope's context, so the handle returned to the
        // caller belongs to the work launched here.
        u_2.k(u_2.a(android.support.v4.media.session.a_2.x(dispatcher, job)),
                new ConstraintsTrackingBlock(tracker, spec, listener, null));
        return job;
    }
}
