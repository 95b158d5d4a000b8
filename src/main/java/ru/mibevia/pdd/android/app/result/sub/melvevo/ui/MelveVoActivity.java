/*
 * Shows the result screen after a theme quiz. onCreate reads the counts, pass flag, theme and mode
 * flags from the launching intent before calling super.onCreate, so these fields are already set
 * when the base class's onCreate runs. It then builds a NextThemeLoader, whose nextTheme the
 * action handlers read. createHeader and getResultMode give the base class its header and mode
 * from those fields. The primary and secondary handlers choose the next screen from the pass flag,
 * the updated-questions flag, distance learning and connection state, and some branches track
 * analytics events. intentForTheme is the shared path that opens a quiz for a given theme.
 */
package ru.mibevia.pdd.android.app.result.sub.melvevo.ui;

import analytics.Analytics;
import analytics.AnalyticsProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import appx.AppXHolder;

import base.BaseResultActivity;

import cache.CacheComponent;

import app.delegates2.ScopeRegistry;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;

import header.ResultHeaderController;

import java.util.HashMap;

import logging.Logger;
import logging.LoggerComponent;

import modes.ResultMode;

import observers.SourceObserver;

import resultlogic.NextThemeLoader;

import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity;
import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;

import session.SessionComponent;

import settings.AppSettings;

import stats.ResultStats;

import themes.ThemeItem;

import titles.ResultTitleFactory;

import tracking.TrackingMode;

public class MelveVoActivity extends BaseResultActivity {
    /**
     * Filled from intent extras in onCreate: theme stays null if the extra is absent, and both
     * flags default to false.
     */
    public ThemeItem theme;
    public boolean fullTheme;
    public boolean distanceLearning;
    /**
     * These four components are looked up in the constructor and are used later by onCreate,
     * onReportClick and intentForTheme.
     */
    public final AppSettings appSettings;
    public final AnalyticsProvider analytics;
    public final LoggerComponent logger;
    /**
     * Created in onCreate after super.onCreate. Both action handlers cast its nextTheme to
     * ThemeItem and pass it to intentForTheme.
     */
    public NextThemeLoader presenter;
    public final CacheComponent cacheHolder;
    public final SessionComponent userSession;

    /**
     * Extra keys here must match the ones read in onCreate. The full-theme flag is written as
     * "FULL_THEME", which MelveVoActivityNew does not read.
     */
    public static Intent createIntent(Context context, int correct, int questions, boolean success, ThemeItem theme, boolean fullTheme, boolean distanceLearning) {
        Intent intent = new Intent(context, MelveVoActivity.class);
        intent.putExtra("CORRECT_COUNT", correct);
        intent.putExtra("COMMON_COUNT", questions);
        intent.putExtra("PASSED", success);
        intent.putExtra("current_theme", theme);
        intent.putExtra("FULL_THEME", fullTheme);
        intent.putExtra("distance_learning", distanceLearning);
        return intent;
    }

    /**
     * Dependencies are resolved at construction, before onCreate, so ScopeRegistry and
     * AppXHolder.appXScope must already be set up when the activity is instantiated.
     */
    public MelveVoActivity() {
        this.appSettings = (AppSettings) ScopeRegistry.get(AppSettings.class);
        this.analytics = AppXHolder.appXScope.analyticsProvider();
        this.logger = (LoggerComponent) ScopeRegistry.get(LoggerComponent.class);
        this.cacheHolder = (CacheComponent) ScopeRegistry.get(CacheComponent.class);
        this.userSession = (SessionComponent) ScopeRegistry.get(SessionComponent.class);
    }

    @Override
    public final ResultHeaderController createHeader() {
        // Uses the inherited correctCount and allCount that onCreate copied from the intent, for
        // example 18 correct out of 20.
        ResultStats stats = new ResultStats(this, correctCount, allCount);
        ResultTitleFactory factory = new ResultTitleFactory(this, success, theme.title, stats);
        return new ResultHeaderController(activityRouter(), factory, eventTracker);
    }

    @Override
    public final ResultMode getResultMode() {
        // Distance learning takes precedence and yields DISTANCE_LEARNING_THEME whatever the other
        // flags are. Otherwise UPDATED_QUESTIONS_THEME needs both fullTheme and an updated theme;
        // fullTheme=false with an updated theme still gives THEME. FULL_THEME is never returned
        // here.
        if (distanceLearning) {
            return ResultMode.DISTANCE_LEARNING_THEME;
        }
        return fullTheme && theme.isUpdatedQuestions()
            ? ResultMode.UPDATED_QUESTIONS_THEME
            : ResultMode.THEME;
    }

    @Override
    public final void onPrimaryAction() {
        // This mode is only used to reopen the current theme's questions through openQuestions.
        ResultMode displayMode = fullTheme
            ? ResultMode.FULL_THEME
            : ResultMode.THEME;
        // On a pass the checks run in order: distance learning, then updated questions, then
        // connection. A failed result always reopens the current theme's questions.
        if (success) {
            if (distanceLearning) {
                openScreen(intentForTheme(theme));
            } else if (theme.isUpdatedQuestions()) {
                openScreen(ExamActivity.createIntent(this));
            } else if (isThereAnyConnection) {
                // With a connection, a passed theme is reopened by id in displayMode, and the
                // third argument is passed as null.
                openQuestions(displayMode, theme.id, null);
            } else {
                // Offline after a pass, the event is tracked and then the loader's next theme is
                // opened; if none was loaded, intentForTheme receives null.
                Analytics analytics = this.eventTracker;
                HashMap hashMap = new HashMap<>();
                TrackingMode mode = TrackingMode.NORMAL;
                // Only the first two ids, an empty map and the tracking mode are set.
                // onSecondaryAction's connected branch tracks the same id pair.
                ActionEvent dialog = new AnalyticsEvent(
                    2131886660,
                    2131886666,
                    null,
                    hashMap,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mode
                );
                analytics.track(dialog);
                openScreen(intentForTheme((ThemeItem) this.presenter.nextTheme));
            }
        } else {
            openQuestions(displayMode, theme.id, null);
        }
    }

    @Override
    public final void onSecondaryAction() {
        // Compared with onPrimaryAction, the connected and offline outcomes are swapped here: a
        // connection opens the next theme and no connection opens the exam. A failed result opens
        // the current theme through intentForTheme.
        if (success) {
            if (theme.isUpdatedQuestions()) {
                Analytics analytics = this.eventTracker;
                HashMap hashMap = new HashMap<>();
                TrackingMode mode = TrackingMode.NORMAL;
                ActionEvent dialog = new AnalyticsEvent(
                    2131886660,
                    2131886670,
                    null,
                    hashMap,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mode
                );
                analytics.track(dialog);
                // This intent is built directly rather than through intentForTheme. It therefore
                // always targets FullThemeActivity, whatever fullTheme is, and carries no
                // distance_learning extra.
                Intent intent = new Intent(this, FullThemeActivity.class);
                intent.putExtra("current_theme", theme);
                openScreen(intent);
            } else if (isThereAnyConnection) {
                Analytics analytics = this.eventTracker;
                HashMap hashMap = new HashMap<>();
                TrackingMode mode = TrackingMode.NORMAL;
                ActionEvent dialog = new AnalyticsEvent(
                    2131886660,
                    2131886666,
                    null,
                    hashMap,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mode
                );
                analytics.track(dialog);
                openScreen(intentForTheme((ThemeItem) presenter.nextTheme));
            } else {
                openScreen(ExamActivity.createIntent(this));
            }
        } else {
            // A failed result tracks the same id pair as the updated-questions branch above.
            Analytics analytics = this.eventTracker;
            HashMap hashMap = new HashMap<>();
            TrackingMode mode = TrackingMode.NORMAL;
            ActionEvent dialog = new AnalyticsEvent(
                2131886660,
                2131886670,
                null,
                hashMap,
                null,
                null,
                null,
                null,
                null,
                null,
                mode
            );
            analytics.track(dialog);
            openScreen(intentForTheme(theme));
        }
    }

    @Override
    public final void onReportClick() {
        // The base handling runs first. Then a debug line is logged, built from a fixed string
        // resource and a mode name chosen by fullTheme.
        super.onReportClick();
        String name = getResources().getString(2131886675);
        String modeName = fullTheme
            ? getResources().getString(2131886646)
            : getResources().getString(2131886651);
        // The message has the form "<name> режим: <mode name>".
        String message = name + " режим: " + modeName;
        analytics.debugLog().log(2131886660, message);
    }

    /**
     * Shared exit used by both action handlers. A null theme is only reported to the logger as a
     * NullPointerException, and an intent is still returned.
     */
    public final Intent intentForTheme(ThemeItem theme) {
        if (theme == null) {
            Logger loggerData = this.logger.logger;
            loggerData.error(new NullPointerException("Theme is null!"));
        }
        // The target is chosen by this screen's fullTheme flag, not by the theme passed in.
        // distanceLearning is forwarded unchanged.
        return fullTheme
            ? FullThemeActivity.createIntent(MelveVoActivity.this, theme, distanceLearning)
            : ThemeActivity.createIntent(MelveVoActivity.this, theme, distanceLearning);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Extras are read before super.onCreate. Missing ints become 0 and missing booleans false,
        // so a bare intent gives a failed 0-of-0 result.
        theme = (ThemeItem) getIntent().getParcelableExtra("current_theme");
        fullTheme = getIntent().getBooleanExtra("FULL_THEME", false);
        success = getIntent().getBooleanExtra("PASSED", false);
        correctCount = getIntent().getIntExtra("CORRECT_COUNT", 0);
        allCount = getIntent().getIntExtra("COMMON_COUNT", 0);
        distanceLearning = getIntent().getBooleanExtra("distance_learning", false);
        super.onCreate(bundle);
        // Built after super.onCreate from the current theme, an observer of
        // appSettings.themesSource and the cached store, user state and logger.
        this.presenter = new NextThemeLoader(
            this.theme,
            new SourceObserver(this.appSettings.themesSource, s),
            this.cacheHolder.store,
            this.userSession.userState,
            this.logger.logger);
        // Tracked once per onCreate, only for distance learning. The second id is chosen by
        // success and the third by fullTheme.
        if (distanceLearning) {
            Analytics analytics = this.eventTracker;
            HashMap hashMap = new HashMap<>();
            TrackingMode mode = TrackingMode.NORMAL;
            ActionEvent dialog = new AnalyticsEvent(
                2131886985,
                success ? 2131887416 : 2131887410,
                fullTheme
                    ? 2131886646
                    : 2131886651,
                hashMap,
                null,
                null,
                null,
                null,
                null,
                null,
                mode
            );
            analytics.track(dialog);
        }
    }

    @Override
    public final void onResume() {
        // The screen event is tracked on every resume, so returning from a screen opened by this
        // one logs it again.
        super.onResume();
        Analytics analytics = this.eventTracker;
        ScreenEvent dialog = new ScreenEvent(
            2131886734,
            null,
            TrackingMode.NORMAL,
            4
        );
        analytics.track(dialog);
    }
}
