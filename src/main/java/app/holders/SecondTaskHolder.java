package app.holders;

import quiz3.DispatchTask;

/** A view holder whose click runs its {@link #task}, when one is set. */
public class SecondTaskHolder {

    public DispatchTask task;
}
