/*
 * Back-press handling tied to a Lifecycle: callbacks are kept newest first, and isBackHandled asks
 * them in order, stopping at the first that returns true. Below STARTED it returns false without
 * asking any callback. The list is emptied when the lifecycle is destroyed.
 */
package com.norlavia.android.alrevio.controller.back;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class LifecycleAwareBackButtonController implements BackButtonController {

    private final Lifecycle lifecycle;
    private final List<BackButtonCallback> callbacks = new ArrayList<>();

    public LifecycleAwareBackButtonController(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                callbacks.clear();
            }
        });
    }

    @Override
    public boolean isBackHandled() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            for (BackButtonCallback callback : callbacks) {
                if (callback.isBackHandled()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void removeCallback(@NonNull BackButtonCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void addCallback(@NonNull BackButtonCallback callback) {
        // Inserting at index 0 gives the latest callback the first chance; adding the same
        // callback twice lists it twice.
        callbacks.add(0, callback);
    }
}
