package loadcallbacks;

import loading.LoadError;
import loading.LoadRequest;

/** Told when a loader's request failed. */
public interface LoadErrorListener {

    void onLoadFailed(LoadRequest request, LoadError error);
}
