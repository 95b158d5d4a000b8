/*
 * Maps each slug to an insertion-ordered set of SubscriptionListeners. addListener creates the set
 * on first use, and getListeners returns a copy, or null for a slug that never had a listener
 * added.
 */
package app.subscriptions;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRegistry {
    public final HashMap listenersBySlug;

    public SubscriptionRegistry(int variant) {
        switch (variant) {
            case 1:
                this.listenersBySlug = new HashMap();
                return;
            default:
                this.listenersBySlug = new HashMap();
                return;
        }
    }

    public final void addListener(String slug, SubscriptionListener listener) {
        HashMap listenersBySlug = this.listenersBySlug;
        LinkedHashSet listeners = new LinkedHashSet();
        // putIfAbsent keeps a set already stored for slug, so later listeners join it; adding the
        // same listener twice stores it once.
        listenersBySlug.putIfAbsent(slug, listeners);
        Set set = (Set)listenersBySlug.get(slug);
        if(set != null) {
            set.add(listener);
        }
    }

    public final Set getListeners(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Set set = (Set)this.listenersBySlug.get(slug);
        // toSet copies the set, so later addListener calls don't change a result already returned.
        return set == null ? null : CollectionsKt.toSet(set);
    }
}
