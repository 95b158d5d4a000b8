package app.work;

import androidx.work.impl.WorkDatabase;

import app.database.work.WorkSpecDao;

import executors.TaskExecutor;

import foreground.Tracker;

import androidx.work.Logger;

/**
 * Gives foreground moves access to the tracker, the executor, and the work spec table of the work
 * database.
 */
public final class WorkForegroundUpdater {
    public final Tracker tracker;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, Tracker tracker, TaskExecutor taskExecutor) {
        this.tracker = tracker;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.A0();
    }
}
