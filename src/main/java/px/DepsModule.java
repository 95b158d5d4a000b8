package px;

/**
 * A dependency module that provides one object of the graph (app.tasks3.TaskRunner kind 11 is its
 * provider: get() hands on to {@link #provide()}).
 */
public interface DepsModule {
    Object provide();
}
