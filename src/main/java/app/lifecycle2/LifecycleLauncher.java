/*
 * Reacts to a FeedResult in one of two ways chosen by variant. With 0, target is an AsyncTaskChain
 * and a coroutine is launched for the result. With any other value, target is a
 * TrainingScreenController and the only action is a check that its callbacks list is empty.
 * ObserverAdapter adds and removes the LifecycleLauncher held by such a controller or chain in an
 * ObserverRegistry.
 */
package app.lifecycle2;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;

import coroutines.CoroutineBuilders;

import errors.Failures;

import feed.FeedResult;

import java.util.ArrayList;
import java.util.Iterator;

import app.coroutine.LifecycleCoroutine;

import lambdas.LifecycleValueCoroutine;

import taskchain.AsyncTaskChain;

import app.training.screen.TrainingScreenController;

public final class LifecycleLauncher {
    /**
     * variant fixes both the branch and target's required type; a mismatch throws
     * ClassCastException on first use.
     */
    public final int variant;
    public final Object target;

    public LifecycleLauncher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public final void onResultValue(FeedResult feedResult, Object value) {
        switch (this.variant) {
            case 0:
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.target;
                // The chain's owner must be a LifecycleRegistry; the coroutine receives the chain,
                // the result and the value.
                CoroutineBuilders.launch(q0_2.f((LifecycleRegistry) asyncTaskChain.owner), null, null, new LifecycleValueCoroutine(asyncTaskChain, feedResult, value, null, 2), 3);
                return;
            default:
                // Any pending callback here is an error.
                Iterator it = ((ArrayList) ((TrainingScreenController) this.target).callbacks).iterator();
                if (it.hasNext()) {
                    throw Failures.unexpectedElement(it);
                }
                return;
        }
    }

    public final void onResult(FeedResult feedResult) {
        switch (this.variant) {
            case 0:
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.target;
                // Launches the same way as onResultValue, but with LifecycleCoroutine and no
                // value.
                CoroutineBuilders.launch(q0_2.f((LifecycleRegistry) asyncTaskChain.owner), null, null, new LifecycleCoroutine(asyncTaskChain, feedResult, null), 3);
                return;
            default:
                // Any pending callback here is an error.
                Iterator it = ((ArrayList) ((TrainingScreenController) this.target).callbacks).iterator();
                if (it.hasNext()) {
                    throw Failures.unexpectedElement(it);
                }
                return;
        }
    }
}
