/*
 * Shows the marathon rating list. On resume it asks state to load, and results come back through
 * the SyncTarget callbacks. onResult fills the adapter with the top entries, using one creator and
 * one binder per row, then adds a divider row and the user's own row when the user is ranked below
 * the top hundred. onStart hides the refresh indicator and shows a connection error; onStop shows
 * loading unless a swipe refresh is running.
 */
package marathon.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.BindingViewHolderCreator;

import app.core2.TypedWrapper;
import app.marathon.MarathonResult;
import app.marathon.MarathonUserResult;
import app.menu.ImageChooser;
import app.result.di.ImageAttachmentAdapter;
import app.settings3.AppPreferences;
import app.tasks3.TaskRunner;

import category.CategoryInteractor;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import rating.RatingViews;

import ru.mibevia.pdd.android.app.R;

import sync.SyncTarget;

public final class MarathonResultsPresenter implements LifecycleObserver, SyncTarget {

    public final ImageChooser state;
    public final LoadingView loadingView;
    public final RatingViews views;
    public final TypedWrapper loader;

    public MarathonResultsPresenter(
            ImageChooser state,
            Lifecycle lifecycle,
            LoadingView loadingView,
            RatingViews views,
            TypedWrapper loader,
            CategoryInteractor paperCategory
    ) {
        this.state = state;
        this.loadingView = loadingView;
        this.views = views;
        this.loader = loader;

        // The category is set before the listener and lifecycle observer are attached, so the
        // first load uses it.
        state.categoryId = ((AppPreferences) paperCategory.source).getCategory();
        state.listener = this;
        // The refresh wrapper's listener is TaskRunner kind 27 around this presenter; retry on the
        // loading view is kind 28 around state.
        loader.setListener(new TaskRunner(27, this));
        lifecycle.addObserver(this);
        loadingView.setRetryClickListener(new TaskRunner(28, state));
    }

    @Override // sync.SyncTarget
    public final void onStart() {
        // Stops any refresh spinner, then replaces the content with the internet-connection error.
        loader.hide();
        ((LoadingView) loadingView).showError(R.string.error_internet_connection);
    }

    @Override // sync.SyncTarget
    public final void onResult(MarathonResult result) {
        RatingViews views = this.views;
        BindingViewHolderCreator binderViewHolderCreator = (BindingViewHolderCreator) views.participantCreator;
        ImageAttachmentAdapter adapter = (ImageAttachmentAdapter) views.adapter;
        ParticipantResultBinder binder = (ParticipantResultBinder) views.participantBinder;

        loader.hide();
        ((LoadingView) loadingView).hide();

        // With an empty top list, all three parallel adapter lists are cleared together and the
        // empty view is shown. The early return means the user's own row is never added in this
        // case, even if one is present.
        if (result.top.size() == 0) {
            ((ArrayList) adapter.items).clear();
            ((ArrayList) adapter.viewHolderFactories).clear();
            ((ArrayList) adapter.fourth).clear();
            adapter.notifyChanged();
            ((TextView) views.emptyView).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) views.emptyView).setVisibility(View.GONE);

        List<MarathonUserResult> top = result.top;
        // Index of the last top row. ParticipantResultBinder hides the bottom divider only at this
        // position; for example, 100 top rows give 99.
        binder.currentPosition = top.size() - 1;

        // Index i in items, viewHolderFactories and fourth describes the same row, so the three
        // lists must be cleared and filled together and stay the same length.
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        ArrayList creators = (ArrayList) adapter.viewHolderFactories;
        creators.clear();
        ArrayList binders = (ArrayList) adapter.fourth;
        binders.clear();

        items.addAll(top);

        // Both lists are grown to the top list's size in advance, then filled in the loop with the
        // same creator and binder for every row.
        creators.ensureCapacity(top.size());
        binders.ensureCapacity(top.size());
        for (int i = 0; i < top.size(); i++) {
            creators.add(binderViewHolderCreator);
            binders.add(binder);
        }
        adapter.notifyChanged();

        // The user's own result is appended below the list when it falls outside the top hundred
        MarathonUserResult userResult = result.result;
        // Appended only when the user ranks beyond 100. A position of exactly 100 is already
        // inside the top list and is not repeated.
        if (userResult != null && userResult.position > 100) {
            // A divider row and then the user's row, both carrying userResult, so two rows are
            // added.
            adapter.addItem(userResult, (BindingViewHolderCreator) views.dividerCreator, (MarathonItemBinder) views.dividerBinder);
            adapter.addItem(userResult, binderViewHolderCreator, binder);

            // The count is taken after both additions, so the range starts two rows before the
            // end of the list.
            int count = ((ArrayList) adapter.items).size();
            // Example: 100 top rows give a count of 102, which reports inserts at positions 100
            // and 101.
            adapter.listAdapter.notifyItemRangeInserted(count - 2, 2);
        }
    }

    @Override // sync.SyncTarget
    public final void onStop() {
        // When the swipe refresh spinner is already showing, the full-screen loading state is
        // skipped, so only one progress indicator is visible.
        if (!((SwipeRefreshLayout) loader.target).isRefreshing()) {
            ((LoadingView) loadingView).showLoading();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Every resume triggers a new load, whose outcome arrives through onStart, onStop or
        // onResult.
        state.load();
    }
}
