/*
 * Abstract task view: registers failure listeners and exposes the success flag, the exception and
 * the result.
 */
package tasks;

import taskimpl.TaskImpl;

public abstract class Task {

    public abstract TaskImpl addOnFailureListener(OnFailureListener listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();
}
