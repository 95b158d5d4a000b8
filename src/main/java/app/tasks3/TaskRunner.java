/*
 * Serves many unrelated callback interfaces with one class. Each instance holds an integer kind
 * and a payload, and each callback casts the payload to the type it needs and forwards the call.
 * Some methods switch on kind to pick the cast and action; the rest ignore kind, so the payload
 * alone must fit. A mismatched payload fails with ClassCastException at the first cast. All other
 * state lives in the payload.
 */
package app.tasks3;

import kotlinx.coroutines.CompletableDeferred;

import app.autoupdate.papers.AutoUpdateController;

import app.training.screen.TrainingScreenController;

import app.dictionary.ui.ActionClickListener;

import app.search.MixedDispatcher;
import app.search.RecommendationsPresenter;
import app.search.SearchState;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;

import app.papers.DialogCancelListener;
import app.papers.PaperNavigator;
import app.papers.PapersMenu;
import app.papers.PapersPresenter;
import app.papers.ToolbarLayoutListener;

import app.tasks.BgTask;

import app.form.FormTextWatcher;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import store.BackListener;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import app.presenter.DismissListener;

import app.menu.ImageChooser;

import app.task.CriticalSection;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.norlavia.android.dictionary.bulls.IndexedMap;
import com.norlavia.android.dictionary.bulls.Parent;

import app.di3.AppDependencies;

import app.feedback.FeedbackPresenterListener;

import app.listeners.RouterLifecycleBinder;

import di.DialogBuilder;

import marathon.ui.DialogShowListener;
import marathon.ui.MarathonResultsPresenter;


import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.recommendations.RecommendationsState;
import app.recommendations.Content;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.dialog.ValueProvider;

import app.loader.PairedLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import photopicker.ImageList;

import kotlin.collections.MapsKt;

import app.result.SuccessListener;

import lo.ConfirmListener;

import model.ItemsSource;

import app.prefs.PrimitivePreference;

import store.StateCombiner;

import di.component.AppServiceLocator;

import activity.result.IntentHandler;

import px.DepsModule;

import app.result.ValueListener;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleChildSelectActivity;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.marathon.MarathonResultActivity;
import ru.mibevia.pdd.android.app.papers.PapersActivity;

import activity.result.LoadingStartListener;

import app.ui.banner2.DialogFactory;

import t8.PrepareListener;

import results.ResultUtils;

import com.google.android.datatransport.runtime.TransportContext;

import app.queue.ConnectivityChecker;

import app.retry.RetryClickListener;

import quizsummary.QuizSummaryState;
import quizsummary.QuizSummaryView;

import common.Dimens;


import xq.Intrinsics;

public final class TaskRunner implements ItemsSource, BackListener, CriticalSection, ValueProvider, LoadingStartListener,
        ConfirmListener, IntentHandler, SuccessListener, PrepareListener, RetryClickListener, DismissListener,
        StateCombiner, DialogFactory, ValueListener, providers.Provider, com.google.android.gms.tasks.OnCompleteListener,
        refresh.RefreshListener {
    /**
     * Chooses the branch in the methods that switch on it; the other methods never read it.
     */
    public final int kind;
    /**
     * The object each callback casts and delegates to. Its required type depends on the method
     * and, where that method switches, on kind.
     */
    public final Object payload;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Starts the start-up work this runner wraps: kind 25 (the session settings slot of the app
     * start-up) preloads its paired loader, which requests both of its providers. No other kind is
     * started.
     */
    public void start() {
        switch (this.kind) {
            case 25:
                ((app.loader.PairedLoader) this.payload).preload();
                return;
            default:
                return;
        }
    }

    @Override
    public List getItems() {
        int defaultIndex = SingleParentSelectActivity.defaultIndex;

        // Hands back the payload list itself, not a copy, so any change the caller makes reaches
        // the same list.
        return (ArrayList)this.payload;
    }

    @Override
    public void onBack() {
        // Kind 18 treats the payload as the child-select screen and every other kind as the
        // parent-select screen. Both branches follow the same two steps, but the analytics events
        // they log carry different action labels.
        switch (this.kind) {
            case 18:
                SingleChildSelectActivity singleChildSelectActivity = (SingleChildSelectActivity)this.payload;
                // The analytics event is sent only when the screen was opened from the geo banner
                // flow.
                if (singleChildSelectActivity.isGeoBannerFlow) {
                    singleChildSelectActivity.navigator.getAnalytics().track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Выбор гео", "Назад", null, null, null, AnalyticsPriority.NORMAL, 1991));
                }

                // Routing through OnBackPressedDispatcher gives registered callbacks the press
                // first, before the activity's default back handling.
                singleChildSelectActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                SingleParentSelectActivity singleParentSelectActivity = (SingleParentSelectActivity)this.payload;
                if (singleParentSelectActivity.isGeoBannerFlow) {
                    singleParentSelectActivity.navigator.getAnalytics().track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Выбор гео", "Закрытие", null, null, null, AnalyticsPriority.NORMAL, 1991));
                }

                singleParentSelectActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    @Override
    public void onPrepare() {
        // Ignores kind: the payload must be a PairedLoader, and preparing preloads it just as
        // start does for kind 25.
        PairedLoader pairedLoader = (PairedLoader)this.payload;

        pairedLoader.preload();
    }
    @Override
    public void onSuccess(Object obj) {
        // Every kind, 14 included, completes the payload deferred with the value.
        // CompletableDeferred.complete returns false and changes nothing if the deferred has
        // already completed or been cancelled.
        switch (this.kind) {
            default:
                ((CompletableDeferred) this.payload).complete(obj);
                break;
            case 14:
                ((CompletableDeferred) this.payload).complete(obj);
                break;
        }
    }

    @Override
    public void showLoading(BgTask bgTask) {
        LoadingView loadingView = (LoadingView)this.payload;

        loadingView.showLoading();
    }

    @Override
    public Object execute() {
        // Runs a datatransport critical section chosen by kind. Kinds 4, 5 and 6 use the SQLite
        // event store in payload; any other kind schedules uploads through a SwitchHolder.
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 4: {
                // Returns the client health metrics loaded from the store as the section's result.
                return ((SQLiteEventStore) (ClientHealthMetricsStore) payload).loadClientMetrics();
            }
            case 5: {
                // Records expired events as dropped per transport and deletes them; returns the count.
                return Integer.valueOf(((SQLiteEventStore) (EventStore) payload).cleanUp());
            }
            case 6: {
                // Clears drop counters and stamps the upload time in one transaction.
                // datatransport Uploader's metrics reset: payload is its client-health store (the
                // Uploader keeps it privately), as kind 4
                ((SQLiteEventStore) (ClientHealthMetricsStore) payload).resetClientMetrics();
                return null;
            }
            default: {
                // datatransport WorkInitializer's critical section (the library keeps its store and
                // scheduler privately): payload is the upload scheduler (SwitchHolder's
                // JobInfoScheduler role), which holds the same event store as its secondary
                SwitchHolder uploader = (SwitchHolder) payload;
                SQLiteEventStore widgetStore = (SQLiteEventStore)((EventStore) uploader.secondary);
                Iterable<TransportContext> widgetUids = widgetStore.loadActiveContexts();

                // Each active transport context gets one scheduleUpload call with the same
                // arguments 1 and false. With no active contexts nothing is scheduled, and null is
                // still returned.
                for (TransportContext widgetUid : widgetUids) {
                    uploader.scheduleUpload(widgetUid, 1, false);
                }

                return null;
            }
        }
    }
    @Override
    public void onDismiss() {
        RouterLifecycleBinder routerLifecycleBinder = (RouterLifecycleBinder) this.payload;
        // The bound screen action (RouterLifecycleBinder.bind) is the only thing the router's
        // dismiss reaches; app.presenter.Action has the one method.
        app.presenter.Action host = routerLifecycleBinder.host;

        // The host is null when no action is bound, and then dismissal does nothing.
        if (host != null) {
            host.openFromStart();
        }
    }

    @Override
    public void onConfirm() {
        // Confirm and onRefresh both reload through the same presenter state, so the two callbacks
        // do the same work.
        MarathonResultsPresenter marathonResultsPresenter = (MarathonResultsPresenter) this.payload;

        // the marathon top-list loader's load (app.menu.ImageChooser)
        marathonResultsPresenter.state.load();
    }

    /** Kind 27 (the marathon top list's pull to refresh, MarathonResultsPresenter): loads the list again. */
    @Override
    public void onRefresh() {
        ((MarathonResultsPresenter) this.payload).state.load();
    }

    @Override
    public void onRetryClick() {
        ImageChooser imageChooser = (ImageChooser) this.payload;

        imageChooser.load();
    }

    /**
     * Builds the dictionary's parent map from two switches. firmFilter selects parents over
     * generations, and an enabled modelFilter returns that map itself rather than a copy.
     * Otherwise a new map of the same size keeps every non-null parent whose id is not among the
     * first five FEATURED_IDS.
     */
    public IndexedMap filterParents() {
        BullsDictionary dictionary = (BullsDictionary) this.payload;
        IndexedMap source;
        if ((Boolean) dictionary.firmFilter.getValue()) {
            source = dictionary.parents;
        } else {
            source = dictionary.generations;
        }
        if ((Boolean) dictionary.modelFilter.getValue()) {
            return source;
        }
        // Example: source parents with ids 3, 7 and 9, where 7 is among the first five featured
        // ids, give a new map holding 3 and 9.
        IndexedMap map = new IndexedMap<>(source.size());
        for (int index = 0; index < source.size(); index++) {
            Parent parent = (Parent) source.valueAt(index);
            if (parent != null) {
                // Kept parents are keyed by parent.id, whatever key they had in the source map.
                int id = parent.id;
                int[] featuredIds = BullsDictionary.FEATURED_IDS;
                int featuredIndex = 0;
                // Featured parents are left out of the filtered map.
                while (true) {
                    // Reaching index 5 without a match means the id is not featured, so the parent
                    // is kept. Only five entries are read, so FEATURED_IDS needs at least five.
                    if (featuredIndex >= 5) {
                        map.put(parent.id, parent);
                        break;
                    }
                    if (featuredIds[featuredIndex] == id) {
                        break;
                    }
                    featuredIndex++;
                }
            }
        }
        return map;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Applies a question range sent back in an Intent. With no QUESTIONS_RANGE extra, or with
        // no navigator set as the checker's callback, nothing changes.
        ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.payload;

        int[] questionsRange = intent.getIntArrayExtra("QUESTIONS_RANGE");
        if (questionsRange == null) {
            return;
        }

        PaperNavigator navigator = (PaperNavigator) connectivityChecker.callback;
        if (navigator != null) {
            PapersPresenter presenter = navigator.presenter;
            // The range array needs at least two entries: entry 0 becomes the left bound and entry
            // 1 the right bound, both in the presenter and in its stored preferences.
            presenter.selectedBounds = questionsRange;
            PrimitivePreference leftBoundPref = presenter.leftBoundPref;
            leftBoundPref.store(questionsRange[0]);
            presenter.rightBoundPref.store(questionsRange[1]);
            // The range counts as active only when the first value from getRange is above zero.
            // For example, a first value of 0 turns it off and 5 turns it on; the menu flag then
            // copies this before refresh.
            boolean hasRange = presenter.getRange()[0] > 0;
            presenter.rangeActive = hasRange;
            PapersMenu papersMenu = presenter.menu;
            papersMenu.rangeEnabled = hasRange;
            papersMenu.refresh();
        }
    }

    @Override
    public Dialog createDialog() {
        // Kind 8 builds the papers menu hint dialog; every other kind builds the nickname change
        // dialog on the marathon results screen.
        switch (this.kind) {
            default: {
                u_2 u2 = (u_2)this.payload;

                MarathonResultActivity activity = (MarathonResultActivity)u2.e;
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(R.layout.dialog_change_nickname, null);
                EditText editText = (EditText) view.findViewById(R.id.change_nickname_edit_text);
                // The edit text is stored on the payload, which the text watcher and the show
                // listener also receive.
                u2.g_3 = editText;
                editText.addTextChangedListener(new FormTextWatcher(1, u2));
                DialogBuilder builder = new DialogBuilder(0, activity);
                builder.setView(view);
                builder.setTitle(R.string.dialog_title);
                // Both buttons start with no click listener. The DialogShowListener set below gets
                // the payload and the dialog once the dialog is shown.
                builder.setPositiveButton(R.string.apply_changes, null);
                builder.setNegativeButton(R.string.decline_changes, null);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogShowListener(u2, dialog));
                return dialog;
            }
            case 8: {
                Analytics analytics = (Analytics)this.payload;

                PapersActivity activity = (PapersActivity)analytics.activity;
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(R.layout.papers_menu_hint_dialog, null, false);
                Drawable background = view.getBackground();
                // The view's own background drawable is tinted with the accent colour and then set
                // back on the view.
                ResultUtils.applyTint(background, activity, R.color.core_ui_accent_color);
                view.setBackground(background);
                AppCompatDialog dialog = new AppCompatDialog(activity, 0);
                dialog.setContentView(view);
                dialog.setOnCancelListener(new DialogCancelListener(0, analytics));
                view.setOnClickListener(new ActionClickListener(4, analytics));
                Window window = dialog.getWindow();
                // Window styling runs only when the dialog has a window; without one, the dialog
                // is returned with its default placement.
                if (window != null) {
                    window.setFlags(32, 32);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.0f);
                    window.setGravity(48);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = -1;
                    attributes.height = -2;
                    // A 16 dp inset converted to pixels for this window's density, handed to the
                    // layout listener below.
                    int topInset = Dimens.dpToPx(16, window.getContext());
                    Toolbar toolbar = (Toolbar)analytics.toolbar;

                    ViewTreeObserver.OnGlobalLayoutListener listener = new ToolbarLayoutListener(analytics, attributes, topInset, window);
                    // The listener is called on global layouts of the toolbar's view tree, after
                    // sizes are known. It gets the attributes, the inset and the window to place.
                    toolbar.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }

                return dialog;
            }
        }
    }
    @Override
    public void onValue(Object obj) {
        // Unwraps the picked ImageList and passes only its items on; obj must be an ImageList, and
        // kind is not read.
        FeedbackPresenterListener presenterListener = (FeedbackPresenterListener) this.payload;
        ImageList imageList = (ImageList) obj;

        presenterListener.onValue(imageList.items);
    }
    /**
     * Kind 15: the in-app review info request has finished; a successful result (the review info)
     * is handed to the callback in payload.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // A failed or cancelled task is dropped without calling the callback.
        if (task.isSuccessful()) {
            ((kotlin.jvm.functions.Function1) this.payload).invoke(task.getResult());
        }
    }

    @Override
    public Object get() {
        // Kind 10 returns the server time storage, kind 11 whatever the deps module provides, and
        // any other kind the analytics container. Nothing is cached here, so each call asks the
        // payload again.
        switch (this.kind) {
            case 10:
                AppServiceLocator appServiceLocator = (AppServiceLocator)this.payload;
                return appServiceLocator.serverTimeStorage();
            case 11:
                DepsModule depsModule = (DepsModule)this.payload;
                return depsModule.provide();
            default:
                AppDependencies appDependencies = (AppDependencies)this.payload;
                return appDependencies.getAnalyticsContainer();
        }
    }

    /**
     * Rebuilds the search state when the recommendations child state changes. The quiz summary is
     * taken from the presenter's view rather than from the incoming state.
     */
    @Override
    public SearchState combine(Object obj, Object obj2) {
        RecommendationsPresenter recommendationsPresenter = (RecommendationsPresenter) this.payload;

        SearchState state = (SearchState) obj;
        RecommendationsState newChildState = (RecommendationsState) obj2;

        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(newChildState, "newChildState");
        QuizSummaryView quizSummaryView = (QuizSummaryView) recommendationsPresenter.stateRef.getValue();
        QuizSummaryState currentSummary = (QuizSummaryState) quizSummaryView.getState();
        // The summary is minimized once the child state holds content; counts and completion are
        // carried over.
        boolean minimized = newChildState instanceof Content;
        int questionsCount = currentSummary.questionsCount;
        int mistakesCount = currentSummary.mistakesCount;
        // Example: a current summary of 20 questions, 3 mistakes and completed, with a Content
        // child, becomes (20, 3, true, true); any other child state gives (20, 3, true, false).
        QuizSummaryState updatedSummary = new QuizSummaryState(questionsCount, mistakesCount, currentSummary.isCompleted, minimized);
        return SearchState.copy(state, null, newChildState, updatedSummary, 1);
    }
}
