/*
 * Handles the custom action_user_return_daily broadcast by scheduling the pushScheduler taken from
 * ProfileComponent. If the user scope already has a componentClass, schedule runs at once on the
 * receiving thread. Otherwise the controller is wrapped in LocalizedResources and submitted to the
 * task queue's executor instead. Other actions and a null intent do nothing.
 */
package ru.mibevia.pdd.android.app.core.notification.daily;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.autoupdate.papers.AutoUpdateController;

import app.profile.ProfileComponent;

import app.tasks.TaskExecutor;

import app.ui.theme.AppComponents;

import app.versions.LocalizedResources;

import app.delegates2.ScopeRegistry;

import intrinsics.Intrinsics;

public final class ReturnUserReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "action_user_return_daily")) {
            AutoUpdateController autoUpdateController = ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class))
                    .pushScheduler;

            AppComponents appComponents = (AppComponents) ScopeRegistry.resolve(AppComponents.class);

            // A null componentClass is the only condition that sends the work to the executor.
            if (appComponents.userScope.componentClass != null) {
                autoUpdateController.schedule();
            } else {
                TaskExecutor executor = (TaskExecutor) appComponents.taskQueue.source;
                executor.submit(new LocalizedResources(autoUpdateController), null, null);
            }
        }
    }
}
