package metrics;

/**
 * The task time measurer (see {@link themes2.TaskTimeMeasurer}) under the name this part of the app uses.
 */
public class TaskTimeMeasurer extends themes2.TaskTimeMeasurer {

    public TaskTimeMeasurer() {
    }
}
