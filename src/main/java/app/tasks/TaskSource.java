package app.tasks;

import observers.Listener;

/**
 * Where background tasks are run from: gives the listener registered for a task key, so a sticky
 * task's result reaches whoever listens for that key now.
 */
public interface TaskSource {

    Listener forKey(Object key);
}
