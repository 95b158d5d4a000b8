/*
 * Keeps an authors-count display in step with the current chat thread. The controller holds one
 * AuthorsCountInteractor at a time, built by the factory for the current thread provider. reload
 * shows any cached count at once and then starts a background load, whose result comes back
 * through authorsCountObserver. Loads start on resume, on a thread switch and when the socket
 * reports status 1. The socket listener and the result observer are attached only between resume
 * and pause.
 */
package com.norlavia.android.comments.chat.authors.count;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.bg.callback.BackgroundCallback;
import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.interact.FindThreadTask;
import com.norlavia.android.comments.chat.socket.CmtSocket;

@SuppressWarnings("WeakerAccess")
public class AuthorsCountController implements LifecycleObserver {

    @NonNull
    private final AuthorsCountWidget authorsCountWidget;

    @NonNull
    private final AuthorsInteractorFactory interactorFactory;

    @NonNull
    private AuthorsCountInteractor interactor;

    @NonNull
    private final CmtSocket socket;

    @NonNull
    private ChatThreadRefProvider threadRefProvider;

    @SuppressLint("ComputeOnLifecycleEvent")
    public AuthorsCountController(@NonNull Lifecycle lifecycle,
                                  @NonNull ChatThreadRefProvider threadRefProvider,
                                  @NonNull AuthorsCountWidget authorsCountWidget,
                                  @NonNull AuthorsInteractorFactory interactorFactory,
                                  @NonNull CmtSocket socket) {
        this.threadRefProvider = threadRefProvider;
        this.authorsCountWidget = authorsCountWidget;
        this.interactorFactory = interactorFactory;
        this.socket = socket;
        this.interactor = interactorFactory.create(threadRefProvider);
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        socket.registerListener(statusListener);
        interactor.addObserver(authorsCountObserver);
        reload();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        socket.unregisterListener(statusListener);
        interactor.removeObserver(authorsCountObserver);
    }

    public void setThreadRefProvider(@NonNull ChatThreadRefProvider provider) {
        this.threadRefProvider = provider;
        // The old interactor is deactivated first, so it drops its callbacks and its background
        // subscription and no longer reacts to the lifecycle; otherwise it would keep forwarding
        // results for the previous thread.
        interactor.deactivate();
        // The new interactor registers itself on the lifecycle in its constructor; if the
        // lifecycle is already resumed, androidx replays the missed events, including ON_RESUME,
        // so it subscribes at once.
        interactor = interactorFactory.create(provider);
        interactor.addObserver(authorsCountObserver);
        reload();
    }

    public void updateAuthorsCount(@Nullable Integer authorsCount) {
        // Null means the cache holds nothing for the thread yet, so the widget keeps whatever it
        // showed before.
        if (authorsCount != null) {
            authorsCountWidget.showAuthorsCount(authorsCount);
        }
    }

    @NonNull
    private CmtSocket.StatusListener statusListener = new CmtSocket.StatusListener() {
        @Override
        public void onSocketStatusChanged(int status) {
            // status 1 means the socket has (re)connected
            if (status == 1) {
                reload();
            }
        }
    };

    @NonNull
    private BackgroundCallback<FindThreadTask, Integer> authorsCountObserver =
            new BackgroundCallback<FindThreadTask, Integer>() {
                @Override
                public void onLoading(FindThreadTask task) {
                    // do nothing
                }

                @Override
                public void onSuccess(FindThreadTask task, Integer count) {
                    // Results are matched by thread tag. After a switch from thread A to thread B,
                    // a load for A that finishes late carries A's tag and is ignored.
                    boolean isActual = task.getThreadRefProvider().getTag()
                            .equals(threadRefProvider.getTag());

                    if (isActual) {
                        updateAuthorsCount(count);
                    }
                }

                @Override
                public void onError(FindThreadTask task, BackgroundError error) {
                    // do nothing
                }
            };

    private void reload() {
        // The count the cache last stored is shown immediately, however old, and the fresh load
        // started next replaces it once its result reaches authorsCountObserver.
        updateAuthorsCount(interactor.getCachedAuthorsCount(threadRefProvider));
        interactor.loadAuthorsCount(threadRefProvider);
    }


}
