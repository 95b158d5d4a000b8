/*
 * Keeps an integer count persisted in SharedPreferences under the given tag and pairs it with a
 * fixed threshold that callers compare it against. Reads and writes both go through a
 * TypedDelegate built from a DialogState whose default is 0, keyed by the Kotlin property
 * reference for count.
 */
package app.nps;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

import app.core2.TypedDelegate;

import app.prefs.DialogState;

import kotlin.jvm.internal.PropertyReference1Impl;
import xq.Reflection;

public final class ActionCounter implements Counter {

    public static final KProperty[] $$delegatedProperties;

    public final TypedDelegate countStore;
    public final int threshold;

    static {
        PropertyReference1Impl countProperty = new PropertyReference1Impl(ActionCounter.class, "count", "getCount()I", 0);
        $$delegatedProperties = new KProperty[]{countProperty};
    }

    /**
     * tag is the stored key, so counters sharing a tag and prefs share one count; a missing key
     * reads as 0.
     */
    public ActionCounter(int threshold, String tag, SharedPreferences prefs) {
        this.threshold = threshold;
        this.countStore = new TypedDelegate(6, new DialogState(
                Reflection.a(Integer.class),
                tag,
                Integer.valueOf(0),
                prefs
        ).build());
    }

    public void setCount(int value) {
        countStore.setValue(this, $$delegatedProperties[0], value);
    }

    public int getCount() {
        return ((Number) countStore.getValue(this, $$delegatedProperties[0])).intValue();
    }
}
