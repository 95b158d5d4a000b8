package tasks;

/**
 * The task settings that the app graph hands between its parts.
 */
public class TaskSettings {
}
