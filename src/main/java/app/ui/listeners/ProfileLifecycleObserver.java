/*
 * Observes a lifecycle and reloads the profile on every resume. The constructor adds the observer
 * itself, and each onResume posts a new ProfileGetTask for the profile manager to the router.
 */
package app.ui.listeners;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.SwitchHolder;
import app.profile.tasks.ProfileGetTask;
import app.support.ServiceHolder;

import checks.Intrinsics;

/**
 * Загружает профиль при каждом возобновлении владельца жизненного цикла.
 */
public final class ProfileLifecycleObserver implements DefaultLifecycleObserver {
	public final ServiceHolder router;
	public final SwitchHolder profileManager;

	public ProfileLifecycleObserver(ServiceHolder router, SwitchHolder profileManager, Lifecycle lifecycle) {
		Intrinsics.checkNotNullParameter(profileManager, "profileManager");
		this.router = router;
		this.profileManager = profileManager;
		// Registering in the constructor means the observer is attached as soon as it is created.
		lifecycle.addObserver(this);
	}

	@Override public void onResume(LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		router.post(new ProfileGetTask(profileManager));
	}
}
