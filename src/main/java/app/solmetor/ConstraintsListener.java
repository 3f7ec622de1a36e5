package app.solmetor;

import androidx.work.impl.model.WorkSpec;

/**
 * Receiver for tracking results; startTracking takes one of these and reports each computed state
 * for its spec to it.
 */
public interface ConstraintsListener {

    /**
     * Called with the constraints state computed for the given work spec.
     */
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsState state);
}
