/*
 * Lets callers register session, progress, request and error listeners and URL interceptors with a
 * web navigator; the interface itself keeps no state and fixes no call order.
 */
package app.webview3;

import app.webview.ListenerDispatcher;

import deeplink.Interceptor;

import listeners.ProgressListener;
import listeners.RequestListener;

public interface WebNavigatorBase {
    void addSessionListener(ListenerDispatcher listenerDispatcher);

    void addProgressListener(ProgressListener progressListener);

    void addRequestListener(RequestListener requestListener);

    void addInterceptorFirst(Interceptor interceptor);

    void addErrorListener(ErrorCallback errorCallback);
}
