/*
 * Loads the list of active authors for a chat thread and pushes the result to a widget, following
 * the host lifecycle. On resume it subscribes its observer to the FetchResultBus under the task
 * tag for the thread and starts the task if no load has yet succeeded. On pause it unsubscribes.
 * Two flags shared with the observer stop duplicate starts and decide whether the next resume
 * reloads.
 */
package com.norlavia.android.comments.chat.ui.presenter;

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

public class ActiveAuthorsController<T extends CmtProfile> implements LifecycleObserver {

	private final FetchResultBus bg;

	private final ChatThreadRefProvider threadRefProvider;

	/**
	 * Never null: it falls back to the shared dummy widget so the observer can call it
	 * unconditionally.
	 */
	private ActiveAuthorsWidget<T> widget;

	private final CmtClient cmtClient;

	private final Class<T> profileType;

	/**
	 * Maximum number of authors requested; the shorter constructor uses 50.
	 */
	private final int authorsLimit;

	/**
	 * True from the start of a load until the observer gets a success or an error.
	 */
	private boolean isLoading = false;

	/**
	 * Stays true after a success, so later resumes keep the shown list instead of reloading.
	 */
	private boolean isLoadingSuccessful = false;

	public ActiveAuthorsController(Lifecycle lifecycle, FetchResultBus bg, CmtClient cmtClient, ChatThreadRefProvider threadRefProvider, Class<T> profileType, int authorsLimit) {
		widget = dummyWidget();
		this.bg = bg;
		this.cmtClient = cmtClient;
		this.threadRefProvider = threadRefProvider;
		this.profileType = profileType;
		this.authorsLimit = authorsLimit;

		// The field-initialized observer already exists here, so a lifecycle callback that fires
		// during registration can subscribe it.
		lifecycle.addObserver(this);
	}

	public ActiveAuthorsController(Lifecycle lifecycle, FetchResultBus bg, CmtClient cmtClient, ChatThreadRefProvider threadRefProvider, Class<T> profileType) {
		this(lifecycle, bg, cmtClient, threadRefProvider, profileType, 50);
	}

	/**
	 * The cast is unchecked because one shared dummy instance serves every profile type.
	 */
	private static <T extends CmtProfile> ActiveAuthorsWidget<T> dummyWidget() {
		@SuppressWarnings("unchecked")
		ActiveAuthorsWidget<T> widget = (ActiveAuthorsWidget<T>) ActiveAuthorsWidget.DUMMY_WIDGET;

		return widget;
	}

	public void setWidget(ActiveAuthorsWidget<T> widget) {
		this.widget = widget != null ? widget : dummyWidget();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		// The subscription is dropped on pause, so results that arrive while paused are not
		// delivered through this subscription.
		bg.subscribe(ActiveAuthorsTask.tag(threadRefProvider), fetchObserver);

		if (!isLoadingSuccessful) {
			startLoading();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {
		bg.unsubscribe(ActiveAuthorsTask.tag(threadRefProvider), fetchObserver);
	}

	public void startLoading() {
		// Guards against starting a second task while one is running; both observer outcomes clear
		// the flag.
		if (!isLoading) {
			isLoading = true;

			bg.start(new ActiveAuthorsTask<>(cmtClient, threadRefProvider, profileType, authorsLimit),
					ActiveAuthorsTask.tag(threadRefProvider));
		}
	}

	private final FetchObserver<T[]> fetchObserver = new FetchObserver<T[]>() {
		@Override
		public void onLoading() {
			widget.showLoading();
		}

		@Override
		public void onError(BackgroundError error) {
			widget.showError();

			// Clearing the success flag makes the next resume, or a direct startLoading call, try
			// again.
			isLoadingSuccessful = false;
			isLoading = false;
		}

		@Override
		public void onSuccess(T[] result) {
			widget.showActiveAuthors(result);

			isLoadingSuccessful = true;
			isLoading = false;
		}
	};
}
