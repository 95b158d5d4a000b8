package worker;

import app.contentupdate.ContentUpdateScope;

/**
 * The worker scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class WorkerScopeFactory {
    public final int kind;
    public final ContentUpdateScope notificationComponentV2;

    public WorkerScopeFactory(int kind, ContentUpdateScope notificationComponentV2) {
        this.kind = kind;
        this.notificationComponentV2 = notificationComponentV2;
    }

}
