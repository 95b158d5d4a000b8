package com.google.android.gms.internal.measurement;

/**
 * The app's own R8-merged holder that sits in a library package (not Firebase API): a small value
 * pair/triple whose slots its users fill in and read back (a logger with its bag and storage, a
 * measurement client with its context and preferences, a text converter with its two mappers).
 */
public final class f3_2 implements app.tasks.BgTask, photo.PhotoView {

    /** Companion; callers read it only to load the class before they build an instance. */
    public static final Object c = new Object();

    /** First slot. */
    public Object a;

    /** Second slot. */
    public Object b;

    /** Third slot, set by the three-argument form. */
    public Object d;

    public f3_2() {
    }

    public f3_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public f3_2(Object a, Object b, Object d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    /**
     * Theme repository role (AppComponents.installerInfo = f3_2(app, c_2(app_preferences))): the theme the user
     * chose, stored by name under "current_app_theme" in the "app_preferences" of the context in {@link #a}
     * (the store c_2 in {@link #b} and SwitchFunction kind 4 write); SYSTEM while no choice is stored.
     */
    public ru.mibevia.pdd.core.ui.theme.Theme n() {
        String name = null;
        if (a instanceof android.content.Context) {
            name = ((android.content.Context) a).getSharedPreferences("app_preferences", 0)
                    .getString("current_app_theme", null);
        }
        if (name != null) {
            try {
                return ru.mibevia.pdd.core.ui.theme.Theme.valueOf(name);
            } catch (IllegalArgumentException unknown) {
                // A name no longer in the enum falls back to the system theme.
            }
        }
        return ru.mibevia.pdd.core.ui.theme.Theme.SYSTEM;
    }

    /** Same as {@link #n()}: the theme the user chose (ThemeLifecycleCallbacks' spelling). */
    public ru.mibevia.pdd.core.ui.theme.Theme p() {
        return n();
    }

    /**
     * Screen-metrics role (app.di7.ComponentHolder.getAnalytics(): {@link #a} is the async bag
     * app.shared.SlotHolder, whose scope records the measures, {@link #b} the frame-time histograms,
     * app.dispatch2.ZenbebexDatabaseHolder kind 11): a frame-metrics observer of the screen
     * {@code host} (its activity) under {@code screenName}, tied to the screen's lifecycle. Each pause
     * records the screen's slow and frozen frames as bucket measures.
     */
    public app.regionsearch.RegionSearchObserver h(String screenName, Object host, androidx.lifecycle.Lifecycle lifecycle) {
        app.labels.LabelRegistry histograms = (app.labels.LabelRegistry) d;
        if (histograms == null) {
            histograms = new app.labels.LabelRegistry((app.dispatch2.ZenbebexDatabaseHolder) b);
            d = histograms;
        }
        app.shared.SlotHolder asyncBag = (app.shared.SlotHolder) a;
        if (asyncBag.scope == null) {
            // The bag's background scope: the measures are written to the metrics database, off
            // the main thread; one scope for the whole bag.
            asyncBag.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) asyncBag.scope;
        return new app.regionsearch.RegionSearchObserver(screenName, histograms,
                new metrics.FrameMetrics((android.app.Activity) host), scope, lifecycle);
    }

    /** Same as {@link #h}, under the name the marathon result screen uses. */
    public app.regionsearch.RegionSearchObserver trackEvent(String screenName, Object host, androidx.lifecycle.Lifecycle lifecycle) {
        return h(screenName, host, lifecycle);
    }

    /** Same as {@link #h}, under the name the favourites result screen uses. */
    public app.regionsearch.RegionSearchObserver observe(String screenName, Object host, androidx.lifecycle.Lifecycle lifecycle) {
        return h(screenName, host, lifecycle);
    }

    /**
     * Background-task role (CompositeErrorTracker's disk-full branch submits it to the app task
     * queue with {@link #a} = the cache store and {@link #b} = the throwable). The first commit
     * shows no work done with them beyond handing them to the queue, so the task only returns the
     * throwable it carries (the queue's listeners, none here, would receive it).
     */
    @Override
    public Object run() {
        return b;
    }

    /**
     * Photo-view role (RecentPhotoPickerActivity with the description preview on: f3_2(activity,
     * PreviewOptions, the counting request factory)): the camera photo is taken through the same
     * camera view the screen uses without the preview (app.core2.TypedWrapper over the request
     * factory in {@link #d}); the preview screen itself is not in the first commit.
     */
    private app.core2.TypedWrapper cameraView;

    private app.core2.TypedWrapper cameraView() {
        if (cameraView == null) {
            cameraView = new app.core2.TypedWrapper((androidx.appcompat.widget.e0_2) d);
        }
        return cameraView;
    }

    @Override
    public void addListener(photo.PhotoDelegateHolder holder) {
        cameraView().addListener(holder);
    }

    @Override
    public void showPhoto(app.model.FileRef photo) {
        cameraView().showPhoto(photo);
    }

    @Override
    public void setListener(photo.PhotoDelegateHolder holder) {
        cameraView().setListener(holder);
    }
}
