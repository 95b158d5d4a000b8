package app.themes;

/**
 * The task time measurer (see {@link app.metrics.TaskTimeMeasurer}) under the name this part of the app uses.
 */
public class TaskTimeMeasurer extends app.metrics.TaskTimeMeasurer {

    public TaskTimeMeasurer() {
    }
}
