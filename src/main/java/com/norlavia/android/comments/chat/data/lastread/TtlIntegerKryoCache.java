/*
 * Writes and reads a single TtlInteger in one file, using a pooled Kryo instance.
 */
package com.norlavia.android.comments.chat.data.lastread;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoPool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Сохраняет в файл и читает из файла один {@link TtlInteger}.
 */
public class TtlIntegerKryoCache {

    private final File file;
    private final KryoPool kryoPool;

    public TtlIntegerKryoCache(final File file, final KryoPool kryoPool) {
        this.file = file;
        this.kryoPool = kryoPool;
    }

    public void save(final TtlInteger contains) throws Exception {
        // Opening a FileOutputStream truncates the file, so each save replaces the previous value.
        // Closing the Output flushes its buffer to disk.
        try (final Output output = new Output(new FileOutputStream(file))) {
            kryoPool.run(kryo -> {
                kryo.writeObject(output, contains);
                return null;
            });
        }
    }

    public TtlInteger load() throws Exception {
        try (final Input input = new Input(new FileInputStream(file))) {
            // The pool lends a Kryo instance for the length of the read and takes it back
            // afterwards.
            return kryoPool.run(kryo -> kryo.readObject(input, TtlInteger.class));
        }
    }

}
