package callback;

import activity.result.ActivityResultListener;

/**
 * A listener registered with an {@link activity.result.ActivityResultRegistry}; it receives each
 * activity result that the registry dispatches.
 */
public interface ActivityResultCallback extends ActivityResultListener {
}
