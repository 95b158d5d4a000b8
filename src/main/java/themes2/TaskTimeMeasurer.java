package themes2;

/**
 * The task time measurer (see {@link app.themes.TaskTimeMeasurer}) under the name this part of the app uses.
 */
public class TaskTimeMeasurer extends app.themes.TaskTimeMeasurer {

    public TaskTimeMeasurer() {
    }
}
