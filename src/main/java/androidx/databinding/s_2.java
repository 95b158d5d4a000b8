package androidx.databinding;

import android.view.Choreographer;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.trace.AppLifecycleCallbacks;
import app.trace.TraceConfigSwitch;

import calribex.presenter.Tracer;

import java.util.concurrent.ConcurrentHashMap;

import traceconfig.StartupStore;

import tracing.TraceRegistry;

/**
 * The app's own R8-merged frame callback that sits in a library package (not databinding API),
 * told apart by its kind. Kind 1, over the start-up {@link AppLifecycleCallbacks}: posted by
 * FrameCallbackTask one frame after the first resumed activity drew, it settles the launch type of
 * the running app-start trace ({@link TraceConfigSwitch}, told whether the first launch was
 * already logged) and finishes that trace.
 */
public final class s_2 implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (kind != 1) {
            throw new IllegalStateException("not a frame callback: kind " + kind);
        }
        AppLifecycleCallbacks callbacks = (AppLifecycleCallbacks) target;
        Tracer tracer = (Tracer) callbacks.primary;
        StartupStore store = new StartupStore((FeatureCacheHolder) tracer.featureCacheHolder, (dradezo.WebViewRef) tracer.webViewRef);
        boolean firstLaunchLogged = Boolean.TRUE.equals(((ConcurrentHashMap) store.cacheHolder.source).get("app_first_launch_is_logged"));
        TraceRegistry.attach(tracer, new TraceConfigSwitch(firstLaunchLogged, callbacks, store));
        TraceRegistry.finish(tracer);
    }
}
