package tracking;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Accessors of a screen's host activity used while its component is built: the launch intent,
 * the lifecycle and the layout inflater. Its instances are also the error reporter the DI holders
 * hand out as {@code errorTracker}.
 */
public final class ErrorTracker extends errors.ErrorTracker {

    /**
     * Task role: the completion that a success listener over this tracker completes (set by whoever
     * waits on it).
     */
    public com.google.android.gms.tasks.TaskCompletionSource<Void> completion;

    public ErrorTracker() {
    }

    /** The intent that started the host activity. */
    public static Intent getIntent(Object host) {
        return ((Activity) host).getIntent();
    }

    public static Intent intentOf(Object host) {
        return getIntent(host);
    }

    /** The launch intent, which carries the output photo target of a camera screen. */
    public static Intent createOutputIntent(Object host) {
        return getIntent(host);
    }

    /** The lifecycle of the host activity. */
    public static LifecycleRegistry lifecycleOf(Object host) {
        return (LifecycleRegistry) ((LifecycleOwner) host).getLifecycle();
    }

    /** The lifecycle of the host activity, as the owner of a screen's stores. */
    public static LifecycleRegistry storeOwnerOf(Object host) {
        return lifecycleOf(host);
    }

    /** The layout inflater of the host activity. */
    public static LayoutInflater getLayoutInflater(Object host) {
        return ((Activity) host).getLayoutInflater();
    }

    public static LayoutInflater inflaterOf(Object host) {
        return getLayoutInflater(host);
    }

    /** The layout inflater of the host activity (the introduction component inflates its root with it). */
    public static LayoutInflater inflaterSourceOf(Object host) {
        return getLayoutInflater(host);
    }

    /** The state of the host activity (the introduction's repository reads it). */
    public static hoststate.HostState hostStateOf(Object host) {
        return new hoststate.HostState(host instanceof Activity ? (Activity) host : null);
    }

    public static LayoutInflater contextOf(Object host) {
        return getLayoutInflater(host);
    }

    public static LayoutInflater getContext(Object host) {
        return getLayoutInflater(host);
    }

    public static LayoutInflater getActivityContext(Object host) {
        return getLayoutInflater(host);
    }

    public static LayoutInflater rootContainer(Object host) {
        return getLayoutInflater(host);
    }

    /** A range bound as text: the open bound (Integer.MAX_VALUE) is the empty string. */
    public static String formatBound(int value) {
        return value == Integer.MAX_VALUE ? "" : Integer.toString(value);
    }

    /** Makes the recommendations repository of the survey/recommendation component from its parts. */
    public static recommend.RecommendRepository createRecommendFactory(datasource.RecommendDataSource dataSource,
            app.holder.ComponentHolder httpBox, result.presenter.MistakesResultHelper resultHelper,
            app.dispatch2.Analytics analytics, search.SearchSource searchSource, exam.DelegatingAction action,
            themes2.ThemeProvider themeProvider) {
        return new recommend.RecommendRepository(dataSource, httpBox, resultHelper, analytics, searchSource, action, themeProvider);
    }
}
