package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told once a Play services task has completed, successfully or not.
 */
public interface TaskCompletionListener {
    void onCompleted(Task task);
}
