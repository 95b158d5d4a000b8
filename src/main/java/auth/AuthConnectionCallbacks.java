package auth;

import android.content.Intent;
import android.os.Bundle;

import app.delegates.e_2;

import pg.h_2;

import common2.w_2;

import rg.b0_2;

import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

import app.menu.ImageChooser;

import app.dashboard.geobanner.FeatureCacheHolder;

import authflow.ResourceListener;

import app.training.screen.TrainingScreenController;

public final class AuthConnectionCallbacks implements h_2 {
    public final SignInClientManager owner;

    public AuthConnectionCallbacks(SignInClientManager authButtonHandler) {
        this.owner = authButtonHandler;
    }

    /**
     * The sign-in intent is launched only for a connection that was explicitly requested and still
     * pending.
     */
    @Override
    public final void x(Bundle connectionHint) {
        FeatureCacheHolder pending = this.owner.pendingConnection;
        if (pending != null) {
            ResourceListener listener = (ResourceListener) pending.source;
            TrainingScreenController callback = listener.signInController;
            w_2 connection = (w_2) callback.client;
            AuthActivity activity = connection.f;
            pg.d_2 clientKey = jg.a_2.c;
            pg.c_2 apiClient = (pg.c_2) connection.F.get(clientKey);
            // This fails if the sign-in API was not added to the client.
            b0_2.i(apiClient, "Appropriate Api was not requested.");
            Intent signInIntent = mg.h_2.a(activity, ((e_2) apiClient).E);
            ((ImageChooser) callback.launcher).launch(signInIntent);
            listener.progress.dismiss();
            // Dismissing the progress and clearing the pending attempt makes the launch happen
            // once per request.
            listener.clientManager.pendingConnection = null;
        }
    }

    /**
     * Suspension is ignored, and the pending attempt stays in place.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
