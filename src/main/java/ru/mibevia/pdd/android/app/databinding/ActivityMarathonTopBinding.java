/*
 * Abstract holder for the four views of the marathon rating layout. A concrete binding finds them
 * in the inflated tree and passes them to the protected constructor. The constructor stores each
 * once in a public final field, which the screen reads directly.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

/**
 * Views of the marathon rating screen ({@code activity_marathon_top}): the rating list in a
 * swipe-to-refresh, its empty text, and the loading view.
 */
public abstract class ActivityMarathonTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyResultsYetText;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresher;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields, and the
     * concrete binding passes 0. The four views are stored exactly as given, in the order of the
     * parameters.
     */
    protected ActivityMarathonTopBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView emptyResultsYetText, LoadingView loadingView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresher) {
        super(bindingComponent, root, localFieldCount);
        this.emptyResultsYetText = emptyResultsYetText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresher = swipeRefresher;
    }
}
