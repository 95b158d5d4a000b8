/*
 * Result holder that keeps the WorkDatabase supplied by its caller.
 */
package app.work.runner;

import androidx.work.impl.WorkDatabase;

public final class ResultWrapper
extends WorkerResult {
    public final WorkDatabase database;

    public ResultWrapper(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }
}
