package app.task;

/**
 * Work that runs as one guarded step and gives its result (datatransport's
 * SynchronizationGuard.CriticalSection, which the event store's guard runs).
 */
public interface CriticalSection extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object> {
    Object execute();
}
