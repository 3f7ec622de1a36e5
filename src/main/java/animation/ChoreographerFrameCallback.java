/*
 * Drives the spring animations registered in AnimationHandler, one Choreographer frame at a time.
 * Each frame it walks the handler's callbacks, skips entries whose delayed start time has not yet
 * passed, advances each SpringAnimation through SpringForce.computeState and publishes the value
 * with notifyUpdate. Finished springs have their slot set to null, and those slots are removed
 * after the loop. While callbacks remain, it posts itself again for the next frame. Elapsed times
 * come from SystemClock.uptimeMillis, not from frameTimeNanos.
 */
package animation;

import android.os.SystemClock;
import android.view.Choreographer;

import app.dialog.CollectionSummaryBinding;
import app.savings.TaggedCallback;
import collections.TimestampMap;
import helpers.ChildrenHelper;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final CollectionSummaryBinding frameScheduler;

    public ChoreographerFrameCallback(CollectionSummaryBinding frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // The scheduler's tagged callback has the AnimationHandler as its target, and that handler
        // owns the list walked below.
        TaggedCallback frameProvider = (TaggedCallback) this.frameScheduler.taggedCallback;
        frameProvider.getClass();
        // Frame time is in uptime milliseconds, and frameTimeNanos is ignored, so every delta
        // below is in milliseconds.
        long frameTime = SystemClock.uptimeMillis();
        AnimationHandler handler = (AnimationHandler) frameProvider.target;
        handler.getClass();
        // This second reading is used only for the delayed-start comparisons.
        long currentTime = SystemClock.uptimeMillis();
        // size() is read on every pass, and finished entries are set to null rather than removed,
        // so indices stay valid while the loop runs.
        for (int i = 0; i < handler.callbacks.size(); i++) {
            SpringAnimation callback = (SpringAnimation) handler.callbacks.get(i);
            // Null entries are finished animations that have not been swept yet.
            if (callback != null) {
                TimestampMap timestampMap = handler.delayedTimes;
                Long delayedStartTime = (Long) timestampMap.getOrDefault(callback, null);
                if (delayedStartTime != null) {
                    // An entry is due only once its start time is strictly earlier than now; with
                    // a start of 1000 and a current time of 1000 it is still skipped and runs on a
                    // later frame.
                    if (delayedStartTime.longValue() >= currentTime) {
                        // not due yet, skip this callback for this frame
                        continue;
                    }
                    // Once the delay has passed, the entry is dropped from the map so later frames
                    // do not check it again.
                    timestampMap.remove(callback);
                }
                // A lastFrameTime of 0 marks the first frame, which only records the time and
                // publishes the current value, so the first real step measures its delta from
                // here.
                if (callback.lastFrameTime == 0) {
                    callback.lastFrameTime = frameTime;
                    callback.notifyUpdate(callback.value);
                } else {
                    // The delta is in milliseconds, for example a last frame at 1000 and this one
                    // at 1016 gives 16.
                    long deltaT = frameTime - callback.lastFrameTime;
                    callback.lastFrameTime = frameTime;
                    boolean isAtEquilibrium = true;
                    // A pending start jumps straight to the final position, after applying any
                    // pending target, with zero velocity; isAtEquilibrium stays true, so the
                    // animation ends on this frame.
                    if (callback.needsStart) {
                        float f = callback.pendingTarget;
                        // Float.MAX_VALUE serves as the "no pending target" marker, and it is
                        // reset after the target is applied.
                        if (f != Float.MAX_VALUE) {
                            callback.spring.finalPosition = f;
                            callback.pendingTarget = Float.MAX_VALUE;
                        }
                        callback.value = (float) callback.spring.finalPosition;
                        callback.velocity = 0.0f;
                        callback.needsStart = false;
                    } else {
                        // When the target changes mid-flight, the spring steps half the interval
                        // toward the old final position and then half toward the new one; for a
                        // delta of 16 that is two steps of 8, and for 17 integer division makes
                        // each half 8.
                        if (callback.pendingTarget != Float.MAX_VALUE) {
                            SpringForce spring = callback.spring;
                            double d = spring.finalPosition;
                            double d2 = callback.value;
                            float f2 = callback.velocity;
                            long j = deltaT / 2;
                            MotionState state = spring.computeState(d2, f2, j);
                            SpringForce spring2 = callback.spring;
                            spring2.finalPosition = callback.pendingTarget;
                            callback.pendingTarget = Float.MAX_VALUE;
                            MotionState state2 = spring2.computeState(state.position, state.velocity, j);
                            callback.value = state2.position;
                            callback.velocity = state2.velocity;
                        } else {
                            // Without a new target, a single step covers the whole delta.
                            MotionState state3 = callback.spring.computeState(callback.value, callback.velocity, deltaT);
                            callback.value = state3.position;
                            callback.velocity = state3.velocity;
                        }
                        // The value is clamped into the finite float range in case the step
                        // produced an infinite result.
                        callback.value = Math.max(callback.value, -Float.MAX_VALUE);
                        callback.value = Math.min(callback.value, Float.MAX_VALUE);
                        float currentVelocity = callback.velocity;
                        SpringForce spring3 = callback.spring;
                        spring3.getClass();
                        // Rest requires both the speed to be below velocityThreshold and the
                        // distance from the final position to be below valueThreshold; the spring
                        // is then snapped exactly onto the final position with zero velocity.
                        if (!(Math.abs(currentVelocity) < spring3.velocityThreshold) || !(Math.abs(callback.value - ((float) callback.spring.finalPosition)) < callback.spring.valueThreshold)) {
                            isAtEquilibrium = false;
                        } else {
                            callback.value = (float) callback.spring.finalPosition;
                            callback.velocity = 0.0f;
                        }
                    }
                    // The clamp is repeated here so that the needsStart branch, which skips the
                    // clamp above, is also covered.
                    callback.value = Math.min(callback.value, Float.MAX_VALUE);
                    callback.value = Math.max(callback.value, -Float.MAX_VALUE);
                    // Listeners get the value on every stepped frame, including the final snapped
                    // one.
                    callback.notifyUpdate(callback.value);
                    // A finished animation is marked not running and is deregistered from the
                    // current thread's handler.
                    if (isAtEquilibrium) {
                        callback.running = false;
                        // The handler is created lazily for this thread if none exists yet.
                        if (AnimationHandler.instance.get() == null) {
                            AnimationHandler.instance.set(new AnimationHandler());
                        }
                        AnimationHandler handler2 = (AnimationHandler) AnimationHandler.instance.get();
                        handler2.delayedTimes.remove(callback);
                        // The slot is set to null instead of being removed, so the outer loop's
                        // indices do not shift, and needsCleanup triggers the sweep after the
                        // loop.
                        int indexOf = handler2.callbacks.indexOf(callback);
                        if (indexOf >= 0) {
                            handler2.callbacks.set(indexOf, null);
                            handler2.needsCleanup = true;
                        }
                        // Resetting lastFrameTime to 0 makes a later restart begin with a
                        // first-frame pass instead of a huge delta.
                        callback.lastFrameTime = 0L;
                        callback.started = false;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= callback.endListeners.size()) {
                                // Null end listeners are removed from the back to the front, so
                                // each removal leaves the lower indices that are still unvisited
                                // in place.
                                for (int i3 = callback.endListeners.size() - 1; i3 >= 0; i3--) {
                                    if (callback.endListeners.get(i3) == null) {
                                        callback.endListeners.remove(i3);
                                    }
                                }
                                break;
                            } else if (callback.endListeners.get(i2) != null) {
                                ChildrenHelper.failOnListener(callback.endListeners.get(i2));
                                throw null;
                            } else {
                                i2++;
                            }
                        }
                    }
                }
            }
        }
        // The sweep also runs backwards, so removing one null entry does not skip the entry next
        // to it.
        if (handler.needsCleanup) {
            for (int i4 = handler.callbacks.size() - 1; i4 >= 0; i4--) {
                if (handler.callbacks.get(i4) == null) {
                    handler.callbacks.remove(i4);
                }
            }
            handler.needsCleanup = false;
        }
        // The callback is re-posted only while animations remain, so once the list is empty the
        // frame loop stops until something registers again.
        if (handler.callbacks.size() > 0) {
            // The scheduler is created on first use, wrapping the handler's frameProvider.
            if (handler.scheduler == null) {
                handler.scheduler = new CollectionSummaryBinding(handler.frameProvider);
            }
            CollectionSummaryBinding frameScheduler2 = handler.scheduler;
            ChoreographerFrameCallback frameCallback = (ChoreographerFrameCallback) frameScheduler2.frameCallback;
            ((Choreographer) frameScheduler2.choreographer).postFrameCallback(frameCallback);
        }
    }
}
