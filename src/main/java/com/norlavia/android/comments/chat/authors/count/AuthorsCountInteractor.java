/*
 * Runs authors-count loads for one thread provider and fans their results out to registered
 * callbacks. Loads go to the BackgroundManager under a tag built from the provider. The single
 * internal observer, subscribed under that same tag, relays loading, success and error events to
 * every callback in the observers set. The subscription lasts from ON_RESUME to ON_PAUSE of the
 * lifecycle the interactor joins in its constructor, and deactivate ends all of it at once when
 * the interactor is replaced.
 */
package com.norlavia.android.comments.chat.authors.count;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.bg.BackgroundManager;
import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.callback.BackgroundCallback;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.cache.ThreadAuthorsCache;
import com.norlavia.android.comments.chat.interact.FindThreadTask;
import com.norlavia.android.comments.client.CmtClient;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class AuthorsCountInteractor implements LifecycleObserver {

    @NonNull
    private static final String TAG = AuthorsCountController.class.getSimpleName();

    @NonNull
    private ChatThreadRefProvider provider;

    @NonNull
    private final BackgroundManager bg;

    @NonNull
    private ThreadAuthorsCache threadAuthorsCache;

    @NonNull
    private CmtClient cmtClient;

    /**
     * Being a HashSet, adding the same callback twice keeps one entry, so each event reaches it
     * once; the order in which callbacks are called is unspecified.
     */
    @NonNull
    private Set<BackgroundCallback<FindThreadTask, Integer>> observers
            = new HashSet<>();

    @NonNull
    private final Lifecycle lifecycle;

    public AuthorsCountInteractor(@NonNull Lifecycle lifecycle,
                                  @NonNull BackgroundManager bg,
                                  @NonNull ChatThreadRefProvider provider,
                                  @NonNull ThreadAuthorsCache threadAuthorsCache,
                                  @NonNull CmtClient cmtClient) {
        this.lifecycle = lifecycle;
        this.bg = bg;
        this.provider = provider;
        this.threadAuthorsCache = threadAuthorsCache;
        this.cmtClient = cmtClient;

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Subscribing under the same tag that loadAuthorsCount executes with is what routes this
        // provider's results to observer.
        bg.subscribe(getTag(), observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        unregister();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        lifecycle.removeObserver(this);
    }

    /**
     * The task is built from the argument provider but runs under the tag of the provider this
     * interactor was created with.
     */
    public void loadAuthorsCount(@NonNull ChatThreadRefProvider provider) {
        bg.execute(new FindThreadTask(cmtClient, threadAuthorsCache, provider), getTag());
    }

    @Nullable
    public Integer getCachedAuthorsCount(@NonNull ChatThreadRefProvider provider) {
        return threadAuthorsCache.getCachedAuthorsCount(provider);
    }

    public void addObserver(@NonNull BackgroundCallback<FindThreadTask, Integer> observer) {
        observers.add(observer);
    }

    public void removeObserver(@NonNull BackgroundCallback<FindThreadTask, Integer> observer) {
        observers.remove(observer);
    }

    /**
     * Callbacks are cleared first so nothing more is forwarded. The interactor then leaves the
     * lifecycle so later resumes do not resubscribe, and finally drops its current subscription.
     */
    public void deactivate() {
        observers.clear();
        lifecycle.removeObserver(this);
        unregister();
    }

    @NonNull
    private String getTag() {
        return TAG + " " + provider.getTag();
    }

    private void unregister() {
        bg.unsubscribe(getTag(), observer);
    }

    private BackgroundCallback<FindThreadTask, Integer> observer =
            new BackgroundCallback<FindThreadTask, Integer>() {
                @Override
                public void onLoading(FindThreadTask task) {
                    for (BackgroundCallback<FindThreadTask, Integer> observer : observers) {
                        observer.onLoading(task);
                    }
                }

                @Override
                public void onSuccess(FindThreadTask task, Integer count) {
                    for (BackgroundCallback<FindThreadTask, Integer> observer : observers) {
                        observer.onSuccess(task, count);
                    }
                }

                @Override
                public void onError(FindThreadTask task, BackgroundError error) {
                    for (BackgroundCallback<FindThreadTask, Integer> observer : observers) {
                        observer.onError(task, error);
                    }
                }
            };

}
