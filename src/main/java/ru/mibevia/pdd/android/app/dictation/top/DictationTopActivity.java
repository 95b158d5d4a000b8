/*
 * Screen that lists the dictation leaderboard and shows the user's place in the toolbar subtitle.
 * onCreate builds the toolbar, the list, pull-to-refresh and the loading view, then registers a
 * DictationTopPresenter. Loads go through presenter.loadTop, and the outcome arrives through the
 * public showTop or showError. Pull-to-refresh stays disabled until the first load ends either
 * way.
 */
package ru.mibevia.pdd.android.app.dictation.top;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlavia.android.recycler.GalleryAdapter;
import com.norlavia.android.recycler.binding.BindingItemFactory;
import com.norlavia.android.recycler.model.GalleryAdapterModel;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.databinding.DictationTopActivityBinding;
import ru.mibevia.pdd.android.app.databinding.DictationTopItemBinding;
import ru.mibevia.pdd.android.app.dictation.top.model.TopResult;
import ru.mibevia.pdd.android.app.dictation.top.presenter.DictationTopPresenter;
import ru.mibevia.pdd.android.app.dictation.top.viewstate.DictationTopViewState;

public class DictationTopActivity extends MvpActivity {
    /**
     * Row binding factory created once and reused by every showTop call.
     */
    private final BindingItemFactory<DictationTopItemBinding> itemBindings;
    private DictationTopPresenter presenter;
    /**
     * Created once in the constructor and passed with the items to each new gallery model, so the
     * same instance serves every reload.
     */
    private DictationTopViewState viewState;

    private GalleryAdapterModel galleryModel;

    private DictationTopActivityBinding binding;
    private ToolbarHost toolbarHost;

    public DictationTopActivity() {
        itemBindings = new BindingItemFactory<>(DictationTopItemBinding.class);
        viewState = new DictationTopViewState();
    }

    /**
     * Puts the position in the RATING_POSITION extra. Passing 0 leaves the subtitle empty at
     * start.
     */
    public static Intent createIntent(Context context, int position) {
        Intent intent = new Intent(context, DictationTopActivity.class);
        intent.putExtra("RATING_POSITION", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dictation_top_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHost = new ToolbarHost.ToolbarConfigurator(toolbar, this)
            .setNavigationIcon(Integer.valueOf(0))
            .build();

        int position = getIntent().getIntExtra("RATING_POSITION", 0);
        // 0 is also the default when the extra is absent, so the subtitle stays empty until
        // showTop supplies a position.
        if (position != 0) {
            toolbarHost.setSubtitle(
                getResources().getString(R.string.dictation_top_subtitle, position)
            );
        }

        galleryModel = new GalleryAdapterModel();
        GalleryAdapter galleryAdapter = new GalleryAdapter(galleryModel);

        binding.top.setLayoutManager(new LinearLayoutManager(this));
        binding.top.setAdapter(galleryAdapter);

        // Off during the first load; stopRefreshing turns it on after the first success or error.
        binding.swipeRefresher.setEnabled(false);
        binding.swipeRefresher.setColorSchemeResources(R.color.red);
        binding.swipeRefresher.setOnRefreshListener(this::refresh);

        // A retry from the error view shows the loading state again before reloading.
        // Pull-to-refresh keeps its own spinner instead.
        binding.loadingView.setOnRetryListener(this::onRetry);
        binding.loadingView.showLoading();

        presenter = new DictationTopPresenter(this);
        addPresenter(presenter);
    }

    private void refresh() {
        presenter.loadTop();
    }

    private void onRetry(View view) {
        binding.loadingView.showLoading();
        presenter.loadTop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called on both outcomes. It hides the refresh spinner and enables pull-to-refresh, which
     * onCreate left disabled.
     */
    private void stopRefreshing() {
        binding.swipeRefresher.setRefreshing(false);
        binding.swipeRefresher.setEnabled(true);
    }

    public void showError() {
        binding.loadingView.showError(getText(R.string.loading_error).toString());
        stopRefreshing();
    }

    /**
     * A null result still shows the content and ends refreshing, leaving the current list as it
     * was. A result without the user's own entry keeps the existing subtitle.
     */
    public void showTop(TopResult topResult) {
        if (topResult != null) {
            if (topResult.result != null) {
                toolbarHost.setSubtitle(
                    getResources().getString(R.string.dictation_top_subtitle, topResult.result.position)
                );
            }
            // Each load starts from a fresh model, so a refresh replaces the list and does not
            // append to it.
            galleryModel = new GalleryAdapterModel();
            // A new adapter is attached for the new model, because the old adapter was built
            // around the previous one.
            binding.top.setAdapter(new GalleryAdapter(galleryModel));
            galleryModel.addItems(topResult.top, itemBindings, viewState);
            galleryModel.notifyChanged();
        }

        binding.loadingView.showContent();
        stopRefreshing();
    }
}
