package app.webview3;

import app.webview.ListenerDispatcher;

import deeplink.Interceptor;

import listeners.ProgressListener;
import listeners.RequestListener;

/**
 * Registration points for the listener kinds that the web client passes its callbacks to.
 */
public interface WebNavigatorBase {
    void addCallback(ListenerDispatcher listenerDispatcher);

    void addEventProcessor(ProgressListener progressListener);

    void addFilter(RequestListener requestListener);

    void addInterceptorFirst(Interceptor interceptor);

    void addWebClientListener(ErrorCallback errorCallback);
}
