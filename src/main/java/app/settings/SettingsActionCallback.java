/*
 * Runs one of two settings actions, chosen by action, and returns SyncJob.INSTANCE as its
 * completion value. Action 0 opens the sign-in screen through the navigator's auth launcher. Any
 * other action clears local statistics and the account, then hides the profile block. The
 * presenter stores an action-1 instance in its navigator during setup, and the click listener
 * hands an action-0 instance to the switch it builds.
 */
package app.settings;

import android.content.Intent;

import callbacks.Callback;

import core.SyncJob;

import launcher.ActivityLauncher;

import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

public final class SettingsActionCallback implements Callback, functions.Callback, dialogs.DialogAction {
    public final int action;
    public final SettingsPresenter owner;

    public SettingsActionCallback(SettingsPresenter settingsPresenter, int action) {
        this.action = action;
        this.owner = settingsPresenter;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0:
                SettingsActivity settingsActivity = this.owner.activity;
                ((ActivityLauncher) this.owner.navigator.authLauncher).launch(new Intent(settingsActivity, AuthActivity.class));
                break;
            default:
                SettingsPresenter settingsPresenter = this.owner;
                // These are the same three steps, in the same order, as SettingsClickListener case
                // 2.
                settingsPresenter.statsStore.reset();
                settingsPresenter.accountStore.update(null);
                settingsPresenter.views.setDetailsVisible(false);
                break;
        }
        return SyncJob.INSTANCE;
    }

    /** The agreement switch runs its callbacks as functions.Callback (invoke): same as {@link #call()}. */
    @Override
    public final Object invoke() {
        return call();
    }

    /** The settings screen runs its pending action (app.screens.TaskDispatcher kind 15) as a DialogAction. */
    @Override
    public final void run() {
        call();
    }
}
