package app.analytics5;

/**
 * Where the screen-event consumer (analytics.event.SyncManager kind 0) sends what it makes of a
 * screen event: the analytics event of the screen view, then a {@code screens.ScreenViewEvent}.
 */
public interface AnalyticsSender {

    void send(EventParams event);
}
