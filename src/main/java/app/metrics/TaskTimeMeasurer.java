package app.metrics;

/**
 * The task time measurer (see {@link timing.TaskTimeMeasurer}) under the name this part of the app uses; it
 * also runs loaders under a measurement (measure.MeasuredRunner, as the quiz's question task reads it).
 */
public class TaskTimeMeasurer extends measure.MeasuredRunner {

    public TaskTimeMeasurer() {
    }
}
