/*
 * Callback run with a Throwable when a worker ends. It records a stop reason on the future and,
 * when asked to, stops the work through ColorUtils.stopWork.
 */
package app.work.runner;

import androidx.work.impl.WorkerStoppedException;

import kotlin.jvm.functions.Function1;

import graphics.ColorUtils;

import core.SyncJob;

import work.Processor;
import work.WorkerFuture;

public final class StoppedHandler
implements Function1 {
    public final WorkerFuture future;
    public final boolean reschedule;
    public final String workSpecId;
    public final WorkerWrapper worker;

    public StoppedHandler(WorkerFuture workerFuture, boolean reschedule, String workSpecId, WorkerWrapper workerWrapper) {
        this.future = workerFuture;
        this.reschedule = reschedule;
        this.workSpecId = workSpecId;
        this.worker = workerWrapper;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        boolean stopped = throwable instanceof WorkerStoppedException;
        if (stopped) {
            // Only a WorkerStoppedException carries a reason; compareAndSet replaces the value
            // only while it is still -256, so the first reason recorded is kept.
            int reason = ((WorkerStoppedException) throwable).a;
            this.future.stopReason.compareAndSet(-256, reason);
        }
        // Needs both the flag and a non-null id; otherwise nothing is stopped.
        if (this.reschedule) {
            String workSpecId = this.workSpecId;
            if (workSpecId != null) {
                WorkerWrapper workerWrapper = this.worker;
                Processor processor = workerWrapper.workManager.processor;
                // The WorkSpec's hashCode is passed along with the id.
                int hashCode = workerWrapper.workSpec.hashCode();
                processor.getClass();
                ColorUtils.stopWork(hashCode, workSpecId);
            }
        }
        // Returns SyncJob.INSTANCE whatever the throwable was.
        return SyncJob.INSTANCE;
    }
}
