/*
 * Keeps at most one StartStopToken per WorkGenerationalId in the trackers map. getOrCreate makes
 * tokens lazily, removeTracker drops one id, and removeByWorkSpecId drops every generation of a
 * work spec at once. Nothing here synchronizes access to the map.
 */
package app.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.StartStopToken;

import kotlin.collections.CollectionsKt;

import xq.Intrinsics;

/**
 * WorkManager's start/stop token map (StartStopTokens): one token per generational work id.
 */
public final class RunningWorkMap {
    public final LinkedHashMap trackers;

    /**
     * Kind 1 gives an insertion-ordered map; any other kind gives an access-ordered one, where a
     * get or put in getOrCreate moves that entry to the end.
     */
    public RunningWorkMap(int kind) {
        switch (kind) {
            case 1:
                this.trackers = new LinkedHashMap();
                return;
            default:
                this.trackers = new LinkedHashMap(0, 0.75f, true);
                return;
        }
    }

    /**
     * Matches are copied to a separate map before removal, because removing from trackers while
     * iterating its entry set would throw ConcurrentModificationException. The result is an empty
     * list when nothing matches.
     */
    public List removeByWorkSpecId(String workSpecId) {
        Intrinsics.e(workSpecId, "workSpecId");
        LinkedHashMap result = new LinkedHashMap();
        LinkedHashMap map = this.trackers;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (Intrinsics.a(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), workSpecId)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = result.keySet().iterator();
        while (it.hasNext()) {
            WorkGenerationalId key2 = (WorkGenerationalId) it.next();
            map.remove(key2);
        }
        return CollectionsKt.toList((Iterable) result.values());
    }

    public StartStopToken removeTracker(WorkGenerationalId id) {
        Intrinsics.e(id, "id");
        return (StartStopToken) this.trackers.remove(id);
    }

    /**
     * A stored null value is treated as absent and replaced by a new token.
     */
    public StartStopToken getOrCreate(WorkGenerationalId id) {
        Object value;
        LinkedHashMap linkedHashMap = this.trackers;
        Object obj = linkedHashMap.get(id);
        if (obj == null) {
            value = new StartStopToken(id);
            linkedHashMap.put(id, value);
        } else {
            value = obj;
        }
        return (StartStopToken) value;
    }
}
