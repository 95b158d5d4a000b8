package scope;

import androidx.work.ListenableWorker;

/** A worker's scope: its work, whose execute() result is the worker's result. */
public interface WorkerScope {

    Work work();

    /** The work a worker scope runs. */
    interface Work {
        ListenableWorker.Result execute();
    }
}
