package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failure listener of a Play services task: {@code onFailure(exception)} runs when the task
 * fails.
 */
public interface ResultHandler extends OnFailureListener {
}
