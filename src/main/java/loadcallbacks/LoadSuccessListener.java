package loadcallbacks;

import loading.LoadRequest;

/** Told when a loader's request succeeded, with its result (null when it had none). */
public interface LoadSuccessListener {

    void onLoadSucceeded(LoadRequest request, Object result);
}
