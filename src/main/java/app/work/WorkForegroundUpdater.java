/*
 * Holds what a foreground request needs: the ForegroundProcessor that moves work to the
 * foreground, a task executor, and the WorkSpec DAO taken from the work database.
 * WorkForegroundCallable kind 0 uses the DAO and the processor from it.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpecDao;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.foreground.ForegroundProcessor;

import androidx.work.Logger;

public final class WorkForegroundUpdater {
    public final ForegroundProcessor tracker;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor tracker, TaskExecutor taskExecutor) {
        this.tracker = tracker;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
