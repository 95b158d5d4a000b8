package ru.mibevia.pdd.android.app.result.sub.mistakes.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.w_2;

import kotlin.jvm.internal.Intrinsics;

import appscope.AppXScopeHolder;

import appx.AppXScope;

import emptycontent.EmptyResultContent;

import events.ActionEvent;

import mistakesresult.AllMistakesResultController;
import mistakesresult.ResultNavigator;

import questionsmode.QuestionsMode;

import resultactions.ResultActions;

import resultscreen.BaseResultActivity;

import routing.ActivityRouter;

import services.Analytics;
import services.AppServices;

import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;

public final class AllMistakesResultActivity extends BaseResultActivity {

    public static final int resultCode = 0;

    public final AppServices notifier;
    public final EmptyResultContent helper;
    public AllMistakesResultController resultController;

    /**
     * The scope is checked here because the constructor reads services from it; without one,
     * construction fails at once.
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
        ActivityRouter router = activityRouter();
        // The router and analytics are checked for null before going into ResultActions.
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");

        Analytics analytics = this.analytics;
        Intrinsics.checkNotNullExpressionValue(analytics, "analytics");

        return new ResultActions(router, this.helper, analytics);
    }

    @Override
    public final QuestionsMode getQuestionsMode() {
        return QuestionsMode.MISTAKES_ALL;
    }

    @Override
    public final void onPrimaryClick() {
        // The controller is built in onCreate, so a click before that throws instead of acting on
        // a null.
        AllMistakesResultController resultController = this.resultController;
        if (resultController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultController");
            throw null;
        }

        // The result screen is closed before the next screen is started, whichever way the result
        // went.
        resultController.navigator.router.close();
        // A pass goes to the papers list, otherwise to another all-mistakes round; each branch
        // logs its own action.
        if (resultController.passed) {
            ActivityRouter router = resultController.navigator.router;
            router.startActivity(new Intent(router.getContext(), PapersActivity.class));
            resultController.analytics.track(new ActionEvent(
                    2131886540,
                    2131886543,
                    null, null, null, null, 252
            ));
        } else {
            ActivityRouter router = resultController.navigator.router;
            router.startActivity(new Intent(router.getContext(), AllMistakesActivity.class));
            resultController.analytics.track(new ActionEvent(
                    2131886540,
                    2131886545,
                    null, null, null, null, 252
            ));
        }
    }

    /**
     * There is no secondary action on this screen.
     */
    @Override
    public final void onSecondaryClick() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean passed = this.passed;
        ActivityRouter router = activityRouter();
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");
        ResultNavigator navigator = new ResultNavigator(router);
        Analytics analytics = this.notifier.analytics();
        boolean isEnabled = settings().isEnabled();
        // The activity's own field s is passed to the controller as its w_2 owner.
        w_2 owner = this.s;
        this.resultController = new AllMistakesResultController(passed, navigator, analytics, isEnabled, owner);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean r = super.onCreateOptionsMenu(menu);
        // The options item may be null, so it is hidden only when present.
        MenuItem menuItem = this.optionsMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        return r;
    }
}
