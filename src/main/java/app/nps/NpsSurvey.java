/*
 * Decides whether an NPS survey should appear by combining a persisted "was shown" flag, a stored
 * model looked up under a fixed key, a session-level PromptState check and a list of action
 * counters. shouldShow returns true only when the flag is false, the model exists, the session
 * check passes and at least one counter has reached its threshold. reset clears the flag and
 * zeroes each counter.
 */
package app.nps;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;

import app.core2.TypedDelegate;

import app.support.ServiceHolder;

import app.prefs.DialogState;

import kotlin.jvm.internal.PropertyReference1Impl;
import xq.Reflection;

import nps.NpsCounterOwner;
import prompt.PromptState;

public final class NpsSurvey implements NpsCounterOwner {

    public static final KProperty[] $$delegatedProperties;

    public final PromptState sessionNpsResolver;

    public final List<Counter> counters;
    public final ServiceHolder globalNpsStorage;

    public final TypedDelegate wasShownStore;

    static {
        PropertyReference1Impl wasShownProperty = new PropertyReference1Impl(NpsSurvey.class, "wasShown", "getWasShown()Z", 0);
        $$delegatedProperties = new KProperty[]{wasShownProperty};
    }

    public NpsSurvey(
            PromptState sessionNpsResolver,
            List<Counter> counters,
            SharedPreferences prefs,
            ServiceHolder globalNpsStorage
    ) {
        this.sessionNpsResolver = sessionNpsResolver;
        this.counters = counters;
        this.globalNpsStorage = globalNpsStorage;
        // The flag is stored under nps_was_shown and reads as false until written.
        this.wasShownStore = new TypedDelegate(6, new DialogState(
                Reflection.a(Boolean.class),
                "nps_was_shown",
                Boolean.FALSE,
                prefs
        ).build());
    }

    private boolean getWasShown() {
        return (Boolean) wasShownStore.getValue(this, $$delegatedProperties[0]);
    }

    private void setWasShown(boolean value) {
        wasShownStore.setValue(this, $$delegatedProperties[0], value);
    }

    public void reset() {
        setWasShown(false);
        // Each entry is cast to ActionCounter, so any other Counter implementation in the list
        // throws ClassCastException here and in shouldShow.
        for (Counter counter2 : counters) {
            ((ActionCounter) counter2).setCount(0);
        }
    }

    @Override
    public void markShown() {
        // Only closes the in-memory session state; the persisted wasShown flag stays as it was.
        sessionNpsResolver.closed = true;
    }

    @Override
    public boolean shouldShow() {
        if (getWasShown()) {
            return false;
        }
        //noinspection ConstantConditions
        if (globalNpsStorage.readNpsModel("pdd_nps") == null || !sessionNpsResolver.shouldShow()) {
            return false;
        }

        Iterable<Counter> iterable = counters;

        // An empty collection skips the loop and yields false. Example: thresholds 3 and 5 with
        // counts 1 and 5 return true on the second counter.
        if ((!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty())) {
            for (Counter counter : iterable) {
                ActionCounter actionCounter = (ActionCounter) counter;
                if (actionCounter.getCount() >= actionCounter.threshold) return true;
            }
        }

        return false;
    }
}
