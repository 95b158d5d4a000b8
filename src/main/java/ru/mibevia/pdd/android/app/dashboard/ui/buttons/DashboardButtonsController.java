/*
 * Connects the dashboard's section buttons to screen launches and loads session data for the
 * selected item. A button press goes through requestSection. If no item is selected yet, it parks
 * a PendingSectionAction on the shared ActionQueue and asks for a selection. Otherwise it calls
 * openSection, which logs a dashboard analytics event and starts the matching activity through the
 * router's navigator. Separately, the overridden d callback reads the currently selected id and
 * dispatches a LoadSessionAction for it.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.buttons;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import loading.LoadSessionAction;

import host.ActionHost;

import profile.ProfileRepository;

import dispatch.Dispatcher;
import dispatch.DispatcherHost;

import queue.ActionQueue;

import prefs.Preferences;

import common.SessionStorage;

import pending.PendingSectionAction;

import intents.IntentFactory;

import events.EventData;

import settings.Settings;

import navigation.ActivityNavigator;

import tracking.AnalyticsTracker;

import interactors.Interactor;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.marathon.MarathonStartActivity;
import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.themes.ui.ThemesActivity;

import trip.TripStore;

import refresh.RefreshAction;

import session.SessionRepository;

import routing.DashboardSection;
import routing.DispatchScope;
import routing.Router;

import progress.ProgressRepository;

public final class DashboardButtonsController implements DefaultLifecycleObserver {
  public final SessionRepository sessionRepository;
  public final ProfileRepository profileRepository;
  public final ActionHost actionHost;
  public final ActionQueue actionQueue;
  public final Router router;
  public final AnalyticsTracker analyticsTracker;
  public final Settings settings;
  public final Preferences preferences;
  public final ProgressRepository progressRepository;
  public final SessionStorage sessionStorage;
  public final Interactor tipsInteractor;
  public final Interactor examInteractor;

  public final RefreshAction refreshAction = new RefreshAction(25, this);
  public final DispatchScope scope = DispatchScope.DEFAULT;

  public DashboardButtonsController(
      final SessionRepository sessionRepository,
      final TripStore profileRepository,
      final DispatcherHost actionDispatcher,
      final ActionQueue actionHost,
      final Router router,
      final AnalyticsTracker analyticsTracker,
      final Settings settings,
      final Preferences preferences,
      final ProgressRepository progressRepository,
      final SessionStorage sessionStorage,
      final Interactor tipsInteractor,
      final Interactor examInteractor,
      final LifecycleCoroutineScope lifecycle
  ) {
    this.sessionRepository = sessionRepository;
    this.profileRepository = profileRepository;
    this.actionHost = actionDispatcher;
    this.actionQueue = actionHost;
    this.router = router;
    this.analyticsTracker = analyticsTracker;
    this.settings = settings;
    this.preferences = preferences;
    this.progressRepository = progressRepository;
    this.sessionStorage = sessionStorage;
    this.tipsInteractor = tipsInteractor;
    this.examInteractor = examInteractor;
    lifecycle.a(this);
  }

  /**
   * Static entry point that receives the controller as an explicit argument. The selected id is
   * read from the queue's repository rather than from progressRepository, so the queue's own view
   * of the selection decides whether to defer.
   */
  public static void requestSection(
      final DashboardButtonsController self,
      final DashboardSection section
  ) {
    final ActionQueue queue = self.actionQueue;
    // -1: nothing selected yet, so the section is opened after the selection
    if (((ProgressRepository) queue.repository).getSelectedId() == -1) {
      // The section is kept inside the pending action so it can be opened once a selection exists.
      // Assigning the field replaces any section that was waiting before, so only the latest
      // request survives.
      queue.pendingAction = new PendingSectionAction(self, 14, section);
      queue.requestSelection();
    } else {
      self.openSection(section);
    }
  }

  public void openSection(final DashboardSection section) {
    // Clearing the pending action first means a deferred request cannot fire a second time after
    // the section has been opened directly. This happens even when the ordinal matches no case, so
    // an unknown section only drops the pending request.
    actionQueue.pendingAction = null;

    // Dispatch is by enum position, not by name: ordinal 0 opens papers, 1 exam, 2 marathon and 3
    // themes. For example, a section with ordinal 2 logs the marathon button label and starts
    // MarathonStartActivity. Reordering DashboardSection changes which screen each button opens,
    // and an ordinal above 3 falls through with no event and no navigation.
    switch (section.ordinal()) {

      case 1: { // exam
        analyticsTracker.track(new EventData(
            Integer.valueOf(R.string.ga_dashboard),
            Integer.valueOf(R.string.ga_dashboard_button_exam),
            null, null, null, null, 252
        ));
        // Exam and tickets build their intents through their own factories, while marathon and
        // themes use a bare explicit Intent. The same navigator supplies both the context and the
        // launch, so each screen starts from the navigator's own context.
        final ActivityNavigator navigator = router.navigator;
        navigator.startActivity(ExamActivity.createIntent(navigator.getContext()));
        break;
      }

      case 2: { // marathon
        analyticsTracker.track(new EventData(
            Integer.valueOf(R.string.ga_dashboard),
            Integer.valueOf(R.string.ga_dashboard_button_marathon),
            null, null, null, null, 252
        ));
        final ActivityNavigator navigator = router.navigator;
        final Context context = navigator.getContext();
        final int marker = MarathonStartActivity.INIT_MARKER;
        navigator.startActivity(new Intent(context, MarathonStartActivity.class));
        break;
      }


      case 3: { // themes
        analyticsTracker.track(new EventData(
            Integer.valueOf(R.string.ga_dashboard),
            Integer.valueOf(R.string.ga_dashboard_button_themes),
            null, null, null, null, 252
        ));
        final ActivityNavigator navigator = router.navigator;
        final Context context = navigator.getContext();
        final int marker = ThemesActivity.INIT_MARKER;
        navigator.startActivity(new Intent(context, ThemesActivity.class));
        break;
      }

      case 0: { // tickets
        analyticsTracker.track(new EventData(
            Integer.valueOf(R.string.ga_dashboard),
            Integer.valueOf(R.string.ga_dashboard_button_tickets),
            null, null, null, null, 252
        ));
        final IntentFactory factory = PapersActivity.INTENT_FACTORY;
        final ActivityNavigator navigator = router.navigator;
        navigator.startActivity(factory.createIntent(navigator.getContext()));
        break;
      }
    }
  }

  /**
   * Runs on each invocation of this observer callback and uses the selection at that moment. The
   * id is passed as is, so a -1 "nothing selected" value is dispatched too.
   */
  @Override
  public void d(final LifecycleOwner owner) {
    final int topicId = progressRepository.getSelectedId();
    ((Dispatcher) actionHost.getDispatcher()).dispatch(new LoadSessionAction(topicId, this));
  }
}
