/*
 * Holds the collaborators a scheduler works with: an executor, a backend registry, a work
 * scheduler, an event store and a synchronization guard. The constructor sets all of them once
 * into final public fields.
 */
package app.scheduling;

import backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import runtime.SchedulerRuntime;

import synchronization.SynchronizationGuard;

import workscheduler.WorkScheduler;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is registered under SchedulerRuntime's class name, so its level and output follow
     * that logger's configuration.
     */
    public static final Logger LOGGER = Logger.getLogger(SchedulerRuntime.class.getName());

    public final Executor executor;

    public final BackendRegistry backendRegistry;

    public final WorkScheduler workScheduler;

    public final EventStore eventStore;

    public final SynchronizationGuard synchronizationGuard;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }
}
