package feed;

/**
 * A launched feed job as its launcher sees it: the task it is currently running, which the
 * lifecycle callbacks of a task chain are matched against (by exact class).
 */
public interface FeedResult {

    /** The task now running; never null while the job is live. */
    Object currentTask();
}
