/*
 * One adapter implementing several unrelated callback interfaces over a single target object. Each
 * callback casts the target to the type it needs, so only the callbacks matching the target's real
 * type can be used and the others throw ClassCastException. BaseFragment, for one, wraps its host
 * so that invalidate rebuilds the host's options menu.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import analytics.event.AnalyticsEvent;

import quiz.navigation.QuestionNavigator;

import app.analytics5.Analytic;

import app.interop.DataSource;

import app.analytics6.ErrorTrackerFactory;

import app.di10.ComponentFactory;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;

import activity.result.IntentHandler;

import app.metrics2.AbortContext;

import app.invalidation.Invalidatable;

import yr.IntentReceiver;

import app.dictionary.select.SelectScreenController;

import app.progress.ProgressListener;

import yc0.DialogCallback;

import o8.DismissCallback;

import listener.NoChildClickListener;

public final class DelegateAdapter implements Invalidatable, DialogCallback, ProgressListener, IntentHandler, DismissCallback, NoChildClickListener, question.ui.QuestionFailureCallback {

    public final Object target;

    public DelegateAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Resolves the error tracker through the target's component factory and reports the exception
     * to it.
     */
    public void reportError(IllegalStateException illegalStateException) {
        ((ErrorTrackerFactory) ((ComponentFactory) this.target).userLocator.resolveRepository()).composite.report(illegalStateException);
    }

    @Override
    public void onNoChildClick() {
        ((SelectScreenController)this.target).clearSearch(false);
    }

    @Override
    public void showAbortDialog() {
        // Logs the abort event with the repository's params, then asks the navigator to retry
        // loading.
        AbortContext quizRepository = (AbortContext) this.target;
        ((Analytic)quizRepository.analytics).track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), Integer.valueOf(R.string.quiz_abort_action), null, (Map) quizRepository.params, null, null, 244));
        ((QuestionNavigator) quizRepository.navigator).retryLoading();
    }

    @Override
    public void handleIntent(Intent intent) {
        IntentReceiver cardList = (IntentReceiver) this.target;
        // A null intent is ignored.
        if (intent != null) {
            cardList.handleIntent(intent);
        }
    }

    @Override
    public void onProgress(int i, int i2) {
        AdaptiveLayout adaptiveLayout = (AdaptiveLayout) this.target;
        // The two values are stored on the layout as its cached width and height; nothing else is
        // done.
        adaptiveLayout.cachedWidth = i;
        adaptiveLayout.cachedHeight = i2;
    }

    @Override
    public void invalidate() {
        DataSource fragment = (DataSource) this.target;
        fragment.invalidateOptionsMenu();
    }

}
