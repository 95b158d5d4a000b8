package success;

import com.google.android.gms.tasks.OnSuccessListener;

/** A play-services task success listener: told the result a task completed with. */
public interface SuccessListener extends OnSuccessListener<Object> {
}
