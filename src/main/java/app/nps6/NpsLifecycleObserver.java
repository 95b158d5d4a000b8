/*
 * Launches the NPS survey screen when the owning lifecycle starts and a survey dialog is pending.
 * The constructor registers the instance with the given lifecycle. Each onStart call asks the
 * modal decider for its selected dialog and goes on only when that dialog is an NpsDialog and the
 * session resolver's shouldShow returns true. It then clears every selection in the second
 * WebViewRef and starts NpsActivity through the navigator's activity router, passing the dialog id
 * as the slug.
 */
package app.nps6;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.norlavia.android.survey.ui.nps.NpsActivity;

import java.io.Serializable;

import app.dashboard2.DashboardNavigator;
import app.dialog2.DialogInfo;
import app.dialog2.NpsDialog;
import app.navigation.ActivityLauncher;
import dradezo.WebViewRef;
import nps.SessionNpsResolver;

import xq.j;

/**
 * Lifecycle observer that triggers NPS launch when eligible.
 */
public final class NpsLifecycleObserver implements DefaultLifecycleObserver {

    public final DashboardNavigator navigator;
    public final WebViewRef modalWindowShowDecider;
    public final WebViewRef nspRegistry;
    public final SessionNpsResolver sessionNpsResolver;

    public NpsLifecycleObserver(
            LifecycleRegistry lifecycle,
            DashboardNavigator navigator,
            WebViewRef modalWindowShowDecider,
            WebViewRef nspRegistry,
            SessionNpsResolver sessionNpsResolver
    ) {
        j.e(lifecycle, "lifecycle");
        j.e(modalWindowShowDecider, "modalWindowShowDecider");
        j.e(nspRegistry, "nspRegistry");
        j.e(sessionNpsResolver, "sessionNpsResolver");

        this.navigator = navigator;
        this.modalWindowShowDecider = modalWindowShowDecider;
        this.nspRegistry = nspRegistry;
        this.sessionNpsResolver = sessionNpsResolver;
        // Registration comes last, after every field is set, because LifecycleRegistry.addObserver
        // dispatches any state already reached at once; a lifecycle that is already started calls
        // onStart during this line.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        j.e(owner, "owner");

        DialogInfo selectedDialog = this.modalWindowShowDecider.findSelected();
        NpsDialog foundDialog = null;
        if (selectedDialog instanceof NpsDialog) {
            foundDialog = (NpsDialog) selectedDialog;
        }
        // Both conditions must hold. No selection, a selected dialog of another type, or a false
        // shouldShow ends the call with nothing deselected or launched.
        if (foundDialog == null || !this.sessionNpsResolver.shouldShow()) {
            return;
        }

        this.nspRegistry.deselectAll();

        String slug = foundDialog.dialogId;
        navigation.NavigationController activityLauncher = this.navigator.activityRouter;

        Context context = activityLauncher.getContext();
        j.e(context, "context");

        // Typed null locals select the Serializable and String overloads of putExtra, so the
        // layout and info extras are stored as null.
        Serializable serializable = null;
        String str = null;
        Intent putExtra = new Intent(context, (Class<?>) NpsActivity.class)
                .putExtra("extra_slug_key", slug)
                .putExtra("extra_nps_layout", serializable)
                .putExtra("extra_info", str)
                .putExtra("extra_is_on_close_send_enabled", false);

        j.d(putExtra, "putExtra(...)");
        activityLauncher.startActivity(putExtra);
    }
}
