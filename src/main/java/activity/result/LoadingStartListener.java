package activity.result;

import app.tasks.BgTask;

/** Told when a background task starts loading. */
public interface LoadingStartListener {
    void showLoading(BgTask task);
}
