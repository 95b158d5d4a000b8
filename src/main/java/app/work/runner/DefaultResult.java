package app.work.runner;

import androidx.work.impl.WorkDatabase;
import work.WorkDatabaseImpl;

/**
 * Result that creates its own new WorkDatabaseImpl instead of taking one.
 */
public final class DefaultResult
extends WorkerResult {
    public final WorkDatabase database;

    public DefaultResult() {
        WorkDatabaseImpl workDatabaseImpl = new WorkDatabaseImpl();
        this.database = workDatabaseImpl;
    }
}
