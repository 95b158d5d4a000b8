package worker;

import app.contentupdate.ContentUpdateScope;

/**
 * The notification provider: holds the objects it is built with and hands them out to the app graph.
 */
public class NotificationProvider {
    public final ContentUpdateScope notificationComponentV2;
    public final int kind;

    public NotificationProvider(ContentUpdateScope notificationComponentV2, int kind) {
        this.notificationComponentV2 = notificationComponentV2;
        this.kind = kind;
    }

}
