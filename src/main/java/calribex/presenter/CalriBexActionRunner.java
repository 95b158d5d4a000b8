/*
 * Routes two callbacks, dispatchPrimary and dispatchSecondary, to one of three owners chosen by
 * the kind fixed at construction. Kinds 0 and 1 cast the owner to CalriBexPresenter. The presenter
 * registers kind 0 with its back-handler dialog's listeners and kind 1 with its switch holder's
 * tertiary set. Any other kind casts the owner to QuestionProgressTracker and, from either
 * callback, stamps the current time into its timer. If owner and kind do not match, the cast fails
 * with a ClassCastException when the callback runs, not when the runner is built.
 */
package calribex.presenter;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleObserver;

import app.ui.binding.AnalyticsLogger;
import analytics.event.AnalyticsEvent;
import navigation.NavigationController;
import app.autoupdate.papers.PaperOverwriteAction;
import progresstracking.QuestionProgressTracker;
import app.sync.SharedTaskHolder;
import app.support.ServiceHolder;
import savedstate2.BooleanPreference;
import app.theme.task.LoadThemeTask;
import app.util.Utils;

import ru.mibevia.pdd.android.app.R;

public final class CalriBexActionRunner
{
  /**
   * Selects the branch in both dispatch methods: 0 and 1 need a CalriBexPresenter owner, and every
   * other value needs a QuestionProgressTracker.
   */
  public final int kind;
  public final LifecycleObserver owner;
  
  public CalriBexActionRunner(LifecycleObserver paramObserver, int paramInt) {
    this.kind = paramInt;
    this.owner = paramObserver;
  }
  
  /**
   * Kind 0 only logs the cancel-exit analytics event. Kind 1 asks the session's service to reload
   * the theme session. The default stamps the tracker's timer.
   */
  public final void dispatchPrimary() {
    switch (this.kind)
    {
    case 0:
    {
      CalriBexPresenter calriBexPresenter = (CalriBexPresenter)this.owner;
      AnalyticsLogger analyticsLogger = calriBexPresenter.tracker;
      Integer CATEGORY_ID = R.string.paid_themes_category;
      analyticsLogger.analytics.track(new AnalyticsEvent(CATEGORY_ID, Integer.valueOf(R.string.ga_result_action_cancel_exit), null, null, null, null, 252));
      return;
    }
    case 1:
    {
      // The reload task is built from the session's themeId, its current sessionId and its
      // repository.
      PaperOverwriteAction paperOverwriteAction = ((CalriBexPresenter)this.owner).session;
      ServiceHolder service = (ServiceHolder)paperOverwriteAction.service;
      SharedTaskHolder storageHandler = (SharedTaskHolder)paperOverwriteAction.repository;
      // Posted under the same tag the presenter subscribes to, so the reloaded session comes back
      // through CalriBexResultListener.onValue.
      service.postStickyToOwner(new LoadThemeTask((String)paperOverwriteAction.themeId, paperOverwriteAction.sessionId, storageHandler), "restart_paid_theme_session");
      return;
    }
    default:
    {
      QuestionProgressTracker questionProgressTracker = (QuestionProgressTracker)this.owner;
      io.sentry.internal.debugmeta.c_2 profiler = (io.sentry.internal.debugmeta.c_2)questionProgressTracker.timer;
      ((BooleanPreference)profiler.first).value = SystemClock.elapsedRealtime();
      return;
    }
    }
  }
  
  /**
   * Kind 0 leaves the screen and then saves the current question's time. Kind 1 shows the result
   * only once every question has a value. The default stamps the timer exactly as dispatchPrimary
   * does.
   */
  public final void dispatchSecondary() {
    switch (this.kind)
    {
    case 0:
    {
      CalriBexPresenter calriBexPresenter = (CalriBexPresenter)this.owner;
      ((NavigationController)calriBexPresenter.router.navigator).goBack();
      calriBexPresenter.saveQuestionTime();
      return;
    }
    case 1:
    {
      CalriBexPresenter calriBexPresenter = (CalriBexPresenter)this.owner;
      // goToNextQuestion(false) makes the same allHaveValue check, so this call always takes its
      // result branch and logs the automatic variant of the show-result event.
      if (Utils.allHaveValue(calriBexPresenter.questions)) {
        calriBexPresenter.goToNextQuestion(false);
      }
      return;
    }
    default:
    {
      QuestionProgressTracker questionProgressTracker = (QuestionProgressTracker)this.owner;
      io.sentry.internal.debugmeta.c_2 profiler = (io.sentry.internal.debugmeta.c_2)questionProgressTracker.timer;
      ((BooleanPreference)profiler.first).value = SystemClock.elapsedRealtime();
      return;
    }
    }
  }
}
