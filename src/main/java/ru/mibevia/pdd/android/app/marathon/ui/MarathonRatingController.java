/*
 * Connects the marathon rating loader to the loading view, the rating panel and the
 * pull-to-refresh indicator. It listens to the rating view and starts a load on every resume, on
 * pull-to-refresh and on retry. When data arrives it shows the top list and the user's result;
 * when loading fails it shows a connection error.
 */
package ru.mibevia.pdd.android.app.marathon.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.widget.loading.LoadingController;
import com.norlavia.android.alrevio.widget.refresh.RefreshIndicator;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.marathon.data.MarathonRatingListener;
import ru.mibevia.pdd.android.app.marathon.data.MarathonRatingView;
import ru.mibevia.pdd.android.app.marathon.model.MarathonResult;

public class MarathonRatingController implements LifecycleObserver, MarathonRatingListener {

    private final MarathonRatingView view;
    private final LoadingController loadingView;
    private final MarathonRatingPanel ratingPanel;
    private final RefreshIndicator refreshIndicator;

    public MarathonRatingController(
        MarathonRatingView view,
        Lifecycle lifecycle,
        LoadingController loadingView,
        MarathonRatingPanel ratingPanel,
        RefreshIndicator refreshIndicator
    ) {
        this.view = view;
        this.loadingView = loadingView;
        this.ratingPanel = ratingPanel;
        this.refreshIndicator = refreshIndicator;

        // Registered as a listener, so the load calls below report back through onLoading,
        // onLoaded and onError.
        view.addListener(this);

        this.refreshIndicator.setOnRefreshListener(this::reload);
        lifecycle.addObserver(this);

        loadingView.setRetryClickListener(view::load);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        view.load();
    }

    @Override
    public void onLoaded(MarathonResult result) {
        // Both outcomes stop the refresh indicator first, so a pull-to-refresh never keeps
        // spinning.
        refreshIndicator.stopRefreshing();
        loadingView.showContent();

        // An empty top list shows the empty state and skips the user's result.
        if (result.top.size() == 0) {
            ratingPanel.showEmpty();
            return;
        }

        ratingPanel.showTop(result.top);
        ratingPanel.showResult(result.result);
    }

    @Override
    public void onError() {
        refreshIndicator.stopRefreshing();
        loadingView.showError(R.string.error_internet_connection);
    }

    @Override
    public void onLoading() {
        // A pull-to-refresh already shows its own indicator, so the full loading view appears only
        // for other loads.
        if (!refreshIndicator.isRefreshing()) {
            loadingView.showLoading();
        }
    }

    private void reload() {
        view.load();
    }
}
