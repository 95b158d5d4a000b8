/*
 * Controls the marathon result screen. The constructor wires this object into the presenter, the
 * menu handler, the event bus, the views, the retry button and the toolbar, and registers it as a
 * lifecycle observer last. On each resume it dispatches a SumPointsTask for the saved category and
 * asks the presenter to load. showResult fills in the count and elapsed time. goBack either shows
 * the rate-app dialog or closes navigation.
 */
package marathon.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.ProxyHolder;
import app.dispatch2.SwitchHolder;
import marathon.SumPointsTask;
import app.menu.ImageChooser;
import app.metrics2.MetricsHandler;
import app.ratedialog.RateAppDialog;
import app.ratedialog.RatePromptState;
import app.settings3.AppPreferences;
import app.tasks3.TaskRunner;

import category.CategoryInteractor;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import lottie.cache.ContextHelper;
import decoration.DecorationSpec;

import dispatch.Dispatcher;

import format.ResultBinding;

import handlers.EventHandler;

import navigation.NavigationController;

import calribex.presenter.EventBus;

import prompt.PromptState;
import screens.ResultViews;

import ru.mibevia.pdd.android.app.R;

import app.interop.SessionStore;

import text.StringResources;

import f6.AnalyticsTracker;

import tracking.Tracker;

public final class MarathonResultScreen implements LifecycleObserver {

    public final ImageChooser presenter;
    public final SwitchHolder dialogs;
    public final MetricsHandler menuHandler;
    public final CategoryInteractor categoryInteractor;
    public final RatePromptState purchases;
    public final PromptState subscription;
    public final SwitchHolder router;
    public final SwitchHolder rateDialogs;
    public final androidx.appcompat.widget.u_2 lifecycleOwner;
    public final EventBus eventBus;
    public final ContextHelper holder;
    public final ResultViews views;
    /**
     * Count of correctly answered questions shown by showResult; 800 selects the perfect-result
     * layout.
     */
    public final int questionsCount;
    public final tracking.ScreenTracker tracker;

    public MarathonResultScreen(
            int questionsCount,
            ResultViews views,
            EventBus eventBus,
            ImageChooser presenter,
            SwitchHolder dialogs,
            androidx.appcompat.widget.u_2 lifecycleOwner,
            MetricsHandler menuHandler,
            CategoryInteractor paperCategory,
            ContextHelper holder,
            Lifecycle lifecycle,
            RatePromptState purchases,
            SwitchHolder router,
            AnalyticsTracker analyticsTracker,
            e0_2 toolbar,
            tracking.ScreenTracker tracker,
            PromptState subscription

    ) {
        // Both wrappers hold this screen: decorationSpec becomes the presenter's listener, and
        // proxyHolder becomes the menu handler's listener.
        DecorationSpec decorationSpec = new DecorationSpec(this);
        ProxyHolder proxyHolder = new ProxyHolder(9, this);

        this.questionsCount = questionsCount;
        this.views = views;
        this.eventBus = eventBus;
        this.presenter = presenter;
        this.dialogs = dialogs;
        this.lifecycleOwner = lifecycleOwner;
        this.menuHandler = menuHandler;
        this.categoryInteractor = paperCategory;
        this.holder = holder;
        this.tracker = tracker;
        this.purchases = purchases;
        this.router = router;
        this.rateDialogs = router;
        this.subscription = subscription;

        // Registers a TaskRunner of kind 3 that holds this screen with the analytics tracker.
        analyticsTracker.register(new app.mistakes.TaskRunner(3, this));

        // The presenter gets the saved category before any load runs; onResume reads the category
        // again for the points task.
        presenter.categoryId = ((AppPreferences) paperCategory.source).getCategory();
        lifecycleOwner.f = this;

        EventHandler menuEventHandler = (EventHandler) menuHandler.handler;
        Dispatcher menuDispatcher = (Dispatcher) menuHandler.dispatcher;
        // The menu handler and the event bus follow the same steps: set the listener, then
        // subscribe the handler to its dispatcher.
        menuHandler.listener = proxyHolder;
        menuDispatcher.subscribe(menuEventHandler);

        EventHandler busEventHandler = (EventHandler) eventBus.handler;
        Dispatcher busDispatcher = (Dispatcher) eventBus.dispatcher;
        eventBus.listener = this;
        busDispatcher.subscribe(busEventHandler);

        presenter.listener = decorationSpec;

        views.listener = this;
        // Retry on the loading view runs TaskRunner kind 28 around the presenter, the same retry
        // used by MarathonResultsPresenter.
        TaskRunner retryRunner = new TaskRunner(28, presenter);
        ((LoadingView) views.loadingView).setRetryClickListener(retryRunner);

        // The toolbar's home item is routed through the kind 0 listener, which calls goBack.
        toolbar.setItemClickListener(
                android.R.id.home,
                new MarathonMenuItemClickListener(0, this)
        );

        // Registered last. If the lifecycle is already resumed, addObserver delivers the missed
        // events right away, so onResume may run during this call and needs every field above
        // already set.
        lifecycle.addObserver(this);
    }

    public final void goBack() {
        // The rate prompt shows only when purchases asks for it and the subscription prompt has
        // not been shown; otherwise navigation closes.
        if (purchases.shouldShowRatePrompt() && !subscription.shown) {
            SwitchHolder switchHolder = rateDialogs;
            // The rate holder is built (dialog fragments, RateAppDialog, fragment host, 11, reordered): the dialog lands in
            // primary, the fragments in tertiary, the host (the screen's navigation) in secondary.
            ((RateAppDialog) switchHolder.primary).show((androidx.fragment.app.FragmentManager) switchHolder.tertiary, null);
            // Returning here keeps the screen open under the rate dialog instead of also closing
            // navigation.
            return;
        }
        ((NavigationController) router.secondary).close();
    }

    public final void showResult(Integer timeMillis) {
        int count = questionsCount;
        // Only a count of exactly 800 shows the perfect-result view. For example, 799 shows the
        // regular view.
        boolean allCorrect = count == 800;
        // Unboxing throws NullPointerException if timeMillis is null.
        int elapsed = timeMillis;
        ResultViews record = views;
        View regularResultView = (View) record.regularResultView;
        View perfectResultView = (View) record.perfectResultView;
        ((TextView) record.questionsCountText).setText(String.valueOf(count));
        if (allCorrect) {
            perfectResultView.setVisibility(View.VISIBLE);
            regularResultView.setVisibility(View.GONE);
        } else {
            perfectResultView.setVisibility(View.GONE);
            regularResultView.setVisibility(View.VISIBLE);
        }
        // count is passed twice: once to choose the plural form and once as a format argument.
        // Milliseconds are turned into whole seconds by integer division; for example, 125999
        // becomes 125.
        String text = ((StringResources) record.strings).getQuantityString(
                R.plurals.marathon_result_correct_count_questions,
                count,
                count,
                ResultBinding.formatTime(elapsed / 1000)
        );
        ((TextView) record.descriptionText).setText(text);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Read again on every resume, so a category changed elsewhere is used for the points task.
        int type = ((AppPreferences) categoryInteractor.source).getCategory();
        ((Dispatcher) eventBus.dispatcher).dispatch(new SumPointsTask(type));

        // Runs after the dispatch, so the points task is queued before the presenter starts
        // loading.
        presenter.load();
    }
}
