/*
 * Drives a feed screen from a state store. render reads the current load State, maps each kind
 * (finished, empty, first loading, content, refreshing, loading more) to a FeedViewUiModel, and
 * applies that model to the first-load screen, the load-more footer, the swipe-refresh layout, the
 * list widget, a toast and the recycler's scroll listener. User actions come back through
 * FeedCallback objects that the constructor attaches to those views; each emits a ClickEvent into
 * scope. While content has more pages, render attaches the scroll listener and calls
 * scrollToNewItems, which emits a ScrollIntoViewEvent unless a category header near the list end
 * is still off screen. dataView remembers the last bound publications so the list is only rebound
 * when the data changes.
 */
package feed.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import category.CategoryInteractor;

import com.google.android.gms.internal.measurement.f3_2;

import app.core2.TypedWrapper;

import coroutines.CoroutineUtil;

import data.PublicationState;

import injection.DependencyProvider;

import dispatch.ComposedHandler;

import app.events.EventDispatchLambda;

import app.core.SupportHelpers;

import items.ItemList;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import listwidget.BindableWidget;
import listwidget.ListWidgetItem;

import app.loading.LoadingScreenView;
import loading.LoadingStatus;

import loadmore.MoreLoadingScreen;

import loadstate.Content;
import loadstate.Empty;
import loadstate.State;
import loadstate.Failed;
import loadstate.Finished;
import loadstate.FirstLoading;
import loadstate.Initial;
import loadstate.MoreLoading;
import loadstate.Refreshing;

import app.publication2.PublicationList;

import recycler.RecyclerContainer;

import scroll.ScrollListener;

import app.shared.SlotHolder;

import coroutines.flow.StateStore;
import coroutines.flow.StoreOwner;

import app.support.ServiceHolder;

import app.sync.SharedTaskHolder;

import lottie.cache.ContextHelper;

import app.queue.ConnectivityChecker;

import dradezo.WebViewRef;

import app.list.ListWidget;

public final class FeedViewController {

    /**
     * Store that FeedCallback and scrollToNewItems emit events into; each emit pairs it with
     * lifecycleOwner.
     */
    public final StateStore scope;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final WebViewRef webViewRef;

    public final LoadingScreenView firstLoadStateView;
    public final TypedWrapper refreshLayout;

    /**
     * Holds the list widget the feed is bound to, plus lastPublications, the list bound last,
     * which render compares against before binding again.
     */
    public final ConnectivityChecker dataView;
    public final MoreLoadingScreen moreLoadStateView;
    /**
     * scrollToNewItems casts its primary slot to RecyclerContainer, secondary to ItemList and
     * tertiary to CategoryInteractor.
     */
    public final ServiceHolder listHolder;
    /**
     * Pairs the RecyclerView (first) with the ScrollListener (second) that render attaches and
     * detaches.
     */
    public final SharedTaskHolder recyclerHolder;
    public final ContextHelper toaster;
    /**
     * Built from isDark and name in the constructor; render reads its field b as the toast text
     * for a failed refresh.
     */
    public final f3_2 feedState;

    /**
     * Fields are assigned before the observer, the listeners and render are set up, because render
     * reads refreshLayout, dataView, recyclerHolder and feedState and would fail on unset fields.
     */
    public FeedViewController(StoreOwner storeOwner, StateStore scope, LifecycleCoroutineScope lifecycleOwner, WebViewRef webViewRef, LoadingScreenView firstLoadStateView, TypedWrapper refreshLayout, ConnectivityChecker dataView, MoreLoadingScreen moreLoadStateView, ServiceHolder listHolder, SharedTaskHolder recyclerHolder, SupportHelpers isDark, ContextHelper toaster, String name) {
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.webViewRef = webViewRef;
        this.firstLoadStateView = firstLoadStateView;
        this.refreshLayout = refreshLayout;
        this.dataView = dataView;
        this.moreLoadStateView = moreLoadStateView;
        this.listHolder = listHolder;
        this.recyclerHolder = recyclerHolder;

        this.toaster = toaster;
        feedState = new f3_2(isDark, name);
        // Subscribes this controller to storeOwner under lifecycleOwner through an
        // EventDispatchLambda bound to its handleEvent.
        CoroutineUtil.observe(storeOwner, lifecycleOwner, new EventDispatchLambda(this, FeedViewController.class, "handleEvent", "handleEvent(Ldrom/alrevio/feed/view/FeedViewController$InEvent;)V", 10));

        // Each view gets its own FeedCallback with a distinct index from 0 to 3, but every one of
        // them emits ClickEvent.
        refreshLayout.setListener(new FeedCallback(this, 0));
        firstLoadStateView.setRetryListener(new FeedCallback(this, 1));
        moreLoadStateView.setRetryListener(new FeedCallback(this, 2));

        FeedCallback onScrollListener = new FeedCallback(this, 3);
        ((ScrollListener) recyclerHolder.second).callback = onScrollListener;

        // Draws the state the store holds at construction time.
        render();
    }

    /**
     * Emits ScrollIntoViewEvent unless a category header near the end of the list has not yet been
     * scrolled into view; an empty list emits at once.
     */
    public final void scrollToNewItems() {
        ItemList recyclerList = (ItemList) listHolder.secondary;
        if (!recyclerList.items().isEmpty()) {
            CategoryInteractor categoryInteractor = (CategoryInteractor) listHolder.tertiary;
            // Walking back from the end, skips five items of the category's widget and takes the position of the next one
            int i = 5;
            int allItemCount = recyclerList.itemCount;
            allItemCount -= 1;
            Integer headerPosition = null;
            // Walks from the last index down to 0. headerPosition stays null if fewer than six
            // items use the category's widget factory or a null item ends the walk, and the event
            // is then emitted with no visibility check.
            while (-1 < allItemCount) {
                ListWidgetItem item = (ListWidgetItem) jq.j.j0(allItemCount, recyclerList.items());
                if (item == null) {
                    break;
                }
                // Factories are compared by reference. With i = 5, the first five matches step i
                // down to 0, and the sixth gives j = -1, so its headerPosition is taken.
                if (item.widgetFactory == categoryInteractor.widgetFactory) {
                    int j = i > 0 ? i - 1 : -1;
                    if (j < 0) {
                        headerPosition = recyclerList.headerPosition(allItemCount);
                        break;
                    }
                    i = j;
                }
                allItemCount -= 1;
            }

            if (headerPosition != null) {
                RecyclerContainer holder = (RecyclerContainer) listHolder.primary;
                RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                Integer n = null;
                // A layout manager that is not linear, or a last visible position of -1, leaves n
                // null, and that suppresses the event.
                if (linearLayoutManager != null) {
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisible != -1) {
                        n = lastVisible;
                    }
                }
                // Example: headerPosition 20 with last visible position 18 returns without
                // emitting; a last visible position of 20 or more lets the event through.
                if (n == null || n.intValue() < headerPosition) return;
            }
        }
        CoroutineUtil.emit(scope, lifecycleOwner, ScrollIntoViewEvent.INSTANCE);
    }

    /**
     * Maps the current State to a FeedViewUiModel, then applies each part of it to the views in a
     * fixed order, ending with the end-of-list check.
     */
    public final void render() {
        // State comes from webViewRef's wrapped object cast to store.StateProvider; any State
        // subclass not handled below throws NoWhenBranchMatchedException.
        State state = (State) ((store.StateProvider) this.webViewRef.getWrapped()).getState();
        boolean isFeedVisible = false;
        f3_2 eventLogger = this.feedState;
        Object extra = eventLogger.a;
        xq.j.e(state, "state");

        FeedViewUiModel uiModal;
        // Finished and Empty give the same model: every indicator hidden, pull-to-refresh
        // disabled, and EmptyDataState, which clears the list.
        if (state instanceof Finished) {
            LoadingStatus firstLoadState = LoadingStatus.HIDDEN;
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(false, false);
            LoadingStatus moreLoadState = LoadingStatus.HIDDEN;
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, EmptyDataState.INSTANCE, null, false, false);
        } else if (state instanceof Empty) {
            LoadingStatus firstLoadState = LoadingStatus.HIDDEN;
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(false, false);
            LoadingStatus moreLoadState = LoadingStatus.HIDDEN;
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, EmptyDataState.INSTANCE, null, false, false);
        } else if (state instanceof FirstLoading) {
            LoadingStatus firstLoadState;
            // Here and in the Refreshing and MoreLoading branches, only Initial and Failed loading
            // states are handled; any other throws.
            io.sentry.config.a_2 loadingState = ((FirstLoading) state).loadingState;
            if (loadingState instanceof Initial) {
                firstLoadState = LoadingStatus.LOADING;
            } else if (loadingState instanceof Failed) {
                firstLoadState = LoadingStatus.FAILED;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(false, false);
            LoadingStatus moreLoadState = LoadingStatus.HIDDEN;
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, EmptyDataState.INSTANCE, null, false, false);
        } else if (state instanceof Content) {
            LoadingStatus firstLoadState = LoadingStatus.HIDDEN;
            // Content enables pull-to-refresh without showing its spinner.
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(false, true);
            PublicationState publicationState = (PublicationState) ((Content) state).data;
            xq.j.e(publicationState, "data");
            PublicationList data = (PublicationList) publicationState.publicationList;
            DataState dataState = new RangeCallback(data);
            LoadingStatus moreLoadState = LoadingStatus.HIDDEN;
            boolean isLastPage = ((Content) state).isLastPage;
            // While more pages remain, both the scroll listener and the end-of-list check are on;
            // on the last page both stay off.
            isFeedVisible = !isLastPage;
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, dataState, null, isFeedVisible, isFeedVisible);
        } else if (state instanceof Refreshing) {
            LoadingStatus firstLoadState = LoadingStatus.HIDDEN;
            io.sentry.config.a_2 loadingState = ((Refreshing) state).loadingState;
            // The spinner shows only for an Initial refresh; a Failed refresh hides it and instead
            // shows feedState's field b as a toast, while the old data stays listed.
            boolean isInitial = loadingState instanceof Initial;
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(isInitial, true);
            PublicationState publicationState = (PublicationState) ((Refreshing) state).data;
            xq.j.e(publicationState, "data");
            PublicationList data = (PublicationList) publicationState.publicationList;
            DataState dataState = new RangeCallback(data);
            LoadingStatus moreLoadState = LoadingStatus.HIDDEN;
            String errorMessage;
            if (isInitial) {
                errorMessage = null;
            } else if (loadingState instanceof Failed) {
                errorMessage = (String) eventLogger.b;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, dataState, errorMessage, false, false);
        } else if (state instanceof MoreLoading) {
            LoadingStatus firstLoadState = LoadingStatus.HIDDEN;
            FeedViewRefreshUiModel refreshState = new FeedViewRefreshUiModel(false, true);
            PublicationState publicationState = (PublicationState) ((MoreLoading) state).data;
            xq.j.e(publicationState, "data");
            PublicationList data = (PublicationList) publicationState.publicationList;
            DataState dataState = new RangeCallback(data);
            io.sentry.config.a_2 loadingState = ((MoreLoading) state).loadingState;
            LoadingStatus moreLoadState;
            // Loading more keeps the current data and refresh enabled, and shows the footer as
            // loading or failed.
            if (loadingState instanceof Initial) {
                moreLoadState = LoadingStatus.LOADING;
            } else if (loadingState instanceof Failed) {
                moreLoadState = LoadingStatus.FAILED;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            uiModal = new FeedViewUiModel(firstLoadState, refreshState, moreLoadState, dataState, null, false, false);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The first-load screen has no hidden state: a hidden indicator means the content shows.
        LoadingStatus firstLoad = uiModal.firstLoadState;
        firstLoadStateView.setState(firstLoad == LoadingStatus.LOADING ? app.loading.LoadingState.LOADING
                : firstLoad == LoadingStatus.FAILED ? app.loading.LoadingState.FAILED : app.loading.LoadingState.CONTENT);
        moreLoadStateView.setState(uiModal.moreLoadState);

        TypedWrapper refreshLayoutRefresh = this.refreshLayout;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshLayoutRefresh.target;
        FeedViewRefreshUiModel refreshState = uiModal.refreshState;
        // Showing calls setRefreshing(true) on the SwipeRefreshLayout directly, while hiding goes
        // through the wrapper's hide().
        if (refreshState.isShown) {
            refreshLayout.setRefreshing(true);
        } else {
            refreshLayoutRefresh.hide();
        }
        refreshLayout.setEnabled(refreshState.isEnabled);

        BindableWidget dataListWidget = (ListWidget) dataView.listWidget;
        DataState dataState = uiModal.dataState;
        // Publications are bound only when they differ, by equals, from the last bound list, so an
        // unchanged list is not added again on each render.
        if (dataState instanceof RangeCallback) {
            PublicationList feedData = (PublicationList) ((RangeCallback) dataState).publications;
            xq.j.e(feedData, "data");
            if (!feedData.equals((PublicationList) dataView.lastPublications)) {
                dataView.lastPublications = feedData;
                ItemList recyclerList = (ItemList) dataListWidget.getBinding();
                recyclerList.add(new ComposedHandler(dataView, 16, feedData));
            }
        } else if (dataState instanceof EmptyDataState) {
            // Clearing lastPublications makes the next data state bind again, even if it equals
            // the list shown before the empty state.
            dataView.lastPublications = null;
            ((ItemList) dataListWidget.getBinding()).add(new DependencyProvider(15));
        }

        String toast = uiModal.toast;
        // Only a failed refresh sets a toast, so every other state shows none.
        if (toast != null) {
            this.toaster.showToast(toast);
        }

        RecyclerView recyclerView = (RecyclerView) this.recyclerHolder.first;
        ScrollListener onScrollListener = (ScrollListener) this.recyclerHolder.second;
        // The listener is always removed and its pending check cancelled first, so attaching never
        // registers it twice and detaching leaves no queued check.
        if (uiModal.isScrollListenerAttached) {
            recyclerView.removeCallbacks(onScrollListener.pendingCheck);
            recyclerView.removeOnScrollListener(onScrollListener);
            onScrollListener.scheduled = false;
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            recyclerView.removeCallbacks(onScrollListener.pendingCheck);
            recyclerView.removeOnScrollListener(onScrollListener);
            onScrollListener.scheduled = false;
        }

        // Runs after the scroll listener is attached, and only for content with more pages.
        if (uiModal.needCheckEndReached) {
            scrollToNewItems();
        }
    }

}
