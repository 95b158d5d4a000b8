/*
 * Screen for an app version that is no longer supported. It inflates its layout and gives the
 * store button a GooglePlayClickListener that holds this activity. Its onResume only resolves the
 * NotificationModule from ScopeRegistry after the base class runs.
 */
package com.norlavia.android.versiontracker;

import android.os.Bundle;

import ui.BaseActivity;

import app.delegates2.ScopeRegistry;

import listeners.GooglePlayClickListener;

import ru.mibevia.pdd.android.app.R;

public class NotSupportedActivity extends BaseActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_tracker_activity_not_supported);

        findViewById(R.id.to_google_play_btn).setOnClickListener(new GooglePlayClickListener(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((NotificationModule) ScopeRegistry.resolve(NotificationModule.class)).versionTracker.executor.getClass();
    }
}
