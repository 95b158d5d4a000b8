/*
 * Drives the papers list screen. It builds the grid, loads papers together with a school ad card
 * and a review ad card, and keeps a question-range filter persisted in preferences. Construction
 * subscribes to sync and review-save results, wires view and navigator listeners, and loads the
 * stored range before it registers for lifecycle events. Each resume starts a sync and refreshes
 * the list at once from local data; a successful sync refreshes it again. Review results flow back
 * through the navigator listener and the save-request handlers, which update the review repository
 * and show toasts.
 */
package ru.mibevia.pdd.android.app.papers.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.alrevio.preference.BooleanPreference;
import com.norlavia.android.alrevio.preference.IntPreference;
import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.alrevio.widget.toolbar.Toolbar;
import com.norlavia.android.bg.BackgroundError;

import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.request.RequestCodes;
import ru.mibevia.pdd.android.app.core.layout.ColumnCalculator;
import ru.mibevia.pdd.android.app.core.sync.SyncRequest;
import ru.mibevia.pdd.android.app.papers.model.PaperItem;
import ru.mibevia.pdd.android.app.papers.interact.PaperRepository;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdInteractor;
import ru.mibevia.pdd.android.app.papers.interact.SchoolAdManager;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;
import ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoInteractor;
import ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoRequest;
import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoDraft;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoResult;

public class PapersController implements LifecycleObserver {

    /**
     * Five grid columns on tablets and four otherwise, passed to the view as the span count.
     */
    private final int spanCount = ScreenUtils.isTablet() ? 5 : 4;

    private final ColumnCalculator columnCalculator;

    /**
     * Index 0 holds the left bound and index 1 the right bound; a bound of 0 means it is unset.
     * The array is loaded lazily from preferences by getRange.
     */
    private int[] rangeBounds;
    private boolean isFiltered;
    /**
     * Width in spans of wide grid items. It is recomputed on each resume and read by the span
     * lookup.
     */
    private int gridSpan = 1;

    private final Toolbar toolbar;
    private final PapersFilter filterView;
    private final PapersView papersView;
    private final PapersNavigator navigator;
    private final AnalyticsTracker analytics;
    private final Resources resources;

    private final RalvoZoAdInteractor ralvoZoRepository;
    private final PaperRepository paperRepository;
    private final Interactor interactor;
    private final PapersRouter router;
    private final SchoolAdManager schoolAdManager;

    /**
     * The visible flags are recomputed on each refresh. The tracked flags limit each show event to
     * once between a resume and the next pause.
     */
    private boolean schoolAdVisible;
    private boolean schoolAdTracked;
    private boolean ralvoZoAdVisible;
    private boolean ralvoZoAdTracked;

    private final Toaster notifier;

// ----------------- filter ---------------------------------------------------------------------

    private final IntPreference leftBoundCounter;
    private final IntPreference rightBoundCounter;
    private final BooleanPreference filterHintShown;

    public PapersController(PapersNavigator navigator,
                     PapersView papersView,
                     PapersFilter filterView,
                     PapersRouter router,
                     Toolbar toolbar,
                     ColumnCalculator columnCalculator,
                     SchoolAdManager schoolAdManager,
                     RalvoZoAdInteractor ralvoZoRepository,
                     PaperRepository paperRepository,
                     AnalyticsTracker analytics,
                     Lifecycle lifecycle,
                     SharedPreferences preferences,
                     Interactor interactor,
                     Resources resources,
                     Toaster notifier) {
        this.ralvoZoRepository = ralvoZoRepository;
        this.schoolAdManager = schoolAdManager;
        this.paperRepository = paperRepository;
        this.interactor = interactor;
        this.papersView = papersView;
        this.filterView = filterView;
        this.toolbar = toolbar;
        this.router = router;
        this.columnCalculator = columnCalculator;
        this.navigator = navigator;
        this.resources = resources;
        this.analytics = analytics;
        this.notifier = notifier;

        // These keys keep the chosen range across launches.
        this.leftBoundCounter = new IntPreference(preferences, "RANGE_LEFT_BOUND");
        this.rightBoundCounter = new IntPreference(preferences, "RANGE_RIGHT_BOUND");
        this.filterHintShown = new BooleanPreference(preferences, "QUESTIONS_FILTER_HINT_IS_SHOWN");

        subscribeEvents();

        bindFilterListeners(navigator);

        setupGrid();

        filterView.setOnFilterClickListener(() -> setupFilter(analytics, navigator));

        // This runs getRange, which fills rangeBounds from preferences. refreshPapers and
        // updateSubtitle later index that array and rely on it being set.
        updateFilterState();

        // Registered last, so any lifecycle callback the registry replays on adding finds every
        // field already assigned.
        lifecycle.addObserver(this);
    }

    private void setupFilter(AnalyticsTracker analytics, PapersNavigator navigator) {
        analytics.trackEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_button_filter);
        navigator.openFilter(getRange());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The hint appears only once per install, because the flag is persisted straight after
        // showing it.
        if (!(boolean) filterHintShown.get(false)) {
            router.showFilterHint();
            filterHintShown.set(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        analytics.trackScreen(R.string.ga_screen_papers);

        updateColumns();

        // The sync result arrives through onSyncComplete, which refreshes the list a second time.
        interactor.execute(new SyncRequest(), RequestCodes.SYNC);

        refreshPapers();

        updateSubtitle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Clearing these lets the show events fire again after the next resume.
        this.schoolAdTracked = false;
        this.ralvoZoAdTracked = false;
    }

    /**
     * bounds needs at least two elements. This method stores and persists them but does not
     * refresh the list or subtitle; onResume does that.
     */
    public void setRange(int[] bounds) {
        this.rangeBounds = bounds;
        leftBoundCounter.set(bounds[0]);
        rightBoundCounter.set(bounds[1]);
        updateFilterState();
    }

    private void bindFilterListeners(PapersNavigator navigator) {
        navigator.setOnPaperSelectedListener(this::openPaper);
        navigator.setReviewListener(reviewListener);
    }

    private void updateColumns() {
        // gridSpan takes the column count the calculator returns for a 300dp item width with the
        // arguments 1 and 2, and wide items use it as their span.
        gridSpan = columnCalculator.calculate(DensityUtils.dpToPx(300.0F), 1, 2).getColumns();
        papersView.setWideItemSpan(gridSpan);
    }

    private void setupGrid() {
        updateColumns();

        papersView.setOnPaperClickListener(this::openPaper)
            .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Wide items fill gridSpan columns and every other item takes one.
                    return papersView.isWideItem(position) ? gridSpan : 1;
                }
            })
            .setOnPapersRangeClickListener(this::openPapersInRange)
            .setOnSchoolAdClickListener((View view) -> onSchoolAdClick(view))
            .setOnRecommendClickListener((View view) -> onRalvoZoRecommend(view))
            .setOnNotRecommendClickListener((View view) -> onRalvoZoNotRecommend(view))
            .setOnReviewFormClickListener((View view) -> onRalvoZoFormOpen(view))
            .setSpanCount(spanCount);
    }

    private void openPapersInRange(int number) {
        navigator.openPapersInRange(number, getRange());
    }

    private void onSchoolAdClick(View view) {
        analytics.trackEvent(R.string.ga_school, R.string.ga_school_ad_click);
        schoolAdManager.onAdClick();
        navigator.openSchoolAd();
    }

    private void onRalvoZoRecommend(View view) {
        // Both recommend buttons pass false as the second flag; reopening the form from the card
        // passes true.
        navigator.openRalvoZoForm(true, false);
        analytics.trackEvent(R.string.ga_school, R.string.ga_school_review_go_to_form,
            R.string.ga_school_review_recommend);
    }

    private void onRalvoZoNotRecommend(View view) {
        navigator.openRalvoZoForm(false, false);
        analytics.trackEvent(R.string.ga_school, R.string.ga_school_review_go_to_form,
            R.string.ga_school_review_not_recommend);
    }

    private void onRalvoZoFormOpen(View view) {
        // Reopens the form with the recommendation choice kept in the stored info.
        navigator.openRalvoZoForm(this.ralvoZoRepository.getCurrentRalvoZoInfo().ralvoZoRecommendation, true);
    }

    private void subscribeEvents() {
        interactor.subscribe(SyncRequest.class, RequestCodes.SYNC)
            .onSuccess((SyncRequest request, Void result) -> onSyncComplete(request, result))
            .register();

        interactor.subscribe(SaveRalvoZoRequest.class, RequestCodes.SAVE_SCHOOL_REVIEW)
            .onSuccess((SaveRalvoZoRequest request, RalvoZoResult result) ->
                onRalvoZoSaved(request, result))
            .onError((SaveRalvoZoRequest request, BackgroundError error) ->
                onRalvoZoError(request, error))
            .register();
    }

    private void onSyncComplete(SyncRequest request, Void result) {
        refreshPapers();
    }

    private void onRalvoZoSaved(SaveRalvoZoRequest request,
                                     RalvoZoResult result) {
        // On success the result is stored and the recommendation flag is set, so later
        // isRalvoZoRecommendationReceived reads are true.
        this.ralvoZoRepository.saveRalvoZoResult(result);
        this.ralvoZoRepository.setRalvoZoRecommendationReceived(true);
    }

    private void onRalvoZoError(SaveRalvoZoRequest request,
                                     BackgroundError error) {
        switch (error.code) {
            // This error code is treated as "already reviewed": the ad is suppressed and an empty,
            // non-null text is stored, so onRalvoZoSent picks the completed message.
            case 20400:
                this.ralvoZoRepository.setRalvoZoRecommendationReceived(true);
                CurrentRalvoZoInfo ralvoZoInfo = new CurrentRalvoZoInfo();
                ralvoZoInfo.ralvoZoText = "";
                this.ralvoZoRepository.setCurrentRalvoZoInfo(
                    ralvoZoInfo);
                break;
            // Any other error is shown, as the success message went out when the draft was sent;
            // the draft is not retried and the ad state stays unchanged.
            default:
                notifier.show(R.string.school_review_error_message, Toaster.ToastDuration.SHORT);
        }
    }

    private void updateSubtitle() {
        // Example: bounds [10, 20] give the two-bound subtitle and [10, 0] the one-bound subtitle.
        // With a left bound of 0 the filter is off and the subtitle is cleared.
        if (isFiltered && rangeBounds[1] > 0) {
            toolbar.setSubtitle(resources.getString(R.string.papers_toolbar_subtitle_two_bounds,
                rangeBounds[0],
                rangeBounds[1]));
        } else if (isFiltered) {
            toolbar.setSubtitle(resources.getString(R.string.papers_toolbar_subtitle_one_bound,
                rangeBounds[0]));
        } else {
            toolbar.setSubtitle("");
        }
    }

    /**
     * The first call caches the stored bounds; later calls return the same array until setRange
     * replaces it.
     */
    private int[] getRange() {
        if (rangeBounds != null) {
            return rangeBounds;
        }
        rangeBounds = new int[]{
            (int) leftBoundCounter.get(0),
            (int) rightBoundCounter.get(0)
        };
        return rangeBounds;
    }

    private void updateFilterState() {
        // Only the left bound switches the filter on. For example, [0, 20] counts as unfiltered.
        isFiltered = getRange()[0] > 0;
        filterView.setFiltered(isFiltered);
    }

    private void refreshPapers() {
        List<PaperItem> papers = this.paperRepository.getPapers(isFiltered, rangeBounds);
        String ralvoZoAdvertisingText = this.ralvoZoRepository.getRalvoZoAdText();
        this.schoolAdVisible = this.schoolAdManager.shouldShowAd();
        // The review ad is hidden while a range filter is active, whatever the repository reports.
        this.ralvoZoAdVisible = this.ralvoZoRepository.isRalvoZoAdAvailable() && !isFiltered;

        // The list is set first, and the ad cards and result card are then shown on top of it.
        papersView.setPapers(papers, isFiltered);

        if (schoolAdVisible) {
            papersView.showSchoolAd();
            if (!schoolAdTracked) {
                analytics.trackEvent(R.string.ga_school, R.string.ga_school_ad_show);
                schoolAdTracked = true;
            }
        }

        if (ralvoZoAdVisible) {
            papersView.showRalvoZoAd(ralvoZoAdvertisingText);
            if (!ralvoZoAdTracked) {
                analytics.trackEvent(R.string.ga_school, R.string.ga_school_review_ad_show);
                ralvoZoAdTracked = true;
            }
        }

        // The result card is checked on its own, apart from the ad visibility flags.
        if (ralvoZoRepository.isRalvoZoResultAvailable()) {
            papersView.showRalvoZoResult();
        }
    }

    private void openPaper(int number) {
        // with a range filter set any paper opens, otherwise only available ones
        boolean rangeFiltered = getRange()[0] > 0;
        if (rangeFiltered || paperRepository.isPaperAvailable(number)) {
            // The filtered question type goes with the bounds so the opened paper is treated as
            // part of the range.
            navigator.openPaper(number, rangeBounds, isFiltered ? QuestionType.PAPER_FILTERED : QuestionType.PAPER);
        }
    }

    private final PapersNavigator.ReviewListener reviewListener =
        new PapersNavigator.ReviewListener() {

            @Override
            public void onRalvoZoSent() {
                CurrentRalvoZoInfo currentRalvoZoInfo = ralvoZoRepository.getCurrentRalvoZoInfo();
                // A non-null text, even an empty one, selects the completed message; otherwise the
                // plain success message is shown.
                if (currentRalvoZoInfo != null &&
                    currentRalvoZoInfo.ralvoZoText != null) {
                    notifier.show(R.string.school_review_completed_success_message,
                        Toaster.ToastDuration.SHORT);
                } else {
                    notifier.show(R.string.school_review_success_message, Toaster.ToastDuration.SHORT);
                }
                // In both branches the recommendation flag is set and the solved-papers count is
                // zeroed.
                ralvoZoRepository.setRalvoZoRecommendationReceived(true);
                ralvoZoRepository.setSolvedPapersCount(0);
            }

            @Override
            public void onRalvoZoDraftReceived(RalvoZoDraft ralvoZoDraft) {
                // A null or already saved draft is ignored. For an unsaved draft the success toast
                // is shown before the save result is known.
                if (ralvoZoDraft != null && !ralvoZoDraft.saved) {
                    notifier.show(R.string.school_review_success_message, Toaster.ToastDuration.SHORT);
                    ralvoZoRepository.setSolvedPapersCount(0);
                    // The save result comes back through onRalvoZoSaved or onRalvoZoError, which
                    // are registered in subscribeEvents.
                    SaveRalvoZoRequest ralvoZoRequest = new SaveRalvoZoRequest(App
                        .provide(SaveRalvoZoInteractor.class), ralvoZoDraft);
                    interactor.execute(ralvoZoRequest, RequestCodes.SAVE_SCHOOL_REVIEW);
                }
            }
        };
}
