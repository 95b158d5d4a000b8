package worker;

/**
 * The worker action: holds the objects it is built with and hands them out to the app graph.
 */
public class WorkerAction {
    public final WorkerScopeFactory workerScopeFactory0;
    public final int kind;

    public WorkerAction(WorkerScopeFactory workerScopeFactory0, int kind) {
        this.workerScopeFactory0 = workerScopeFactory0;
        this.kind = kind;
    }

}
