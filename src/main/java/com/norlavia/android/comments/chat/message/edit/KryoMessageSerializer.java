/*
 * Keeps at most one SendingMessage in a file in the cache directory, using pooled Kryo instances.
 * The constructor makes sure the file exists and then builds the pool. serialize replaces the
 * whole file with the message, or empties it when given null. deserialize reads one message back
 * from the start of the file. Each call opens and closes its own stream, so nothing stays open
 * between calls.
 */
package com.norlavia.android.comments.chat.message.edit;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoFactory;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.core.ContextHolder;
import com.norlavia.android.core.errors.ErrorReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;

// Сериализуется и десериализуется 1 объект, при этом стрим открывается
// и закрывается при каждой операции, а файл перезаписывается целиком.
public class KryoMessageSerializer {

    /**
     * The name is fixed, so every instance uses the same path and sees the same stored message.
     */
    private final File file =
        new File(ContextHolder.getContext().getCacheDir(), "SendingMessageRepo");

    private final KryoPool kryoPool;

    public KryoMessageSerializer() {
        try {
            // A creation failure is only reported and construction goes on; a later
            // FileOutputStream in serialize can still create the file.
            if (!file.exists() && !file.createNewFile()) {
                throw new Exception("CommentsKryoSerializerFactory can't create file");
            }
        } catch (Exception e){
            ErrorReporter.report(e);
        }

        // Soft references let the garbage collector reclaim idle pooled Kryo instances when memory
        // runs low.
        kryoPool = new KryoPool.Builder(createKryoFactory())
            .softReferences()
            .build();
    }

    public void serialize(final SendingMessage message) throws Exception {
        // сообщения нет - очистить файл.
        if (message == null) {
            // Opening a PrintWriter on the file truncates it to zero length. A later deserialize
            // then finds no data and throws, which SendRepository turns into null.
            new PrintWriter(file).close();
            return;
        }

        // Closing the Output flushes its buffer into the stream, so try-with-resources is what
        // makes the written bytes reach the file.
        try (Output output = new Output(new FileOutputStream(file))) {
            kryoPool.run(kryo -> {
                kryo.writeObject(output, message);
                return null;
            });
        }
    }

    public SendingMessage deserialize() throws Exception {
        try (Input input = new Input(new FileInputStream(file))) {
            // The file must hold an object written by writeObject for SendingMessage, as serialize
            // produces.
            return kryoPool.run(kryo -> kryo.readObject(input, SendingMessage.class));
        }
    }

    private KryoFactory createKryoFactory() {
        return () -> {
            Kryo kryo = new Kryo();
            kryo.register(SendingMessage.class);
            // With references off, every object is written in full wherever it occurs, instead of
            // as a back-reference.
            kryo.setReferences(false);
            kryo.getFieldSerializerConfig().setOptimizedGenerics(false);
            return kryo;
        };
    }

}
