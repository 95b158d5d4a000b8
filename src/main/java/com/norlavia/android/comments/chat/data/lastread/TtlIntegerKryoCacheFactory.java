/*
 * Maps a thread ref to a file in the app cache directory and wraps that file in a
 * TtlIntegerKryoCache that shares this factory's KryoPool.
 */
package com.norlavia.android.comments.chat.data.lastread;

import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.core.ContextHolder;
import com.norlavia.android.comments.chat.ChatThreadRef;

import java.io.File;

/**
 * Фабрика, которая на основе {@link com.norlavia.android.comments.chat.ChatThreadRef} создаёт
 * {@link TtlIntegerKryoCache}, который сериализует данные в файл.
 */
public class TtlIntegerKryoCacheFactory {

    private static final String FILE_PREFIX = "lastReadCommentId_";

    private final KryoPool kryoPool;

    public TtlIntegerKryoCacheFactory(final KryoPool kryoPool) {
        this.kryoPool = kryoPool;
    }

    public TtlIntegerKryoCache create(final ChatThreadRef threadRef) throws Exception {
        // The file name is the prefix plus threadRef.toString(), so distinct threads need distinct
        // toString values that are valid file names. A ref that prints as abc maps to
        // lastReadCommentId_abc.
        File file = new File(ContextHolder.getContext().getCacheDir(), FILE_PREFIX + threadRef.toString());
        // A missing file is created empty. If that fails, the caller gets an exception instead of
        // a cache.
        if (file.exists() || file.createNewFile()) {
            return new TtlIntegerKryoCache(file, kryoPool);
        }

        throw new Exception("TtlIntegerKryoSerializerFactory can't create file for ref " + threadRef.toString());
    }

}
