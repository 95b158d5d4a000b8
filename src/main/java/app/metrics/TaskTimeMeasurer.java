package app.metrics;

/**
 * The task time measurer (see {@link timing.TaskTimeMeasurer}) under the name this part of the app uses.
 */
public class TaskTimeMeasurer extends timing.TaskTimeMeasurer {

    public TaskTimeMeasurer() {
    }
}
