/*
 * Runs one of two checks on a WorkerWrapper's work, chosen by the kind given at construction. Kind
 * 0 reads the wrapper's WorkSpec and returns TRUE when the work should not run yet. That is the
 * case when the work is no longer ENQUEUED, or when it is periodic or a retry whose next run time
 * is still ahead. Every other kind reads the state from the DAO. Only if that state is ENQUEUED
 * does it switch the work to RUNNING and reset its stop reason, and it returns whether that
 * happened.
 */
package app.work.runner;

import java.util.concurrent.Callable;

import androidx.work.Logger;
import work.WorkInfoState;
import workdb.TransactionUtils;
import workmodel.WorkSpec;
import workmodel.WorkSpecCallable;
import workmodel.WorkSpecDao;

public final class EnqueueStateCallable implements Callable {
    /**
     * 0 selects the pre-run check; any other value selects the start transition.
     */
    public final int kind;
    public final WorkerWrapper wrapper;

    public EnqueueStateCallable(WorkerWrapper workerWrapper, int kind) {
        this.kind = kind;
        this.wrapper = workerWrapper;
    }

    // Kind 0 tells whether the work must not run yet; any other kind moves ENQUEUED work to RUNNING.
    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                WorkerWrapper workerWrapper = this.wrapper;
                WorkSpecDao workSpecDao = workerWrapper.workSpecDao;
                String workSpecId = workerWrapper.workSpecId;
                WorkInfoState workInfoState = workSpecDao.getState(workSpecId);
                WorkInfoState enqueuedState = WorkInfoState.ENQUEUED;
                // The state comes from the DAO rather than the WorkSpec, so the change below
                // happens only if storage still says ENQUEUED.
                boolean started = workInfoState == enqueuedState;
                if (started) {
                    workSpecDao.setState(WorkInfoState.RUNNING, workSpecId);
                    // Next runs a WorkSpecCallable for this id inside a transaction on the DAO's
                    // database; its int result is not kept.
                    WorkSpecCallable workSpecCallable = new WorkSpecCallable(workSpecId, 14);
                    ((Number) TransactionUtils.runTransaction(workSpecDao.database, false, true, workSpecCallable)).intValue();
                    // -256 is also the value StoppedHandler's compareAndSet expects before it
                    // records a reason.
                    workSpecDao.setStopReason(-256, workSpecId);
                }
                return started;
            }
            case 0: {
                WorkerWrapper workerWrapper = this.wrapper;
                WorkSpec workSpec = workerWrapper.workSpec;
                WorkInfoState workInfoState = workSpec.state;
                String workSpecId = workSpec.id;
                WorkInfoState enqueuedState = WorkInfoState.ENQUEUED;
                if (workInfoState != enqueuedState) {
                    String tag = WorkerTags.TAG;
                    Logger.get().debug(tag, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // State is already ENQUEUED here, so this holds for periodic work or any work with
                // at least one earlier attempt.
                if (workSpec.isPeriodic() || workSpec.state == enqueuedState && workSpec.runAttemptCount > 0) {
                    workerWrapper.clock.getClass();
                    long now = System.currentTimeMillis();
                    long nextRunTime = workSpec.calculateNextRunTime();
                    // For example, now 1000 and next run 1500 make tooEarly true, so TRUE is
                    // returned and execution waits.
                    boolean tooEarly = now < nextRunTime;
                    if (tooEarly) {
                        String tag = WorkerTags.TAG;
                        StringBuilder stringBuilder = new StringBuilder("Delaying execution for ");
                        stringBuilder.append(workSpecId);
                        stringBuilder.append(" because it is being executed before schedule.");
                        Logger.get().debug(tag, stringBuilder.toString());
                        return Boolean.TRUE;
                    }
                }
                // FALSE means nothing blocks the run.
                return Boolean.FALSE;
            }
        }
    }
}
