/*
 * Forwards Android lifecycle events to one of three targets chosen by variant. Variant 0 runs
 * AsyncTaskChain.sync on create, start and resume, and removes the chain's launcher from its
 * ObserverRegistry on destroy. Variant 1 registers a TrainingScreenController's launcher on
 * create, calls drainCallbacks on create, start and resume, requires an empty callbacks list on
 * pause and stop, and unregisters the launcher on destroy. Any other variant walks a
 * ServiceHolder's ItemBinding list and pairs events by position: 1 for create and destroy, 2 for
 * start and stop, 3 for resume and pause, subscribing on the first event of each pair and
 * unsubscribing on the second.
 */
package app.lifecycle2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.regionsearch.ItemBinding;

import errors.Failures;

import java.util.ArrayList;
import java.util.Iterator;

import observers.Listener;
import observers.Source;

import registry.ObserverRegistry;

import app.support.ServiceHolder;

import taskchain.AsyncTaskChain;

import app.tasks.AppServices;

import app.training.screen.TrainingScreenController;

import xq.j;

public final class ObserverAdapter implements DefaultLifecycleObserver {
    /**
     * variant fixes the cast applied to target in every callback: 0 an AsyncTaskChain, 1 a
     * TrainingScreenController, any other value a ServiceHolder.
     */
    public final int variant;
    public final Object target;

    public ObserverAdapter(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                j.e(lifecycleOwner, "owner");
                // sync runs once for each of create, start and resume, so a chain coming up to the
                // resumed state is synced three times.
                AsyncTaskChain.sync((AsyncTaskChain) this.target);
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                TrainingScreenController trainingScreenController = (TrainingScreenController) this.target;
                ObserverRegistry observerRegistry = (ObserverRegistry) trainingScreenController.registry;
                LifecycleLauncher lifecycleLauncher = (LifecycleLauncher) trainingScreenController.launcher;
                // The launcher joins the registry before drainCallbacks runs, so it is already an
                // observer during the drain; onDestroy removes the same object.
                observerRegistry.observers.add(lifecycleLauncher);
                TrainingScreenController.drainCallbacks(trainingScreenController);
                return;
            default:
                // The ServiceHolder branches never read lifecycleOwner. Every element of tertiary
                // must be an ItemBinding, or the loop's cast throws ClassCastException.
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    if (itemBinding.position == 1) {
                        serviceHolder.subscribe(itemBinding.key, itemBinding.listener);
                    }
                }
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                j.e(lifecycleOwner, "owner");
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.target;
                ObserverRegistry observerRegistry = (ObserverRegistry) asyncTaskChain.registry;
                LifecycleLauncher lifecycleLauncher = (LifecycleLauncher) asyncTaskChain.launcher;
                // The getClass() result is discarded; the call throws NullPointerException when
                // the registry is null, before anything is removed.
                observerRegistry.getClass();
                j.e(lifecycleLauncher, "observer");
                // For variant 0, nothing in this class adds this launcher; onCreate only calls
                // sync.
                observerRegistry.observers.remove(lifecycleLauncher);
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                TrainingScreenController trainingScreenController = (TrainingScreenController) this.target;
                ObserverRegistry observerRegistry2 = (ObserverRegistry) trainingScreenController.registry;
                LifecycleLauncher lifecycleLauncher2 = (LifecycleLauncher) trainingScreenController.launcher;
                observerRegistry2.getClass();
                observerRegistry2.observers.remove(lifecycleLauncher2);
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    if (itemBinding.position == 1) {
                        Object key = itemBinding.key;
                        Listener listener = itemBinding.listener;
                        // Unsubscribing goes to both AppServices.dependency and AppServices.store
                        // with the same key and listener, while subscribing goes through
                        // serviceHolder.subscribe; this loop undoes the position-1 subscriptions
                        // made in onCreate.
                        AppServices appServices = (AppServices) serviceHolder.primary;
                        ((Source) appServices.dependency).unsubscribe(key, listener);
                        ((Source) appServices.store).unsubscribe(key, listener);
                    }
                }
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                j.e(lifecycleOwner, "owner");
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                // Pause and stop require the callbacks list to be empty and throw the error from
                // Failures.unexpectedElement at the first leftover element; only start, resume and
                // create call drainCallbacks.
                Iterator it = ((ArrayList) ((TrainingScreenController) this.target).callbacks).iterator();
                if (it.hasNext()) {
                    throw Failures.unexpectedElement(it);
                }
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    // Position-3 bindings are dropped on pause and subscribed again in onResume.
                    if (itemBinding.position == 3) {
                        Object key = itemBinding.key;
                        Listener listener = itemBinding.listener;
                        AppServices appServices = (AppServices) serviceHolder.primary;
                        ((Source) appServices.dependency).unsubscribe(key, listener);
                        ((Source) appServices.store).unsubscribe(key, listener);
                    }
                }
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                j.e(lifecycleOwner, "owner");
                AsyncTaskChain.sync((AsyncTaskChain) this.target);
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                // Resume only calls drainCallbacks; the launcher stays registered from onCreate
                // until onDestroy.
                TrainingScreenController.drainCallbacks((TrainingScreenController) this.target);
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    if (itemBinding.position == 3) {
                        serviceHolder.subscribe(itemBinding.key, itemBinding.listener);
                    }
                }
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                j.e(lifecycleOwner, "owner");
                AsyncTaskChain.sync((AsyncTaskChain) this.target);
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                TrainingScreenController.drainCallbacks((TrainingScreenController) this.target);
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    // Position-2 bindings are subscribed here and unsubscribed in onStop.
                    if (itemBinding.position == 2) {
                        serviceHolder.subscribe(itemBinding.key, itemBinding.listener);
                    }
                }
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                // Variant 0 does nothing on stop or pause beyond j.e on the owner.
                j.e(lifecycleOwner, "owner");
                return;
            case 1:
                j.e(lifecycleOwner, "owner");
                // Same empty-callbacks requirement as onPause.
                Iterator it = ((ArrayList) ((TrainingScreenController) this.target).callbacks).iterator();
                if (it.hasNext()) {
                    throw Failures.unexpectedElement(it);
                }
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                for (ItemBinding itemBinding : (ArrayList<ItemBinding>) serviceHolder.tertiary) {
                    // Unsubscribes position-2 bindings from both sources, undoing onStart.
                    if (itemBinding.position == 2) {
                        Object key = itemBinding.key;
                        Listener listener = itemBinding.listener;
                        AppServices appServices = (AppServices) serviceHolder.primary;
                        ((Source) appServices.dependency).unsubscribe(key, listener);
                        ((Source) appServices.store).unsubscribe(key, listener);
                    }
                }
                return;
        }
    }
}
