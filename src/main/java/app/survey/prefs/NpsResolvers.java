/*
 * Creates the NPS survey inputs on first use and keeps them. Four ActionCounters are built lazily,
 * each persisted in the shared preferences under its own key with its own first argument.
 * getResolver builds the NpsSurvey once through BundleHelper.createSurvey from the dispatcher, the
 * preferences, all four counters and the store. Each getter uses double-checked locking on this,
 * so concurrent first calls create one instance.
 */
package app.survey.prefs;

import android.content.SharedPreferences;

import app.nps.ActionCounter;
import app.nps.Counter;
import app.nps.NpsSurvey;

import app.support.ServiceHolder;

import helpers.BundleHelper;

import prompt.PromptState;

public final class NpsResolvers {

    public final SharedPreferences preferences;

    public final PromptState dispatcher;
    public final ServiceHolder store;

    /**
     * volatile lets the unlocked null check work: a thread that sees a non-null value also sees
     * the fully constructed counter.
     */
    public volatile ActionCounter papersResolverCounter;
    public volatile ActionCounter themesResolverCounter;
    public volatile ActionCounter examResolverCounter;
    public volatile ActionCounter marathonResolverCounter;

    public volatile NpsSurvey resolver;

    public NpsResolvers(final SharedPreferences prefs, final ServiceHolder serviceStore,
                        final PromptState eventDispatcher) {
        preferences = prefs;
        dispatcher = eventDispatcher;
        store = serviceStore;
    }

    public Counter getPapersResolverCounter() {
        // The unsynchronised check comes first, so calls after creation skip the lock. The second
        // check inside the lock stops two threads that both saw null from each building a counter.
        if (papersResolverCounter == null) {
            synchronized (this) {
                if (papersResolverCounter == null) {
                    // Values passed as the first ActionCounter argument are 20 for papers, 10 for
                    // themes, 20 for exam and 1 for marathon.
                    final int resetAfter = 20;
                    papersResolverCounter =
                            new ActionCounter(resetAfter, "nps_papers_resolver_counter", preferences);
                }
            }
        }
        return papersResolverCounter;
    }

    public Counter getThemesResolverCounter() {
        if (themesResolverCounter == null) {
            synchronized (this) {
                if (themesResolverCounter == null) {
                    final int resetAfter = 10;
                    themesResolverCounter =
                            new ActionCounter(resetAfter, "nps_themes_resolver_counter", preferences);
                }
            }
        }
        return themesResolverCounter;
    }

    public Counter getExamResolverCounter() {
        if (examResolverCounter == null) {
            synchronized (this) {
                if (examResolverCounter == null) {
                    final int resetAfter = 20;
                    examResolverCounter =
                            new ActionCounter(resetAfter, "nps_exam_resolver_counter", preferences);
                }
            }
        }
        return examResolverCounter;
    }

    public Counter getMarathonResolverCounter() {
        if (marathonResolverCounter == null) {
            synchronized (this) {
                if (marathonResolverCounter == null) {
                    final int resetAfter = 1;
                    marathonResolverCounter =
                            new ActionCounter(resetAfter, "nps_marathon_resolver_counter", preferences);
                }
            }
        }
        return marathonResolverCounter;
    }

    public NpsSurvey getResolver() {
        if (resolver == null) {
            synchronized (this) {
                // The counter getters below take the same lock again while it is already held.
                // Java monitors are reentrant, so this does not deadlock.
                if (resolver == null) {
                    resolver = BundleHelper.createSurvey(
                            dispatcher, preferences,
                            getPapersResolverCounter(),
                            getThemesResolverCounter(),
                            getExamResolverCounter(),
                            getMarathonResolverCounter(),
                            store
                    );
                }
            }
        }
        return resolver;
    }
}
