/*
 * Registers itself as a lifecycle observer and gives the tracker a TaskRunner bound to this host.
 * It adds the fragment only when R.id.content holds none yet.
 */
package app.theme4;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import app.metrics2.ErrorReporter;
import app.mistakes.TaskRunner;
import app.dorneno.DorneNoFragment;
import f6.AnalyticsTracker;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.mibevia.pdd.android.app.R;

import xq.j;

/**
 * Puts a DorneNoFragment into R.id.content and observes the given lifecycle.
 */
public final class ContentFragmentHost implements DefaultLifecycleObserver {

    public final ErrorReporter fragmentHost;

    public ContentFragmentHost(ErrorReporter fragmentHost, Lifecycle lifecycle, AnalyticsTracker tracker) {
        j.e(lifecycle, "lifecycle");
        this.fragmentHost = fragmentHost;
        lifecycle.addObserver(this);
        tracker.register(new TaskRunner(22, this));
        FragmentManager sessionStore = (FragmentManager) fragmentHost.manager;
        // Skipping when a fragment already exists keeps one that the FragmentManager restored
        // after recreation, rather than adding a second. commit() schedules the transaction to run
        // later, not immediately.
        if (sessionStore.findFragmentById(R.id.content) == null) {
            DorneNoFragment themeFragment = new DorneNoFragment();
            FragmentTransaction sessionTransaction = sessionStore.beginTransaction();
            sessionTransaction.replace(R.id.content, themeFragment);
            sessionTransaction.commit();
        }
    }
}
