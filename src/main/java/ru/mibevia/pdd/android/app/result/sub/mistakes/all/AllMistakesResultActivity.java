/*
 * Shows the result screen after a pass over all saved mistakes. The base activity supplies the
 * pass flag, analytics and routing. Most navigation goes through an AllMistakesResultController
 * that is created in onCreate and bound to the activity lifecycle, so the primary click only works
 * after onCreate has run. The result content is an empty placeholder, the secondary button does
 * nothing, and the options menu item is hidden.
 */
package ru.mibevia.pdd.android.app.result.sub.mistakes.all;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;


import kotlin.jvm.internal.Intrinsics;

import appscope.AppXScopeHolder;

import appx.AppXScope;

import emptycontent.EmptyResultContent;


import mistakesrouting.AllMistakesRouter;

import question.model.QuestionMode;

import resultactions.ResultActions;

import resultscreen.BaseResultActivity;

import routing.ActivityRouter;

import services.Analytics;
import services.AppServices;


public final class AllMistakesResultActivity extends BaseResultActivity {

    public static final int resultCode = 0;

    /**
     * Taken from the app scope in the constructor; only its analytics are used, and they are
     * passed to the controller.
     */
    public final AppServices notifier;
    public final EmptyResultContent helper;
    /**
     * Null until onCreate assigns it.
     */
    public AllMistakesResultController resultController;

    /**
     * Fails fast with an uninitialized-property exception when the app scope has not been set,
     * instead of failing later on a null dereference.
     */
    public AllMistakesResultActivity() {
        AppXScope scope = AppXScopeHolder.appXScope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.notifier = scope.services();
        this.helper = new EmptyResultContent();
    }

    @Override
    public final ResultActions createResultActions() {
        // Both not-null checks raise an exception that names the offending expression if the base
        // class returns null.
        ActivityRouter router = activityRouter();
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");

        Analytics analytics = this.analytics;
        Intrinsics.checkNotNullExpressionValue(analytics, "analytics");

        // The empty content means this screen shows no paper- or exam-specific result text.
        return new ResultActions(router, this.helper, analytics);
    }

    @Override
    public final QuestionMode getQuestionsMode() {
        return QuestionMode.MISTAKES_ALL;
    }

    @Override
    public final void onPrimaryClick() {
        AllMistakesResultController resultController = this.resultController;
        // A click that arrives before onCreate has built the controller throws an exception
        // instead of being ignored.
        if (resultController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultController");
            throw null;
        }
        // Closes this screen, then opens the papers (passed) or the mistakes again, and tracks it.
        resultController.onResultActionClicked();
    }

    @Override
    public final void onSecondaryClick() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The pass flag and the settings flag are captured once at creation and are not refreshed
        // later.
        boolean passed = this.passed;
        ActivityRouter router = activityRouter();
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");
        AllMistakesRouter navigator = new AllMistakesRouter(router);
        boolean isEnabled = settings().isEnabled();
        // The controller observes this activity's lifecycle (screen event on start).
        this.resultController = new AllMistakesResultController(
                passed, navigator, this.notifier.analytics(), isEnabled, getLifecycle());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The base class builds the menu; this screen then hides its single options item if one
        // exists.
        boolean r = super.onCreateOptionsMenu(menu);
        MenuItem menuItem = this.optionsMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        return r;
    }
}
