package listener;

import com.norlavia.android.bg.BackgroundError;

/**
 * Hears of a BgInteractor task: that it started, its result, or why it failed.
 */
public interface TaskListener<T, V> {

    void onStart(T task);

    void onSuccess(T task, V result);

    void onError(T task, BackgroundError error);
}
