/*
 * Keeps the dashboard progress block in step with the points and bulls results for the selected
 * item. Construction dispatches an initial ProgressAction. It then subscribes the controller to
 * PointsUpdate and BullsUpdate results from two request executors, each routed to its own
 * ProgressAction variant. The overridden d callback later fires both requests with the current
 * selected id, and their results come back through those subscriptions.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.progress;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import dashprogress.NavigationState;
import dashprogress.ProgressAction;

import bulls.BullsUpdate;

import com.norlavia.android.alrevio.interact.RequestExecutor;
import com.norlavia.android.alrevio.interact.ResultSubscription;

import host.ActionHost;

import profile.ProfileRepository;

import dispatch.Dispatcher;
import dispatch.DispatcherHost;

import points.PointsUpdate;

import tracking.AnalyticsTracker;

import progress.ProgressRepository;

public final class DashboardProgressController implements DefaultLifecycleObserver {
  public final ProfileRepository profileRepository;
  public final ActionHost actionDispatcher;
  public final RequestExecutor bullsInteractor;
  public final RequestExecutor pointsInteractor;
  public final ProgressRepository progressRepository;
  public final NavigationState navigationState;
  public final AnalyticsTracker analyticsTracker;

  public DashboardProgressController(
      final ProfileRepository profileRepository,
      final DispatcherHost actionDispatcher,
      final RequestExecutor bullsInteractor,
      final RequestExecutor pointsInteractor,
      final ProgressRepository progressRepository,
      final NavigationState navigationState,
      final AnalyticsTracker analyticsTracker,
      final LifecycleCoroutineScope lifecycle
  ) {
    this.profileRepository = profileRepository;
    this.actionDispatcher = actionDispatcher;
    this.bullsInteractor = bullsInteractor;
    this.pointsInteractor = pointsInteractor;
    this.progressRepository = progressRepository;
    this.navigationState = navigationState;
    this.analyticsTracker = analyticsTracker;
    lifecycle.a(this);

    ((Dispatcher) actionDispatcher.getDispatcher()).dispatch(new ProgressAction(this, 0));

    // The subscriptions are created once, in the constructor, so they are in place before any d
    // call executes a request. Each subscription is bound to one executor and one result class,
    // which keeps points and bulls results on separate handlers.
    final ResultSubscription pointsSubscription = new ResultSubscription(pointsInteractor, PointsUpdate.class);
    pointsSubscription.onResult = new ProgressAction(this, 1);
    pointsSubscription.subscribe();

    final ResultSubscription bullsSubscription = new ResultSubscription(bullsInteractor, BullsUpdate.class);
    bullsSubscription.onResult = new ProgressAction(this, 2);
    bullsSubscription.subscribe();
  }

  @Override
  public void d(final LifecycleOwner owner) {
    // The selected id is read separately for each request. If the selection changes between the
    // two reads, points and bulls can be requested for different ids.
    pointsInteractor.execute(new PointsUpdate(progressRepository.getSelectedId()));
    bullsInteractor.execute(new BullsUpdate(progressRepository.getSelectedId()));
  }
}
