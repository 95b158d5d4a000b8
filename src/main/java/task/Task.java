package task;

import com.norlavia.android.bg.BackgroundResult;

/**
 * A background task of the alrevio interactor (BgInteractor): it computes a result of type V on a
 * background thread, or fails by throwing. The same contract as the bg library's BackgroundResult.
 */
public interface Task<V> extends BackgroundResult<V> {
}
