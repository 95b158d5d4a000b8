package decoration;

import android.view.ViewGroup;

import java.lang.reflect.Constructor;

import adapter.ViewHolderCreator;
import app.tasks.AppServices;

/**
 * The decoration spec: holds the objects it is built with and hands them out to the app graph.
 */
public class DecorationSpec implements ViewHolderCreator, sync.SyncTarget {
    public final AppServices appServices1;

    public DecorationSpec(AppServices appServices1) {
        this.appServices1 = appServices1;
    }

    /** View holder creator role: the holder's constructor that takes a Context. */
    public Constructor<?> holderConstructor;

    public DecorationSpec(Constructor<?> holderConstructor) {
        this.appServices1 = null;
        this.holderConstructor = holderConstructor;
    }

    /** Makes a view holder in the parent's context with the holder's Context constructor. */
    @Override
    public Object create(ViewGroup parent) {
        try {
            return holderConstructor.newInstance(parent.getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderConstructor.getDeclaringClass().getName(), e);
        }
    }

    /**
     * Papers list role (PapersActivity builds it with no arguments and sets it; PapersPresenter reads
     * it): the remote-config holder of the list's quiz banner.
     */
    public Object remoteConfigHolder;

    public DecorationSpec() {
        this.appServices1 = null;
    }

    /** One-value holder role (screens hand a controller or presenter through it): read back as {@link #value}. */
    public Object value;

    public DecorationSpec(Object value) {
        this.appServices1 = null;
        this.value = value;
    }

    /**
     * Task runner role (built with the app's services): runs the task; its start, result and
     * error go to the listeners subscribed under {@code key}.
     */
    public void execute(app.tasks.BgTask task, Object key) {
        ((app.tasks.TaskExecutor) appServices1.source).submit(task, ((observers.Source) appServices1.dependency).forKey(key), null);
    }

    /**
     * Task runner role, for a change record that needs no work (app.pushsync.SyncTaskHolder's popup
     * dismissal hands it an a4.DecorationArgs under key 15): the record goes straight to the listener
     * subscribed under {@code key} as a result (no task ran, so the task is null).
     */
    public void apply(Object record, int key) {
        observers.Listener listener = ((observers.Source) appServices1.dependency).forKey(key);
        if (listener != null) {
            listener.onSuccess(null, record);
        }
    }

    /** Task runner role: a debug line about the tasks it runs. */
    public void log(String message) {
        android.util.Log.d("Interactor", message);
    }

    /** Subscribes the listener to the tasks run under {@code key}. */
    public void addListener(Object key, observers.Listener listener) {
        ((observers.Source) appServices1.dependency).subscribe(key, listener);
    }

    /** Unsubscribes the listener from the tasks run under {@code key}. */
    public void removeListener(Object key, observers.Listener listener) {
        ((observers.Source) appServices1.dependency).unsubscribe(key, listener);
    }

    // Marathon result role (marathon.ui.MarathonResultScreen builds it over itself, {@link #value}, as
    // the listener of its top-list loader): the rating part shows the user's own result.

    /** The top list is loading. */
    @Override
    public void onStop() {
        ((com.norlavia.android.alrevio.widget.loading.LoadingView) marathonViews().loadingView).showLoading();
    }

    /** The top list failed to load: the connection error, with the loader's retry. */
    @Override
    public void onStart() {
        ((com.norlavia.android.alrevio.widget.loading.LoadingView) marathonViews().loadingView)
                .showError(ru.mibevia.pdd.android.app.R.string.error_internet_connection);
    }

    /** The user's nick (a tap on its row opens the nick dialog) and place in the top list. */
    @Override
    public void onResult(app.marathon.MarathonResult result) {
        screens.ResultViews views = marathonViews();
        ((com.norlavia.android.alrevio.widget.loading.LoadingView) views.loadingView).hide();
        views.setNickname(result.result.nick);
        views.topPlace.setText(String.valueOf(result.result.position));
        views.nickRoot.setOnClickListener(new app.dictionary.ui.ActionClickListener2(
                new marathon.MarathonNickBinder(value), 4, views.nick));
    }

    private screens.ResultViews marathonViews() {
        return ((marathon.ui.MarathonResultScreen) value).views;
    }

}
