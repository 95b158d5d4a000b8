/*
 * Maps each thread ref to its last-read id and the time that id was written, with one Kryo file
 * per thread behind the map. The first read of a thread loads its entry from disk. Writes change
 * only memory until save() writes every entry out. Callers can ask for a value only if it was
 * written within the last second.
 */
package com.norlavia.android.comments.chat.data.lastread;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.pool.KryoFactory;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.comments.chat.ChatThreadRef;

import java.util.HashMap;
import java.util.Map;

public class LastReadCommentIdCache implements LastReadCommentIdHolder {

    private final static long TTL_MILLISECONDS = 1000L;
    private final Map<ChatThreadRef, TtlInteger> threadToLastReadCommentId = new HashMap<>();
    private final TtlIntegerKryoCacheFactory serializerFactory;

    public LastReadCommentIdCache() {
        // Soft references let the pool's Kryo instances be reclaimed under memory pressure.
        serializerFactory = new TtlIntegerKryoCacheFactory(
                new KryoPool.Builder(createKryoFactory())
                        .softReferences()
                        .build());
    }

    @Override
    public int getLastReadCommentId(final ChatThreadRef threadRef) {
        Integer lastReadId = getLastReadCommentId(threadRef, false);
        // A thread with no known id reads as 0.
        return lastReadId != null ? lastReadId : 0;
    }

    public synchronized Integer getLastReadCommentId(final ChatThreadRef threadRef, final boolean checkTtl) {
        TtlInteger ttlInteger = threadToLastReadCommentId.get(threadRef);
        if (ttlInteger == null) {
            try {
                TtlIntegerKryoCache serializer = serializerFactory.create(threadRef);
                ttlInteger = serializer.load();
                // Only a successful load is remembered, so after a failure the next call tries the
                // disk again.
                threadToLastReadCommentId.put(threadRef, ttlInteger);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }

        }

        // With checkTtl, a stale entry falls through to null. Without it, any entry is returned
        // whatever its age.
        if (ttlInteger == null || (checkTtl && isActual(ttlInteger))) {
            return ttlInteger == null ? null : ttlInteger.getValue();
        }

        if (ttlInteger != null && !checkTtl) {
            return ttlInteger.getValue();
        }

        return null;
    }

    public synchronized void setLastReadCommentId(final ChatThreadRef threadRef, final int lastReadCommentId) {
        threadToLastReadCommentId.put(threadRef, new TtlInteger(lastReadCommentId, System.currentTimeMillis()));
    }

    public synchronized void save() {
        for (ChatThreadRef threadRef : threadToLastReadCommentId.keySet()) {
            TtlInteger ttlInt = threadToLastReadCommentId.get(threadRef);
            try {
                // Each entry goes to its own file. A failure is reported and the loop goes on with
                // the other entries.
                serializerFactory
                        .create(threadRef)
                        .save(ttlInt);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    private boolean isActual(final TtlInteger contains) {
        // Example: an entry written at 5000 ms is still actual at 5800 (800 ≤ 1000) and stale at
        // 6200 (1200).
        return System.currentTimeMillis() - contains.getCreationTimestamp() <= TTL_MILLISECONDS;
    }

    private KryoFactory createKryoFactory() {
        return () -> {
            Kryo kryo = new Kryo();
            // TtlInteger holds only primitives, so reference tracking is not needed.
            kryo.setReferences(false);
            return kryo;
        };
    }

}
