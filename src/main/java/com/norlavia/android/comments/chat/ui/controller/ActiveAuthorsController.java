/*
 * Loads the active authors of the current chat thread in the background and shows them in a
 * widget, following the screen's lifecycle. On resume it subscribes to results under a tag derived
 * from the thread and starts a load unless one has already succeeded; on pause it unsubscribes.
 * Two flags stop overlapping loads and stop reloading after a success. An error clears both flags,
 * so the next resume or startLoading tries again.
 */
package com.norlavia.android.comments.chat.ui.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.FetchResultBus;
import com.norlavia.android.bg.observer.FetchObserver;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.interact.ActiveAuthorsTask;
import com.norlavia.android.comments.chat.ui.widget.ActiveAuthorsWidget;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.entity.CmtProfile;

/**
 * Менеджер активных авторов в ветке.
 */
public class ActiveAuthorsController<T extends CmtProfile> implements LifecycleObserver {

    private final FetchResultBus bg;
    private final CmtClient cmtClient;
    private final ChatThreadRefProvider threadRefProvider;
    private final Class<T> profileType;
    private final int authorsLimit;
    /**
     * Set while a task runs, so startLoading enqueues at most one at a time; onError and onSuccess
     * clear it.
     */
    private boolean isLoading = false;
    private boolean isLoadingSuccessful = false;
    /**
     * Never null, because setWidget swaps null for the shared dummy, so the observer callbacks
     * call it without checks.
     */
    private ActiveAuthorsWidget<T> widget = dummyWidget();

    /**
     * Конструктор менеджера активных авторов в ветке.
     */
    public ActiveAuthorsController(Lifecycle lifecycle, FetchResultBus bg,
                                   CmtClient cmtClient,
                                   ChatThreadRefProvider threadRefProvider,
                                   Class<T> profileType) {
        // Defaults the number of authors requested to 50.
        this(lifecycle, bg, cmtClient, threadRefProvider, profileType, 50);
    }

    /**
     * Конструктор менеджера активных авторов в ветке.
     */
    public ActiveAuthorsController(Lifecycle lifecycle, FetchResultBus bg,
                                   CmtClient cmtClient,
                                   ChatThreadRefProvider threadRefProvider,
                                   Class<T> profileType,
                                   int authorsLimit) {
        this.bg = bg;
        this.cmtClient = cmtClient;
        this.threadRefProvider = threadRefProvider;
        this.profileType = profileType;
        this.authorsLimit = authorsLimit;
        // Registered last: addObserver can deliver missed lifecycle events at once, and field
        // initializers such as fetchObserver have already run before this constructor body.
        lifecycle.addObserver(this);
    }

    /**
     * Returns the shared DUMMY_WIDGET typed for T, so one instance serves every profile type.
     */
    private static <T extends CmtProfile> ActiveAuthorsWidget<T> dummyWidget() {
        return ActiveAuthorsWidget.DUMMY_WIDGET;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        bg.unsubscribe(ActiveAuthorsTask.tag(threadRefProvider), fetchObserver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Subscribing before startLoading means the observer is attached under that tag when the
        // task reports.
        bg.subscribe(ActiveAuthorsTask.tag(threadRefProvider), fetchObserver);
        if (!isLoadingSuccessful) {
            startLoading();
        }
    }

    public void setWidget(ActiveAuthorsWidget<T> widget) {
        if (widget != null) {
            this.widget = widget;
        } else {
            this.widget = dummyWidget();
        }
    }

    public void startLoading() {
        if (!isLoading) {
            isLoading = true;
            bg.execute(new ActiveAuthorsTask<>(cmtClient, threadRefProvider, profileType, authorsLimit), ActiveAuthorsTask.tag(threadRefProvider));
        }
    }

    private final FetchObserver<T[]> fetchObserver = new FetchObserver<T[]>() {
        @Override
        public void onError(BackgroundError error) {
            widget.showError();
            isLoadingSuccessful = false;
            isLoading = false;
        }

        @Override
        public void onLoading() {
            widget.showLoading();
        }

        @Override
        public void onSuccess(T[] result) {
            widget.showActiveAuthors(result);
            isLoadingSuccessful = true;
            isLoading = false;
        }
    };

}
