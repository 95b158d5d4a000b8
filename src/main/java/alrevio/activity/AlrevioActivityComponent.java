package alrevio.activity;

/**
 * The graph of the notification action activity: the activity and the host it routes from, the
 * notification action handler, the way in, the crash reporter, and the intent state once the
 * activity's intent was handled (app.paper.ActivityHost kind 1 handles it once).
 */
public final class AlrevioActivityComponent {
    public Object activity;
    public Object hostActivity;
    public Object actionHandler;
    public Object inRoute;
    public Object crashReporter;
    public Object state;
}
