/*
 * Forwards back presses, next-button clicks and reloaded sessions to one CalriBexPresenter. The
 * presenter creates several of these for its toolbar, floating button, answer panel, pager host
 * and reload subscription.
 */
package calribex.presenter;

import app.callback.ValueHandler;
import listeners.BackPressListener;
import app.session.CurrentSession;
import app.tasks.BgTask;

public final class CalriBexResultListener implements BackPressListener, ValueHandler, listeners.NextListener
{
  public final CalriBexPresenter presenter;
  
  public CalriBexResultListener(CalriBexPresenter paramPresenter) {
    this.presenter = paramPresenter;
  }
  
  @Override
  public void onBackPressed() {
    this.presenter.handleBack();
  }
  
  /** The next-button panel's click (storage.ClickHandler kind 6): the next question, as asked by the user. */
  @Override
  public void onNextClicked() {
    this.presenter.goToNextQuestion(true);
  }

  @Override
  public void onValue(BgTask paramBgTask, Object paramObject) {
    // The value is cast to CurrentSession, and a null result leaves the current session as it is.
    CurrentSession currentSession = (CurrentSession)paramObject;
    CalriBexPresenter calriBexPresenter = this.presenter;
    if (currentSession != null) {
      calriBexPresenter.applySession(currentSession);
    }
  }
}
