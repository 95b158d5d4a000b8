package tasks;

/**
 * Stage of the content update shown in the tickets_update notification.
 */
public enum TaskState {
    DOWNLOADING,
    SUCCESS,
    FAILED
}
