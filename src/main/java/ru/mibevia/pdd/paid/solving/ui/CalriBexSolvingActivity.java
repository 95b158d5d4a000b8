package ru.mibevia.pdd.paid.solving.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;

import java.util.ArrayList;

import app.calroto.CalriBex;
import app.delegates2.ScopeRegistry;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.exam.ui.PageScroller;
import app.analytics5.Analytic;
import app.autoupdate.papers.PaperOverwriteAction;
import app.gallery.GalleryCallback;
import app.main.MixedTaskHandler;
import app.paper.PageChangeListener;
import app.paper.PaperNumberAdapter;
import app.paper.PaperSettings;
import app.paper.QuestionPagerAdapter;
import app.paper.QuestionTabsAdapter;
import app.paper.RangeCallback;
import app.paper.ResultShareController;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.SharedTaskHolder;
import app.ui.binding.AnalyticsLogger;
import app.ui.theme.AppComponents;
import app.di2.AppComponent;
import calribex.presenter.CalriBexPresenter;
import calribex.presenter.SheetSlideCallback;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.screen.ScreenUtils;
import host.ScreenHostActivity;
import io.sentry.config.ConfigValue;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationController;
import paidscreen.CalroToScreen;
import progresstracking.QuestionProgressTracker;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.solving.question.ui.widget.RecyclerTabLayoutNoUpdate;
import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;
import solvingpager.SolvingPagerHolder;
import timing.QuestionTimer;
import ui.toolbar.ToolbarHolder;

/**
 * Hosts the solving of one paid theme (intent extras "current_theme" and "all_themes"): builds the
 * screen's parts over paid_themes_solving_activity and hands them to the first commit's
 * {@link CalriBexPresenter}, which loads or resumes the theme's session from main.db, records each
 * answer and opens the result. The question pages (app.solving.SolvingQuestionFragment) report
 * their answers to this activity (their {@link GalleryCallback}).
 */
public final class CalriBexSolvingActivity extends ScreenHostActivity implements CalroToScreen, GalleryCallback {

    /** Companion slot read by the screens that start this activity. */
    public static int initialValue;

    /** The screen's controller; the paid hint controller (ComponentHolder kind 18) sets its hint tap. */
    public CalriBexPresenter solvingController;

    public CalriBexSolvingActivity() {
        super(Reflection.getOrCreateKotlinClass(CalriBexSolvingController.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalriBex theme = getIntent().getParcelableExtra("current_theme");
        ArrayList<CalriBex> themes = getIntent().getParcelableArrayListExtra("all_themes");
        setContentView(R.layout.paid_themes_solving_activity);
        AppComponent app = ConfigValue.appXScope;
        Analytic analytic = app.getAnalyticsDependencies().getAnalyticsContainer();
        MainDatabase database = app.mainDatabase;

        // The paid solving store over main.db's paid-theme DAOs, as the paid themes list builds it.
        SharedTaskHolder store = new SharedTaskHolder(new DelegatingAdapter(database.themeQuestionDao()),
                new ServiceHolder(database.calroToDao(), database.paperQuestionDao(), database.paperSessionDao()));
        ServiceHolder tasks = new ServiceHolder(((AppComponents) ScopeRegistry.resolve(AppComponents.class)).taskQueue, d);
        String themeId = theme != null ? theme.id : null;

        Toolbar toolbar = findViewById(R.id.toolbar);
        Analytics toolbarAction = new Analytics(toolbar, 10, this);
        toolbarAction.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAction);

        // The question pager: the pages (SolvingQuestionFragment over each question's state), the
        // numbered tabs and the page listener.
        ViewPagerScrollSwitcher viewPager = findViewById(R.id.view_pager);
        RecyclerTabLayoutNoUpdate tabs = findViewById(R.id.tabs);
        SolvingPagerHolder pager = new SolvingPagerHolder(viewPager, tabs, new ArrayList<>(),
                (kotlin.jvm.functions.Function0<Object>) () -> ScreenUtils.takeStartTimeFromIntent(getIntent()), null);
        QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(pager, getSupportFragmentManager());
        pager.pagerAdapter = pagerAdapter;
        viewPager.setAdapter(pagerAdapter);
        AnalyticsLogger analyticsLogger = new AnalyticsLogger(analytic, 0);
        ResultShareController pagerController = new ResultShareController(0);
        pagerController.holder = pager;
        pagerController.controller = analyticsLogger;
        PaperSettings pagerSettings = new PaperSettings(pager, pager);
        PaperNumberAdapter numbers = new PaperNumberAdapter(pagerSettings, pagerSettings);
        // A tapped number is told to the pager's controller (a move by tab) before the pager switches.
        numbers.callback = new PageScroller(0, pagerController);
        QuestionTabsAdapter tabsAdapter = new QuestionTabsAdapter(viewPager, numbers, 0);
        pager.tabsAdapter = tabsAdapter;
        tabs.setUpWithAdapter(tabsAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(0, pager));

        FloatingActionButton fab = findViewById(R.id.hint);
        f3_2 fabHolder = new f3_2(fab, null);
        RangeCallback pageCallback = new RangeCallback(null, analyticsLogger);
        pager.listener = new io.sentry.internal.debugmeta.c_2(fabHolder, 0, pageCallback);

        // The question stopwatch, kept in the screen's saved state.
        io.sentry.internal.debugmeta.c_2 stopwatch = new io.sentry.internal.debugmeta.c_2(
                (savedstate2.SavedStateRegistry) getStateRegistry());
        QuestionProgressTracker progressTracker = new QuestionProgressTracker(stopwatch);
        progressTracker.analytic = analytic;
        progressTracker.currentIndex = new savedstate2.BooleanPreference("current_index", 0, getStateRegistry(), 6);

        // The exit confirmation (its dialog built over this activity) and the resume dialog.
        messaging.DialogState exitDialog = new messaging.DialogState();
        exitDialog.owner = this;
        // The controller reads the dialog it shows from the base class's slot.
        ((dialog.DialogState) exitDialog).dialog = new dialog.DialogState(getResultCaller("wanna_exit_registry"), getBackDispatcher(), exitDialog);
        SwitchHolder resumeDialog = new SwitchHolder(this, getResultCaller("want_continue"), getBackDispatcher());

        u_2 nextButton = new u_2(findViewById(R.id.next_button_container), getStateRegistry());
        SheetSlideCallback router = new SheetSlideCallback(new NavigationController(this), theme, themes);

        solvingController = new CalriBexPresenter(theme, new MixedTaskHandler(store, themeId),
                new PaperOverwriteAction(themeId, 0L, tasks, store), new QuestionTimer(false, d), pagerController,
                analyticsLogger, progressTracker, getBackButtonController(), toolbarHolder, fabHolder, exitDialog,
                resumeDialog, nextButton, router, d, getStateRegistry(), getContextHolder(),
                app.getNpsComponent().getController());
        if (solvingController.questions == null) {
            return;
        }
        // The page listener tells the presenter through its pager listener (set by the presenter).
        pageCallback.target = pagerController.host;
        fab.setOnClickListener((View view) -> {
            if (solvingController.hintClickListener != null) {
                solvingController.hintClickListener.run();
            }
        });
    }

    /** The solving screen's host, as the solving graph (app.paid.PaidSolvingProvider) reaches it. */
    public host.HostDelegate screenDelegate() {
        return () -> this;
    }

    @Override
    public void onClose() {
        solvingController.onClose();
    }

    @Override
    public void onLayoutChanged(int current, int selected, boolean mark, boolean manual) {
        solvingController.onLayoutChanged(current, selected, mark, manual);
    }
}
