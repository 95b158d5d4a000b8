/*
 * Result holder that creates and keeps its own new WorkDatabase_Impl, unlike ResultWrapper, which
 * takes one from its caller.
 */
package app.work.runner;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

public final class DefaultResult
extends WorkerResult {
    public final WorkDatabase database;

    public DefaultResult() {
        WorkDatabase_Impl workDatabaseImpl = new WorkDatabase_Impl();
        this.database = workDatabaseImpl;
    }
}
