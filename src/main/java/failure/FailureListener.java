package failure;

import com.google.android.gms.tasks.OnFailureListener;

/** A play-services task failure listener: told the exception a task failed with. */
public interface FailureListener extends OnFailureListener {
}
