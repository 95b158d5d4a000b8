package callbacks;

import app.tasks.BackgroundTask;
import app.tasks.BgError;

/**
 * Posted to the main looper to tell a background task's listener what happened: kind 0 the task
 * started, kind 1 it finished with the value as result, kind 2 it failed with the value as error.
 */
public final class ResultNotifier implements Runnable {
    public final BackgroundTask task;
    public final int kind;
    public final Object value;

    public ResultNotifier(BackgroundTask task, int kind, Object value) {
        this.task = task;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.task.callback.onStart(this.task.task);
                return;
            case 1:
                this.task.callback.onSuccess(this.task.task, this.value);
                return;
            default:
                this.task.callback.onFailure(this.task.task, (BgError) this.value);
                return;
        }
    }
}
