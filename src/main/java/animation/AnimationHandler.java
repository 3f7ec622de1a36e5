/*
 * Per-thread registry of running spring animations. It holds the callbacks list that
 * ChoreographerFrameCallback walks each frame, the delayed start times, a flag for nulled slots
 * awaiting removal, and a lazily created frame scheduler.
 */
package animation;

import app.dialog.CollectionSummaryBinding;
import app.savings.TaggedCallback;
import collections.TimestampMap;

import java.util.ArrayList;

public final class AnimationHandler {
    public static final ThreadLocal instance = new ThreadLocal();
    public final ArrayList callbacks = new ArrayList();
    public final TaggedCallback frameProvider = new TaggedCallback(2, this);
    public CollectionSummaryBinding scheduler;
    public final TimestampMap delayedTimes = new TimestampMap();
    public boolean needsCleanup = false;
}
