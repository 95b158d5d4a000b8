package tasks;

/**
 * Something that runs a screen's tasks (the quiz screens keep one in their runners holder,
 * holders.CookieStore.taskRunner); its kinds say where the tasks run.
 */
public interface TaskRunner {
}
