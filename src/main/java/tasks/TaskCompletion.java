package tasks;

/**
 * The task completion that the app graph hands between its parts.
 */
public class TaskCompletion {
    public Object task;


}
