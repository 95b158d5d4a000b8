/*
 * Sends the recommendation blacklist to a request executor when the overridden e callback runs.
 * Construction checks that the repository is non-null, creates an empty id list and launches a
 * BlackListCallback coroutine through CoroutineLauncher. Each e call executes a BlackListUpdate
 * built from that list and the repository.
 */
package ru.mibevia.pdd.android.app.result.ui;

import checks.ParamChecks;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import com.norlavia.android.alrevio.interact.RequestExecutor;

import common.SessionStorage;

import blacklist.BlackListCallback;

import java.util.ArrayList;

import coroutines.CoroutineLauncher;

import recommend.BlackListUpdate;

import scope.CoroutineScopeHolder;

public final class ResultRecommendBlackListController implements DefaultLifecycleObserver {
  public final RequestExecutor blackfieldInteractor;
  public final SessionStorage blackListRepository;
  /**
   * Raw list created empty per controller. The same instance lives for the controller's whole
   * life.
   */
  public final ArrayList blackId;

  public ResultRecommendBlackListController(
      final RequestExecutor blackfieldInteractor,
      final SessionStorage blackListRepository,
      final CoroutineScopeHolder coroutineScopeHolder,
      final LifecycleCoroutineScopeImpl lifecycleCoroutineScope,
      final v_2 lifecycle
  ) {
    ParamChecks.checkNotNullParameter(blackListRepository, "blackListRepository");
    this.blackfieldInteractor = blackfieldInteractor;
    this.blackListRepository = blackListRepository;
    this.blackId = new ArrayList<>();
    // The callback receives this controller, so it can reach the list and the repository declared
    // above.
    CoroutineLauncher.launch(coroutineScopeHolder, lifecycleCoroutineScope, new BlackListCallback(4, this));
    lifecycle.a(this);
  }

  @Override
  public void e(final LifecycleOwner owner) {
    ParamChecks.checkNotNullParameter(owner, "owner");
    // The field's list instance is handed over as it stands at each call. With no ids collected,
    // the update carries an empty list.
    this.blackfieldInteractor.execute(new BlackListUpdate(this.blackId, this.blackListRepository));
  }
}
