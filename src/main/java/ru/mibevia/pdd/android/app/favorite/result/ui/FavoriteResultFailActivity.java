/*
 * Shows the failed result of a favorites run. onCreate inflates the shared result container,
 * registers screen tracking under one key with the activity's lifecycle and fills the image and
 * title. It turns the CORRECT_COUNT and COMMON_COUNT intent extras into a mistakes-and-questions
 * text and wires two buttons, the second of which takes its label and action from a blocking
 * database check. rateController and analytics start unset and are filled in onCreate;
 * onBackPressed and onResume read them and throw if either is still missing. Pressing back may
 * open a RateAppDialog instead of leaving.
 */
package ru.mibevia.pdd.android.app.favorite.result.ui;

import app.dictionary.ui.ActionClickListener2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import app.di2.AppComponent;
import tracking.ScreenTracker;

import androidx.room.util.DBUtil;

import app.ui.theme.AppComponents;

import app.profile.ProfileComponent;

import app.dispatch2.Analytics;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import runtime.Intrinsics;

import app.base.BaseActivity;

import app.ratedialog.RatePromptState;

import app.ratedialog.RateAppDialog;

import app.di3.AnalyticsContainerDelegate;

import app.di7.ComponentHolder;
import app.di2.ResultTracker;

import app.database.setup.DatabaseHolder;

import app.question.db.QuestionResultRepository;

import category.CategoryInteractor;

import app.settings3.AppPreferences;

import app.db.result.DbQueryTask;

import retry.RetryClickListener;

import router.ResultRouter;

import routing.ActivityRouter;

import ui.toolbar.ToolbarHolder;

import exam.ExamUiListener;

import analytics.event.ScreenEvent;

import ru.mibevia.pdd.android.app.R;

public final class FavoriteResultFailActivity extends BaseActivity{

    public final AppComponents resultViewModel;
    public final AppComponent appScope;
    /**
     * Assigned in onCreate from resultViewModel.getStore(); shouldShowRateDialog throws while it
     * is still null.
     */
    public RatePromptState rateController;
    public final ProfileComponent navigator;
    public final DatabaseHolder resultRepository;
    public final ComponentHolder resultRouter;
    /**
     * Assigned in onCreate; onResume throws if it is still null.
     */
    public AnalyticsContainerDelegate analytics;

    /**
     * Resolves the view-model and database components from ScopeRegistry and takes the app scope
     * and its device component from appXScope; a null appXScope throws before any later field is
     * set.
     */
    public FavoriteResultFailActivity() {
        super();

        Component viewModelComponent = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(viewModelComponent, "get(...)");
        this.resultViewModel = (AppComponents)viewModelComponent;
        AppComponent appXScope = io.sentry.config.ConfigValue.appXScope;
        if(appXScope == null){
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        this.appScope = appXScope;
        Component profileComponent = ScopeRegistry.resolve(ProfileComponent.class);
        Intrinsics.checkNotNullExpressionValue(profileComponent, "get(...)");
        this.navigator = (ProfileComponent)profileComponent;
        Component databaseComponent = ScopeRegistry.resolve(DatabaseHolder.class);
        Intrinsics.checkNotNullExpressionValue(databaseComponent, "get(...)");
        this.resultRepository = (DatabaseHolder)databaseComponent;
        AppComponent deviceScope = io.sentry.config.ConfigValue.appXScope;
        if(deviceScope == null){
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        this.resultRouter = deviceScope.getDeviceComponent();
    }

    /**
     * True only when the rate controller asks for a prompt and getSessionNpsResolver().resolved is
     * false; if either fails, back behaves normally. Calling it before onCreate throws because
     * rateController is unset.
     */
    public final boolean shouldShowRateDialog() {
        RatePromptState rateController = this.rateController;
        if (rateController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rateController");
            throw null;
        }
        return rateController.shouldShowRatePrompt() && !this.appScope.getSessionNpsResolver().resolved;
    }

    @Override
    public final void onBackPressed()  {
        // When the dialog is shown, the early return skips super.onBackPressed, so the activity
        // stays open; the next back press runs the check again.
        if (this.shouldShowRateDialog()) {
            (new RateAppDialog()).show(this.getSupportFragmentManager(), null);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.favorite_result_container);

        ComponentHolder deviceComponent = this.resultRouter;
        ResultTracker screenTracker = deviceComponent.getNavigator();
        // The screen tracker and the analytics observer both get the key favourite_result and the
        // same lifecycle registry, and both are registered before any view is filled.
        LifecycleRegistry lifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        screenTracker.createForActivity("favourite_result", this, this, lifecycle);
        deviceComponent.getAnalytics().observe("favourite_result", this, lifecycle);

        this.analytics = this.appScope.getAnalyticsDependencies().getAnalyticsComponent();
        ActivityRouter activityRouter = this.activityRouter();
        Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
        // One ResultRouter over the activity router is shared by both button listeners.
        final ResultRouter router = new ResultRouter(activityRouter);
        CategoryInteractor categoryInteractor = this.navigator.prefsManager;
        this.rateController = this.resultViewModel.getStore();
        QuestionResultRepository resultDao = this.resultRepository.mainDatabase.resultDao();
        // The paper category from preferences goes into the DbQueryTask; performBlocking waits for
        // the query, so onCreate does not go on until it returns, and its result is cast to
        // Boolean.
        int paperCategory = ((AppPreferences)categoryInteractor.preferences).getPaperCategory2();
        // Decides whether the secondary button retries or returns to the papers
        boolean canRetry = (Boolean)DBUtil.performBlocking(resultDao.database, true, false, new DbQueryTask(paperCategory, 12));

        ((ImageView)this.findViewById(R.id.image)).setImageResource(R.drawable.training_result_component_fail_foreground);

        ((TextView)this.findViewById(R.id.title)).setText(R.string.training_result_core_failed_title);

        Button primaryButton = (Button)this.findViewById(R.id.primary_button);
        primaryButton.setText(R.string.favorite_result_show_mistakes);
        // The primary button always offers the mistakes review; only the secondary button changes
        // with canRetry.
        primaryButton.setOnClickListener(new ActionClickListener2(router, 17, this));

        Button secondaryButton = (Button)this.findViewById(R.id.secondary_button);
        secondaryButton.setText(canRetry ? R.string.favorite_result_retry : R.string.favorite_result_to_papers);
        // The same canRetry value chooses this label and is passed to RetryClickListener, so the
        // text and the listener see one result.
        secondaryButton.setOnClickListener(new RetryClickListener(canRetry, router, this));

        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar)toolbarView;
        Analytics toolbarUtils = new Analytics(toolbar, 10, this);
        // Toolbar mode 1, not the 0 used by the hub, then a ToolbarHolder with an ExamUiListener
        // for this activity.
        toolbarUtils.mode = 1;
        (new ToolbarHolder(toolbarUtils)).setListener(new ExamUiListener(24, this));

        Object[] mistakeArgs = new Object[1];
        int correctCount = this.getIntent().getIntExtra("CORRECT_COUNT", -1);
        int commonCount = this.getIntent().getIntExtra("COMMON_COUNT", -1);
        // Both extras default to -1, so with neither present the mistake count is 0 and the
        // question count -1; with COMMON_COUNT 20 and CORRECT_COUNT 17 the mistake count is 3.
        int mistakeCount = commonCount - correctCount;
        Resources resources = this.getResources();
        mistakeArgs[0] = mistakeCount;
        // getQuantityString picks the plural form from mistakeCount and formats the same number
        // into it; the question text is built the same way from commonCount, and the two strings
        // are joined directly.
        String mistakesCountString = resources.getQuantityString(R.plurals.favorite_result_mistake_count, mistakeCount, mistakeArgs);
        Intrinsics.checkNotNullExpressionValue(mistakesCountString, "getQuantityString(...)");
        String questionCountString = this.getResources().getQuantityString(R.plurals.favorite_result_question_count, commonCount, Integer.valueOf(commonCount));
        Intrinsics.checkNotNullExpressionValue(questionCountString, "getQuantityString(...)");
        ((TextView)this.findViewById(R.id.errors_text)).setText(mistakesCountString.concat(questionCountString));
    }

    @Override
    public final void onResume() {
        // The screen event is sent on every resume, not just the first; analytics is set by then,
        // because Android calls onCreate before onResume.
        super.onResume();
        AnalyticsContainerDelegate analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }

        analytics.track(new ScreenEvent(R.string.ga_screen_favorite_result, null, 126));
    }

    public static final int defaultValue = 0;
}
