package loadstart;

import loading.LoadRequest;

/** Told when a loader starts a request. */
public interface LoadStartListener {

    void onLoadStarted(LoadRequest request);
}
