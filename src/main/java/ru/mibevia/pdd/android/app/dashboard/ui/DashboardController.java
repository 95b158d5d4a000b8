/*
 * Drives the driving-test dashboard screen. It handles the view's clicks, records analytics events
 * and opens destinations through the navigator. Entries that depend on the driving category first
 * check whether one is stored. When none is, they open a category dialog and route through
 * navigateToTab once the AB or CD listener fires. On each resume it reloads the view and posts
 * local and remote progress tasks. Both results arrive through the subscriptions made in the
 * constructor and end in updateProgress, which refreshes the progress and category title.
 */
package ru.mibevia.pdd.android.app.dashboard.ui;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.interact.BgInteractor;

import analytics.Analytics;

import args.ScreenArgs;

import category.CategoryMapper;
import category.CategoryStore;
import category.ProgressMapper;

import kotlin.Unit;

import dashboard.DashboardActions;

import dialogs.SupportDialogs;

import favorites.FavoritesRepository;

import launcher.ScreenLauncher;

import local.LocalProgressTask;

import mistakes.MistakesRepository;

import navigate.NavigateTo;

import nps.NpsAvailability;

import rating.RatingState;
import rating.RatingTask;

import remote.RemoteProgressTask;

import router.DashboardNavigator;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.model.Progress;

import screen.DashboardView;
import screen.ScreenRouter;
import screen.SlotsCacheStore;

import select.CategorySelectListener;

import slots.RestoreSlots;

import toggles.FeatureToggles;

public class DashboardController implements DefaultLifecycleObserver, DashboardActions {
    private final DashboardView dashboardView;
    private final BgInteractor mainInteractor;
    private final BgInteractor progressInteractor;
    private final CategoryStore categoryStore;
    private final ProgressMapper progressMapper;
    private final ScreenLauncher<ScreenArgs> favoriteNavigator;
    private final ScreenLauncher<ScreenArgs> allMistakesNavigator;
    private final ScreenRouter screenRouter;
    private final DashboardNavigator navigator;
    private final FavoritesRepository favoritesRepository;
    private final MistakesRepository mistakesRepository;
    private final Analytics analytics;
    private final Analytics userProperties;
    private final CategoryMapper categoryMapper;
    private final RatingState ratingState;
    private final FeatureToggles featureToggles;
    private final NpsAvailability npsAvailability;
    private final SupportDialogs dialogs;

    /**
     * Wires every view and router callback, registers itself as a lifecycle observer and
     * subscribes to progress results. The slot restore callbacks are installed only when
     * restoreSlots reports that the slot exists.
     */
    public DashboardController(
            BgInteractor mainInteractor,
            BgInteractor progressInteractor,
            CategoryStore categoryStore,
            ProgressMapper progressMapper,
            DashboardView dashboardView,
            ScreenLauncher<ScreenArgs> favoriteNavigator,
            ScreenLauncher<ScreenArgs> allMistakesNavigator,
            ScreenRouter screenRouter,
            DashboardNavigator navigator,
            FavoritesRepository favoritesRepository,
            MistakesRepository mistakesRepository,
            RatingState ratingState,
            SlotsCacheStore slotsCacheStore,
            RestoreSlots restoreSlots,
            Lifecycle lifecycleOwner,
            Analytics analytics,
            Analytics userPropertyManager,
            CategoryMapper categoryMapper,
            FeatureToggles featureToggles,
            NpsAvailability npsAvailability,
            SupportDialogs dialogs
    ) {
        this.dashboardView = dashboardView;
        this.mainInteractor = mainInteractor;
        this.progressInteractor = progressInteractor;
        this.categoryStore = categoryStore;
        this.progressMapper = progressMapper;
        this.favoriteNavigator = favoriteNavigator;
        this.allMistakesNavigator = allMistakesNavigator;
        this.screenRouter = screenRouter;
        this.navigator = navigator;
        this.favoritesRepository = favoritesRepository;
        this.mistakesRepository = mistakesRepository;
        this.ratingState = ratingState;
        this.analytics = analytics;
        this.userProperties = userPropertyManager;
        this.categoryMapper = categoryMapper;
        this.featureToggles = featureToggles;
        this.npsAvailability = npsAvailability;
        this.dialogs = dialogs;

        dashboardView.setOnSettingsClick(this::onSettingsViewClicked);
        dashboardView.setActions(this);
        dashboardView.setCategoryTitle(progressMapper.map(categoryStore.getCategory()));

        // AB maps to category 0 and CD to category 1, as seen in selectCategoryAb and
        // selectCategoryCd.
        CategorySelectListener selectAb = (categoryName) -> selectCategoryAb(analytics, categoryName);
        CategorySelectListener selectCd = (categoryName) -> selectCategoryCd(analytics, categoryName);
        screenRouter.setOnCategoryAbSelected(selectAb);
        screenRouter.setOnCategoryCdSelected(selectCd);

        if (restoreSlots.hasFirstSlot()) {
            dashboardView.setOnFirstSlotRestore(() -> restoreFirstSlot(slotsCacheStore, dashboardView));
        }

        if (restoreSlots.hasSecondSlot()) {
            dashboardView.setOnSecondSlotRestore(() -> restoreSecondSlot(slotsCacheStore, dashboardView));
        }

        lifecycleOwner.addObserver(this);

        // Local progress results come from progressInteractor and remote ones from mainInteractor.
        // Both end in updateProgress.
        progressInteractor.forClass(LocalProgressTask.class)
                .onResult(this::onLocalProgress)
                .subscribe();

        mainInteractor.forClass(RemoteProgressTask.class)
                .onResult(this::onRemoteProgress)
                .subscribe();
    }

    /**
     * A stored category of −1 means that none has been chosen.
     */
    private boolean hasNoCategory() {
        return categoryStore.getCategory() == -1;
    }

    private void onSettingsViewClicked(final View view) {
        openSettings();
    }

    /**
     * Stores category 0 and opens the requested destination, then logs the AB choice.
     */
    private void selectCategoryAb(final Analytics analytics, final NavigateTo categoryName) {
        navigateToTab(0, categoryName);
        analytics.trackLabeledEvent(R.string.ga_paper_category, R.string.ga_category_selection, R.string.category_ab);
    }

    private void selectCategoryCd(final Analytics analytics, final NavigateTo categoryName) {
        navigateToTab(1, categoryName);
        analytics.trackLabeledEvent(R.string.ga_paper_category, R.string.ga_category_selection, R.string.category_cd);
    }

    /**
     * Writes the view's current slots state into the first cache slot.
     */
    private static void restoreFirstSlot(
            final SlotsCacheStore slotsCacheStore,
            final DashboardView dashboardView
    ) {
        slotsCacheStore.saveFirstSlot(dashboardView.getSlotsState());
    }

    /**
     * Same as restoreFirstSlot, but for the second cache slot.
     */
    private static void restoreSecondSlot(
            final SlotsCacheStore slotsCacheStore,
            final DashboardView dashboardView
    ) {
        slotsCacheStore.saveSecondSlot(dashboardView.getSlotsState());
    }

    /**
     * The task object is not used. Only the progress matters, as it does for remote results.
     */
    private void onLocalProgress(final LocalProgressTask eventData, final Progress progress) {
        updateProgress(progress);
    }

    private void onRemoteProgress(final RemoteProgressTask eventData, final Progress progress) {
        updateProgress(progress);
    }

    /**
     * The Unit return lets this be passed as a help dialog callback.
     */
    private Unit onChatClicked() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_chat);
        navigator.openChat();
        return Unit.INSTANCE;
    }

    private Unit reloadDashboard() {
        dashboardView.reload();
        return Unit.INSTANCE;
    }

    private void openSettings() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_settings);
        navigator.openSettings();
    }

    /**
     * Saves the category before navigating, so the destination sees the new choice. NavigateTo
     * values not listed here only save the category.
     */
    private void navigateToTab(final int categoryId, final NavigateTo navigateTo) {
        saveCategory(categoryId);

        switch (navigateTo) {
            case NAVIGATE_TO_THEMES:
                analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_themes);
                navigator.openThemes();
                break;
            case NAVIGATE_TO_PAPERS:
                analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_tickets);
                navigator.openTickets();
                break;
            case NAVIGATE_TO_MARATHON:
                analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_marathon);
                navigator.openMarathon();
                break;
            case NAVIGATE_TO_EXAM:
                analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_exam);
                navigator.openExam();
                break;
            case NAVIGATE_TO_VIDEO_COURSE:
                analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_plate_video_course);
                navigator.openVideoCourse();
                break;
        }
    }

    /**
     * Null results are ignored. The title is read from the store again because the category may
     * have changed since construction.
     */
    private void updateProgress(final Progress progress) {
        if (progress == null) {
            return;
        }

        dashboardView.showProgress(progress);
        dashboardView.setCategoryTitle(progressMapper.map(categoryStore.getCategory()));
    }

    /**
     * The NPS survey needs both availability and the "pdd_nps" toggle. The same key names the
     * survey opened in onResume.
     */
    private boolean shouldShowNps() {
        return npsAvailability.isAvailable() && featureToggles.isEnabled("pdd_nps");
    }

    /**
     * The target is set on the router before the dialog opens. The category listeners from the
     * constructor receive a NavigateTo value and route on it in navigateToTab.
     */
    private void showCategoryDialog(final NavigateTo navigateTo) {
        screenRouter.setPendingNavigation(navigateTo);
        screenRouter.showCategoryDialog();
        analytics.trackEvent(R.string.ga_paper_category, R.string.ga_category_dialog_shown);
    }

    /**
     * Without a category it asks for one first. Otherwise it logs the event and opens themes
     * directly.
     */
    public void onThemesClicked() {
        if (hasNoCategory()) {
            showCategoryDialog(NavigateTo.NAVIGATE_TO_THEMES);
        }
        else {
            analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_themes);
            navigator.openThemes();
        }
    }

    /**
     * Stores the category and mirrors its mapped name into the "DrivingCategory" user property.
     */
    public void saveCategory(int category) {
        categoryStore.setCategory(category);
        userProperties.setUserProperty("DrivingCategory", categoryMapper.toName(category));
    }

    @Override
    public void onVideoCourseClicked() {
        if (hasNoCategory()) {
            showCategoryDialog(NavigateTo.NAVIGATE_TO_VIDEO_COURSE);
        }
        else {
            analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_plate_video_course);
            navigator.openVideoCourse();
        }
    }

    /**
     * The quiz needs no category, so there is no dialog check.
     */
    @Override
    public void onQuizClicked() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_plate_quiz);
        navigator.openQuiz();
    }

    @Override
    public void onPddClicked() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_pdd);
        navigator.openPdd();
    }

    /**
     * Runs on every resume, so the view reloads and progress is fetched again each time. Whichever
     * progress result arrives last is what the view shows.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        dashboardView.reload();
        progressInteractor.post(new LocalProgressTask(categoryStore.getCategory()));
        mainInteractor.post(new RemoteProgressTask(categoryStore.getCategory()));
        mainInteractor.post(new RatingTask(ratingState));

        // The survey opens on every resume while both NPS conditions hold.
        if (shouldShowNps()) {
            navigator.openSurvey("pdd_nps");
        }
    }

    @Override
    public void onStatsClicked() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_stats);
        navigator.openStats();
    }

    @Override
    public void onFavoritesClicked() {
        // Favorites are checked per stored category. With none, it logs the empty-label variant
        // and launches the separate favoriteNavigator screen.
        if (favoritesRepository.hasFavorites(categoryStore.getCategory())) {
            analytics.trackLabeledEvent(
                    R.string.ga_dashboard,
                    R.string.ga_dashboard_button_favorite,
                    R.string.ga_dashboard_button_favorite_label
            );
            navigator.openFavorites();
        } else {
            analytics.trackLabeledEvent(
                    R.string.ga_dashboard,
                    R.string.ga_dashboard_button_favorite,
                    R.string.ga_dashboard_button_empty_favorite_label
            );
            favoriteNavigator.launch();
        }
    }

    @Override
    public void onHelpClicked() {
        // The help dialog receives the chat handler and the reload handler as two callbacks.
        dialogs.show(this::onChatClicked, this::reloadDashboard);
    }

    @Override
    public void onAllMistakesClicked() {
        // This button event is logged whether or not mistakes exist. The dialog-shown event is
        // added only when the category has none.
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_all_mistakes);

        if (mistakesRepository.hasMistakes(categoryStore.getCategory())) {
            navigator.openAllMistakes();
        } else {
            analytics.trackEvent(R.string.ga_all_mistakes, R.string.ga_all_mistakes_dialog_shown);
            allMistakesNavigator.launch();
        }
    }

    /**
     * Same category gate as onThemesClicked, for the exam.
     */
    @Override
    public void onExamClicked() {
        if (hasNoCategory()) {
            showCategoryDialog(NavigateTo.NAVIGATE_TO_EXAM);
        }
        else {
            analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_exam);
            navigator.openExam();
        }
    }

    /**
     * The tickets entry routes as NAVIGATE_TO_PAPERS when no category is set.
     */
    @Override
    public void onTicketsClicked() {
        if (hasNoCategory()) {
            showCategoryDialog(NavigateTo.NAVIGATE_TO_PAPERS);
        }
        else {
            analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_tickets);
            navigator.openTickets();
        }
    }

    @Override
    public void onSchoolsRatingClicked() {
        analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_schools_rating);
        navigator.openSchoolsRating();
    }

    /**
     * Same category gate as onThemesClicked, for the marathon.
     */
    @Override
    public void onMarathonClicked() {
        if (hasNoCategory()) {
            showCategoryDialog(NavigateTo.NAVIGATE_TO_MARATHON);
        }
        else {
            analytics.trackEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_marathon);
            navigator.openMarathon();
        }
    }
}
