/*
 * Drives the papers list screen: it builds 40 paper rows from stored results, fills the grid
 * adapter, and sets the toolbar subtitle and menu from an optional question range kept in
 * preferences. The constructor wires PaperNavigator instances into the adapters' binders and the
 * screen holder, installs the span lookup on the grid and registers itself as a lifecycle
 * observer. ON_CREATE shows a filter hint once, and ON_RESUME rebuilds the whole list. The range
 * lives in selectedBounds, filled lazily by getRange, and in rangeActive, fixed in the
 * constructor; PaperNavigator reads both. Database reads block the calling thread.
 */
package app.papers;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.training.screen.TaggedDispatcher;

import app.result.di.ImageAttachmentAdapter;

import app.analytics5.Analytic;

import app.question.db.QuestionResult;

import cookies.CookieStore;

import app.quiz.banner.QuizBannerContent;

import paper.adapters.PaperListBinder;

import paper.adapters.PaperResultBinder;

import paper.adapters.PapersProgressBinder;

import app.bottomsheet.ChatBottomSheetController;

import category.CategoryInteractor;

import app.background.DebouncedClickAction;

import app.network4.NetworkConfig;

import data.PapersDataSources;

import decoration.DecorationSpec;

import dialog.DialogState;

import app.dictionary.ui.DictionaryAdapter;

import app.dispatch2.Analytics;

import analytics.event.AnalyticsEvent;

import analytics.event.ScreenEvent;

import app.interop.HttpClient;

import app.images.MultiRoleAdapter;

import app.autoupdate.papers.AutoUpdateController;

import app.autoupdate.papers.MultiTask;

import app.prefs.PreferenceStorage;

import app.prefs.PrimitivePreference;


import progress.PaperProgress;

import progress.PaperProgressList;

import androidx.room.util.DBUtil;

import app.quiz.domain.QuizBannerConfig;

import util.ThemeIdCalculator;

import app.db.result.DBPaperSessionResult;

import app.db.result.DbQueryTask;

import ru.mibevia.pdd.android.app.R;

import ru.mibevia.pdd.db.main.MainDatabase;

import app.delegates2.ScopeRegistry;

import app.settings3.AppPreferences;

import remoteconfig.RemoteConfigHolder;


import subtitle.ToolbarSubtitle;

import ui.toolbar.ToolbarHolder;

import app.di3.AnalyticsContainerDelegate;

import app.queue.ConnectivityChecker;

import adapter.BindingViewHolderCreator;

import androidx.recyclerview.widget.GridLayoutManager;

import app.main.MixedTaskHandler;


public final class PapersPresenter implements LifecycleObserver {
    public final MixedTaskHandler windowHolder;
    public final f3_2 recyclerHolder;
    public final PrimitivePreference leftBoundPref;
    public final PrimitivePreference rightBoundPref;
    public final PapersDataSources navigator;
    public final CategoryInteractor dataSource;
    public final PrimitivePreference filterHintPref;
    public final AutoUpdateController listAdapters;
    public final PapersMenu menu;
    public final ToolbarHolder toolbarHolder;
    public final Analytics rootHolder;
    public final Resources resources;
    public final CookieStore bannerController;
    public final ConnectivityChecker screenHolder;
    public final AnalyticsContainerDelegate analyticsContainer;
    /**
     * Span count of the grid, always 1 or 2; PapersSpanLookup returns it for full-width rows.
     */
    public int columnCount;
    /**
     * Cached [left, right] range read from preferences by getRange; null until the first read.
     */
    public int[] selectedBounds;
    /**
     * True when the saved left bound is above zero; set only in the constructor.
     */
    public boolean rangeActive;
    /**
     * Makes the screen-view event tracked once per presenter instead of on every resume.
     */
    public boolean analyticsSent;

    public PapersPresenter(f3_2 recyclerViewController,
                           MixedTaskHandler windowHolder,
                           ConnectivityChecker screenHolder,
                           AutoUpdateController paperListController,
                           PapersMenu menuController,
                           ChatBottomSheetController bottomSheetController,
                           ToolbarHolder toolbarHolder,
                           Analytics rootHolder,
                           CookieStore bannerController,
                           PapersDataSources navigator,
                           CategoryInteractor dataSource,
                           SharedPreferences preferences,
                           Resources resources,
                           LifecycleRegistry lifecycle,
                           AnalyticsContainerDelegate analyticsContainer) {
        // Starts at 1; updateColumnCount below replaces it before the span lookup is installed.
        this.columnCount = 1;
        this.windowHolder = windowHolder;
        this.navigator = navigator;
        this.dataSource = dataSource;
        this.listAdapters = paperListController;
        this.menu = menuController;
        this.toolbarHolder = toolbarHolder;
        this.rootHolder = rootHolder;
        this.bannerController = bannerController;
        this.screenHolder = screenHolder;
        this.resources = resources;
        this.analyticsContainer = analyticsContainer;
        this.recyclerHolder = recyclerViewController;

        // Left and right bounds are stored under separate keys and read back by getRange as
        // Integers, with 0 as the fallback.
        this.leftBoundPref = new PrimitivePreference(preferences, "RANGE_LEFT_BOUND", null,
                2);
        this.rightBoundPref = new PrimitivePreference(preferences, "RANGE_RIGHT_BOUND", null,
                2);

        // Records whether the filter hint was shown; onCreate reads it and sets it to true.
        this.filterHintPref = new PrimitivePreference(preferences,
                "QUESTIONS_FILTER_HINT_IS_SHOWN", null, 0);

        // The screen holder gets its own navigator instance; every navigator wraps this presenter,
        // so all see the same range state.
        screenHolder.callback = new PaperNavigator(this);

        // Runs before the span lookup is set, so columnCount and the grid's span count agree from
        // the first layout.
        updateColumnCount();

        GridLayoutManager.SpanSizeLookup spanLookup = new PapersSpanLookup(this);
        spanLookup.setSpanIndexCacheEnabled(true);
        ((GridLayoutManager) recyclerViewController.b).setSpanSizeLookup(spanLookup);

        final PaperNavigator presenter = new PaperNavigator(this);

        // The failed-row and passed-row binders share one navigator for item clicks, while the
        // plain-row listener and both mistakes-click slots share a second one.
        final PaperResultBinder paperListAdapter = (PaperResultBinder) paperListController.failedBinder;
        paperListAdapter.onItemClick = presenter;

        PaperResultBinder scratchCardAdapter = (PaperResultBinder) paperListController.passedBinder;
        scratchCardAdapter.onItemClick = presenter;

        final PaperNavigator headerHolder = new PaperNavigator(this);
        PaperListBinder headerAdapter = (PaperListBinder) paperListController.paperBinder;
        headerAdapter.listener = headerHolder;

        scratchCardAdapter.onMistakesClick = headerHolder;
        paperListAdapter.onMistakesClick = headerHolder;

        // MenuItemListener later casts this handler back to TaggedDispatcher.
        menuController.actionHandler = new TaggedDispatcher(this, analyticsContainer, screenHolder, 3);

        MultiTask analyticsTask = new MultiTask(5, rootHolder);
        // The bottom sheet notifies this task, built on rootHolder, of its state changes.
        bottomSheetController.stateListeners.add(analyticsTask);

        // Whether the screen works filtered is decided once here: rangeActive and the menu flag
        // both come from left bound > 0, and refresh redraws the menu with that flag.
        int[] rangeBounds = getRange();
        boolean rangeActive = rangeBounds[0] > 0;
        this.rangeActive = rangeActive;
        menuController.rangeEnabled = rangeActive;
        menuController.refresh();

        // Registered last so that lifecycle callbacks see fully wired fields; LifecycleRegistry
        // replays earlier events to an observer that is added late.
        lifecycle.addObserver(this);
    }

    /**
     * Reads both bound preferences, with 0 as the default, only on the first call; later calls
     * return the same cached array, so preference writes made afterwards are not picked up.
     */
    public final int[] getRange() {
        Integer zero = 0;
        int[] cached = this.selectedBounds;
        if (cached == null) {
            Integer leftRaw = (Integer) this.leftBoundPref.read(zero);
            Integer rightRaw = (Integer) this.rightBoundPref.read(zero);
            int[] created = new int[]{leftRaw, rightRaw};

            cached = created;
            this.selectedBounds = created;
        }
        return cached;
    }

    /**
     * Fits as many 300 dp columns as the display width allows, clamps the result to 1..2 and
     * pushes it into the grid. Example: at density 2.625 a column is ceil(787.5) = 788 px; a width
     * of 1080 px gives 1 column, 2000 px gives 2, and 3000 px gives 3, which is clamped to 2.
     */
    public final void updateColumnCount() {
        Resources resources = this.resources;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 300 dp is converted to pixels at the screen
        // density.
        float applyDimension = TypedValue.applyDimension(1, 300, displayMetrics);
        int px = (int) (float) Math.ceil(applyDimension);

        MixedTaskHandler windowHolder = this.windowHolder;
        WindowManager manager = (WindowManager) windowHolder.windowManager;
        Display display = manager.getDefaultDisplay();
        DisplayMetrics metrics = (DisplayMetrics) windowHolder.displayMetrics;
        // Fills the holder's shared DisplayMetrics in place with the current display size.
        display.getMetrics(metrics);

        int width = metrics.widthPixels;

        int rawCount = width / px;

        int count;
        // A width narrower than one column (rawCount 0) still yields 1 column.
        if (rawCount < 1 || rawCount > 2) {
            if (rawCount > 2) {
                count = 2;
            } else {
                count = 1;
            }
        } else {
            count = rawCount;
        }

        this.columnCount = count;
        f3_2 recyclerViewController = this.recyclerHolder;
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerViewController.b;
        layoutManager.setSpanCount(count);
    }

    /**
     * Shows the filter hint the first time the screen is created, then stores true so it is not
     * shown again while these preferences keep that value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        PreferenceStorage pref = this.filterHintPref;
        Boolean shown = (Boolean) pref.read(Boolean.FALSE);
        if (!shown) {
            ((DialogState) this.rootHolder.cache).showHint();

            pref.store(Boolean.TRUE);
        }
    }

    /**
     * Rebuilds the list on every resume. It picks the source of per-paper progress from the range,
     * maps the results to numbers 1..40, adds each row by outcome, may insert the quiz banner, and
     * then sets the subtitle. bestPaper keeps the progress with the latest finish date.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        PaperProgress bestPaper = null;
        if (!this.analyticsSent) {
            Integer screenId = R.string.ga_screen_papers;
            ScreenEvent screenEvent = new ScreenEvent(screenId, null, null, 8);
            AnalyticsContainerDelegate analytics = this.analyticsContainer;
            analytics.track(screenEvent);

            this.analyticsSent = true;
        }

        // The display width may have changed since the last layout, so the span count is
        // recomputed.
        updateColumnCount();

        boolean rangeActive = this.rangeActive;
        // Not null here, because the constructor already called getRange.
        int[] bounds = this.selectedBounds;

        int categoryId = ((AppPreferences) this.dataSource.preferences).getPaperCategory2();

        ThemeIdCalculator dbQueries = (ThemeIdCalculator) this.navigator.repository;
        ArrayList items = new ArrayList();

        PaperProgressList progressList;

        if (rangeActive) {
            MainDatabase db = dbQueries.database;
            // A right bound of 0 means only the left bound is set, so each paper is scored by the
            // single result whose id equals that paper's left-bound id.
            if (bounds[1] == 0) {
                int startMin = bounds[0];
                ArrayList results = new ArrayList();

                // Results are walked in one pass and themeId only moves forward, so this relies on
                // the rows arriving in ascending questionId order.
                List themeResults = (List) DBUtil.performBlocking(
                        db.dictationQuestionDao().database,
                        true,
                        false,
                        new DbQueryTask(categoryId, 7)
                );

                long minId = ThemeIdCalculator.computeThemeId(1, startMin, categoryId);
                int themeId = 1;
                for (Object rawResult : themeResults) {
                    QuestionResult result = (QuestionResult) rawResult;
                    long questionId = result.questionId;
                    // Skips to the paper whose first question is not before this result
                    while (questionId > minId) {
                        themeId += 1;
                        minId = ThemeIdCalculator.computeThemeId(themeId, startMin, categoryId);
                    }
                    // Results that fall between two papers' ids match no minId and are skipped.
                    if (questionId == minId) {
                        long passedAt = result.finishDate;
                        int correct = result.correct ? 1 : 0;
                        // One question per paper: a correct answer gives 0 mistakes and passed, a
                        // wrong one gives 1 mistake; finished is always true.
                        PaperProgress progress = new PaperProgress(themeId, correct ^ 1, correct != 0, passedAt, true);
                        // On equal finish dates the earlier entry stays best, since only a
                        // strictly later date replaces it.
                        if (bestPaper == null || passedAt > bestPaper.finishDate) {
                            bestPaper = progress;
                        }
                        results.add(progress);
                    }
                }
                progressList = new PaperProgressList(results, bestPaper);

            } else {
                ArrayList results = new ArrayList();
                List themeResults = (List) DBUtil.performBlocking(
                        db.dictationQuestionDao().database,
                        true,
                        false,
                        new DbQueryTask(categoryId, 7)
                );

                int leftBound = bounds[1];
                int startMin = bounds[0];
                // rightBound holds the number of questions in the range; with bounds [3, 7] it is
                // 7 - 3 + 1 = 5.
                int rightBound = (leftBound - startMin) + 1;
                long minId = ThemeIdCalculator.computeThemeId(1, startMin, categoryId);
                long maxId = ThemeIdCalculator.computeThemeId(1, bounds[1], categoryId);
                int mistakes = 0;
                int total = 0;
                int themeId = 1;
                long maxFinish = 0L;
                // Each paper covers the questions from minId to maxId; its progress is recorded at maxId
                for (Object rawResult : themeResults) {
                    QuestionResult result = (QuestionResult) rawResult;
                    long questionId = result.questionId;
                    while (questionId > maxId) {
                        themeId += 1;
                        minId = ThemeIdCalculator.computeThemeId(
                                themeId,
                                bounds[0],
                                categoryId
                        );
                        maxId = ThemeIdCalculator.computeThemeId(
                                themeId,
                                bounds[1],
                                categoryId
                        );
                        // Counters restart for each new paper, so results from the previous paper
                        // do not leak into it.
                        mistakes = 0;
                        total = 0;
                        maxFinish = 0L;
                    }
                    // Results below the paper's first range id, which are outside the range, are
                    // ignored.
                    if (questionId >= minId) {
                        long finishDate = result.finishDate;
                        if (finishDate > maxFinish) {
                            maxFinish = finishDate;
                        }
                        mistakes += !result.correct ? 1 : 0;
                        total++;

                        if (questionId == maxId) {
                            // A paper is finished only when every range question has a result, and
                            // passed only when none of them is wrong. With bounds [3, 7], five
                            // results with one wrong give mistakes 1, passed false and finished
                            // true.
                            boolean passed = total == rightBound && mistakes == 0;
                            // Progress is recorded only when the result at maxId is seen; a paper
                            // with no result for its last range question gets no entry and later
                            // falls back to a blank row.
                            PaperProgress progress = new PaperProgress(themeId, mistakes, passed, maxFinish, total == rightBound);
                            if (bestPaper == null || maxFinish > bestPaper.finishDate) {
                                bestPaper = progress;
                            }
                            results.add(progress);
                        }
                    }
                }
                progressList = new PaperProgressList(results, bestPaper);
            }
        } else {

            // Without a range, whole-paper session results come from a separate query, and
            // finished is derived from a nonzero finishDate.
            List rawResults = (List) DBUtil.performBlocking(
                    dbQueries.database.calriBexDao().database,
                    true,
                    false,
                    new DbQueryTask(categoryId, 0)
            );
            ArrayList sessionResults = new ArrayList();
            for (Object rawSession : rawResults) {
                DBPaperSessionResult session = (DBPaperSessionResult) rawSession;
                int paperId = session.paperId;
                int mistakeCount = session.mistakeCount;
                boolean passed = session.passed;
                long finishDate = session.finishDate;

                PaperProgress paper = new PaperProgress(
                        paperId,
                        mistakeCount,
                        passed,
                        finishDate,
                        finishDate != 0L
                );
                // The first session becomes the best, and later ones replace it only with a
                // strictly later finish date.
                if (bestPaper == null) {
                    bestPaper = paper;

                } else if (finishDate > bestPaper.finishDate) {
                    bestPaper = paper;
                }
                sessionResults.add(paper);
            }

            progressList = new PaperProgressList(sessionResults, bestPaper);
        }

        // Keyed by paper number; if a number appears twice, the entry put last wins.
        HashMap paperMap = new HashMap();
        for (PaperProgress paper : (ArrayList<PaperProgress>) progressList.items) {
            paperMap.put(paper.number, paper);
        }

        int index = 1;
        // Always produces 40 rows. A number without progress gets a blank entry with finishDate -1
        // that is neither passed nor finished, and progress for numbers outside 1..40 is dropped.
        while (index <= 40) {
            PaperProgress paper = (PaperProgress) paperMap.get(index);

            if (paper == null) {
                paper = new PaperProgress(index, 0, false, -1L, false);
            }

            items.add(paper);
            index += 1;
        }

        boolean rangeActive2 = this.rangeActive;
        AutoUpdateController controller = this.listAdapters;
        ImageAttachmentAdapter adapter = (ImageAttachmentAdapter) controller.adapter;
        // Cleared first so that repeated resumes do not duplicate rows.
        adapter.clear();

        PapersProgressBinder progressBinder = (PapersProgressBinder) controller.headerBinder;
        progressBinder.filtered = rangeActive2;
        // The header row receives the whole list and the filtered flag; the banner code later
        // finds it by its creator and inserts right after it.
        adapter.addItem(items, (BindingViewHolderCreator) controller.headerCreator, progressBinder);

        for (Object item : items) {
            PaperProgress paper = (PaperProgress) item;

            // Passed papers get a passed row, and finished papers with at least one mistake get a
            // failed row. Everything else, including unfinished papers that have mistakes, gets a
            // plain paper row.
            boolean success = paper.passed;
            if (success) {
                adapter.addItem(
                        paper,
                        (BindingViewHolderCreator) controller.passedCreator,
                        (PaperResultBinder) controller.passedBinder
                );

            } else if (!success && paper.finished && paper.mistakes > 0) {
                adapter.addItem(
                        paper,
                        (BindingViewHolderCreator) controller.failedCreator,
                        (PaperResultBinder) controller.failedBinder
                );

            } else {
                adapter.addItem(
                        paper,
                        (BindingViewHolderCreator) controller.paperCreator,
                        (PaperListBinder) controller.paperBinder
                );

            }
        }

        adapter.notifyChanged();

        CookieStore bannerController = this.bannerController;
        HttpClient listAdapters = (HttpClient) bannerController.httpClient;

        // The quiz banner flag and config are remote values read through the papers list's
        // remote-config holder.
        Object bannerFeatureToggle = ((DecorationSpec) bannerController.analyticsHolder).remoteConfigHolder;
        Object stateFlow = ((RemoteConfigHolder) bannerFeatureToggle).getBoolean("paper_list_quiz_enabled");

        // The banner appears only when both the remote flag and the scoped network toggle are on.
        if (((Boolean) stateFlow).booleanValue()) {

            Object networkConfig = ScopeRegistry.getInstance().getScoped(NetworkConfig.class);
            boolean quizAllowed = ((NetworkConfig) networkConfig).quizToggle.isEnabled();

            if (quizAllowed) {
                DebouncedClickAction onPassQuizClick = new DebouncedClickAction(
                        5,
                        bannerController
                );
                DictionaryAdapter dictionaryAdapter = (DictionaryAdapter) listAdapters.dictionaryAdapter;
                dictionaryAdapter.data = onPassQuizClick;

                AutoUpdateController listController = (AutoUpdateController) bannerController.listController;
                ImageAttachmentAdapter imagePipeline = (ImageAttachmentAdapter) listController.adapter;
                // The position right after the header, so the banner becomes the second row.
                int adapterPosition = imagePipeline.indexOf(
                        (BindingViewHolderCreator) listController.headerCreator
                ) + 1;

                // "{}" is used when the key has no value; a JSONException while parsing falls back
                // to QuizBannerConfig.DEFAULT.
                String quizBannerJson = ((RemoteConfigHolder) bannerController.quizSource).getString("paper_list_quiz_banner", "{}");
                QuizBannerConfig quizConfig;
                try {
                    quizConfig = (QuizBannerConfig) new app.core.SupportHelpers().parse(quizBannerJson);
                } catch (org.json.JSONException e) {
                    quizConfig = QuizBannerConfig.DEFAULT;
                }

                QuizBannerContent bannerContent = quizConfig.bannerInfo;
                ImageAttachmentAdapter mediaAdapter = (ImageAttachmentAdapter) listAdapters.adapter;
                mediaAdapter.insertAt(
                        adapterPosition,
                        bannerContent,
                        dictionaryAdapter
                );
                // Only the single inserted row is notified, on top of the full change notified
                // earlier.
                mediaAdapter.listAdapter.notifyItemRangeInserted(adapterPosition, 1);

                Analytic analytic = (Analytic) bannerController.analytic;
                Integer categoryResId = R.string.quiz_category;
                Integer actionResId = R.string.quiz_show_banner_action;

                Map analyticsEntities = (Map) bannerController.extras;
                AnalyticsEvent event = new AnalyticsEvent(
                        categoryResId,
                        actionResId,
                        null,
                        analyticsEntities,
                        null,
                        null,
                        244
                );

                // A show-banner event is tracked on every resume that inserts the banner.
                analytic.track(event);
            }
        }

        ToolbarSubtitle subtitle = (ToolbarSubtitle) this.toolbarHolder.subtitle;

        // With bounds [3, 7] the subtitle uses the two-bound string with 3 and 7; with [5, 0] it
        // uses the one-bound string with 5; without a range it is cleared to "".
        boolean filtered = this.rangeActive;
        Resources resources2 = this.resources;
        if (filtered) {
            int[] range = this.selectedBounds;
            if (range[1] > 0) {
                String twoBounds = resources2.getString(
                        R.string.papers_toolbar_subtitle_two_bounds,
                        Integer.valueOf(range[0]),
                        Integer.valueOf(this.selectedBounds[1])
                );
                subtitle.setSubtitle(twoBounds);
                return;
            }
        }
        if (filtered) {
            int[] range2 = this.selectedBounds;

            String oneBound = resources2.getString(
                    R.string.papers_toolbar_subtitle_one_bound,
                    Integer.valueOf(range2[0])
            );
            subtitle.setSubtitle(oneBound);
            return;
        }
        subtitle.setSubtitle("");
    }
}
