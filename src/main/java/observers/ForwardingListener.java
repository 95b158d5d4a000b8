/*
 * Adapts a Listener callback to one of four targets, chosen by kind. Kind 0 sends events back into
 * a ListenerRegistry under the owner key. Kind 1 calls a wrapped Listener while holding an
 * AppDatabase lock. Kind 2 turns cookie-cleanup results into a map passed to a SwitchLambda. Any
 * other kind forwards to a CallbackDispatcher, but only for tasks accepted by a Predicate. The
 * casts of target and owner depend on kind, so a mismatched pair throws ClassCastException on the
 * first event.
 */
package observers;

import app.callback.CallbackDispatcher;
import app.callback.Predicate;
import app.database.work.SwitchLambda;
import app.images2.AppDatabase;
import app.tasks.BgError;
import app.tasks.BgTask;
import app.ui.theme.ErrorForwarder;

import kotlin.collections.MapsKt;

import survey.network.CookieCleanupTask;

import xq.Intrinsics;

import java.util.Map;

public final class ForwardingListener implements Listener {

  public final int kind;

  public final Object target;

  /**
   * Serves as the registry key for kind 0, the lock holder for kind 1, the ErrorForwarder for kind
   * 2, and the Predicate for any other kind.
   */
  public final Object owner;

  /**
   * The first argument becomes the target, so the argument order differs from the field order.
   */
  public ForwardingListener(Object obj, int kind, Object owner) {
    this.kind = kind;
    this.target = obj;
    this.owner = owner;
  }

  /**
   * Always builds kind 1: every callback to listener runs inside appDatabase.lock.
   */
  public ForwardingListener(AppDatabase appDatabase, Listener listener) {
    this.kind = 1;
    this.owner = appDatabase;
    this.target = listener;
  }

  @Override
  public final void onFailure(BgTask bgTask, BgError bgError) {
    switch (kind) {
      case 0:
        ((ListenerRegistry) target).dispatchFailure(owner, bgTask, bgError);
        break;
      case 1:
        // Holding the lock serializes these callbacks with any other code that synchronizes on the
        // same lock object.
        synchronized (((AppDatabase) owner).lock) {
          ((Listener) target).onFailure(bgTask, bgError);
        }
        break;
      case 2:
        // Throws ClassCastException when the task is not a CookieCleanupTask.
        CookieCleanupTask cookieCleanupTask = (CookieCleanupTask) bgTask;
        Intrinsics.e(cookieCleanupTask, "task");
        Intrinsics.e(bgError, "error");
        Object obj = bgError.data;
        Exception exc;
        // Error data that is not an Exception, null included, is reported as an
        // IllegalStateException.
        if (obj instanceof Exception) {
          exc = (Exception) obj;
        } else {
          exc = new IllegalStateException("Unexpected error on saving cookies scenario");
        }
        ((ErrorForwarder) owner).onError(exc);
        ((SwitchLambda) target).invoke(MapsKt.emptyMap());
        break;
      default:
        if (((Predicate) owner).accepts(bgTask)) {
          ((CallbackDispatcher) target).onFailure(bgTask, bgError);
          break;
        }
        break;
    }
  }

  @Override
  public final void onStart(BgTask bgTask) {
    switch (kind) {
      case 0:
        ((ListenerRegistry) target).dispatchStart(bgTask, owner);
        break;
      case 1:
        synchronized (((AppDatabase) owner).lock) {
          ((Listener) target).onStart(bgTask);
        }
        break;
      case 2:
        // Start only casts the task. Nothing is forwarded.
        Intrinsics.e((CookieCleanupTask) bgTask, "task");
        break;
      default:
        if (((Predicate) owner).accepts(bgTask)) {
          ((CallbackDispatcher) target).onStart(bgTask);
          break;
        }
        break;
    }
  }

  @Override
  public final void onSuccess(BgTask bgTask, Object obj) {
    switch (kind) {
      case 0:
        ((ListenerRegistry) target).dispatchSuccess(owner, bgTask, obj);
        break;
      case 1:
        synchronized (((AppDatabase) owner).lock) {
          ((Listener) target).onSuccess(bgTask, obj);
        }
        break;
      case 2:
        Map map = (Map) obj;
        Intrinsics.e((CookieCleanupTask) bgTask, "task");
        SwitchLambda switchLambda = (SwitchLambda) target;
        Object result = map;
        if (map == null) {
          // A null result becomes an empty map, so the lambda never receives null.
          result = MapsKt.emptyMap();
        }
        switchLambda.invoke(result);
        break;
      default:
        if (((Predicate) owner).accepts(bgTask)) {
          ((CallbackDispatcher) target).onSuccess(bgTask, obj);
          break;
        }
        break;
    }
  }
}
