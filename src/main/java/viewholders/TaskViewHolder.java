package viewholders;

import quiz3.DispatchTask;

/** A view holder whose click runs its {@link #task}, when one is set. */
public class TaskViewHolder {

    public DispatchTask task;
}
