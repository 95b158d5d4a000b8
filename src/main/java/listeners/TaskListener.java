package listeners;

import androidx.work.ListenableWorker;

/**
 * The work of a background sender: sends what is stored and tells the worker how it went.
 */
public interface TaskListener {
    ListenableWorker.Result sendEvents();
}
