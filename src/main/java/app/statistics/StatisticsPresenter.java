/*
 * Loads the answer counts of each theme in the selected category on one background thread, then
 * shows them in a RecyclerView. The constructor registers the presenter with the lifecycle.
 * onCreate reads the category and queues the load, and the result is posted to the main looper,
 * where show refills the shared rows list and installs a new adapter. onDestroy sets the destroyed
 * flag, so a load that finishes later shows nothing, and it stops the executor.
 */
package app.statistics;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.di3.AnalyticsContainerDelegate;
import app.learningstats.LearningDaysWidget;
import app.settings3.AppPreferences;
import app.streak.StreakProvider;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;

import category.CategoryInteractor;

import features.FeatureFlag;

import question.stats.QuestionStatsLoader;

import stats.SheetSlideCallback;

import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;

/**
 * The statistics screen's presenter: when the screen is created it loads, off the main thread,
 * the right / wrong / unanswered counts of each root theme of the selected category and shows
 * them in the screen's list, one row per theme; with the learning-streak flag on, the list starts with the
 * learning-streak block (the days learned in total and in the last month, from the streak provider).
 */
public final class StatisticsPresenter implements DefaultLifecycleObserver {

    public final AppServices appServices;
    public final SharedTaskHolder listHolder;
    public final CategoryInteractor categoryInteractor;
    public final QuestionStatsLoader statsLoader;
    public final StreakProvider streakProvider;
    public final FeatureFlag learningStreak;
    public final AnalyticsContainerDelegate analytics;
    /**
     * A single worker thread, so loads run one at a time, in the order they were queued; after
     * onDestroy shuts it down it accepts no new tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The list the adapter reads from; show refills this same instance instead of replacing it.
     */
    public final List<SheetSlideCallback> rows = new ArrayList<>();
    /**
     * Set by onDestroy and checked in the callback posted to the main thread, so a result that
     * arrives after destruction is dropped.
     */
    public boolean destroyed;

    public StatisticsPresenter(AppServices appServices, SharedTaskHolder listHolder, CategoryInteractor categoryInteractor,
            QuestionStatsLoader statsLoader, LifecycleRegistry lifecycle, StreakProvider streakProvider, FeatureFlag learningStreak,
            AnalyticsContainerDelegate analytics) {
        this.appServices = appServices;
        this.listHolder = listHolder;
        this.categoryInteractor = categoryInteractor;
        this.statsLoader = statsLoader;
        this.streakProvider = streakProvider;
        this.learningStreak = learningStreak;
        this.analytics = analytics;
        // Registering here makes onCreate run once the lifecycle reaches CREATED; if it is already
        // there, LifecycleRegistry delivers onCreate during addObserver.
        lifecycle.addObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The category is read before the task is queued, so the background load uses the value
        // current at creation.
        final int category = ((AppPreferences) categoryInteractor.preferences).getPaperCategory2();
        executor.execute(() -> {
            final List<SheetSlideCallback> loaded = statsLoader.loadStats(category);
            // Views may only be touched on the main thread, so the loaded rows are handed back
            // there.
            mainHandler.post(() -> {
                if (!destroyed) {
                    show(loaded);
                }
            });
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // shutdown does not interrupt a load already running; the flag is what keeps its result
        // off the screen.
        destroyed = true;
        executor.shutdown();
    }

    /** Shows the rows in the list the screen keeps in its list holder. */
    public void show(List<SheetSlideCallback> loaded) {
        rows.clear();
        rows.addAll(loaded);
        RecyclerView list = (RecyclerView) ((cookies.CookieStore) appServices.source).first;
        // The layout manager is set only once, so repeated show calls keep the existing one.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        final int layoutRes = DefaultItemConfig.INSTANCE.layoutRes;
        // With the learning-streak flag on, the list starts with the streak block (AppServices'
        // handler factory: statistics_learning_streak_block) showing the stored learning days.
        final int blocks = learningStreak.isEnabled() ? 1 : 0;
        // blocks is fixed when this adapter is built, so a change of the flag takes effect only at
        // the next show.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // With the flag on, position 0 is the streak block (type 1) and every later
                // position is a theme row (type 0); with it off, every position is a row.
                return position < blocks ? 1 : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    // The day counts are bound once, when the block's view is created;
                    // onBindViewHolder skips the block, so the counts are not refreshed on rebind.
                    ViewWidget block = ((WidgetFactory) appServices.handler).createWidget(parent.getContext(), parent);
                    ((LearningDaysWidget) block.widget).bind(streakProvider.getDaysLearnedTotal2(),
                            streakProvider.getDaysLearnedLastMonth2());
                    return new RecyclerView.ViewHolder(block.rootView) {
                    };
                }
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position < blocks) {
                    return;
                }
                // Positions are shifted by the block count: with the flag on, position 3 shows
                // rows.get(2).
                SheetSlideCallback row = rows.get(position - blocks);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.themeName);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        row.rightCount + " / " + row.wrongCount + " / " + row.unansweredCount);
            }

            @Override
            public int getItemCount() {
                // For example, 5 themes with the flag on give 6 items, and 5 with it off.
                return blocks + rows.size();
            }
        });
    }
}
