/*
 * Boot receiver that restarts the push scheduler: on ACTION_BOOT_COMPLETED it resolves
 * ProfileComponent from ScopeRegistry and calls schedule on its pushScheduler, and any other
 * action is ignored.
 */
package ru.mibevia.pdd.android.app.core.notification.daily;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.profile.ProfileComponent;

import app.delegates2.ScopeRegistry;

import intrinsics.Intrinsics;

public final class RescheduleUserReturnReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent yields a null action, which fails the comparison below.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, Intent.ACTION_BOOT_COMPLETED)) {
            ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class))
                    .pushScheduler
                    .schedule();
        }
    }
}
